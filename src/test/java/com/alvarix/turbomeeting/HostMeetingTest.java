/*
 * Hosts meetings from the home screen and checks what the engine records for each. The host helper
 * picks a kind by its label, types the subject, continues, and follows the screens through the
 * sharing screen to the webcam window, which it returns. The tests then read the hosted meeting
 * through the virtual GUI.
 */
package com.alvarix.turbomeeting;

import android.app.Activity;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.alvarix.turbomeeting.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HostMeetingTest {
	/** Hosts a meeting of the kind whose label is iKind from the home screen; returns the meeting screen. */
	static PWebcamContainerWnd host(int iKind, String sSubject) {
		PMeetDialog oHome = open(PMeetDialog.class, null);
		click(oHome, R.id.host_meeting_button);
		Activity oHost = next(oHome);
		click(oHost, iKind);
		type(oHost, R.id.subject_edittext, sSubject);
		oHost.findViewById(R.id.continue_button).performClick();
		// a second tap would start a second meeting
		assertFalse(oHost.findViewById(R.id.continue_button).isEnabled());
		waitFor("the meeting screen", () -> nextName(oHost).equals("PSharingScreenDialog"));
		Activity oSharing = next(oHost);
		// the host shares no desktop yet, so the sharing screen hands over to the webcam window
		assertEquals("PWebcamContainerWnd", nextName(oSharing));
		return (PWebcamContainerWnd) next(oSharing);
	}

	@Test
	public void hostingEachKindHostsThatKind() {
		LoginTest.signIn();
		int[] aKinds = { R.id.interactive_meeting_textview, R.id.hd_video_conference_textview, R.id.webinar_textview, R.id.remote_support_textview };
		// Parallel to aKinds: the label at each index must host the meeting type at the same
		// index.
		MeetingType[] aTypes = { MeetingType.GENERAL_MEETING, MeetingType.VIDEO_CONFERENCE, MeetingType.SEMINAR, MeetingType.REMOTE_SUPPORT };
		for (int i = 0; i < aKinds.length; i++) {
			host(aKinds[i], "Kind " + i);
			GUIMeeting oHosted = PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting();
			assertEquals(aTypes[i], oHosted.GetMeetingType());
			assertEquals("Kind " + i, oHosted.GetMeetingTopic());
			// Every meeting but the last is closed before the next one is hosted; the last stays
			// open so that the active list can show it, and it is closed at the end.
			if (i < aKinds.length - 1) PJoinMeetingDialog.GetVirtualGUI().ConfirmedClose(true);
		}
		// the last one is listed among the active meetings
		String sId = PJoinMeetingDialog.GetPhysicalGUI().GetFormatedMeetingId();
		Activity oActive = open(PActiveMeetingDialog.class, null);
		ListView oList = (ListView) oActive.findViewById(R.id.listview_active_meeting);
		waitFor("the hosted meeting in the list", () -> {
			// Each row view is built from the adapter and its meeting id text is compared with the
			// engine's formatted id, so the check does not depend on which rows are laid out.
			for (int i = 0; i < oList.getAdapter().getCount(); i++)
				if (((TextView) oList.getAdapter().getView(i, null, oList).findViewById(R.id.textview_meeting_id)).getText().toString().equals(sId)) return true;
			return false;
		});
		PJoinMeetingDialog.GetVirtualGUI().ConfirmedClose(true);
	}

	@Test
	public void theTypeHostedLastIsOfferedAfterARestart() {
		LoginTest.signIn();
		host(R.id.remote_support_textview, "Help");
		// launch restarts the app, so the checked remote support choice must come from what was
		// saved when the meeting was hosted.
		launch(null);
		PHostMeetingDialog oHost = open(PHostMeetingDialog.class, null);
		assertTrue(((RadioButton) oHost.findViewById(R.id.remote_support_radiobutton)).isChecked());
		click(oHost, R.id.back_button);
		assertEquals("PMeetDialog", nextName(oHost));
	}
}
