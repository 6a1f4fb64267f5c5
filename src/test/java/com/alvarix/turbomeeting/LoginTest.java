/*
 * Exercises sign-in through the sign-in screen, reached from the join screen's sign-in button.
 * fill types the credentials, always with the local server, sets the remember box and taps sign
 * in. signIn calls fill with good credentials and waits for the home screen, and other test
 * classes use signIn to start signed in. The tests check the engine's user and logged-in state,
 * failure alerts, cancelling, what is remembered across restarts, and where each home button
 * leads.
 */
package com.alvarix.turbomeeting;

import android.app.Activity;
import android.view.MenuItem;
import android.widget.CheckBox;
import android.widget.PopupMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;

import static com.alvarix.turbomeeting.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
	static PLoginDialog signInScreen() {
		PJoinMeetingDialog oJoin = launch(null);
		click(oJoin, R.id.button_signin);
		return (PLoginDialog) next(oJoin);
	}

	static void fill(PLoginDialog oLogin, String sEmail, String sPassword, boolean bRemember) {
		type(oLogin, R.id.email_address_edittext, sEmail);
		type(oLogin, R.id.password_edittext, sPassword);
		type(oLogin, R.id.meeting_server_address_edittext, "localhost");
		((CheckBox) oLogin.findViewById(R.id.remember_me_checkbox)).setChecked(bRemember);
		click(oLogin, R.id.sign_in_button);
	}

	/** Signs in as the stand-in's account and returns the home screen. */
	static PMeetDialog signIn() {
		PLoginDialog oLogin = signInScreen();
		fill(oLogin, "alice@example.com", "secret1", false);
		// The home screen opens only when the engine answers, so this waits for it before
		// returning it.
		waitFor("the home screen", () -> nextName(oLogin).equals("PMeetDialog"));
		return (PMeetDialog) next(oLogin);
	}

	@Test
	public void goodCredentialsOpenTheHomeScreen() {
		signIn();
		assertEquals("Alice Host", PJoinMeetingDialog.GetVirtualGUI().getM_oGUIUser().GetName());
		assertEquals("alice@example.com", PJoinMeetingDialog.GetVirtualGUI().getM_oGUIUser().GetEmail());
		assertTrue(PJoinMeetingDialog.GetVirtualGUI().getM_oGUISystem().GetLogined());
	}

	@Test
	public void wrongPasswordShowsTheTranslatedReason() {
		PLoginDialog oLogin = signInScreen();
		fill(oLogin, "alice@example.com", "guess", false);
		waitFor("the alert", () -> alertMessage().equals(t("UserObject.*.login_failed")));
		// After a failure the fields are unlocked and no screen has been started.
		assertTrue(oLogin.findViewById(R.id.email_address_edittext).isEnabled());
		assertEquals("", nextName(oLogin));
	}

	@Test
	public void emptyFieldsAlertAndCancelStopsASignIn() {
		PLoginDialog oLogin = signInScreen();
		fill(oLogin, "alice@example.com", "", false);
		// An empty password is refused on the screen with the translated login-failed message.
		assertEquals(t("PCGUI.CLoginDailog::OnBnClickedLoginbtn.LoginFailedMessage"), alertMessage());
		alert().dismiss();
		fill(oLogin, "alice@example.com", "secret1", false);
		// The fields lock as soon as a valid sign-in starts; the next tap on the same button
		// cancels it.
		assertFalse(oLogin.findViewById(R.id.email_address_edittext).isEnabled());
		click(oLogin, R.id.sign_in_button);
		idle(600);
		assertEquals("", nextName(oLogin));
		assertTrue(oLogin.findViewById(R.id.email_address_edittext).isEnabled());
	}

	@Test
	public void rememberMeKeepsThePasswordAfterARestart() {
		PLoginDialog oLogin = signInScreen();
		fill(oLogin, "alice@example.com", "secret1", true);
		waitFor("the home screen", () -> nextName(oLogin).equals("PMeetDialog"));
		// signInScreen starts the app again, so the filled-in email and password come from what
		// remember me saved.
		PLoginDialog oAgain = signInScreen();
		assertEquals("alice@example.com", text(oAgain, R.id.email_address_edittext));
		assertEquals("secret1", text(oAgain, R.id.password_edittext));
		// Signing in again without remember me drops the saved password, while the server is still
		// offered on the next start.
		fill(oAgain, "alice@example.com", "secret1", false);
		waitFor("the home screen", () -> nextName(oAgain).equals("PMeetDialog"));
		PLoginDialog oThird = signInScreen();
		assertEquals("localhost", text(oThird, R.id.meeting_server_address_edittext));
		assertEquals("", text(oThird, R.id.password_edittext));
	}

	@Test
	public void theHomeScreenLeadsToEachPage() {
		PMeetDialog oHome = signIn();
		int[] aButtons = { R.id.join_meeting_button, R.id.host_meeting_button, R.id.active_meeting_button, R.id.schedule_button, R.id.settings_button };
		String[] aScreens = { "PSignedJoinMeetingDialog", "PHostMeetingDialog", "PActiveMeetingDialog", "PScheduledMeetingDialog", "PSettingsDialog" };
		for (int i = 0; i < aButtons.length; i++) {
			// A fresh home screen is opened for each button, so a screen started by one tap cannot
			// hide the next.
			PMeetDialog oScreen = open(PMeetDialog.class, null);
			click(oScreen, aButtons[i]);
			assertEquals(aScreens[i], nextName(oScreen));
		}
		click(oHome, R.id.back_button);
		// The back button shows a popup menu whose first item signs out and leads to the sign-in
		// screen.
		PopupMenu oMenu = ShadowPopupMenu.getLatestPopupMenu();
		MenuItem oSignOut = oMenu.getMenu().getItem(0);
		oHome.onMenuItemClick(oSignOut);
		assertEquals("PLoginDialog", nextName(oHome));
	}
}
