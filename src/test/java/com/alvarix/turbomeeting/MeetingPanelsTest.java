/*
 * Robolectric tests of the meeting screen's side panels: the attendee list, the chat, the
 * invitation and the poll. Each test reaches a live meeting through helpers from
 * MeetingScreenTest: joinSeeded joins as a guest and host hosts as the signed-in user. It then
 * clicks buttons and popup items and reads back view text, background drawables and engine state
 * through PJoinMeetingDialog's GUI objects. Checks that depend on the engine's reply go through
 * waitFor, which keeps the main looper running until the condition holds. The static name helper
 * here is also used by MeetingScreenTest.
 */
package com.alvarix.turbomeeting;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.PopupMenu;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowPopupMenu;

import static com.alvarix.turbomeeting.MeetingScreenTest.*;
import static com.alvarix.turbomeeting.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MeetingPanelsTest {
	/**
	 * Reads the name label of an attendee row built by the list adapter, including any role suffix
	 * the adapter appends.
	 */
	static String name(View oRow) {
		return ((TextView) oRow.findViewById(R.id.textview_attendee_name)).getText().toString();
	}

	/**
	 * Rows are read through the adapter's getView, so they reflect the current participant data
	 * even if the list has not been laid out; index -1 addresses the last row, the guest's own
	 * entry.
	 */
	@Test
	public void theAttendeeListShowsEachParticipantAndItsPopupActs() {
		PSharingScreenDialog oScreen = joinSeeded();
		click(oScreen, R.id.button_attendee);
		assertEquals(View.VISIBLE, oScreen.findViewById(R.id.linear_layout_attendee_list_mobile).getVisibility());
		// Rows 0 and 1 are the seeded meeting's first two participants, Alice then Bob.
		View oAlice = row(oScreen, 0), oBob = row(oScreen, 1);
		// The host row shows the name followed by the translated host label in parentheses.
		assertEquals("Alice Host (" + t("PCGUI.CScreenShare::UpdateAttendeeList.Host") + ")", name(oAlice));
		// Icons are compared by the drawable resource each background was created from, so a
		// change of background resource shows up here even if it looks the same.
		assertEquals(R.drawable.list_monitor, picture(oAlice.findViewById(R.id.button_presenter_controller)));
		assertEquals(R.drawable.list_webcam_started, picture(oAlice.findViewById(R.id.button_raisehand_webcam)));
		assertEquals(R.drawable.list_mic_mute_me, picture(oBob.findViewById(R.id.button_audio_source)));
		assertEquals(R.drawable.list_raise_hand, picture(oBob.findViewById(R.id.button_raisehand_webcam)));
		assertEquals(R.drawable.list_phone_connect, picture(row(oScreen, 2).findViewById(R.id.button_audio_source)));
		assertEquals("Guest (" + t("PCGUI.CScreenShare::UpdateAttendeeList.Me") + ")", name(row(oScreen, -1)));
		// raising my hand from the tools menu shows on my row
		click(oScreen, R.id.button_tools_bottom);
		// The wait needs both the engine flag and the row icon, since either may still lag the
		// menu click.
		pick(5);
		waitFor("my raised hand", () -> me().getM_bIsHandRaised() && picture(row(oScreen, -1).findViewById(R.id.button_raisehand_webcam)) == R.drawable.list_raise_hand);
		// a guest may only chat privately with Bob: the chat opens addressed to him
		row(oScreen, 1).findViewById(R.id.textview_attendee_name).performClick();
		PopupMenu oMenu = ShadowPopupMenu.getLatestPopupMenu();
		// A single entry shows the guest's popup offers nothing but the private chat item picked
		// next.
		assertEquals(1, oMenu.getMenu().size());
		pick(11);
		assertEquals(View.VISIBLE, oScreen.findViewById(R.id.linear_layout_chat_mobile).getVisibility());
		// The selected recipient in the chat spinner is how the panel records who the chat is
		// addressed to.
		assertEquals("Bob Smith", ((Spinner) oScreen.findViewById(R.id.spinner_attendee_mobile)).getSelectedItem());
	}

	/**
	 * Joining as a guest brings a message from Alice that is still unread, which sets the chat
	 * button flashing.
	 */
	@Test
	public void anIncomingMessageBlinksTheChatButtonAndSendGoesToTheChosenParticipant() {
		PSharingScreenDialog oScreen = joinSeeded();
		View oChat = oScreen.findViewById(R.id.button_chat);
		// Both the flash picture and a running animation are required, so a static swap without
		// the blink would fail.
		waitFor("the blinking chat button", () -> picture(oChat) == R.drawable.chat_flash && oChat.getAnimation() != null);
		// Opening the chat panel must clear both the flash picture and the animation.
		click(oScreen, R.id.button_chat);
		assertEquals(View.VISIBLE, oScreen.findViewById(R.id.linear_layout_chat_mobile).getVisibility());
		assertEquals(R.drawable.chat, picture(oChat));
		assertNull(oChat.getAnimation());
		String sEveryone = t("PCGUI.CChatDialog::OnBnClickedSend.All");
		// History entries read "sender to recipient: " then a newline and the text; the first one
		// is Alice's message to everyone, with the translated "everyone" word.
		assertTrue(text(oScreen, R.id.edittext_chat_history_mobile).startsWith("Alice Host to " + sEveryone + ": \nWelcome to the weekly review."));
		Spinner oTo = (Spinner) oScreen.findViewById(R.id.spinner_attendee_mobile);
		// The recipient list starts with the translated "everyone" entry, followed by the other
		// participants; the guest itself is not offered.
		String[] aTo = { sEveryone, "Alice Host", "Bob Smith", "Carol Jones" };
		for (int i = 0; i < aTo.length; i++)
			assertEquals(aTo[i], oTo.getAdapter().getItem(i));
		// Position 3 selects Carol Jones.
		oTo.setSelection(3);
		// Leading and trailing spaces are typed so the history check can show the text is trimmed
		// before it is sent.
		type(oScreen, R.id.edittext_chat_mobile, " See you Friday ");
		click(oScreen, R.id.button_send_mobile);
		assertTrue(text(oScreen, R.id.edittext_chat_history_mobile).endsWith("Guest to Carol Jones: \nSee you Friday\n\n"));
		// A successful send empties the input field.
		assertEquals("", text(oScreen, R.id.edittext_chat_mobile));
		// a message that only opens a question is shown as it was typed
		type(oScreen, R.id.edittext_chat_mobile, "<__Question__>Why?");
		click(oScreen, R.id.button_send_mobile);
		assertTrue(text(oScreen, R.id.edittext_chat_history_mobile).endsWith("Guest to Carol Jones: \n<__Question__>Why?\n\n"));
	}

	@Test
	public void hostingOpensTheInvitationToCopyAndEmail() {
		// The host helper lands on the webcam window, where the invitation panel is already open.
		PWebcamContainerWnd oScreen = host().get();
		assertEquals(View.VISIBLE, oScreen.findViewById(R.id.linear_layout_invite_attendee_mobile).getVisibility());
		// The raw numeric meeting id goes into the join link, while the panel text shows the
		// formatted id.
		int iId = PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().GetMeetingId();
		String sInvitation = text(oScreen, R.id.invite_attendee_message_mobile);
		assertTrue(sInvitation, sInvitation.contains(PJoinMeetingDialog.GetPhysicalGUI().GetFormatedMeetingId()) && sInvitation.contains("+1 555 0199")
				&& sInvitation.contains(t("PCGUI.CInviteAttendee_::OnInitDialog.AccessCode") + ": 7"));
		((CheckBox) oScreen.findViewById(R.id.checkbox_invite_panelist_mobile)).setChecked(true);
		click(oScreen, R.id.button_copy_mobile);
		// The copied text is read back from the system clipboard's first clip item.
		String sCopied = ((ClipboardManager) oScreen.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
		assertTrue(sCopied, sCopied.contains("http://localhost/join?id=" + iId + "&password=&plst=Y") && sCopied.contains("+1 555 0199")
				&& sCopied.contains(t("PCGUI.CInviteAttendee_::OnInitDialog.AccessCode") + ": 7"));
		// Copying closes the invitation panel.
		assertEquals(View.GONE, oScreen.findViewById(R.id.linear_layout_invite_attendee_mobile).getVisibility());
		// the host opens it again from the attendee list and emails it
		click(oScreen, R.id.button_attendee);
		click(oScreen, R.id.attendee_list_invite_button_mobile);
		assertEquals(View.VISIBLE, oScreen.findViewById(R.id.linear_layout_invite_attendee_mobile).getVisibility());
		click(oScreen, R.id.button_email_mobile);
		// The started intent wraps the actual send intent in EXTRA_INTENT, as a chooser does, so
		// the mail intent is unwrapped before checking it.
		Intent oMail = Shadows.shadowOf(oScreen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, oMail.getAction());
		// The emailed link ends right after the empty password, so the panelist flag from the
		// earlier copy is not carried into it.
		assertTrue(oMail.getStringExtra(Intent.EXTRA_TEXT).contains("join?id=" + iId + "&password=\n"));
	}

	@Test
	public void aPollAsksForAChoiceAndThenShowsEachChoicesShare() {
		PSharingScreenDialog oScreen = joinSeeded();
		// The seeded meeting's poll arrives from the engine after joining, so the response panel
		// is awaited rather than asserted at once.
		waitFor("the poll", () -> oScreen.findViewById(R.id.linear_layout_polling_reponse_mobile).getVisibility() == View.VISIBLE);
		assertEquals("Which day suits you for the next review?", text(oScreen, R.id.textview_polling_response_question_mobile));
		// Choice labels are shown with two leading spaces, and unused choice slots are hidden.
		assertEquals("  Wednesday", text(oScreen, R.id.radiobutton_polling_response_choice_1_mobile));
		assertEquals(View.GONE, oScreen.findViewById(R.id.radiobutton_polling_response_choice_3_mobile).getVisibility());
		// Pressing OK with no choice shows the translated alert and leaves the response panel in
		// place.
		click(oScreen, R.id.button_polling_response_ok_mobile);
		assertEquals(t("PCGUI.CVoteDailog::OnBnClickedOk.SelectAleastOneChoice"), alertMessage());
		alert().dismiss();
		((RadioButton) oScreen.findViewById(R.id.radiobutton_polling_response_choice_1_mobile)).setChecked(true);
		click(oScreen, R.id.button_polling_response_ok_mobile);
		waitFor("the result", () -> oScreen.findViewById(R.id.linear_layout_polling_result_mobile).getVisibility() == View.VISIBLE);
		assertEquals(View.GONE, oScreen.findViewById(R.id.linear_layout_polling_reponse_mobile).getVisibility());
		PollingResponse oResult = PJoinMeetingDialog.GetPhysicalGUI().getM_uPublishPollingResponse();
		// Choice 1 must lead choice 2 in the published result, which shows the guest's vote
		// counted.
		assertTrue(oResult.getM_iResponseChoice1() > oResult.getM_iResponseChoice2());
		int[] aShares = { R.id.textview_polling_result_choice_0_mobile, R.id.textview_polling_result_choice_1_mobile, R.id.textview_polling_result_choice_2_mobile };
		int[] aVotes = { oResult.getM_iResponseChoice0(), oResult.getM_iResponseChoice1(), oResult.getM_iResponseChoice2() };
		// Each share is round(100 × votes / total) followed by "%": for example 2 of 3 votes gives
		// round(66.67) = 67, shown as "67%".
		for (int i = 0; i < aShares.length; i++)
			assertEquals(Math.round(100f * aVotes[i] / oResult.getM_iTotalResponse()) + "%", text(oScreen, aShares[i]));
	}
}
