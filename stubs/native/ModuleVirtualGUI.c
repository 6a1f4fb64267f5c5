/*
 * Stand-in for the native ModuleVirtualGUI library, which can't be had. It holds only the two
 * JNI functions that the Java code declares itself; everything else that the library did is
 * done by stubs/java/com/alvarix/turbomeeting/ModuleVirtualGUIJNI.java. There is no device to
 * draw from, so neither function produces anything: they keep what they are handed and return.
 */
#include <jni.h>

static jobject g_oContext = NULL;
static jobject g_oVideoWindow = NULL;

JNIEXPORT void JNICALL Java_com_alvarix_turbomeeting_PJoinMeetingDialog_NativeContextInit(JNIEnv *env, jobject self, jobject oContext)
{
	if (g_oContext != NULL)
		(*env)->DeleteGlobalRef(env, g_oContext);
	g_oContext = (*env)->NewGlobalRef(env, oContext);
}

JNIEXPORT void JNICALL Java_com_alvarix_turbomeeting_PWebcamContainerWnd_VideoFrameInit(JNIEnv *env, jobject self, jobject oContainer, jboolean bUseCallback)
{
	if (g_oVideoWindow != NULL)
		(*env)->DeleteGlobalRef(env, g_oVideoWindow);
	g_oVideoWindow = (*env)->NewGlobalRef(env, oContainer);
}
