/*
 * Robolectric tests of the two main meeting screens, PSharingScreenDialog and PWebcamContainerWnd,
 * plus the static helpers that reach them, which MeetingPanelsTest also imports. joinSeeded, host
 * and signedJoin walk from the join, home or host screen until the meeting screen's start intent
 * appears. The tests then drive the layout, camera, audio, presenter and close controls. Engine
 * state is read back through PJoinMeetingDialog.GetPhysicalGUI and GetVirtualGUI, which every
 * screen shares. pick acts on whichever popup menu was shown last, so it must directly follow the
 * click or tap that opened that menu.
 */
package com.alvarix.turbomeeting;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPopupMenu;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static com.alvarix.turbomeeting.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MeetingScreenTest {
	/** Joins the seeded meeting as a guest; Alice presents, so it is the sharing screen. */
	static PSharingScreenDialog joinSeeded() {
		// launch resets the screens' statics and opens a fresh join screen, so the guest join does
		// not depend on earlier tests.
		PJoinMeetingDialog oJoin = launch(null);
		type(oJoin, R.id.meeting_id_edittext, "12345678");
		type(oJoin, R.id.user_name_edittext, "Guest");
		type(oJoin, R.id.meeting_server_address_edittext, "localhost");
		click(oJoin, R.id.join_button);
		// The join finishes on the engine's side, so the test polls for the sharing screen's start
		// intent before next opens it.
		waitFor("the meeting screen", () -> nextName(oJoin).equals("PSharingScreenDialog"));
		return (PSharingScreenDialog) next(oJoin);
	}

	/** Signs in and hosts a video conference: the sharing screen hands over to the webcam window. */
	static ActivityController<PWebcamContainerWnd> host() {
		PMeetDialog oHome = LoginTest.signIn();
		click(oHome, R.id.host_meeting_button);
		// Opens the host screen that the home screen started.
		Activity oHost = next(oHome);
		// Picks the HD video conference option before continuing.
		click(oHost, R.id.hd_video_conference_textview);
		click(oHost, R.id.continue_button);
		waitFor("the meeting screen", () -> nextName(oHost).equals("PSharingScreenDialog"));
		Activity oSharing = next(oHost);
		// The sharing screen finishes itself and starts the webcam window. The controller is built
		// straight from that start intent instead of through next, so the caller holds the
		// ActivityController needed for configuration changes.
		assertTrue(oSharing.isFinishing());
		ActivityController<PWebcamContainerWnd> oController = Robolectric.buildActivity(PWebcamContainerWnd.class, Shadows.shadowOf(oSharing).getNextStartedActivity()).setup();
		// Lets the webcam window's first engine messages land before the test looks at it.
		idle(100);
		return oController;
	}

	/** Signs in as Alice and joins a meeting from the home screen; returns the join screen. */
	static Activity signedJoin(String sId, String sPassword) {
		PMeetDialog oHome = LoginTest.signIn();
		click(oHome, R.id.join_meeting_button);
		Activity oJoin = next(oHome);
		// The password field is always written, even when empty, so nothing left in it from before
		// is carried over.
		type(oJoin, R.id.meeting_id_edittext, sId);
		type(oJoin, R.id.meeting_password_edittext, sPassword);
		click(oJoin, R.id.join_button);
		return oJoin;
	}

	/**
	 * The participant that the engine marks as this client.
	 */
	static Participant me() {
		return PJoinMeetingDialog.GetPhysicalGUI().GetParticipantIsMe();
	}

	/**
	 * Returns the drawable resource id the view's current background was created from, which is
	 * what the R.drawable comparisons in the tests rely on.
	 */
	static int picture(View oView) {
		return Shadows.shadowOf(oView.getBackground()).getCreatedFromResId();
	}

	/**
	 * A negative position counts from the end: with 4 rows, -1 becomes 4 + (-1) = 3. Passing null
	 * as the recycled view builds a fresh row from the adapter's current data.
	 */
	static View row(Activity oScreen, int iPosition) {
		ListView oList = (ListView) oScreen.findViewById(R.id.listview_attendee_list_mobile);
		return oList.getAdapter().getView(iPosition < 0 ? oList.getAdapter().getCount() + iPosition : iPosition, null, oList);
	}

	/** Clicks a popup menu's item through the listener that the screen or adapter attached. */
	static void pick(int iItemId) {
		// Only the most recently shown popup is reachable, so the item must be picked before any
		// other popup opens.
		PopupMenu oMenu = ShadowPopupMenu.getLatestPopupMenu();
		MenuItem oItem = oMenu.getMenu().findItem(iItemId);
		// Fails with the item id when the menu hides that item, rather than with a null pointer.
		assertNotNull("no menu item " + iItemId, oItem);
		// Calls the listener directly instead of tapping a menu view, then idles so the engine's
		// reply can reach the screen.
		Shadows.shadowOf(oMenu).getOnMenuItemClickListener().onMenuItemClick(oItem);
		idle(20);
	}

	/** A tap on the audio button, which acts on touch rather than on click. */
	static void tap(View oView) {
		// A down event at time 0 and an up event 50 ms later, both at (1, 1) inside the view, make
		// a short press.
		oView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
		oView.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 1, 1, 0));
		idle(20);
	}

	static String spotlightName(Activity oScreen) {
		// In the spotlight layout, child 1 is the name label; child 2 is the button the camera
		// test uses to switch cameras.
		return ((TextView) ((ViewGroup) oScreen.findViewById(R.id.relativeLayout_spotlight_webcam_wnd)).getChildAt(1)).getText().toString();
	}

	@Test
	public void layoutButtonsSetTheCameraFormatAndATurnKeepsTheMeeting() {
		ActivityController<PWebcamContainerWnd> oController = host();
		PWebcamContainerWnd oScreen = oController.get();
		String sId = PJoinMeetingDialog.GetPhysicalGUI().GetFormatedMeetingId();
		// The formatted id is two groups of four digits joined by a dash, as "1234-5678" for the
		// seeded meeting.
		assertTrue(sId.matches("\\d{4}-\\d{4}"));
		assertEquals(sId, text(oScreen, R.id.button_meeting_id_bottom));
		assertTrue(oScreen.findViewById(R.id.button_self_webcam).isEnabled());
		int[] aButtons = { R.id.button_layout_a, R.id.button_layout_b, R.id.button_layout_c, R.id.button_layout_d };
		int[] aPictures = { R.drawable.layout_a_on, R.drawable.layout_b_on, R.drawable.layout_c_on, R.drawable.layout_d_on };
		CameraDisplayFormat[] aFormats = { CameraDisplayFormat.CAMERA_DISPLAY_SPEAKER_FULL_AT_LEFT, CameraDisplayFormat.CAMERA_DISPLAY_SPEAKER_FULL_AT_TOP,
				CameraDisplayFormat.CAMERA_DISPLAY_SPEAKER_HALF_AT_TOP, CameraDisplayFormat.CAMERA_DISPLAY_EQUAL_SIZED };
		for (int i = 0; i < aButtons.length; i++) {
			// Copied into a final local because the waitFor lambda cannot capture the changing
			// loop index.
			CameraDisplayFormat iFormat = aFormats[i];
			click(oScreen, aButtons[i]);
			waitFor("the new format", () -> PJoinMeetingDialog.GetPhysicalGUI().GetCameraDisplayFormat() == iFormat);
			// The chosen layout button shows its "_on" picture.
			assertEquals(aPictures[i], picture(oScreen.findViewById(aButtons[i])));
		}
		// Once layout d is chosen, button a is back to its plain picture, so only the current
		// layout is highlighted.
		assertEquals(R.drawable.layout_a, picture(oScreen.findViewById(R.id.button_layout_a)));
		// turned to landscape, the same screen stays in the meeting, with tools and close on top
		assertEquals(View.GONE, oScreen.findViewById(R.id.button_close).getVisibility());
		// After the landscape qualifier is set, Robolectric's configurationChange keeps the same
		// activity instance only if the screen handles the change itself. Otherwise it would
		// recreate the screen and the meeting screen would be lost.
		RuntimeEnvironment.setQualifiers("+land");
		oController.configurationChange();
		assertEquals(oScreen, oController.get());
		assertFalse(oScreen.isFinishing());
		assertEquals(View.VISIBLE, oScreen.findViewById(R.id.button_close).getVisibility());
		// The layout format and the meeting id survive the turn.
		assertEquals(CameraDisplayFormat.CAMERA_DISPLAY_EQUAL_SIZED, PJoinMeetingDialog.GetPhysicalGUI().GetCameraDisplayFormat());
		assertEquals(sId, PJoinMeetingDialog.GetPhysicalGUI().GetFormatedMeetingId());
		// a guest of the seeded meeting shares Alice's desktop: no layout buttons, no camera
		RuntimeEnvironment.setQualifiers("+port");
		PSharingScreenDialog oGuest = joinSeeded();
		assertEquals("1234-5678", text(oGuest, R.id.button_meeting_id_bottom));
		assertEquals(View.GONE, oGuest.findViewById(R.id.relativeLayout_webcam_controller_layouts).getVisibility());
		assertFalse(oGuest.findViewById(R.id.button_self_webcam).isEnabled());
	}

	@Test
	public void theCameraStartsSwitchesAndStopsAndAGuestSeesIt() {
		PWebcamContainerWnd oScreen = host().get();
		// The host is asked to confirm opening the webcam first.
		assertEquals(t("iOSGUI.PWebcamSelectionViewController::ForceToStartFirstWebcam.ConfirmationToOpenWebcam"), text(oScreen, R.id.popup_message_edittext));
		click(oScreen, R.id.popup_ok_button);
		// After confirming, this client's camera is on and the spotlight is labelled with the
		// host's name.
		waitFor("my camera in the spotlight", () -> me().getM_bWebcamIsOn() && spotlightName(oScreen).equals("Alice Host"));
		assertEquals(R.drawable.stop_webcam, picture(oScreen.findViewById(R.id.button_self_webcam)));
		View oSwitch = ((ViewGroup) oScreen.findViewById(R.id.relativeLayout_spotlight_webcam_wnd)).getChildAt(2);
		oSwitch.performClick();
		// The switch button disables itself as soon as it is clicked.
		assertFalse(oSwitch.isEnabled());
		click(oScreen, R.id.button_self_webcam);
		waitFor("my camera off", () -> !me().getM_bWebcamIsOn());
		assertEquals(R.drawable.start_webcam, picture(oScreen.findViewById(R.id.button_self_webcam)));
		click(oScreen, R.id.button_tools_bottom);
		// Item 1 of the tools menu turns the camera back on.
		pick(1);
		waitFor("my camera on", () -> me().getM_bWebcamIsOn());
		// a guest who joins gets the webcam window; the first video frame lays the cameras out
		String sId = "" + PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().GetMeetingId();
		// launch clears the physical GUI and the screens' statics, so the join below runs as a
		// fresh start of the app against the meeting just hosted.
		PJoinMeetingDialog oJoin = launch(null);
		type(oJoin, R.id.meeting_id_edittext, sId);
		type(oJoin, R.id.meeting_server_address_edittext, "localhost");
		click(oJoin, R.id.join_button);
		waitFor("the webcam window", () -> nextName(oJoin).equals("PWebcamContainerWnd"));
		// The flag is already set when the guest's webcam window is started, and it is only
		// cleared once a frame has arrived; the test checks both sides.
		assertTrue(PWebcamContainerWnd.m_bCallUpdateCamera);
		Activity oGuest = next(oJoin);
		waitFor("the first frame", () -> !PWebcamContainerWnd.m_bCallUpdateCamera);
		assertEquals("Alice Host", spotlightName(oGuest));
	}

	@Test
	public void theAudioMenuChangesTheEnginesAudioAndTheButtonFollows() {
		PWebcamContainerWnd oScreen = host().get();
		View oAudio = oScreen.findViewById(R.id.button_audio);
		// The audio button acts on touch, so tap opens its popup. Going by the waits below, item 1
		// mutes, 2 unmutes, 10 switches to the phone, 9 shows call info, 11 returns to the
		// microphone and 12 ends push-to-talk.
		tap(oAudio);
		pick(1);
		// The audio status reads 1 after muting and 0 after unmuting, and the button picture
		// follows each change.
		waitFor("muted", () -> me().getM_iAudioStatus() == 1 && picture(oAudio) == R.drawable.mic_mute_by_self32);
		// The host's own row, row 0, shows the same self-mute icon.
		assertEquals(R.drawable.list_mic_mute_me, picture(row(oScreen, 0).findViewById(R.id.button_audio_source)));
		tap(oAudio);
		pick(2);
		waitFor("unmuted", () -> me().getM_iAudioStatus() == 0 && picture(oAudio) == R.drawable.mic_unmute32);
		tap(oAudio);
		pick(10);
		waitFor("on the phone", () -> me().getM_iAudioMode() == AudioMode.USE_TELEPHONE && picture(oAudio) == R.drawable.phone_unmute32);
		tap(oAudio);
		pick(9);
		// The call info panel shows the dial-in number and the access code.
		String sCallInfo = text(oScreen, R.id.call_info_message_edittext_mobile);
		assertTrue(sCallInfo, sCallInfo.contains("+1 555 0199") && sCallInfo.contains("Access Code: 7"));
		tap(oAudio);
		pick(11);
		waitFor("on the microphone", () -> me().getM_iAudioMode() == AudioMode.MIC_AUTO_TALK);
		// push-to-talk, set on my row of the attendee list: holding the button talks
		row(oScreen, 0).findViewById(R.id.button_audio_source).performClick();
		pick(5);
		waitFor("push-to-talk", () -> me().getM_iAudioMode() == AudioMode.MIC_PUSH_TO_TALK && picture(oAudio) == R.drawable.push_to_talk_white);
		// A long press turns the button green; the touch-up from the following tap turns it white
		// again.
		oAudio.performLongClick();
		assertEquals(R.drawable.push_to_talk_green, picture(oAudio));
		tap(oAudio);
		assertEquals(R.drawable.push_to_talk_white, picture(oAudio));
		// In push-to-talk mode a tap still opens the audio menu, where item 12 returns to free
		// talk.
		tap(oAudio);
		pick(12);
		waitFor("free talk", () -> me().getM_iAudioMode() == AudioMode.MIC_AUTO_TALK && picture(oAudio) == R.drawable.mic_unmute32);
	}

	@Test
	public void theOwnerJoinsAsHostAndMutesAndUnmutesAll() {
		// The signed-in user owns the seeded meeting, so joining makes them host on the sharing
		// screen, where items 7 and 8 act on everyone.
		Activity oJoin = signedJoin("12345678", "");
		waitFor("the meeting screen", () -> nextName(oJoin).equals("PSharingScreenDialog"));
		View oAudio = next(oJoin).findViewById(R.id.button_audio);
		tap(oAudio);
		pick(7);
		// Tests only the muted-by-host bit of Bob's status, so other status bits do not affect the
		// result.
		waitFor("Bob muted by the host", () -> (bob().getM_iAudioStatus() & ModuleVirtualGUIConstants.AUDIO_STATUS_MUTED_BY_HOST) > 0);
		tap(oAudio);
		pick(8);
		waitFor("Bob unmuted by the host", () -> (bob().getM_iAudioStatus() & ModuleVirtualGUIConstants.AUDIO_STATUS_MUTED_BY_HOST) == 0);
	}

	@Test
	public void theSupportingHostHandsThePresenterOnAndBlanksTheRemoteScreen() {
		Activity oJoin = signedJoin("45678901", "");
		// nobody else presents, so it is the webcam window
		waitFor("the meeting screen", () -> nextName(oJoin).equals("PWebcamContainerWnd"));
		Activity oScreen = next(oJoin);
		click(oScreen, R.id.button_attendee);
		// Dan Lee is the first attendee row.
		assertEquals("Dan Lee", MeetingPanelsTest.name(row(oScreen, 0)));
		row(oScreen, 0).findViewById(R.id.textview_attendee_name).performClick();
		// Item 2 of Dan's popup makes him presenter, which opens the sharing screen showing his
		// desktop.
		pick(2);
		waitFor("Dan's desktop", () -> nextName(oScreen).equals("PSharingScreenDialog"));
		Activity oDesktop = next(oScreen);
		click(oDesktop, R.id.button_tools_bottom);
		// Items 10 and 11 take turns: before blanking only 10 is offered; after 10 is picked only
		// 11 is; and picking 11 brings 10 back.
		assertNull(ShadowPopupMenu.getLatestPopupMenu().getMenu().findItem(11));
		pick(10);
		click(oDesktop, R.id.button_tools_bottom);
		assertNull(ShadowPopupMenu.getLatestPopupMenu().getMenu().findItem(10));
		pick(11);
		click(oDesktop, R.id.button_tools_bottom);
		assertNotNull(ShadowPopupMenu.getLatestPopupMenu().getMenu().findItem(10));
		// Leaves the meeting through the virtual GUI directly, without the close dialog.
		PJoinMeetingDialog.GetVirtualGUI().ConfirmedClose(true);
	}

	static Participant bob() {
		// Searches the engine's participant list by user name; if Bob is missing it throws an
		// AssertionError, so the test fails with "no Bob".
		ParticipantVector oList = PJoinMeetingDialog.GetPhysicalGUI().GetParticipantList(false);
		for (int i = 0; i < oList.size(); i++) if (oList.get(i).getM_sUserName().equals("Bob Smith")) return oList.get(i);
		throw new AssertionError("no Bob");
	}

	@Test
	public void closeAsksThenLeavesAndTheEndOfTheMeetingClosesWithoutAsking() {
		PSharingScreenDialog oScreen = joinSeeded();
		click(oScreen, R.id.button_close_bottom);
		assertEquals(t("PCGUI.MainWindow::OnClose.HostCloseMessage"), alertMessage());
		// The negative button keeps the guest in the meeting, so the screen can be closed again.
		alert().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idle(20);
		click(oScreen, R.id.button_close_bottom);
		alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle(20);
		// Confirming replaces the question with an exiting notice whose view is a plain TextView.
		assertEquals(t("AndroidGUI::OnSilentClose.ExitingMeeting"), ((TextView) Shadows.shadowOf(alert()).getView()).getText().toString());
		// The user id stays set while the notice shows; only after 4 seconds of looper time is it
		// 0 and the join screen started with EXIT set.
		assertTrue(me().getM_iUserId() > 0);
		Shadows.shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(4));
		assertEquals(0, me().getM_iUserId());
		// peek leaves the intent queued so that nextName can still read it.
		Intent oIntent = Shadows.shadowOf(oScreen).peekNextStartedActivity();
		assertEquals("PJoinMeetingDialog", nextName(oScreen));
		assertTrue(oIntent.getBooleanExtra("EXIT", false));
		// the server ends the meeting: the webcam window closes once, without asking
		PWebcamContainerWnd oAgain = host().get();
		ModuleVirtualGUIJNI.PostGUIMessage(5083);
		// The exiting notice has no standard message view, which tells it apart from an alert with
		// a message.
		waitFor("the exiting notice", () -> alert() != null && alert().findViewById(android.R.id.message) == null);
		Shadows.shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(4));
		// Consumes the EXIT start intent; a second start intent would mean the window reacted to
		// the end of the meeting twice.
		assertTrue(Shadows.shadowOf(oAgain).getNextStartedActivity().getBooleanExtra("EXIT", false));
		assertNull("the join screen was started twice", Shadows.shadowOf(oAgain).getNextStartedActivity());
	}
}
