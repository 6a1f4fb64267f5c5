package com.alvarix.turbomeeting;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

/**
 * About screen that shows the app version and build. It also pops up server alert messages while
 * it is in the foreground.
 */
public class PAboutDialog extends Activity implements MessageEvent {

	/*
	 * Public data member section
	 */
	public static boolean	m_bIsCurrentActivityRunning	= false;	// Used to determine the activity state (if it is in runnin mode or not)
	public static EventNotifier m_oEventNotifier;					// Event handler used to notify all events

	/*
	 * Private data member section
	 */
	private Button		m_oBackButton;								// Button back
	private TextView	m_oTitleTextView;							// Title textfield
	private TextView	m_oBuildTextView;							// Build textfield
	private static Bundle m_oBundle;								// Bundle object passed by saved instance state
	
	/**
	 * Constructor
	 */
	public PAboutDialog()
	{
		// The notifier is static, so each new instance replaces it and only the most recently
		// constructed activity is reachable through it.
		m_oEventNotifier	= new EventNotifier(this);
	}
	
	@Override
	public void onSaveInstanceState(Bundle outState) 
	{
		super.onSaveInstanceState(outState);
	}
	
	/* (non-Javadoc)
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		// An EXIT extra ends the whole process. System.exit does not return, so setup below never
		// runs in that case.
		if(this.getIntent().getBooleanExtra("EXIT",false)){
			this.finish();
			System.exit(0);
		}
		// Set this activity in full screen mode
		SetFullScreenMode();
		// Kept before InitializeLayout, which only overwrites m_oBundle with the same value when
		// it is non-null.
		m_oBundle = savedInstanceState;
		
		setContentView(R.layout.p_about_dialog);
		InitializeLayout(savedInstanceState);

		// Set up the listener for back button
		m_oBackButton.setOnClickListener
		(
				new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{							
						// Back to the general settings GUI
						Intent	oIntent	= new Intent(PAboutDialog.this,PGeneralSettingsDialog.class);
						startActivity(oIntent);
						
						// Slide transition effect
						overridePendingTransition( R.anim.right_slide_in, R.anim.right_slide_out);
						// Close this activity
						finish();
					}
				}
		);
		
		/*
		 * On every start or restart of the activity, set the is current activity running
		 * pointer to true.  All other threads, notification should be held off when this
		 * variable is false.
		 */
		m_bIsCurrentActivityRunning	= true;
	}
	
	/**
	 * Method to show alert message
	 */
	public void ShowAlertMessage()
	{
		// The message may carry <HEADER>…</HEADER> and <CONTENT>…</CONTENT> parts. With both tags,
		// "<HEADER>Hi</HEADER><CONTENT>Body</CONTENT>" gives header "Hi" and content "Body".
		String sContent	= PJoinMeetingDialog.GetPhysicalGUI().getM_sAlertMessage();		
    	// Without a <HEADER> tag, the header stays the full raw message, because it is copied
    	// before the content is narrowed.
    	String sHeader	= sContent;
    	
    	if (sContent.contains("<HEADER>"))
    	{
    		// 8 is the length of "<HEADER>". The last tag pair in the message wins.
    		sHeader	= sContent.substring(sContent.lastIndexOf("<HEADER>") + 8,sContent.lastIndexOf("</HEADER>"));		
    	}
    	if (sContent.contains("<CONTENT>"))
    	{
    		// 9 is the length of "<CONTENT>".
    		sContent	= sContent.substring(sContent.lastIndexOf("<CONTENT>") + 9,sContent.lastIndexOf("</CONTENT>"));
    	}
		LayoutInflater 	oInflater 	= LayoutInflater.from(this);
		View 			oLayout  	= oInflater.inflate
							(
								R.layout.p_toast_message
								, 	(ViewGroup)findViewById(R.id.toast_layout_root)
							);
		TextView oHeaderTextView = (TextView) oLayout.findViewById(R.id.header);
		// An empty header hides the header view, so only the content line shows.
		if (sHeader.length() > 0)
		{
			oHeaderTextView.setVisibility(View.VISIBLE);	
			oHeaderTextView.setText(sHeader);
		}
		else
		{
			oHeaderTextView.setVisibility(View.GONE);
		}
		TextView oTextView = (TextView) oLayout.findViewById(R.id.text);	
		oTextView.setText(sContent);
		Toast oToast = new Toast(getApplicationContext());
		oToast.setGravity
		(
			Gravity.CENTER_VERTICAL
			, 	0
			, 	0
		);		
		oToast.setDuration(Toast.LENGTH_LONG);
		oToast.setView(oLayout);
	    oToast.show();
	}
	
	/* (non-Javadoc)
	 * @see android.app.Activity#onResume()
	 */
	@Override
	protected void onResume() 
	{	
		super.onResume();
		/*
		 * On every start or restart of the activity, set the is current activity running
		 * pointer to true.  All other threads, notification should be held off when this
		 * variable is false.
		 */
		m_bIsCurrentActivityRunning	= true;
	}

	/* (non-Javadoc)
	 * @see android.app.Activity#onPause()
	 */
	@Override
	protected void onPause() 
	{
		super.onPause();
		/*
		 * On pause of the activity, set the is current activity running
		 * pointer to false.  All other threads, notification should be held off when this
		 * variable is false.
		 */
		m_bIsCurrentActivityRunning	= false;
	}

	/**
	 * Method to set the current screen in full screen mode
	 */
	public void SetFullScreenMode()
	{
		// Below API 16 the SYSTEM_UI_FLAG_* fullscreen flags are unavailable, so only the window
		// flag is used.
		if(android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.JELLY_BEAN){
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
					WindowManager.LayoutParams.FLAG_FULLSCREEN);    
		}
		else{
			getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_FULLSCREEN);			
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,  
					WindowManager.LayoutParams.FLAG_FULLSCREEN);
			// Assumes the theme provides an action bar. getActionBar() returns null otherwise.
			ActionBar actionBar = getActionBar();
	        actionBar.hide();	
		}
	}
	
	/**
	 * Initialize the layout objects in this class 
	 * @param savedInstanceState saved Bundle from previous save instance state created
	 */
	public void InitializeLayout(Bundle savedInstanceState)
	{
		// Let the orientation sensor decide the screen orientation
		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR );
		
		// Get font path
		Typeface					custom_bold_font 					= Typeface.createFromAsset(getAssets(),PUtility.GetBoldFontPath());
		m_oTitleTextView												= (TextView)findViewById(R.id.title_textview);	// Title textfield		
		m_oBuildTextView												= (TextView)findViewById(R.id.build_textview);	// Build textfield
		m_oBackButton													= (Button)findViewById(R.id.back_button);		// Initialize back button
		m_oTitleTextView.setTypeface(custom_bold_font);
		m_oBackButton.setBackgroundResource(R.drawable.back);
		
		// Get version name and code from the package info
		try 
		{
			// If the package lookup throws, the empty catch leaves the build text as set in the
			// layout.
			String versionName	= this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionName;
		    int versionCode		= this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionCode;
		    m_oBuildTextView.setText("Version: "+versionName+", Build: "+versionCode);
		}		
		catch (Exception e) 
		{
			
		}

		if(savedInstanceState!=null){
			m_oBundle = savedInstanceState;
		}		
	}

	@Override
	public void onStart()
	{
		super.onStart();
	}
	
	/**
	 * The system back key is ignored. Only the on-screen back button leaves, and it reopens
	 * PGeneralSettingsDialog explicitly.
	 */
	@Override
	public void onBackPressed() 
	{	
		// Do nothing so that the user is forced to go back with the back button only
	}

	/*
	 * Interface from Message Event handler class
	 * @see com.alvarix.turbomeeting.MessageEvent#MessageEvent(int)
	 */
	@Override
	public void MessageEvent(int iMessage)
	{		
		// Only When this current activity is running, can this service be executed
		if(m_bIsCurrentActivityRunning)
		{
			// Only code 5077 shows the alert. Every code is dropped while the activity is paused.
			switch (iMessage)
			{	
				case 5077:
				{				
					ShowAlertMessage();
					break;
				}
			default:
			}
		}
	}		
}
