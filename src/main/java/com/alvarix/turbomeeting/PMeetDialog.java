package com.alvarix.turbomeeting;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupMenu;
import android.widget.PopupMenu.OnMenuItemClickListener;
import android.widget.TextView;

import java.util.Locale;

//////////////////////////////////////////////////////////////////////////////////////////////////////////

/**
* Class PMeetDialog is the main meeting menu. This dialog class allows the 
* user to perform four options. Join Meeting: to redirect to PSignedJoinMeetingDialog.
* Host Meeting: to redirect to PHostMeetingDialog. Active Meeting: to redirect to PActiveMeetingDialog. 
* Schedule Meeting: to redirect to PScheduledMeetingDialog.
* 
*/

@SuppressLint("InlinedApi")
public class PMeetDialog extends Activity implements OnMenuItemClickListener
{
	// Constants
	private static final int POPUP_MENU_SIGN_OUT = 1;
	private static final int POPUP_MENU_EXIT = 2;

	// Layout Variables
	private TextView m_oTitleTextView;
	/**
	 * Static, so it is shared by every instance and outlives a single activity; the most recent
	 * onCreate or InitializeLayout call wins.
	 */
	private static Bundle m_oBundle;
	
	private Button m_oBackButton;
	private Button m_oJoinMeetingButton;
	private Button m_oHostMeetingButton;
	private Button m_oActiveMeetingButton;
	private Button m_oBottomMeetButton;
	private Button m_oBottomScheduleButton;
	private Button m_oBottomSettingsButton;
	
	private PopupMenu m_oOptionPopupMenu;

	
	//////////////////////////////////////////////////////////////////////////////////////////////////////////
	
	/**
	 * Overridden function which makes it possible for the activity to save state persistent data. 
	 * 
	 * @param a_oBundle Bundle which contains the state data.
	 */
	@Override
	public void onSaveInstanceState(Bundle a_oBundle)
	{
	    super.onSaveInstanceState(a_oBundle);
	}
	
	//////////////////////////////////////////////////////////////////////////////////////////////////////////

	
	/**
	 * This function is called on creation of the activity and here the layout is inflated/initialized. 
	 * 
	 * @param a_oBundle Instance which is passed to the function by android which may contain the data required in case of state persistence.
	 */
	@SuppressLint({ "InflateParams", "CutPasteId" })
	@Override
	protected void onCreate(final Bundle a_oBundle)
	{
		super.onCreate(a_oBundle);
		
		// This assignment is unconditional, so a fresh start (null) drops a bundle kept from an
		// earlier instance.
		m_oBundle = a_oBundle;
		
		SetFullScreenMode();
		setContentView(R.layout.p_meet_dialog);
		
		// Must follow setContentView, because the view lookups return null before the layout is
		// set. Must precede the listener setup below, which uses the buttons it assigns.
		InitializeLayout(a_oBundle);
		
		// The popup is anchored to the back button, so that button opens Sign out / Exit instead
		// of navigating back.
		m_oOptionPopupMenu = new PopupMenu(this, this.findViewById(R.id.back_button));
		m_oOptionPopupMenu.setOnMenuItemClickListener(this);
		// Requires PJoinMeetingDialog.m_oPhysicalGUI to be set before this activity is created.
		m_oOptionPopupMenu.getMenu().add(0, POPUP_MENU_SIGN_OUT, 0, PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.IDD_HEADMENU_DIALOG.IDC_SIGN_OUT"));
		m_oOptionPopupMenu.getMenu().add(0, POPUP_MENU_EXIT, 0, PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.BUTTON.EXIT"));
		
		m_oBottomScheduleButton.setOnClickListener(new View.OnClickListener() 
		{	
			public void onClick(View v) 
			{			
				Intent oIntent = new Intent(PMeetDialog.this, PScheduledMeetingDialog.class);
				startActivity(oIntent);
				// overridePendingTransition only affects the transition started by the
				// startActivity call just before it.
				overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
				// Each navigation finishes this activity. It does not stay on the back stack, and
				// onBackPressed is empty as well.
				finish();
			}	
		});//setOnClickListener
		
		m_oBottomSettingsButton.setOnClickListener(new View.OnClickListener() 
		{	
			public void onClick(View v) 
			{			
				Intent oIntent = new Intent(PMeetDialog.this, PSettingsDialog.class);
				startActivity(oIntent);
				// Setting this after startActivity still works, because the new activity is not
				// created until this click handler returns.
				PSettingsDialog.SetDialogOnBackButton(3);
				overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
				finish();
			}	
		});//setOnClickListener
		
		m_oBackButton.setOnClickListener(new View.OnClickListener() 
		{	
			public void onClick(View v) 
			{			
				m_oOptionPopupMenu.show();
			}	
		});//setOnClickListener
		
		
		
		m_oJoinMeetingButton.setOnClickListener(new View.OnClickListener() 
		{	
			public void onClick(View v) 
			{			
				Intent oIntent = new Intent(PMeetDialog.this, PSignedJoinMeetingDialog.class);
				startActivity(oIntent);
				// Clears any meeting id left in the static field, so the join screen opens empty.
				PSignedJoinMeetingDialog.SetMeetingId("");
				overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
				finish();
			}	
		});//setOnClickListener
		
		
		m_oHostMeetingButton.setOnClickListener(new View.OnClickListener() 
		{	
			public void onClick(View v) 
			{			
				Intent oIntent = new Intent(PMeetDialog.this, PHostMeetingDialog.class);
				startActivity(oIntent);
				overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
				finish();
			}	
		});//setOnClickListener
		
		m_oActiveMeetingButton.setOnClickListener(new View.OnClickListener() 
		{	
			public void onClick(View v) 
			{			
				Intent oIntent = new Intent(PMeetDialog.this, PActiveMeetingDialog.class);
				startActivity(oIntent);
				overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
				finish();
			}	
		});//setOnClickListener
		
		
		
	}//onCreate
	
	//////////////////////////////////////////////////////////////////////////////////////////////////////////

	
	/**
	 * This function is responsible to turn on full screen so that no title bar are shown. 
	 * 
	 */
	@SuppressWarnings("deprecation")
	@SuppressLint("NewApi")
	public void SetFullScreenMode()
	{
		// The system UI visibility flags need API 16. Older versions only get the window flag.
		if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) //ye olde method
	    {
	        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
	            WindowManager.LayoutParams.FLAG_FULLSCREEN);
	    }
	    else // Jellybean and up, new hotness
	    {
	        //set visibility of the status bar to invisible
	        getWindow().getDecorView().setSystemUiVisibility(
	                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
	                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
	                | View.SYSTEM_UI_FLAG_FULLSCREEN
	                );

	        //set the actual FLAG so that the status bar is hidden
	        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
	                WindowManager.LayoutParams.FLAG_FULLSCREEN);

	        ActionBar actionBar = getActionBar();
	        // getActionBar returns null when the theme has no action bar, and this call would then
	        // throw.
	        actionBar.hide();
	        
	    }
	}//SetFullScreenMode
	
	//////////////////////////////////////////////////////////////////////////////////////////////////////////

	
	/**
	 * This function is responsible to initialize all of the user interface. 
	 * 
	 * @param a_oBundle Instance which is passed to the function by android which may contain the data required in case of state persistence.
	 */
	public void InitializeLayout(Bundle a_oBundle)
	{
		// Follows device rotation. Rotating recreates the activity, which goes through
		// onSaveInstanceState and onCreate.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
		
		Typeface custom_font = Typeface.createFromAsset(getAssets(), PUtility.GetFontPath());
		Typeface custom_bold_font = Typeface.createFromAsset(getAssets(), PUtility.GetBoldFontPath());
		
		
		m_oTitleTextView = (TextView)findViewById(R.id.title_textview);
		
		m_oBackButton = (Button)findViewById(R.id.back_button);
		m_oBottomMeetButton = (Button)findViewById(R.id.meet_button);
		m_oBottomScheduleButton = (Button)findViewById(R.id.schedule_button);
		m_oBottomSettingsButton = (Button)findViewById(R.id.settings_button);
		
		m_oJoinMeetingButton = (Button)findViewById(R.id.join_meeting_button);
		m_oHostMeetingButton = (Button)findViewById(R.id.host_meeting_button);
		m_oActiveMeetingButton = (Button)findViewById(R.id.active_meeting_button);
		
		m_oTitleTextView.setTypeface(custom_bold_font);
		m_oBottomMeetButton.setTypeface(custom_bold_font);
		m_oBottomScheduleButton.setTypeface(custom_bold_font);
		m_oBottomSettingsButton.setTypeface(custom_bold_font);
		
		m_oJoinMeetingButton.setTypeface(custom_font);
		m_oHostMeetingButton.setTypeface(custom_font);
		m_oActiveMeetingButton.setTypeface(custom_font);
		
		// A null bundle leaves the kept one unchanged.
		if( a_oBundle != null)
		{
			m_oBundle = a_oBundle;
		}
		
	}//InitializeLayout
	
	//////////////////////////////////////////////////////////////////////////////////////////////////////////

	
	/**
	 * @see android.app.Activity#onStart()
	 */
	@Override
	public void onStart()
	{
		super.onStart();
		
		// Change title text
		m_oTitleTextView.setText(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("AndroidGUI.PMeetDialog.InitializeLayout.Meet").toUpperCase(Locale.getDefault()));
		
		m_oJoinMeetingButton.setText("   "+PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.BUTTON.JOIN_MEETING").toUpperCase(Locale.getDefault()));
		m_oHostMeetingButton.setText("   "+PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CInitialMenuDialog::OnInitDailog.HostTooltip").toUpperCase(Locale.getDefault()));
		m_oActiveMeetingButton.setText("   "+PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.IDD_ACTIVEGIALOG.IDC_STATIC_ACTIVE_LIST_HEADING").toUpperCase(Locale.getDefault()));
		
		
		// Uses the same translation key as the title, so the title and the Meet tab always show
		// the same text.
		m_oBottomMeetButton.setText(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("AndroidGUI.PMeetDialog.InitializeLayout.Meet").toUpperCase(Locale.getDefault()));
		m_oBottomScheduleButton.setText(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.PLoginDialog::OnInitDialog.Schedule").toUpperCase(Locale.getDefault()));
		m_oBottomSettingsButton.setText(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("AndroidGUI.PSettingsDialog.InitializeLayout.Settings").toUpperCase(Locale.getDefault()));
	}//onStart


	//////////////////////////////////////////////////////////////////////////////////////////////////////////
	
	/**
	 * This function is overriden to make sure that user cannot escape the dialog by pressing the back button. 
	 * 
	 */
	@Override
	public void onBackPressed()
	{ 

	}//onBackPressed


	//////////////////////////////////////////////////////////////////////////////////////////////////////////

	/**
	 * This function is responsible to handle the menu option press such as Sign out and exit.
	 * 
	 * @param a_oMenuItem Menu item which is selected by the user.
	 */
	@Override
	public boolean onMenuItemClick(MenuItem a_oMenuItem)
	{
		switch(a_oMenuItem.getItemId())
		{
			case POPUP_MENU_SIGN_OUT:
			{
				Intent oIntent = new Intent(this, PLoginDialog.class);
				startActivity(oIntent);
				overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
				finish();
				
			}break;
			
			case POPUP_MENU_EXIT:
			{
				Intent oIntent = new Intent(this, PLoginDialog.class);
				// CLEAR_TOP finishes the activities above an existing PLoginDialog in this task.
				// The EXIT extra is passed for the login screen to read. No custom transition is
				// set here, unlike Sign out.
				oIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				oIntent.putExtra("EXIT", true);
				startActivity(oIntent);
				finish();
				
			}break;
			
			default:
			{
				
			}break;
				
		}//a_oMenuItem.getItemId()
		
		return false;
	}//onMenuItemClick

	//////////////////////////////////////////////////////////////////////////////////////////////////////////

}//Activity
