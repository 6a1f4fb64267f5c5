/*
 * Checks how the join screen is opened and how a join runs. The screen is reached from launch
 * extras and deep links through the splash screen, after rotation, and by typing into the fields.
 * A join locks the fields and turns the join button into a translated Cancel until the engine
 * answers. The tests then wait for the sharing screen, for an alert with the engine's translated
 * reason, or for the fields to unlock. Messages are compared with texts looked up by key through
 * t, so the checks hold in any language.
 */
package com.alvarix.turbomeeting;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.lang.ref.WeakReference;
import java.time.Duration;
import java.util.Locale;

import static android.os.Looper.getMainLooper;
import static com.alvarix.turbomeeting.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class JoinMeetingTest {
	private Activity splash(Intent oIntent) {
		// An explicit component makes the intent start the splash screen whatever its action and
		// data.
		oIntent.setClassName("com.alvarix.turbomeeting", PSplashScreen.class.getName());
		// Clearing the static physical GUI makes each splash start as on a fresh process instead
		// of reusing an earlier test's.
		PJoinMeetingDialog.m_oPhysicalGUI = null;
		Activity oSplash = Robolectric.buildActivity(PSplashScreen.class, oIntent).setup().get();
		// Advances the main looper 1.5 seconds so that the splash has started its next screen
		// before next reads it.
		Shadows.shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1500));
		return next(oSplash);
	}

	@Test
	public void launchFillsTheJoinScreenFromTheExtras() {
		Intent oIntent = new Intent().putExtra("meeting_id", 23456789).putExtra("password", "plan").putExtra("name", "Guest").putExtra("server_address", "localhost");
		Activity oJoin = splash(oIntent);
		assertTrue(oJoin instanceof PJoinMeetingDialog);
		assertEquals("23456789", text(oJoin, R.id.meeting_id_edittext));
		assertEquals("plan", text(oJoin, R.id.meeting_password_edittext));
		assertEquals("Guest", text(oJoin, R.id.user_name_edittext));
		assertEquals("JOIN MEETING", text(oJoin, R.id.title_textview));
		assertEquals("Meeting ID", ((EditText) oJoin.findViewById(R.id.meeting_id_edittext)).getHint().toString());
	}

	@Test
	public void deepLinkForAnAttendeeJoinsTheMeeting() {
		// %20 in the name decodes to a space; the button already reads Cancel because this link
		// starts the join by itself.
		Activity oJoin = splash(new Intent(Intent.ACTION_VIEW, Uri.parse("turbomeeting://join?role=attendee&version=1&meeting_id=12345678&meeting_password=&name=Jasper%20Quinn&account_server_ip=localhost")));
		assertEquals("Jasper Quinn", text(oJoin, R.id.user_name_edittext));
		assertEquals(t("PCGUI.BUTTON.CANCEL").toUpperCase(Locale.getDefault()), text(oJoin, R.id.join_button));
		waitFor("the meeting screen", () -> nextName(oJoin).equals("PSharingScreenDialog"));
	}

	@Test
	public void deepLinkForAHostSignsIn() {
		// The sp parameter carries a second, percent-encoded query (%3D is '=', %26 is '&', %40 is
		// '@'). Decoded, it names a host role with an email and a password, so the join screen
		// passes on to the sign-in screen, and that screen signs in by itself.
		Activity oJoin = splash(new Intent(Intent.ACTION_VIEW, Uri.parse("turbomeeting://join?sp=version%3D1%26role%3Dhost%26email%3Dalice%40example.com%26user_password%3Dsecret1%26account_server_ip%3Dlocalhost")));
		Activity oLogin = next(oJoin);
		assertEquals("alice@example.com", text(oLogin, R.id.email_address_edittext));
		assertEquals(t("PCGUI.BUTTON.CANCEL").toUpperCase(Locale.getDefault()), text(oLogin, R.id.sign_in_button));
		waitFor("the home screen", () -> nextName(oLogin).equals("PMeetDialog"));
	}

	@Test
	public void deepLinksWithoutAQueryARoleOrAnEmailOpenTheirScreen() {
		// Neither a bare scheme nor a link without a query names a role, so both stay on the join
		// screen; a host role without an email opens the sign-in screen instead.
		for (String sLink : new String[] { "turbomeeting:", "turbomeeting://join" }) {
			Activity oJoin = splash(new Intent(Intent.ACTION_VIEW, Uri.parse(sLink)));
			assertEquals(sLink, "JOIN MEETING", text(oJoin, R.id.title_textview));
		}
		assertEquals("PLoginDialog", nextName(splash(new Intent(Intent.ACTION_VIEW, Uri.parse("turbomeeting://join?version=1&role=host&account_server_ip=localhost")))));
	}

	/** Rotates the screen that oController runs; returns its state as saved after that. */
	static Bundle rotate(ActivityController<? extends Activity> oController) {
		// recreate runs the destroy and create that a rotation causes; the state saved afterwards
		// is the new screen's.
		oController.recreate();
		Bundle oState = new Bundle();
		oController.saveInstanceState(oState);
		return oState;
	}

	@Test
	public void rotatedJoinScreensAreLetGoAndSaveNoEarlierState() {
		launch(null);
		ActivityController<PJoinMeetingDialog> oJoin = Robolectric.buildActivity(PJoinMeetingDialog.class, new Intent()).setup();
		WeakReference<PJoinMeetingDialog> oFirst = new WeakReference<PJoinMeetingDialog>(oJoin.get());
		// A null "Bundle" entry means the recreated screen saved nothing carried over from the
		// first one.
		assertNull(rotate(oJoin).getBundle("Bundle"));
		// Up to 20 collections, with 10 ms idles between them, give the first screen a chance to
		// be collected; if anything still refers to it, the next assertion fails.
		for (int i = 0; i < 20 && oFirst.get() != null; i++) { System.gc(); idle(10); }
		assertNull("the first join screen is still held", oFirst.get());
		// An empty meeting id is set before the signed join screen is built, so its rotation is
		// checked with no meeting id pending.
		PSignedJoinMeetingDialog.SetMeetingId("");
		assertNull(rotate(Robolectric.buildActivity(PSignedJoinMeetingDialog.class, new Intent()).setup()).getBundle("Bundle"));
	}

	@Test
	public void joinOpensTheMeetingAndLocksTheFields() {
		PJoinMeetingDialog oJoin = launch(null);
		type(oJoin, R.id.meeting_id_edittext, "1234-5678");
		type(oJoin, R.id.user_name_edittext, "Guest");
		type(oJoin, R.id.meeting_server_address_edittext, "localhost");
		click(oJoin, R.id.join_button);
		// While the join runs, the button shows the translated Cancel and the id field is
		// disabled.
		assertEquals(t("PCGUI.BUTTON.CANCEL").toUpperCase(Locale.getDefault()), text(oJoin, R.id.join_button));
		assertFalse(oJoin.findViewById(R.id.meeting_id_edittext).isEnabled());
		waitFor("the meeting screen", () -> nextName(oJoin).equals("PSharingScreenDialog"));
		// The typed dashed id reaches the engine and comes back formatted the same way.
		assertEquals("1234-5678", PJoinMeetingDialog.GetPhysicalGUI().GetFormatedMeetingId());
		// the name and server are offered again on the next start
		PJoinMeetingDialog oAgain = launch(null);
		assertEquals("Guest", text(oAgain, R.id.user_name_edittext));
		assertEquals("localhost", text(oAgain, R.id.meeting_server_address_edittext));
	}

	@Test
	public void failedJoinsShowTheEnginesReason() {
		PJoinMeetingDialog oJoin = launch(null);
		type(oJoin, R.id.meeting_server_address_edittext, "localhost");
		type(oJoin, R.id.meeting_id_edittext, "9999-0000");
		click(oJoin, R.id.join_button);
		// An unknown id, then a wrong password, then an unknown server each raise an alert with
		// the engine's reason; the fields are enabled again after each failure, so the next
		// attempt can be typed.
		waitFor("the alert", () -> alertMessage().equals(t("UserObject.*.meeting_not_found")));
		assertTrue(oJoin.findViewById(R.id.meeting_id_edittext).isEnabled());
		type(oJoin, R.id.meeting_id_edittext, "34567890");
		type(oJoin, R.id.meeting_password_edittext, "wrong");
		click(oJoin, R.id.join_button);
		waitFor("the alert", () -> alertMessage().equals(t("UserObject.*.wrong_meeting_password")));
		type(oJoin, R.id.meeting_server_address_edittext, "elsewhere");
		click(oJoin, R.id.join_button);
		waitFor("the alert", () -> alertMessage().equals(t("UserObject.*.server_not_found")));
		type(oJoin, R.id.meeting_server_address_edittext, "localhost");
		type(oJoin, R.id.meeting_id_edittext, "23456789");
		click(oJoin, R.id.join_button);
		// A meeting that has not started shows its notice in the screen's alert text rather than
		// in a dialog.
		waitFor("the notice", () -> text(oJoin, R.id.alert_textview).equals(t("UserObject.*.meeting_not_started")));
	}

	@Test
	public void joinWithoutIdOrServerAlertsAndAsksNoEngine() {
		PJoinMeetingDialog oJoin = launch(null);
		type(oJoin, R.id.meeting_id_edittext, "");
		click(oJoin, R.id.join_button);
		assertEquals(t("PCGUI.CJoinMeeting::OnBnClickedJoinMeeting.NoInput"), alertMessage());
		alert().dismiss();
		type(oJoin, R.id.meeting_id_edittext, "12345678");
		// A server of one space counts as empty, so the required-fields alert appears.
		type(oJoin, R.id.meeting_server_address_edittext, " ");
		click(oJoin, R.id.join_button);
		assertEquals(t("PCGUI.CEditConferenceDialog::OnOK.AllFieldsAreRequired"), alertMessage());
		// After 500 ms the fields are still enabled and no screen has been started, which shows
		// that no join ran.
		idle(500);
		assertTrue(oJoin.findViewById(R.id.meeting_id_edittext).isEnabled());
		assertEquals("", nextName(oJoin));
	}

	@Test
	public void cancelDuringAJoinUnlocksTheFields() {
		PJoinMeetingDialog oJoin = launch(null);
		type(oJoin, R.id.meeting_id_edittext, "12345678");
		type(oJoin, R.id.meeting_server_address_edittext, "localhost");
		click(oJoin, R.id.join_button);
		// The second tap lands on the same button while it reads Cancel, so it stops the join.
		click(oJoin, R.id.join_button);
		idle(600);
		assertTrue(oJoin.findViewById(R.id.meeting_id_edittext).isEnabled());
		assertEquals("", nextName(oJoin));
	}

	@Test
	public void aMeetingThatAsksForTheEmailJoinsWithAValidOne() {
		PJoinMeetingDialog oJoin = launch(null);
		type(oJoin, R.id.meeting_id_edittext, "3456-7890");
		type(oJoin, R.id.meeting_password_edittext, "web1");
		type(oJoin, R.id.meeting_server_address_edittext, "localhost");
		click(oJoin, R.id.join_button);
		// The email prompt is told apart from other alerts by having no message view, since its
		// content is an input field.
		waitFor("the email prompt", () -> alert() != null && alert().findViewById(android.R.id.message) == null);
		EditText oEmail = (EditText) Shadows.shadowOf(alert()).getView();
		oEmail.setText("not an address");
		alert().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
		// An invalid address starts no join: after 600 ms no screen has opened, the button reads
		// Join again and the fields are unlocked.
		idle(600);
		assertEquals("", nextName(oJoin));
		assertEquals(t("PCGUI.BUTTON.JOIN_MEETING").toUpperCase(Locale.getDefault()), text(oJoin, R.id.join_button));
		assertTrue(oJoin.findViewById(R.id.meeting_id_edittext).isEnabled());
		click(oJoin, R.id.join_button);
		waitFor("the email prompt", () -> alert() != null && alert().findViewById(android.R.id.message) == null);
		((EditText) Shadows.shadowOf(alert()).getView()).setText("guest@example.com");
		alert().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
		waitFor("the meeting screen", () -> nextName(oJoin).equals("PSharingScreenDialog"));
	}

	@Test
	public void aSignedJoinThatNeedsTheEmailSendsTheAccounts() {
		Activity oJoin = MeetingScreenTest.signedJoin("34567890", "web1");
		waitFor("the meeting screen", () -> nextName(oJoin).equals("PSharingScreenDialog"));
	}
}
