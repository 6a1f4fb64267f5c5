/*
 * Shows which desktop sharing optimization is chosen and links to the selection screen and back to
 * the main settings screen. onCreate builds the views and wires the clicks, while onStart fills
 * every text from translations and the current user preference, so the shown choice follows the
 * preference each time the screen becomes visible. Leaving always starts the next screen and
 * finishes this one, so each visit builds a new instance rather than returning to an old one.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;

/**
 * Desktop sharing settings screen. Shows whether desktop sharing is optimized for speed or for
 * bandwidth.
 */
public class PDesktopSharingSettingsDialog extends Activity {

	private static Bundle m_oBundle;
	private TextView m_oTitleTextView;
	private TextView m_oOptimizationTextView;
	private TextView m_oSelectedOptimizationTextView;
	private Button m_oBackButton;
	private LinearLayout m_oOptimizationLinearLayout;
	private Button m_oOptimizationRightButton;

	@Override
	public void onSaveInstanceState (Bundle outState)
	{
	        super.onSaveInstanceState(outState);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    // With EXIT set, the screen finishes and System.exit ends the process before any layout is
	    // built.
	    if (getIntent().getBooleanExtra("EXIT", false)) {
	            finish();
	            System.exit(0);
	    }
	    SetFullScreenMode();
	    m_oBundle = savedInstanceState;
		setContentView(R.layout.p_desktop_sharing_settings_dialog);
		InitializeLayout(savedInstanceState);

		// The label, the row and the arrow button all open the selection screen, whose back
		// button starts a fresh instance of this screen that shows the new choice.
		View.OnClickListener oSelectionListener = new View.OnClickListener() {

		    public void onClick(View v) {
		    	// The selection screen is opened with a slide animation, and this screen is
		    	// finished so no copy of it stays underneath.
		    	Intent oIntent= new Intent (PDesktopSharingSettingsDialog.this,PAudioOptimizationSelectionDialog.class);
				startActivity(oIntent);
				overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
				finish();
		    }
		};
		m_oSelectedOptimizationTextView.setOnClickListener(oSelectionListener);
		m_oOptimizationLinearLayout.setOnClickListener(oSelectionListener);
		m_oOptimizationRightButton.setOnClickListener(oSelectionListener);

		m_oBackButton.setOnClickListener(new View.OnClickListener() {

		    public void onClick(View v) {
		    	// The settings screen is started anew rather than returned to, and this one is
		    	// finished so it does not stay in the back stack.
		    	Intent oIntent= new Intent (PDesktopSharingSettingsDialog.this,PSettingsDialog.class);
				startActivity(oIntent);
				overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
				finish();
		    }
		});
	}

	/**
	 * Below Jelly Bean only the window fullscreen flag is set; from Jelly Bean on, system UI flags
	 * also lay the content out under the status bar with stable insets, and the action bar is
	 * hidden.
	 */
	public void SetFullScreenMode() {
		if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}else {
		   getWindow().getDecorView().setSystemUiVisibility( View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN
		                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
		   getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		   ActionBar actionBar = getActionBar();
		   actionBar.hide();
		}
    }

	public void InitializeLayout(Bundle savedInstanceState) {

		// SENSOR lets the screen follow the device's rotation, including the reversed
		// orientations.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);

		// The fonts are loaded from assets on each creation: bold for the title and heading,
		// regular for the chosen value.
		Typeface  custom_font = Typeface.createFromAsset(getAssets(),PUtility.GetFontPath());
		Typeface  custom_bold_font = Typeface.createFromAsset(getAssets(),PUtility.GetBoldFontPath());

		m_oTitleTextView=(TextView) findViewById(R.id.title_textview);
		m_oBackButton=(Button) findViewById(R.id.back_button);
		m_oOptimizationTextView=(TextView) findViewById(R.id.textview_optimization);
		m_oSelectedOptimizationTextView=(TextView) findViewById(R.id.textview_selected_optimization);
		m_oOptimizationLinearLayout=(LinearLayout) findViewById(R.id.optimization_layout);
		m_oOptimizationRightButton=(Button) findViewById(R.id.selected_optimization_button);

		m_oTitleTextView.setTypeface(custom_bold_font);
		m_oOptimizationTextView.setTypeface(custom_bold_font);
		m_oSelectedOptimizationTextView.setTypeface(custom_font);

		if(savedInstanceState!= null) {
			m_oBundle=savedInstanceState;
		}
	}

	@Override
	public void onStart() {
	    super.onStart();
	    // Texts are filled here rather than in InitializeLayout so they are set again on every
	    // start; the title is upper-cased in the device's default locale.
	    m_oTitleTextView.setText(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.PPreferenceDialog::UpdatePreferenceOptionList.DesktopSharing").toUpperCase(Locale.getDefault()));
	    m_oOptimizationTextView.setText(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("AndroidGUI.PDesktopSharingSettingsDialog.InitializeLayout.Optimization"));
	    // Re-read on every start because the selection screen changes it while this one is gone.
	    if (PJoinMeetingDialog.GetVirtualGUI().getM_oGUIUserPreference().GetDesktopSharingOptimization() == PAudioOptimizationSelectionDialog.OPTIMIZATION_LEAST_BANDWIDTH) {
	    	m_oSelectedOptimizationTextView.setText(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("AndroidGUI.PAudioOptimizationSelectionDialog.InitializeLayout.LeastBandwidth"));
	    }
	    else {
	    	// Any stored value other than least bandwidth, not only fastest speed, is shown as
	    	// Fastest Speed.
	    	m_oSelectedOptimizationTextView.setText(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("AndroidGUI.PAudioOptimizationSelectionDialog.InitializeLayout.FastestSpeed"));
	    }
	}

	/**
	 * The hardware back key does nothing, so this screen is left only through its own buttons.
	 */
	@Override
    public void onBackPressed() {

    }
}
