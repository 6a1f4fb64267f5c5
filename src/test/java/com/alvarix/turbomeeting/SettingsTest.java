/*
 * Robolectric tests of the settings pages. Each test reaches a page through page(), changes a
 * choice, and checks it twice: on the page that comes back from the chooser, and on a page opened
 * anew. The second check depends on the earlier steps of the same test having stored the choice.
 * The language test also reads the join screen's title in French and then in English. Another test
 * checks the stored language code after radio-button clicks, and the send-log test checks the
 * progress bar and the zipped trace log.
 */
package com.alvarix.turbomeeting;

import android.app.Activity;
import android.os.Environment;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.alvarix.turbomeeting.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
	/** Starts the app and opens a settings page from the join screen's settings hub. */
	static Activity page(int iRow) {
		Activity oJoin = launch(null);
		click(oJoin, R.id.button_settings);
		Activity oHub = next(oJoin);
		// iRow is the id of the view clicked on the hub. The tests pass a row's right-hand button
		// on the first visit and the row's text on the second, so both ways into a page are used.
		click(oHub, iRow);
		return next(oHub);
	}

	static String toast() {
		Toast oToast = ShadowToast.getLatestToast();
		// Gives an empty string when no toast has shown, so comparing it with an expected text
		// fails the assertion instead of throwing.
		return (oToast == null) ? "" : ((TextView) oToast.getView().findViewById(R.id.text)).getText().toString();
	}

	static void assertVideo(Activity oVideo) {
		assertEquals(t("PCGUI.PVideoSettingDialog::FillVideoCodecComboBox.HaveBestImageQuality"), text(oVideo, R.id.textview_selected_video_optimization));
		// Expects the box checked because the test clicks it once, which holds only if the box
		// starts unchecked.
		assertTrue(((CheckBox) oVideo.findViewById(R.id.webcam_in_mirror_image_checkbox)).isChecked());
	}

	@Test
	public void videoSettingsShowAgainOnReopeningAndAfterARestart() {
		Activity oVideo = page(R.id.video_right_button);
		click(oVideo, R.id.webcam_in_mirror_image_checkbox);
		click(oVideo, R.id.selected_video_optimization_button);
		Activity oCodec = next(oVideo);
		click(oCodec, R.id.have_best_quality_image_textview);
		click(oCodec, R.id.back_button);
		assertVideo(next(oCodec));
		oVideo = page(R.id.textview_video);
		assertVideo(oVideo);
		click(oVideo, R.id.back_button);
		assertEquals("PSettingsDialog", nextName(oVideo));
	}

	@Test
	public void defaultAttendeeAudioModeShowsAgainOnReopeningAndAfterARestart() {
		String sTelephone = t("AndroidGUI.PDefaultAttendeeModeSelectionDialog.InitializeLayout.UseTelephone");
		Activity oAudio = page(R.id.audio_right_button);
		click(oAudio, R.id.selected_default_attendee_audio_mode_layout);
		Activity oMode = next(oAudio);
		click(oMode, R.id.use_telephone_textview);
		click(oMode, R.id.back_button);
		assertEquals(sTelephone, text(next(oMode), R.id.textview_selected_default_attendee_audio_mode));
		oAudio = page(R.id.textview_audio);
		assertEquals(sTelephone, text(oAudio, R.id.textview_selected_default_attendee_audio_mode));
		click(oAudio, R.id.back_button);
		assertEquals("PSettingsDialog", nextName(oAudio));
	}

	@Test
	public void chosenLanguageShowsOnTheJoinScreenAfterARestart() {
		Activity oGeneral = page(R.id.general_right_button);
		click(oGeneral, R.id.selected_language_button);
		Activity oLanguage = next(oGeneral);
		click(oLanguage, R.id.french_language_textview);
		assertEquals(t("PCGUI.PLanguageSettingDialog::OnInitDialog.LanguageChangeInstruction"), toast());
		click(oLanguage, R.id.back_button);
		assertEquals("French", text(next(oLanguage), R.id.textview_selected_language));
		// A join screen launched anew must already show the French title, so the choice has to
		// outlive the restart.
		assertEquals("REJOINDRE LA RÉUNION", text(launch(null), R.id.title_textview));
		oGeneral = page(R.id.textview_general);
		click(oGeneral, R.id.selected_language_layout);
		click(next(oGeneral), R.id.english_language_textview);
		assertEquals("JOIN MEETING", text(launch(null), R.id.title_textview));
	}

	@Test
	public void aLanguagePickedBackAtItsButtonIsStored() {
		Activity oGeneral = page(R.id.general_right_button);
		click(oGeneral, R.id.selected_language_button);
		Activity oLanguage = next(oGeneral);
		click(oLanguage, R.id.english_language_textview);
		click(oLanguage, R.id.french_language_radiobutton);
		click(oLanguage, R.id.english_language_radiobutton);
		// The English text is clicked, then the French and English radio buttons, and the stored
		// language code must end as ENG.
		assertEquals("ENG", PJoinMeetingDialog.GetVirtualGUI().getM_oGUIUserPreference().GetLocalLanguage());
	}

	@Test
	public void sendLogZipsTheTraceLogAndEndsInTheEnginesAlert() throws java.io.IOException {
		Activity oGeneral = page(R.id.general_right_button);
		click(oGeneral, R.id.send_log_button);
		View oProgress = oGeneral.findViewById(R.id.progressbar);
		assertEquals(View.VISIBLE, oProgress.getVisibility());
		// The zip runs in the background, so the bar is checked as visible before this wait and as
		// gone after it.
		waitFor("the alert", () -> toast().equals(t("UserObject.*.send_log_succeeded")));
		assertEquals(View.GONE, oProgress.getVisibility());
		try (java.util.zip.ZipFile oReport = new java.util.zip.ZipFile(Environment.getExternalStorageDirectory().getPath() + "/Turbomeeting/report.zip")) {
			assertTrue(oReport.getEntry("rsp1024h.txt").getSize() > 0);
		}
	}
}
