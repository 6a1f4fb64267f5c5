/*
 * Reads and writes the local user's preferences held by the object behind swigCPtr: interface
 * language, video codec, mirrored camera image, default attendee audio mode, and desktop sharing
 * optimization. It also gives read-only access to the previous meeting type and to whether an
 * optional call number is shown. Setters pass the value straight through, so a later getter
 * returns whatever the native side stored.
 */
package com.alvarix.turbomeeting;

public class GUIUserPreference {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected GUIUserPreference(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(GUIUserPreference obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ModuleVirtualGUIJNI.delete_GUIUserPreference(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public String GetLocalLanguage() {
    return ModuleVirtualGUIJNI.GUIUserPreference_GetLocalLanguage(swigCPtr, this);
  }

  public void SetLocalLanguage(String sLocalLanguage) {
    ModuleVirtualGUIJNI.GUIUserPreference_SetLocalLanguage(swigCPtr, this, sLocalLanguage);
  }

  /**
   * MyVideoCodec.swigToEnum throws IllegalArgumentException if the stored codec code is not among
   * its constants, and SetMyVideoCodec with null throws NullPointerException before any call.
   */
  public MyVideoCodec GetMyVideoCodec() {
    return MyVideoCodec.swigToEnum(ModuleVirtualGUIJNI.GUIUserPreference_GetMyVideoCodec(swigCPtr, this));
  }

  public void SetMyVideoCodec(MyVideoCodec iMyVideoCodec) {
    ModuleVirtualGUIJNI.GUIUserPreference_SetMyVideoCodec(swigCPtr, this, iMyVideoCodec.swigValue());
  }

  public boolean GetMyCameraInMirrorImage() {
    return ModuleVirtualGUIJNI.GUIUserPreference_GetMyCameraInMirrorImage(swigCPtr, this);
  }

  public void SetMyCameraInMirrorImage(boolean bMyCameraInMirrorImage) {
    ModuleVirtualGUIJNI.GUIUserPreference_SetMyCameraInMirrorImage(swigCPtr, this, bMyCameraInMirrorImage);
  }

  public MeetingType GetPreviousMeetingType() {
    return MeetingType.swigToEnum(ModuleVirtualGUIJNI.GUIUserPreference_GetPreviousMeetingType(swigCPtr, this));
  }

  public boolean GetShowOptionalCallNumber() {
    return ModuleVirtualGUIJNI.GUIUserPreference_GetShowOptionalCallNumber(swigCPtr, this);
  }

  /**
   * The audio mode travels here as a raw int, not as an AudioMode, so neither this getter nor its
   * setter checks the value against the AudioMode constants.
   */
  public int GetDefaultAttendeeAudioMode() {
    return ModuleVirtualGUIJNI.GUIUserPreference_GetDefaultAttendeeAudioMode(swigCPtr, this);
  }

  public void SetDefaultAttendeeAudioMode(int iDefaultAttendeeAudioMode) {
    ModuleVirtualGUIJNI.GUIUserPreference_SetDefaultAttendeeAudioMode(swigCPtr, this, iDefaultAttendeeAudioMode);
  }

  public int GetDesktopSharingOptimization() {
    return ModuleVirtualGUIJNI.GUIUserPreference_GetDesktopSharingOptimization(swigCPtr, this);
  }

  public void SetDesktopSharingOptimization(int iDesktopSharingOptimization) {
    ModuleVirtualGUIJNI.GUIUserPreference_SetDesktopSharingOptimization(swigCPtr, this, iDesktopSharingOptimization);
  }

}
