/*
 * Screen where the user picks one of three video codec choices, stored straight into the user
 * preference object reached through PJoinMeetingDialog.GetVirtualGUI(). onCreate binds the views
 * through InitializeLayout and then attaches listeners. onStart reads the stored codec and checks
 * the matching radio button, so the screen opens on the saved choice. Each label forwards taps to
 * its radio button, and the group listener turns the checked button into a codec value. The only
 * exit is the on-screen back button, which opens the video settings screen and finishes this one.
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

public class PVideoOptimizationSelectionDialog extends Activity {

	private static Bundle m_oBundle;
	private RadioGroup m_oVideoOptimizationRadioGroup;
	private RadioButton m_oUseSystemDefaultRadioButton;
	private RadioButton m_oUseLeastCPURadioButton;
	private RadioButton m_oHaveBestImageQualityRadioButton;
	private TextView m_oTitleTextView;
	private TextView m_oUseSystemDefaultTextView;
	private TextView m_oUseLeastCPUTextView;
	private TextView m_oHaveBestImageQualityTextView;
	private Button m_oBackButton;
	
	@Override
	public void onSaveInstanceState (Bundle outState)
	{
	        super.onSaveInstanceState(outState);        	
	}
	
	@Override  
	protected void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    // If the launching intent carries a boolean extra EXIT set to true, the whole process ends
	    // here, before any layout or listener is set up.
	    if (getIntent().getBooleanExtra("EXIT", false)) {
	            finish();
	            System.exit(0);
	    }
	    SetFullScreenMode();
	    // Static, so it outlives this instance.
	    m_oBundle = savedInstanceState;
		setContentView(R.layout.p_video_optimization_selection_dialog);
		// This call must follow setContentView, because findViewById finds nothing before the
		// layout is inflated. It must also come before the listeners below, which use the fields
		// it fills.
		InitializeLayout(savedInstanceState);
		
		m_oBackButton.setOnClickListener(new View.OnClickListener() {

		    public void onClick(View v) {
		    	// A fresh settings screen is started and this one is finished. The settings screen
		    	// then rebuilds its codec summary from the stored preference in its own onStart.
		    	Intent oIntent= new Intent (PVideoOptimizationSelectionDialog.this,PVideoSettingsDialog.class); 
				startActivity(oIntent);
				overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
				finish();
		    }
		});
		
		m_oVideoOptimizationRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// The branch tests which button is checked and ignores checkedId. If no button is
				// checked, as after a clear, no preference is written.
				if (m_oUseSystemDefaultRadioButton.isChecked()) {
					PJoinMeetingDialog.GetVirtualGUI().getM_oGUIUserPreference().SetMyVideoCodec(MyVideoCodec.VIDEO_CODEC_DEFINED_BY_SERVER);
				}
				else if (m_oUseLeastCPURadioButton.isChecked()) {
					PJoinMeetingDialog.GetVirtualGUI().getM_oGUIUserPreference().SetMyVideoCodec(MyVideoCodec.VIDEO_CODEC_264);
				}
				else if (m_oHaveBestImageQualityRadioButton.isChecked()) {
					PJoinMeetingDialog.GetVirtualGUI().getM_oGUIUserPreference().SetMyVideoCodec(MyVideoCodec.VIDEO_CODEC_265);
				}
			}
			
		});
		
		m_oUseSystemDefaultTextView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Checking a button inside the group unchecks the others and fires the group
				// listener above, so tapping the label also stores the codec.
				m_oUseSystemDefaultRadioButton.setChecked(true);
			}
			
		});
		
		m_oUseLeastCPUTextView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				m_oUseLeastCPURadioButton.setChecked(true);
			}
			
		});
		
		m_oHaveBestImageQualityTextView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				m_oHaveBestImageQualityRadioButton.setChecked(true);
			}
			
		});
	}
	
	@Override
	protected void onResume() {
		    super.onResume();
	}

	public void SetFullScreenMode() {
		// Below API 16 only the window flag is set. From API 16 on, the system UI flags also hide
		// the status bar with a stable layout, and the action bar is hidden.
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
		
		// Orientation follows the device sensor, so the screen turns with the device.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR); 
		
		Typeface  custom_font = Typeface.createFromAsset(getAssets(),PUtility.GetFontPath());
		Typeface  custom_bold_font = Typeface.createFromAsset(getAssets(),PUtility.GetBoldFontPath());
		
		m_oTitleTextView=(TextView) findViewById(R.id.title_textview);
		m_oBackButton=(Button) findViewById(R.id.back_button);
		m_oVideoOptimizationRadioGroup=(RadioGroup) findViewById(R.id.video_optimization_radiogroup);
		m_oUseSystemDefaultRadioButton=(RadioButton) findViewById(R.id.use_system_default_radiobutton);
		m_oUseLeastCPURadioButton=(RadioButton) findViewById(R.id.use_least_cpu_radiobutton);
		m_oHaveBestImageQualityRadioButton=(RadioButton) findViewById(R.id.have_best_quality_image_radiobutton);
		m_oUseSystemDefaultTextView=(TextView) findViewById(R.id.use_system_default_textview);
		m_oUseLeastCPUTextView=(TextView) findViewById(R.id.use_least_cpu_textview);
		m_oHaveBestImageQualityTextView=(TextView) findViewById(R.id.have_best_quality_image_textview);
		
		m_oTitleTextView.setTypeface(custom_bold_font);
		m_oUseSystemDefaultTextView.setTypeface(custom_font);
		m_oUseLeastCPUTextView.setTypeface(custom_font);
		m_oHaveBestImageQualityTextView.setTypeface(custom_font);
		
		if(savedInstanceState!= null) {
			m_oBundle=savedInstanceState;
		}
	}
	
	@Override
	public void onStart() {
	    super.onStart();
	    m_oTitleTextView.setText(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.PGeneralSettingDialog::OnInitDialog.Optimization").toUpperCase(Locale.getDefault()));
	    // Checking a button here fires the group listener whenever the checked button changes, and
	    // the listener writes back the same codec that was just read. A stored value that matches
	    // none of the three leaves every button unchecked.
	    MyVideoCodec oSelectedMyVideoCodec= PJoinMeetingDialog.GetVirtualGUI().getM_oGUIUserPreference().GetMyVideoCodec();
	    if (oSelectedMyVideoCodec== MyVideoCodec.VIDEO_CODEC_DEFINED_BY_SERVER) {
	    	m_oUseSystemDefaultRadioButton.setChecked(true);
	    }
	    else if (oSelectedMyVideoCodec == MyVideoCodec.VIDEO_CODEC_264)
	    {
	    	m_oUseLeastCPURadioButton.setChecked(true);
	    }
	    else if (oSelectedMyVideoCodec==MyVideoCodec.VIDEO_CODEC_265)
	    {
	    	m_oHaveBestImageQualityRadioButton.setChecked(true);
	    }
	    m_oUseSystemDefaultTextView.setText(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.PVideoSettingDialog::FillVideoCodecComboBox.UseSystemDefault"));
	    m_oUseLeastCPUTextView.setText(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.PVideoSettingDialog::FillVideoCodecComboBox.UseLeastCPU"));
	    m_oHaveBestImageQualityTextView.setText(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.PVideoSettingDialog::FillVideoCodecComboBox.HaveBestImageQuality"));
	    
	}
	
	/**
	 * Left empty so the hardware back key does nothing; the on-screen back button is the only way
	 * out.
	 */
	@Override
    public void onBackPressed() {
       
    }
		
}
