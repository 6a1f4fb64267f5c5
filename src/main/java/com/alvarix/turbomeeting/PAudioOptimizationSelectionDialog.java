/*
 * Full-screen settings page offering two radio choices for desktop sharing optimization: fastest
 * speed or least bandwidth. onCreate builds the views and attaches the listeners. onStart then
 * loads the labels and checks the button matching the stored preference, which already fires the
 * group listener. The group listener writes the choice to the user preference, while tapping a
 * label only checks its radio button. The on-screen back button replaces this page with the
 * desktop sharing settings page.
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
 * Screen for picking the desktop sharing optimization. Each selection is written straight to the
 * user preference; there is no confirm step.
 */
public class PAudioOptimizationSelectionDialog extends Activity {

	/**
	 * Values stored by GUIUserPreference.SetDesktopSharingOptimization.
	 */
	public static final int OPTIMIZATION_FASTEST_SPEED = 0;
	public static final int OPTIMIZATION_LEAST_BANDWIDTH = 1;

	/**
	 * Static, so it outlives each instance and is shared between them. onCreate overwrites it with
	 * the incoming state, which is null on a first launch.
	 */
	private static Bundle m_oBundle;
	private RadioGroup m_oOptimizationRadioGroup;
	private RadioButton m_oFastestSpeedRadioButton;
	private RadioButton m_oLeastBandwidthRadioButton;
	private TextView m_oTitleTextView;
	private TextView m_oFastestSpeedTextView;
	private TextView m_oLeastBandwidthTextView;
	private Button m_oBackButton;

	/**
	 * Adds nothing to the saved state, because onStart rebuilds the checked button from the stored
	 * preference.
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
	    // Runs only when there is no EXIT extra, because System.exit above does not return.
	    SetFullScreenMode();
	    m_oBundle = savedInstanceState;
		setContentView(R.layout.p_audio_optimization_selection_dialog);
		// Must follow setContentView, since it looks up the views, and must come before the
		// listener setup below, which uses the fields it fills.
		InitializeLayout(savedInstanceState);

		m_oBackButton.setOnClickListener(new View.OnClickListener() {

		    public void onClick(View v) {
		    	// Starts a new settings page instead of returning to an earlier one; finish() then
		    	// drops this page from the back stack.
		    	Intent oIntent= new Intent (PAudioOptimizationSelectionDialog.this,PDesktopSharingSettingsDialog.class);
				startActivity(oIntent);
				// Called right after startActivity so the slide animations apply to this switch.
				overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
				finish();
		    }
		});

		// Also fires when onStart restores the stored value; the same value is then written back.
		m_oOptimizationRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// Reads the buttons rather than checkedId; if neither button is checked, nothing
				// is written.
				if (m_oFastestSpeedRadioButton.isChecked()) {
					PJoinMeetingDialog.GetVirtualGUI().getM_oGUIUserPreference().SetDesktopSharingOptimization(OPTIMIZATION_FASTEST_SPEED);
				}
				else if (m_oLeastBandwidthRadioButton.isChecked()) {
					PJoinMeetingDialog.GetVirtualGUI().getM_oGUIUserPreference().SetDesktopSharingOptimization(OPTIMIZATION_LEAST_BANDWIDTH);
				}
			}

		});

		// Tapping a label checks its radio button, which then goes through the group listener.
		m_oFastestSpeedTextView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				m_oFastestSpeedRadioButton.setChecked(true);
			}

		});

		m_oLeastBandwidthTextView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				m_oLeastBandwidthRadioButton.setChecked(true);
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
		   // Requires the activity's theme to provide an action bar for hide() to act on.
		   ActionBar actionBar = getActionBar();
		   actionBar.hide();
		}
    }

	public void InitializeLayout(Bundle savedInstanceState) {

		// Rotating with the sensor recreates the activity, so onCreate runs again with a saved
		// state bundle.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);

		Typeface  custom_font = Typeface.createFromAsset(getAssets(),PUtility.GetFontPath());
		Typeface  custom_bold_font = Typeface.createFromAsset(getAssets(),PUtility.GetBoldFontPath());

		m_oTitleTextView=(TextView) findViewById(R.id.title_textview);
		m_oBackButton=(Button) findViewById(R.id.back_button);
		m_oOptimizationRadioGroup=(RadioGroup) findViewById(R.id.optimization_radiogroup);
		m_oFastestSpeedRadioButton=(RadioButton) findViewById(R.id.fastest_speed_radiobutton);
		m_oLeastBandwidthRadioButton=(RadioButton) findViewById(R.id.least_bandwidth_radiobutton);
		m_oFastestSpeedTextView=(TextView) findViewById(R.id.fastest_speed_textview);
		m_oLeastBandwidthTextView=(TextView) findViewById(R.id.least_bandwidth_textview);

		m_oTitleTextView.setTypeface(custom_bold_font);
		m_oFastestSpeedTextView.setTypeface(custom_font);
		m_oLeastBandwidthTextView.setTypeface(custom_font);

		if(savedInstanceState!= null) {
			m_oBundle=savedInstanceState;
		}
	}

	@Override
	public void onStart() {
	    super.onStart();
	    // Texts are set in onStart rather than InitializeLayout, so they are reloaded from the
	    // translation table each time the page becomes visible. The title is upper-cased in the
	    // device locale.
	    m_oTitleTextView.setText(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("AndroidGUI.PDesktopSharingSettingsDialog.InitializeLayout.Optimization").toUpperCase(Locale.getDefault()));
	    // Read on every start so the checked button matches the stored preference.
	    if (PJoinMeetingDialog.GetVirtualGUI().getM_oGUIUserPreference().GetDesktopSharingOptimization() == OPTIMIZATION_LEAST_BANDWIDTH) {
	    	m_oLeastBandwidthRadioButton.setChecked(true);
	    }
	    else {
	    	// Any stored value other than 1, including an unknown one, shows as fastest speed.
	    	m_oFastestSpeedRadioButton.setChecked(true);
	    }
	    m_oFastestSpeedTextView.setText(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("AndroidGUI.PAudioOptimizationSelectionDialog.InitializeLayout.FastestSpeed"));
	    m_oLeastBandwidthTextView.setText(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("AndroidGUI.PAudioOptimizationSelectionDialog.InitializeLayout.LeastBandwidth"));
	}

	/**
	 * System back is ignored. Only the on-screen back button leaves this screen.
	 */
	@Override
    public void onBackPressed() {

    }
}
