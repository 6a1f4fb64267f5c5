/*
 * Video settings screen showing the chosen codec as a summary line, plus two check boxes: one
 * mirrors the user's own camera image and one uses maximum video resolution. onCreate binds the
 * views through InitializeLayout and attaches listeners that write each change at once. The mirror
 * flag goes to the user preference object and the resolution flag to the system object, both
 * reached through PJoinMeetingDialog.GetVirtualGUI(). onStart fills the translated labels and sets
 * each control from the stored values, so every visit shows the current state. Three views open
 * the codec selection screen and the back button opens PSettingsDialog; each path finishes this
 * screen.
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

public class PVideoSettingsDialog extends Activity {

	private static Bundle m_oBundle;
	private TextView m_oTitleTextView;
	private TextView m_oVideoOptimizationTextView;
	private TextView m_oSelectedVideoOptimizationTextView;
	private TextView m_oDisplayMyWebcamInMirrorImageTextView;
	private TextView m_oUseMaxVideoResolutionTextView;
	private Button m_oBackButton;
	private CheckBox m_oDisplayMyWebcamInMirrorImageCheckBox;
	private CheckBox m_oUseMaxVideoResolutionCheckBox;
	private LinearLayout m_oVideoOptimizationLinearLayout;
	private Button m_oVideoOptimizationRightButton;
	
	@Override
	public void onSaveInstanceState (Bundle outState)
	{
	        super.onSaveInstanceState(outState);        	
	}
	
	@Override  
	protected void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    // An intent with the boolean extra EXIT set to true ends the process here, so no layout is
	    // built and no listener is attached.
	    if (getIntent().getBooleanExtra("EXIT", false)) {
	            finish();
	            System.exit(0);
	    }
	    SetFullScreenMode();
	    // Static, so it outlives this instance.
	    m_oBundle = savedInstanceState;
		setContentView(R.layout.p_video_settings_dialog);
		InitializeLayout(savedInstanceState);
		
		// Passes the new box state straight through, so after a tap the stored mirror flag equals
		// the box.
		m_oDisplayMyWebcamInMirrorImageCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (isChecked){
					PJoinMeetingDialog.GetVirtualGUI().getM_oGUIUserPreference().SetMyCameraInMirrorImage(true);
				}
				else {
					PJoinMeetingDialog.GetVirtualGUI().getM_oGUIUserPreference().SetMyCameraInMirrorImage(false);
				}
			}
		
		});
		
		// Unlike the mirror flag, this flag lives in the system object from getM_oGUISystem, not
		// in the user preference.
		m_oUseMaxVideoResolutionCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (isChecked) {
					PJoinMeetingDialog.GetVirtualGUI().getM_oGUISystem().SetUseMaxResolutionVideo(true);
				}
				else {
					PJoinMeetingDialog.GetVirtualGUI().getM_oGUISystem().SetUseMaxResolutionVideo(false);
				}
			}
			
		});
		
		// The summary text, the row layout around it and the arrow button all open the same
		// selection screen. Because this screen finishes, the selection screen's back button
		// creates a fresh instance that rereads the stored codec.
		m_oSelectedVideoOptimizationTextView.setOnClickListener(new View.OnClickListener() {

		    public void onClick(View v) {
		    	Intent oIntent= new Intent (PVideoSettingsDialog.this,PVideoOptimizationSelectionDialog.class); 
				startActivity(oIntent);
				overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
				finish();
		    }
		    
		});
		
		m_oVideoOptimizationLinearLayout.setOnClickListener(new View.OnClickListener() {

		    public void onClick(View v) {
		    	Intent oIntent= new Intent (PVideoSettingsDialog.this,PVideoOptimizationSelectionDialog.class); 
				startActivity(oIntent);
				overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
				finish();
		    }
		    
		});
		
		m_oVideoOptimizationRightButton.setOnClickListener(new View.OnClickListener() {

		    public void onClick(View v) {
		    	Intent oIntent= new Intent (PVideoSettingsDialog.this,PVideoOptimizationSelectionDialog.class); 
				startActivity(oIntent);
				overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
				finish();
		    }
		    
		});
		
		m_oBackButton.setOnClickListener(new View.OnClickListener() {

		    public void onClick(View v) {
		    	Intent oIntent= new Intent (PVideoSettingsDialog.this,PSettingsDialog.class); 
				startActivity(oIntent);
				overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
				finish();
		    }
		    
		});
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}	

	@Override
	protected void onPause() {
	        super.onPause();
	}
	
	public void SetFullScreenMode() {
		// Below API 16 only the full-screen window flag is set. From API 16 on, the system UI
		// flags also hide the status bar with a stable layout, and the action bar is hidden.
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
	
	/**
	 * Must run after setContentView in onCreate. Every field it fills is used by the listeners
	 * attached right after it and by onStart.
	 */
	public void InitializeLayout(Bundle savedInstanceState) {
		
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR); 
		
		Typeface  custom_font = Typeface.createFromAsset(getAssets(),PUtility.GetFontPath());
		Typeface  custom_bold_font = Typeface.createFromAsset(getAssets(),PUtility.GetBoldFontPath());
		
		m_oTitleTextView=(TextView) findViewById(R.id.title_textview);
		m_oBackButton=(Button) findViewById(R.id.back_button);
		m_oVideoOptimizationTextView=(TextView) findViewById(R.id.textview_video_optimization);
		m_oSelectedVideoOptimizationTextView=(TextView) findViewById(R.id.textview_selected_video_optimization);
		m_oVideoOptimizationLinearLayout=(LinearLayout) findViewById(R.id.selected_video_optimization_layout);
		m_oVideoOptimizationRightButton=(Button) findViewById(R.id.selected_video_optimization_button);
		m_oDisplayMyWebcamInMirrorImageTextView=(TextView) findViewById(R.id.textview_webcam_in_mirror_image);
		m_oDisplayMyWebcamInMirrorImageCheckBox=(CheckBox) findViewById(R.id.webcam_in_mirror_image_checkbox);
		m_oUseMaxVideoResolutionTextView=(TextView) findViewById(R.id.textview_use_max_video_resolution);
		m_oUseMaxVideoResolutionCheckBox=(CheckBox) findViewById(R.id.use_max_video_resolution_checkbox);
		
		m_oTitleTextView.setTypeface(custom_bold_font);
		// The section heading uses the bold face like the title; the row labels use the regular
		// face.
		m_oVideoOptimizationTextView.setTypeface(custom_bold_font);
		m_oSelectedVideoOptimizationTextView.setTypeface(custom_font);
		m_oDisplayMyWebcamInMirrorImageTextView.setTypeface(custom_font);
		m_oUseMaxVideoResolutionTextView.setTypeface(custom_font);
		
		if(savedInstanceState!= null) {
			m_oBundle=savedInstanceState;
		}
	}
	
	@Override
	public void onStart() {
	    super.onStart();
	    m_oTitleTextView.setText(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.PVideoSettingDialog::OnInitDialog.Video").toUpperCase(Locale.getDefault()));
	    m_oVideoOptimizationTextView.setText(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.PGeneralSettingDialog::OnInitDialog.Optimization"));
	    m_oDisplayMyWebcamInMirrorImageTextView.setText(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.PVideoSettingDialog::OnInitDialog.CameraInMirrorImage"));
	    m_oUseMaxVideoResolutionTextView.setText(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("iOSGUI.PSwitchButtonTableCell::UpdatePreferenceSettings"));
	    // Maps the stored codec to the same translated label the selection screen uses. A value
	    // that matches none of the three leaves the text from the layout in place.
	    MyVideoCodec oSelectedMyVideoCodec= PJoinMeetingDialog.GetVirtualGUI().getM_oGUIUserPreference().GetMyVideoCodec();
	    if (oSelectedMyVideoCodec== MyVideoCodec.VIDEO_CODEC_DEFINED_BY_SERVER) {
	    	m_oSelectedVideoOptimizationTextView.setText(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.PVideoSettingDialog::FillVideoCodecComboBox.UseSystemDefault"));
	    }
	    else if (oSelectedMyVideoCodec == MyVideoCodec.VIDEO_CODEC_264)
	    {
	    	m_oSelectedVideoOptimizationTextView.setText(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.PVideoSettingDialog::FillVideoCodecComboBox.UseLeastCPU"));
	    }
	    else if (oSelectedMyVideoCodec==MyVideoCodec.VIDEO_CODEC_265)
	    {
	    	m_oSelectedVideoOptimizationTextView.setText(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.PVideoSettingDialog::FillVideoCodecComboBox.HaveBestImageQuality"));
	    }
	    
	    // setChecked notifies the listener only when the state actually changes, and the listener
	    // then writes back the value just read. Loading the screen therefore leaves both stored
	    // flags as they were.
	    if (PJoinMeetingDialog.GetVirtualGUI().getM_oGUIUserPreference().GetMyCameraInMirrorImage())  {
	    	m_oDisplayMyWebcamInMirrorImageCheckBox.setChecked(true);
	    }
	    else {
	    	m_oDisplayMyWebcamInMirrorImageCheckBox.setChecked(false);
	    }
	    if (PJoinMeetingDialog.GetVirtualGUI().getM_oGUISystem().GetUseMaxResolutionVideo()) {
	    	m_oUseMaxVideoResolutionCheckBox.setChecked(true);
	    }
	    else {
	    	m_oUseMaxVideoResolutionCheckBox.setChecked(false);
	    }
	}
	
	/**
	 * The empty body disables the hardware back key; the on-screen back button is the exit.
	 */
	@Override
    public void onBackPressed() {
       
    };
		
}
