/*
 * Full-screen page with three radio choices for the default attendee audio mode: system default,
 * mic and speakers, or telephone. onCreate finds the views and attaches the listeners. onStart
 * then loads the texts and checks the button for the stored mode, which already fires the group
 * listener. Only the group listener writes the preference; tapping a label just checks its button.
 * The on-screen back button starts the audio settings page, which re-reads the mode in its own
 * onStart and so shows the new choice.
 */
package com.alvarix.turbomeeting;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.util.Locale;

/**
 * Screen for picking the audio mode attendees start with. Each selection is written straight to
 * the user preference; there is no confirm step.
 */
public class PDefaultAttendeeModeSelectionDialog extends Activity {

	/**
	 * Values stored by GUIUserPreference.SetDefaultAttendeeAudioMode.
	 */
	public static final int DEFAULT_ATTENDEE_AUDIO_MODE_USE_SYSTEM_DEFAULT = 0;
	public static final int DEFAULT_ATTENDEE_AUDIO_MODE_MIC_N_SPEAKERS = 1;
	/**
	 * PAudioSettingsDialog compares against these same constants to pick its summary text, so a
	 * new mode needs a branch there as well as here.
	 */
	public static final int DEFAULT_ATTENDEE_AUDIO_MODE_USE_TELEPHONE = 2;

	/**
	 * Static and shared by all instances; onCreate sets it from the incoming state, which is null
	 * on a first launch.
	 */
	private static Bundle m_oBundle;
	private RadioGroup m_oDefaultAttendeeAudioModeRadioGroup;
	private RadioButton m_oUseSystemDefaultRadioButton;
	private RadioButton m_oMicAndSpeakersRadioButton;
	private RadioButton m_oUseTelephoneRadioButton;
	private TextView m_oTitleTextView;
	private TextView m_oUseSystemDefaultTextView;
	private TextView m_oMicAndSpeakersTextView;
	private TextView m_oUseTelephoneTextView;
	private Button m_oBackButton;

	/**
	 * Nothing extra is saved, because onStart rechecks the button from the stored preference.
	 */
	@Override
	public void onSaveInstanceState (Bundle outState)
	{
	        super.onSaveInstanceState(outState);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    // An "EXIT" extra ends the whole process, not just this activity.
	    if (getIntent().getBooleanExtra("EXIT", false)) {
	            finish();
	            System.exit(0);
	    }
	    // Reached only when no EXIT extra has ended the process above.
	    SetFullScreenMode();
	    m_oBundle = savedInstanceState;
		setContentView(R.layout.p_default_attendee_mode_selection_dialog);
		// Has to follow setContentView and come before the listener setup, which uses the view
		// fields it fills.
		InitializeLayout(savedInstanceState);

		m_oBackButton.setOnClickListener(new View.OnClickListener() {

		    public void onClick(View v) {
		    	// Opens a new audio settings page and finishes this one, rather than returning to
		    	// an earlier instance.
		    	Intent oIntent= new Intent (PDefaultAttendeeModeSelectionDialog.this,PAudioSettingsDialog.class);
				startActivity(oIntent);
				overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
				finish();
		    }
		});

		// Also fires when onStart restores the stored mode; the same value is then written back.
		m_oDefaultAttendeeAudioModeRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// Tests the buttons in order instead of using checkedId; if none is checked, the
				// stored mode is left unchanged.
				if (m_oUseSystemDefaultRadioButton.isChecked()) {
					PJoinMeetingDialog.GetVirtualGUI().getM_oGUIUserPreference().SetDefaultAttendeeAudioMode(DEFAULT_ATTENDEE_AUDIO_MODE_USE_SYSTEM_DEFAULT);
				}
				else if (m_oMicAndSpeakersRadioButton.isChecked()) {
					PJoinMeetingDialog.GetVirtualGUI().getM_oGUIUserPreference().SetDefaultAttendeeAudioMode(DEFAULT_ATTENDEE_AUDIO_MODE_MIC_N_SPEAKERS);
				}
				else if (m_oUseTelephoneRadioButton.isChecked()) {
					PJoinMeetingDialog.GetVirtualGUI().getM_oGUIUserPreference().SetDefaultAttendeeAudioMode(DEFAULT_ATTENDEE_AUDIO_MODE_USE_TELEPHONE);
				}
			}

		});

		// Tapping a label checks its radio button, which then goes through the group listener.
		m_oUseSystemDefaultTextView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Calling setChecked on a button that is already checked changes nothing, so the
				// group listener and its write are skipped.
				m_oUseSystemDefaultRadioButton.setChecked(true);
			}

		});

		m_oMicAndSpeakersTextView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				m_oMicAndSpeakersRadioButton.setChecked(true);
			}

		});

		m_oUseTelephoneTextView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				m_oUseTelephoneRadioButton.setChecked(true);
			}

		});
	}

	public void SetFullScreenMode() {
		// Below API 16 only the window flag is used. Newer versions also set system UI flags and
		// hide the action bar.
		if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}else {
		   getWindow().getDecorView().setSystemUiVisibility( View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN
		                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
		   getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		   // hide() needs the theme to provide an action bar.
		   ActionBar actionBar = getActionBar();
		   actionBar.hide();
		}
    }

	public void InitializeLayout(Bundle savedInstanceState) {

		// Sensor rotation recreates the activity, running onCreate and onStart again.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);

		Typeface  custom_font = Typeface.createFromAsset(getAssets(),PUtility.GetFontPath());
		Typeface  custom_bold_font = Typeface.createFromAsset(getAssets(),PUtility.GetBoldFontPath());

		m_oTitleTextView=(TextView) findViewById(R.id.title_textview);
		m_oBackButton=(Button) findViewById(R.id.back_button);
		m_oDefaultAttendeeAudioModeRadioGroup=(RadioGroup) findViewById(R.id.default_attendee_audio_mode_radiogroup);
		m_oUseSystemDefaultRadioButton=(RadioButton) findViewById(R.id.use_system_default_radiobutton);
		m_oMicAndSpeakersRadioButton=(RadioButton) findViewById(R.id.mic_n_speakers_radiobutton);
		m_oUseTelephoneRadioButton=(RadioButton) findViewById(R.id.use_telephone_radiobutton);
		m_oUseSystemDefaultTextView=(TextView) findViewById(R.id.use_system_default_textview);
		m_oMicAndSpeakersTextView=(TextView) findViewById(R.id.mic_n_speakers_textview);
		m_oUseTelephoneTextView=(TextView) findViewById(R.id.use_telephone_textview);

		// Bold face for the title, regular face for the three choice labels.
		m_oTitleTextView.setTypeface(custom_bold_font);
		m_oUseSystemDefaultTextView.setTypeface(custom_font);
		m_oMicAndSpeakersTextView.setTypeface(custom_font);
		m_oUseTelephoneTextView.setTypeface(custom_font);

		if(savedInstanceState!= null) {
			m_oBundle=savedInstanceState;
		}
	}

	@Override
	public void onStart() {
	    super.onStart();
	    // The title reuses the settings page's row label key, upper-cased in the device locale.
	    m_oTitleTextView.setText(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("AndroidGUI.PAudioSettingsDialog.InitializeLayout.DefaultAttendeeAudioMode").toUpperCase(Locale.getDefault()));
	    // Read on every start so the checked button matches the stored preference.
	    int iDefaultAttendeeAudioMode = PJoinMeetingDialog.GetVirtualGUI().getM_oGUIUserPreference().GetDefaultAttendeeAudioMode();
	    // For example, a stored 1 checks mic and speakers, while 0 or any unknown value checks
	    // system default. If that check changes the button, the listener then writes 0 in place of
	    // the unknown value.
	    if (iDefaultAttendeeAudioMode == DEFAULT_ATTENDEE_AUDIO_MODE_MIC_N_SPEAKERS) {
	    	m_oMicAndSpeakersRadioButton.setChecked(true);
	    }
	    else if (iDefaultAttendeeAudioMode == DEFAULT_ATTENDEE_AUDIO_MODE_USE_TELEPHONE) {
	    	m_oUseTelephoneRadioButton.setChecked(true);
	    }
	    else {
	    	m_oUseSystemDefaultRadioButton.setChecked(true);
	    }
	    // These label keys match the ones PAudioSettingsDialog uses for its summary, so the two
	    // pages show the same words.
	    m_oUseSystemDefaultTextView.setText(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.PVideoSettingDialog::FillVideoCodecComboBox.UseSystemDefault"));
	    m_oMicAndSpeakersTextView.setText(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("AndroidGUI.PDefaultAttendeeModeSelectionDialog.InitializeLayout.MicAndSpeakers"));
	    m_oUseTelephoneTextView.setText(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("AndroidGUI.PDefaultAttendeeModeSelectionDialog.InitializeLayout.UseTelephone"));
	}

	/**
	 * System back is ignored. Only the on-screen back button leaves this screen.
	 */
	@Override
    public void onBackPressed() {

    }
}
