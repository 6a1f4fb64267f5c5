/*
 * Checks that the engine's send-log alert shows as a toast with a header and a text on two
 * screens. The first is the join screen; the second is the meeting screen, reached by joining
 * meeting 12345678 at localhost and choosing tools-menu item 12. The test then closes the meeting.
 */
package com.alvarix.turbomeeting;

import android.app.Activity;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import static com.alvarix.turbomeeting.Screens.*;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class SharingScreenTest {
	static void assertAlertToast(String sKey) {
		waitFor("the toast", () -> ShadowToast.getLatestToast() != null);
		View oToast = ShadowToast.getLatestToast().getView();
		assertEquals(t("UserObject.*.send_log_title"), ((TextView) oToast.findViewById(R.id.header)).getText().toString());
		assertEquals(t(sKey), ((TextView) oToast.findViewById(R.id.text)).getText().toString());
	}

	@Test
	public void anAlertFromTheEngineShowsOnTheJoinAndMeetingScreens() {
		PJoinMeetingDialog oJoin = launch(null);
		// nothing was zipped, so the engine has no report to send
		PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().SendLogFileToSupport();
		assertAlertToast("UserObject.*.send_log_failed");
		// Cleared so the next wait cannot pass on the first toast.
		ShadowToast.reset();
		type(oJoin, R.id.meeting_id_edittext, "12345678");
		type(oJoin, R.id.meeting_server_address_edittext, "localhost");
		click(oJoin, R.id.join_button);
		waitFor("the meeting screen", () -> nextName(oJoin).equals("PSharingScreenDialog"));
		Activity oMeeting = next(oJoin);
		click(oMeeting, R.id.button_tools_bottom);
		PopupMenu oMenu = ShadowPopupMenu.getLatestPopupMenu();
		((PWebcamContainerWnd) oMeeting).onMenuItemClick(oMenu.getMenu().findItem(12));
		// Success is expected here, unlike the earlier failure, so by now the menu action must
		// have left a report for the engine to find.
		assertAlertToast("UserObject.*.send_log_succeeded");
		PJoinMeetingDialog.GetVirtualGUI().ConfirmedClose(true);
	}
}
