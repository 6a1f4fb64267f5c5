/*
 * Full-screen audio settings page with one summary row and one checkbox. The row shows the stored
 * default attendee audio mode as text. Tapping the row replaces this page with the selection page,
 * whose back button starts a new instance of this one. The checkbox writes the paid audio flag to
 * the audio object as soon as it changes. onStart reloads the texts, the mode summary and the
 * checkbox state, so it relies on onCreate having already found the views and attached the
 * listeners.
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
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;

/**
 * Audio settings screen. Shows the default attendee audio mode and toggles paid audio
 * conferencing.
 */
public class PAudioSettingsDialog extends Activity {

	/**
	 * Static and shared by all instances; onCreate sets it from the incoming state, which is null
	 * on a first launch.
	 */
	private static Bundle m_oBundle;
	private TextView m_oTitleTextView;
	private TextView m_oDefaultAttendeeAudioModeTextView;
	private TextView m_oSelectedDefaultAttendeeAudioModeTextView;
	private TextView m_oPaidAudioConferencingTextView;
	private Button m_oBackButton;
	private CheckBox m_oPaidAudioConferencingCheckBox;
	private LinearLayout m_oDefaultAttendeeAudioModeLinearLayout;
	private Button m_oDefaultAttendeeAudioModeRightButton;

	/**
	 * Saves nothing extra, since onStart rebuilds the page from the stored settings.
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
	    // Reached only when there is no EXIT extra, since System.exit does not return.
	    SetFullScreenMode();
	    m_oBundle = savedInstanceState;
		setContentView(R.layout.p_audio_settings_dialog);
		// Finds the views that the listeners below attach to, so it has to come after
		// setContentView and before the listener setup.
		InitializeLayout(savedInstanceState);

		m_oPaidAudioConferencingCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				// Writes on each change, with no confirm step.
				PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().SetPaidAudioEnabled(isChecked);
			}

		});

		// The label, the row and the arrow button all open the selection screen, whose back
		// button starts a fresh instance of this screen that shows the new choice.
		View.OnClickListener oSelectionListener = new View.OnClickListener() {

		    public void onClick(View v) {
		    	Intent oIntent= new Intent (PAudioSettingsDialog.this,PDefaultAttendeeModeSelectionDialog.class);
				// Because this page finishes, returning depends on the selection page's back
				// button; system back is ignored there as well.
				startActivity(oIntent);
				overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
				finish();
		    }
		};
		m_oSelectedDefaultAttendeeAudioModeTextView.setOnClickListener(oSelectionListener);
		m_oDefaultAttendeeAudioModeLinearLayout.setOnClickListener(oSelectionListener);
		m_oDefaultAttendeeAudioModeRightButton.setOnClickListener(oSelectionListener);

		m_oBackButton.setOnClickListener(new View.OnClickListener() {

		    public void onClick(View v) {
		    	// Leaves by starting a fresh main settings page and finishing this one, instead of
		    	// popping the back stack.
		    	Intent oIntent= new Intent (PAudioSettingsDialog.this,PSettingsDialog.class);
				startActivity(oIntent);
				overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
				finish();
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
		   // Needs a theme that supplies an action bar for hide() to work on.
		   ActionBar actionBar = getActionBar();
		   actionBar.hide();
		}
    }

	public void InitializeLayout(Bundle savedInstanceState) {

		// Sensor rotation recreates the activity, which runs onCreate and onStart again.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);

		Typeface  custom_font = Typeface.createFromAsset(getAssets(),PUtility.GetFontPath());
		Typeface  custom_bold_font = Typeface.createFromAsset(getAssets(),PUtility.GetBoldFontPath());

		m_oTitleTextView=(TextView) findViewById(R.id.title_textview);
		m_oBackButton=(Button) findViewById(R.id.back_button);
		m_oDefaultAttendeeAudioModeTextView=(TextView) findViewById(R.id.textview_default_attendee_audio_mode);
		m_oSelectedDefaultAttendeeAudioModeTextView=(TextView) findViewById(R.id.textview_selected_default_attendee_audio_mode);
		m_oDefaultAttendeeAudioModeLinearLayout=(LinearLayout) findViewById(R.id.selected_default_attendee_audio_mode_layout);
		m_oDefaultAttendeeAudioModeRightButton=(Button) findViewById(R.id.selected_default_attendee_audio_mode_button);
		m_oPaidAudioConferencingTextView=(TextView) findViewById(R.id.textview_paid_audio_conferencing);
		m_oPaidAudioConferencingCheckBox=(CheckBox) findViewById(R.id.paid_audio_conferencing_checkbox);

		m_oTitleTextView.setTypeface(custom_bold_font);
		// The section label uses the bold face; the selected mode and the checkbox label use the
		// regular one.
		m_oDefaultAttendeeAudioModeTextView.setTypeface(custom_bold_font);
		m_oSelectedDefaultAttendeeAudioModeTextView.setTypeface(custom_font);
		m_oPaidAudioConferencingTextView.setTypeface(custom_font);

		if(savedInstanceState!= null) {
			m_oBundle=savedInstanceState;
		}
	}

	@Override
	public void onStart() {
	    super.onStart();
	    // The title is upper-cased with the device locale, which changes the result in some
	    // languages, for example Turkish dotted and dotless i.
	    m_oTitleTextView.setText(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CScreenShare::OnInitDialog.AudioMode").toUpperCase(Locale.getDefault()));
	    m_oDefaultAttendeeAudioModeTextView.setText(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("AndroidGUI.PAudioSettingsDialog.InitializeLayout.DefaultAttendeeAudioMode"));
	    // Labels are loaded in onStart, so they are read again each time the page shows.
	    m_oPaidAudioConferencingTextView.setText(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("AndroidGUI.PAudioSettingsDialog.InitializeLayout.PaidAudioConferencing"));
	    // Re-read on every start because the selection screen changes it while this one is gone.
	    int iDefaultAttendeeAudioMode = PJoinMeetingDialog.GetVirtualGUI().getM_oGUIUserPreference().GetDefaultAttendeeAudioMode();
	    // For example, a stored 2 takes the telephone branch, while 0 or any value the selection
	    // page never writes falls through to the system default label. The keys match the
	    // selection page's own labels, so both pages show the same words.
	    if (iDefaultAttendeeAudioMode == PDefaultAttendeeModeSelectionDialog.DEFAULT_ATTENDEE_AUDIO_MODE_MIC_N_SPEAKERS) {
	    	m_oSelectedDefaultAttendeeAudioModeTextView.setText(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("AndroidGUI.PDefaultAttendeeModeSelectionDialog.InitializeLayout.MicAndSpeakers"));
	    }
	    else if (iDefaultAttendeeAudioMode == PDefaultAttendeeModeSelectionDialog.DEFAULT_ATTENDEE_AUDIO_MODE_USE_TELEPHONE) {
	    	m_oSelectedDefaultAttendeeAudioModeTextView.setText(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("AndroidGUI.PDefaultAttendeeModeSelectionDialog.InitializeLayout.UseTelephone"));
	    }
	    else {
	    	m_oSelectedDefaultAttendeeAudioModeTextView.setText(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.PVideoSettingDialog::FillVideoCodecComboBox.UseSystemDefault"));
	    }
	    // setChecked calls the listener only when the state changes, writing back the same value.
	    m_oPaidAudioConferencingCheckBox.setChecked(PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().GetPaidAudioEnabled());
	}

	/**
	 * System back is ignored. Only the on-screen back button leaves this screen.
	 */
	@Override
    public void onBackPressed() {

    }
}
