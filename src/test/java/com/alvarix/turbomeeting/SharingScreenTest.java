package com.alvarix.turbomeeting;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static com.alvarix.turbomeeting.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SharingScreenTest {
	static boolean active(int iMeetingId) {
		PJoinMeetingDialog.GetPhysicalGUI().UpdateActiveMeetingList(false, "");
		IntVector oIds = PJoinMeetingDialog.GetPhysicalGUI().GetActiveMeetingListMeetindIdVector();
		for (int i = 0; i < oIds.size(); i++) if (oIds.get(i) == iMeetingId) return true;
		return false;
	}

	@Test
	public void hostedMeetingsOfferTheInviteAndClose() {
		LoginTest.signIn();
		for (int iKind : new int[] { R.id.interactive_meeting_textview, R.id.webinar_textview, R.id.remote_support_textview }) {
			PWebcamContainerWnd oMeeting = HostMeetingTest.host(iKind, "Shared");
			int iId = PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().GetMeetingId();
			click(oMeeting, R.id.button_copy_mobile);
			String sCopied = ((ClipboardManager) oMeeting.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
			assertTrue(sCopied, sCopied.contains("/join?id=" + iId + "&"));
			assertFalse(oMeeting.findViewById(R.id.linear_layout_invite_attendee_mobile).isShown());
			click(oMeeting, R.id.button_close_bottom);
			assertEquals(t("PCGUI.MainWindow::OnClose.HostCloseMessage"), alertMessage());
			alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			idle(20);
			// a notice shows for a while before the meeting is left
			assertEquals(t("AndroidGUI::OnSilentClose.ExitingMeeting"), ((TextView) Shadows.shadowOf(alert()).getView()).getText().toString());
			assertEquals("", nextName(oMeeting));
			Shadows.shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(4));
			Intent oExit = Shadows.shadowOf(oMeeting).getNextStartedActivity();
			assertEquals(PJoinMeetingDialog.class.getName(), oExit.getComponent().getClassName());
			assertTrue(oExit.getBooleanExtra("EXIT", false));
			assertTrue(oMeeting.isFinishing());
			assertFalse(active(iId));
		}
	}

	static void assertAlertToast() {
		waitFor("the toast", () -> ShadowToast.getLatestToast() != null);
		View oToast = ShadowToast.getLatestToast().getView();
		assertEquals(t("UserObject.*.send_log_title"), ((TextView) oToast.findViewById(R.id.header)).getText().toString());
		String sText = ((TextView) oToast.findViewById(R.id.text)).getText().toString();
		assertTrue(sText, sText.equals(t("UserObject.*.send_log_failed")) || sText.equals(t("UserObject.*.send_log_succeeded")));
	}

	@Test
	public void anAlertFromTheEngineShowsOnTheJoinAndMeetingScreens() {
		PJoinMeetingDialog oJoin = launch(null);
		PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().SendLogFileToSupport();
		assertAlertToast();
		ShadowToast.reset();
		type(oJoin, R.id.meeting_id_edittext, "12345678");
		type(oJoin, R.id.meeting_server_address_edittext, "localhost");
		click(oJoin, R.id.join_button);
		waitFor("the meeting screen", () -> nextName(oJoin).equals("PSharingScreenDialog"));
		Activity oMeeting = next(oJoin);
		click(oMeeting, R.id.button_tools_bottom);
		PopupMenu oMenu = ShadowPopupMenu.getLatestPopupMenu();
		((PWebcamContainerWnd) oMeeting).onMenuItemClick(oMenu.getMenu().findItem(12));
		assertAlertToast();
		PJoinMeetingDialog.GetVirtualGUI().ConfirmedClose(true);
	}
}
