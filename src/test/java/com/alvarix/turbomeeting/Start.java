package com.alvarix.turbomeeting;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.time.Duration;

import static android.os.Looper.getMainLooper;

/**
 * Starts the app the way the Android host would, under Robolectric: PSplashScreen with a launcher
 * intent, or with the deep-link URL given as the first argument; then lets the splash delay pass
 * and prints the Activity that shows and the texts and hints of its visible views.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	public static void main(String[] args) {
		// the run happens in Robolectric's class loader, so the URL travels as a property
		System.setProperty("start.url", (args.length > 0 && !args[0].startsWith("$")) ? args[0] : "");
		Result oResult = JUnitCore.runClasses(Start.class);
		for (Failure oFailure : oResult.getFailures()) System.out.println(oFailure.getTrace());
		System.exit(oResult.wasSuccessful() ? 0 : 1);
	}

	@Test
	public void run() throws Exception {
		Intent oIntent = new Intent(Intent.ACTION_MAIN);
		String sURL = System.getProperty("start.url", "");
		if (sURL.length() > 0) oIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(sURL));
		oIntent.setClassName("com.alvarix.turbomeeting", PSplashScreen.class.getName());
		Activity oSplash = Robolectric.buildActivity(PSplashScreen.class, oIntent).setup().get();
		Shadows.shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1500));
		Intent oNext = Shadows.shadowOf(oSplash).getNextStartedActivity();
		Activity oShown = Robolectric.buildActivity(Class.forName(oNext.getComponent().getClassName()).asSubclass(Activity.class), oNext).setup().get();
		for (int i = 0; i < 50; i++) {
			Thread.sleep(20);
			Shadows.shadowOf(getMainLooper()).idle();
		}
		Intent oAfter = Shadows.shadowOf(oShown).getNextStartedActivity();
		if (oAfter != null && oAfter.getComponent() != null) {
			oShown = Robolectric.buildActivity(Class.forName(oAfter.getComponent().getClassName()).asSubclass(Activity.class), oAfter).setup().get();
		}
		System.out.println("Showing: " + oShown.getClass().getSimpleName());
		Print(oShown.getWindow().getDecorView());
	}

	static void Print(View oView) {
		if (oView.getVisibility() != View.VISIBLE) return;
		if (oView instanceof TextView) {
			TextView oText = (TextView) oView;
			if (oText.getText().length() > 0 || oText.getHint() != null)
				System.out.println("  " + oView.getClass().getSimpleName() + ": " + oText.getText() + (oText.getHint() != null ? "  [" + oText.getHint() + "]" : ""));
		}
		if (oView instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) oView).getChildCount(); i++) Print(((ViewGroup) oView).getChildAt(i));
	}
}
