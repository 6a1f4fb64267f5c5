/*
 * Shared Robolectric helpers that run the app's activities one after another and drain the main
 * looper between steps. launch resets static state, and open and next build activities from
 * intents; next follows the start intent left by the previous screen and pauses that screen first.
 * idle, waitFor and click pace the test against the engine's messages. type, text, alert and
 * alertMessage read and write views, and t reads translations through
 * PJoinMeetingDialog.m_oPhysicalGUI, the same field launch clears.
 */
package com.alvarix.turbomeeting;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;

/** Drives the app's screens the way a user and the Android host would, under Robolectric. */
class Screens {
	/** A new start of the app: the engine and its preferences are loaded again. */
	static PJoinMeetingDialog launch(Intent oIntent) {
		PJoinMeetingDialog.m_oPhysicalGUI = null;
		// a new process starts with no screens pending and the screens' static state as declared
		Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
		try {
			// Every static field named m_bIs… on these classes is set to false and
			// m_bVirtualGUIAccessible is set to true; a new screen class with such flags has to be
			// listed here to be reset.
			for (Class<?> cls : new Class<?>[] { PJoinMeetingDialog.class, PWebcamContainerWnd.class, PSharingScreenDialog.class, PActiveMeetingListAdapter.class,
					PSignedJoinMeetingDialog.class, PScheduledListAdapter.class, PScheduledMeetingDialog.class, PHostMeetingDialog.class, PGeneralSettingsDialog.class })
				for (java.lang.reflect.Field oField : cls.getDeclaredFields())
					if (java.lang.reflect.Modifier.isStatic(oField.getModifiers()) && oField.getName().matches("m_bIs.*|m_bVirtualGUIAccessible")) {
						oField.setAccessible(true);
						oField.set(null, oField.getName().equals("m_bVirtualGUIAccessible"));
					}
		} catch (ReflectiveOperationException e) {
			// Turns reflection failures into test failures instead of checked exceptions.
			throw new AssertionError(e);
		}
		return open(PJoinMeetingDialog.class, oIntent);
	}

	static <T extends Activity> T open(Class<T> cls, Intent oIntent) {
		if (oIntent == null) oIntent = new Intent();
		// An explicit component lets next and nextName read the class name back from the intent.
		oIntent.setClassName("com.alvarix.turbomeeting", cls.getName());
		// setup runs the activity through create, start and resume before the idle.
		T oActivity = Robolectric.buildActivity(cls, oIntent).setup().get();
		idle(100);
		return oActivity;
	}

	/** Opens the screen that oFrom started last, as the host would: oFrom is paused first. */
	static Activity next(Activity oFrom) {
		Intent oIntent = Shadows.shadowOf(oFrom).getNextStartedActivity();
		assertTrue("no screen was started", oIntent != null);
		// Pauses only a resumed screen, mirroring the host pausing the old screen before the new
		// one opens.
		if (ActivityLifecycleMonitorRegistry.getInstance().getLifecycleStageOf(oFrom) == Stage.RESUMED)
			InstrumentationRegistry.getInstrumentation().callActivityOnPause(oFrom);
		try {
			return open(Class.forName(oIntent.getComponent().getClassName()).asSubclass(Activity.class), oIntent);
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	static String nextName(Activity oFrom) {
		Intent oIntent = Shadows.shadowOf(oFrom).peekNextStartedActivity();
		// The short class name carries a leading dot, so ".PSharingScreenDialog" becomes
		// "PSharingScreenDialog"; an empty string means nothing was started.
		return (oIntent == null) ? "" : oIntent.getComponent().getShortClassName().replace(".", "");
	}

	/** Lets the engine's messages reach the screens for about iMillis. */
	static void idle(int iMillis) {
		// Runs in 10 ms steps: idle(100) drains and sleeps 10 times and then drains once more,
		// while idle(5) only drains once.
		for (int i = 0; i < iMillis / 10; i++) {
			Shadows.shadowOf(getMainLooper()).idle();
			try { Thread.sleep(10); } catch (InterruptedException e) { throw new AssertionError(e); }
		}
		Shadows.shadowOf(getMainLooper()).idle();
	}

	static void waitFor(String sWhat, BooleanSupplier oCondition) {
		// Tries up to 300 rounds of idle(10), about 3 s of real time, then checks once more so
		// that the failure message names what was awaited.
		for (int i = 0; i < 300 && !oCondition.getAsBoolean(); i++) idle(10);
		assertTrue("waited in vain for " + sWhat, oCondition.getAsBoolean());
	}

	static void click(Activity oActivity, int iId) {
		View oView = oActivity.findViewById(iId);
		// Fails when the view is missing or disabled, since clicking a disabled view would hide
		// the real problem.
		assertTrue("no view " + iId, oView != null && oView.isEnabled());
		oView.performClick();
		idle(20);
	}

	static void type(Activity oActivity, int iId, String sText) {
		((TextView) oActivity.findViewById(iId)).setText(sText);
	}

	static String text(Activity oActivity, int iId) {
		return ((TextView) oActivity.findViewById(iId)).getText().toString();
	}

	static AlertDialog alert() {
		Dialog oDialog = ShadowDialog.getLatestDialog();
		// Returns null when the latest dialog is not an AlertDialog or is no longer showing.
		return (oDialog instanceof AlertDialog && oDialog.isShowing()) ? (AlertDialog) oDialog : null;
	}

	static String alertMessage() {
		AlertDialog oAlert = alert();
		// An empty string stands for "no alert showing", which lets callers compare without a null
		// check.
		return (oAlert == null) ? "" : ((TextView) oAlert.findViewById(android.R.id.message)).getText().toString();
	}

	static String t(String sKey) {
		return PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation(sKey);
	}
}
