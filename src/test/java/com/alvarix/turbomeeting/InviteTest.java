/*
 * Tests the invitation screen, reached by scheduling a meeting through the engine and tapping the
 * invite link in that meeting's row of the scheduled list. The message, the email intent and the
 * clipboard copy are compared with translated texts looked up by key, and with the meeting id the
 * screen was started with. One test empties the server's call number for the span of a single
 * invitation.
 */
package com.alvarix.turbomeeting;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import static com.alvarix.turbomeeting.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class InviteTest {
	/** Schedules a meeting through the engine and opens its invitation from the scheduled list. */
	static PInviteAttendeeDialog invite(String sSubject, String sPassword) {
		LoginTest.signIn();
		MeetingStructure oMeeting = new MeetingStructure();
		oMeeting.setM_iMeetingType(MeetingType.GENERAL_MEETING);
		oMeeting.setM_sMeetingSubject(sSubject);
		oMeeting.setM_sPassword(sPassword);
		oMeeting.setM_sScheduledStartTime("2027-03-01 09:00");
		// Schedules directly through the engine so the test does not depend on the scheduling
		// screen; NewMeeting must report success.
		assertTrue(PJoinMeetingDialog.GetVirtualGUI().getM_oVScheduledDialog().NewMeeting(oMeeting));
		Activity oScheduled = open(PScheduledMeetingDialog.class, null);
		ListView oList = (ListView) oScheduled.findViewById(R.id.listview_scheduled_meeting);
		// The new meeting is expected as the last row, and the subject check confirms it before
		// its invite link is tapped.
		int iRow = oList.getAdapter().getCount() - 1;
		assertEquals(sSubject, ((PScheduledList) oList.getAdapter().getItem(iRow)).m_sMeetingSubject);
		// getView builds a row view from the adapter; tapping its invite text starts the
		// invitation screen that next returns.
		oList.getAdapter().getView(iRow, null, oList).findViewById(R.id.textview_invite).performClick();
		return (PInviteAttendeeDialog) next(oScheduled);
	}

	static String id(PInviteAttendeeDialog oInvite) {
		// Reads the id from the MeetingId extra; a missing extra gives "0".
		return "" + oInvite.getIntent().getIntExtra("MeetingId", 0);
	}

	@Test
	public void theMessageShowsHowToJoinWithAndWithoutPassword() {
		PInviteAttendeeDialog oInvite = invite("Budget", "pw9");
		String sMessage = text(oInvite, R.id.invite_attendee_message);
		for (String s : new String[] { "http://localhost\n", "Meeting ID: " + id(oInvite) + "\n", t("PCGUI.CInviteAttendee_::OnInitDialog.JoinMessage3") + " pw9\n", "+1 555 0199", "Extension: 7\n" })
			assertTrue(s + " in " + sMessage, sMessage.contains(s));
		// An empty password makes the message carry the no-password notice instead of a password
		// line.
		oInvite = invite("Open house", "");
		assertTrue(text(oInvite, R.id.invite_attendee_message).contains(t("PCGUI.CInviteAttendee_::OnInitDialog.NoPassword")));
		click(oInvite, R.id.invite_attendee_close_button);
		assertTrue(oInvite.isFinishing());
	}

	@Test
	public void aMeetingWithoutACallNumberStillShowsHowToJoin() {
		ModuleVirtualGUIJNI.seed();
		// put returns the previous number, and the finally block restores it so that later tests
		// see it even when this invitation fails.
		String sNumber = ModuleVirtualGUIJNI.server.put("PBXCallNumber", "");
		PInviteAttendeeDialog oInvite;
		try {
			oInvite = invite("Walk-in", "wi1");
		} finally {
			ModuleVirtualGUIJNI.server.put("PBXCallNumber", sNumber);
		}
		String sMessage = text(oInvite, R.id.invite_attendee_message);
		for (String s : new String[] { "http://localhost\n", "Meeting ID: " + id(oInvite) + "\n", " wi1\n" })
			assertTrue(s + " in " + sMessage, sMessage.contains(s));
		// With no number, the line keyed JoinMessage5 is left out, while the id and the password
		// are still shown.
		assertFalse(sMessage, sMessage.contains(t("PCGUI.CInviteAttendee_::OnInitDialog.JoinMessage5")));
	}

	@Test
	public void emailCarriesTheInvitation() {
		PInviteAttendeeDialog oInvite = invite("Review", "rv1");
		click(oInvite, R.id.button_email);
		Intent oChooser = Shadows.shadowOf(oInvite).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, oChooser.getAction());
		// The send intent sits inside the chooser under EXTRA_INTENT; its body is the same text
		// the copy button uses.
		Intent oMail = oChooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, oMail.getAction());
		assertEquals(t("PCGUI.CInviteAttendee::OnBnClickedEmail1.EmailSubject") + ": Review", oMail.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals(oInvite.GetTextToCopy(), oMail.getStringExtra(Intent.EXTRA_TEXT));
		assertTrue(oInvite.GetTextToCopy().contains("/join?id=" + id(oInvite) + "&password=rv1\n"));
	}

	@Test
	public void copyOfAPanelistInvitationGoesToTheClipboardAndCloses() {
		PInviteAttendeeDialog oInvite = invite("Panel", "");
		// Switching to panelists adds plst=Y to the join link and shows the extension as an access
		// code after the phone number.
		click(oInvite, R.id.invite_panelists_textview);
		click(oInvite, R.id.button_copy);
		String sCopied = ((ClipboardManager) oInvite.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
		assertTrue(sCopied, sCopied.contains("/join?id=" + id(oInvite) + "&password=&plst=Y\n"));
		assertTrue(sCopied, sCopied.contains("+1 555 0199\n\n" + t("PCGUI.CInviteAttendee_::OnInitDialog.AccessCode") + ": 7\n"));
		// Copying also closes the screen.
		assertTrue(oInvite.isFinishing());
	}
}
