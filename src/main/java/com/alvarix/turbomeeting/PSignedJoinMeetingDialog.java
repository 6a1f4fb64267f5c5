package com.alvarix.turbomeeting;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.Locale;

public class PSignedJoinMeetingDialog extends Activity implements MessageEvent {
	
	/*----------------------------------------------------------------------------------------------
	Defines
	----------------------------------------------------------------------------------------------*/
	private static Bundle					 m_oBundle;
	// Flag to know if the activity is running or not.
	public static boolean						m_bIsCurrentActivityRunning = false;
	// Handlers for client-server communication
	public static EventNotifier					m_oEventNotifier;
    // Handler to the layout elements
	private LinearLayout						m_oMiddleLayout;
	private TextView 							m_oTitleTextView;
	private Button 								m_oBackButton;
	private ProgressBar 						m_oProgressBar;
	private TextView 							m_oAlertTextView;
	private EditText							m_oMeetingIDEditText;
	private EditText							m_oMeetingPasswordEditText;
	private EditText							m_oUserNameEditText;
	private EditText							m_oMeetingServerAddressEditText;
	private Button								m_oJoinMeetingButton;
	// Meeting id set from outside before launch
	private static String 						m_sStaticMeetingId;
	// Flag to know if the join button currently acts as cancel
	private boolean 							m_bDisplayedCancel = false;
	// Flag to know if it was launched from an active meeting
	private boolean 							m_bIsLaunchedFromActiveMeeting = false;
	// Virtual join meeting dialog
	private static VJoinMeetingDialog			m_oVJoinMeetingDialog;
	// Flag to know if attendee is already logged in
	protected static boolean					m_bIsLoggedIn = false;
	
	/**
	 * Constructor
	 */
	public PSignedJoinMeetingDialog() {
		// Each new instance replaces the static notifier, so the most recently created screen is
		// the one bound to it.
		m_oEventNotifier = new EventNotifier( this );
	}
	
    @Override
	public void onSaveInstanceState(Bundle outState) {
	    
		super.onSaveInstanceState(outState);
	}
    
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		// Set as soon as the screen is created; only the back arrow clears it.
		m_bIsLoggedIn = true;
		
        Intent oIntent = getIntent();
		
        // A launch carrying EXIT passes EXIT on to PMeetDialog and then ends the whole process
        // with System.exit, so nothing below runs in that case.
        if( oIntent.getBooleanExtra("EXIT", false) )
        {
			Intent oActivityIntent = new Intent(getApplicationContext(),PMeetDialog.class);
			// Clear activity stack
			oActivityIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			oActivityIntent.putExtra("EXIT", true);
			startActivity(oActivityIntent);
			PSignedJoinMeetingDialog.this.finish();
			System.exit(0);
        }
		
      //Set Full screen mode!
		SetFullScreenMode();
		
		m_oBundle = savedInstanceState;
		
		// The layout must be set before InitializeLayout looks up its views.
		setContentView(R.layout.p_signed_join_meeting_dialog);
		
		InitializeLayout(savedInstanceState);
		
		// The click listeners and the result handlers all use this instance, so it must be set
		// before any click can arrive.
		m_oVJoinMeetingDialog = PJoinMeetingDialog.GetVirtualGUI().getM_oVJoinMeetingDialog();

		oIntent = getIntent();
		
		// When true, the back arrow only closes this screen instead of also opening PMeetDialog.
		m_bIsLaunchedFromActiveMeeting = oIntent.getBooleanExtra("IsLaunchedFromActiveMeeting", false);
		
		
		
		// Set listeners for back arrow button on top of the screen
		m_oBackButton.setOnClickListener(new View.OnClickListener() { 
   		 
            @Override
            public void onClick(View v) {
         	   
         	   m_bIsLoggedIn = false;
         	   
         	   if( !m_bIsLaunchedFromActiveMeeting )
         	   {
 				   Intent oIntent = new Intent(PSignedJoinMeetingDialog.this, PMeetDialog.class);
 				   
 				   startActivity(oIntent);
 					//Set Activity transition animation
 				   overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
         	   }
 				   
 				
			   PSignedJoinMeetingDialog.this.finish();  
			           
            }

		});
		
		m_oMiddleLayout.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// Hide the keyboard
				    InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
				    imm.hideSoftInputFromWindow(m_oMiddleLayout.getWindowToken(), 0);
			}
		});
		
		// Set listener for join/cancel button
		m_oJoinMeetingButton.setOnClickListener(new View.OnClickListener() { 
   		 
            @Override
            public void onClick(View v) {
         	   
         	   // Action is join
         	   if(!m_bDisplayedCancel)
         	   {
         		   boolean bValid = ValidateLoginEntries();
         		   
         		   if( bValid )
         		   {
                 	   // Values are passed exactly as typed; only blankness has been checked, and
                 	   // the password may be empty.
                 	   m_oVJoinMeetingDialog.SetServerAddress(m_oMeetingServerAddressEditText.getText().toString());
     				   m_oVJoinMeetingDialog.SetMeetingId(m_oMeetingIDEditText.getText().toString());
     				   m_oVJoinMeetingDialog.SetMeetingPassword(m_oMeetingPasswordEditText.getText().toString());
     				   m_oVJoinMeetingDialog.SetAttendeeName(m_oUserNameEditText.getText().toString());
                	   //Change the text to Cancel and disable the fields
                	   m_oJoinMeetingButton.setText(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.BUTTON.CANCEL").toUpperCase(Locale.getDefault()));
                	   EnableDisableFields(false);
                	   
                	   // The button must already read Cancel and the flag be set, since from here
                	   // on the next press is treated as a cancel.
                	   m_oVJoinMeetingDialog.JoinMeeting();
 
         		   }
         		   
                

         	   }
         	   // Action is cancel
         	   else
         	   {
         		   m_oJoinMeetingButton.setText(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.BUTTON.JOIN_MEETING").toUpperCase(Locale.getDefault()));
            	   // Clears any meeting-not-started text left from the attempt.
            	   m_oAlertTextView.setText("");
            	   // Stop trying to connect
            	   m_oVJoinMeetingDialog.CancelJoinMeeting();
            	   EnableDisableFields(true);
         	   }
			           
            }

		});
		
		// Set focus on meeting id edittext
		if(m_sStaticMeetingId.isEmpty())
			showSoftKeyboard(m_oMeetingIDEditText);
		else // otherwise set the static meeting id
			m_oMeetingIDEditText.setText(m_sStaticMeetingId);
		
		// Fill meeting server address with previous data entry
		m_oMeetingServerAddressEditText.setText(PJoinMeetingDialog.GetPhysicalGUI().GetServerAddress());
		String sAttendeeName = PJoinMeetingDialog.GetPhysicalGUI().GetAttendeeName();

		if(sAttendeeName.length() == 0)
			// Fill with the device name in case of first login
			m_oUserNameEditText.setText(PUtility.getDeviceName());
		else
			// Fill with the previous data entry by user
			m_oUserNameEditText.setText(sAttendeeName);
		
		
		m_oMeetingIDEditText.addTextChangedListener(new TextWatcher() {
			
			// Only the first group gets a dash. Typing one character at index 3 turns "1234" into
			// "1234-". Deleting (count 0) or pasting several characters at once adds none. The
			// append fires this again with start 4, so it does not loop.
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Add the "-" between the 4 digit groups
				   if (start == 3 && count == 1) {
						   if (s.length() == 4) {
							   m_oMeetingIDEditText.append("-");
						   }
				   }
				
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				
			}
		});
		
		// Keep the soft keyboard hidden on start
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		
	}
	
	/**
	 * Must be called before this screen is created. onCreate reads the value to prefill the ID
	 * field, and an empty string means no preset.
	 */
	public static void SetMeetingId(String sMeetingId)
	{
		m_sStaticMeetingId = sMeetingId;
	}
	
	/**
	 * Checks the meeting ID, then the user name, then the server address. Whitespace only counts
	 * as blank. The first blank field gets its cursor moved to the start and stops the checks. The
	 * password is never required. On failure a non-cancelable alert is shown and false is
	 * returned.
	 */
	public boolean ValidateLoginEntries()
	{
		boolean bResult = true;
		Editable eMeetingId;
		Editable eUserName;
		Editable eMeetingServerAddress;
		boolean bServerAddressBlank = false;
		String sMeetingId;
		String sMeetingServerAddress;
		
		sMeetingId = m_oMeetingIDEditText.getText().toString();
		String sUserName = m_oUserNameEditText.getText().toString();
		sMeetingServerAddress = m_oMeetingServerAddressEditText.getText().toString();
		
		// Ensure that the Meeting ID has been filled
		if(sMeetingId.trim().length() == 0) {
				// go to the beginning of entry field
				eMeetingId = m_oMeetingIDEditText.getText();
				Selection.setSelection(eMeetingId,0);
            bResult = false;
		}
		// Ensure that the username has been filled
		else if (sUserName.trim().length() == 0) {
			
				// go to the beginning of entry field
				eUserName = m_oUserNameEditText.getText();
				Selection.setSelection(eUserName,0);
            bResult = false;
        }
		// Ensure that the server address has been filled
		else if (sMeetingServerAddress.trim().length() == 0) {
			
			// go to the beginning of entry field
				eMeetingServerAddress = m_oMeetingServerAddressEditText.getText();
				Selection.setSelection(eMeetingServerAddress,0);
			bServerAddressBlank = true;
            bResult = false;
        }
		if(!bResult)
		{
			
			AlertDialog.Builder builder = new AlertDialog.Builder(PSignedJoinMeetingDialog.this);
			builder.setTitle(PJoinMeetingDialog.GetVirtualGUI().getM_oGUISystem().GetClientName());
			
			// A blank ID or name shows the generic no-input text. Only a blank server address,
			// with the other two filled, shows the all-fields-required text.
			if(sMeetingId.trim().length() == 0 || sUserName.trim().length() == 0)
				builder.setMessage(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CJoinMeeting::OnBnClickedJoinMeeting.NoInput"));
			else if (bServerAddressBlank){
				
				builder.setMessage(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CEditConferenceDialog::OnOK.AllFieldsAreRequired"));
			}
			
			builder.setCancelable(false);
		    builder.setNegativeButton(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.BUTTON.OK"), new DialogInterface.OnClickListener() {
		        public void onClick(DialogInterface dialog, int id) {
		        
		        	dialog.dismiss();
		        }
		    });

		    AlertDialog oAlertDialog = builder.create();
		    oAlertDialog.show();
			
		}
		
		return bResult;
	}
	
	/**
	 * The keyboard is requested only if the view actually takes focus.
	 */
	public void showSoftKeyboard(View view) {
	    if (view.requestFocus()) {
	        InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
	        imm.showSoftInput(view,InputMethodManager.SHOW_IMPLICIT);
	    }
	}
	
	//Set Full Screen Mode!
	public void SetFullScreenMode()
	{
		// Below API 16 only the window flag is set. From 16 on, system UI flags are added and the
		// action bar is hidden.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
		    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		} else {
			getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE|View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN|View.SYSTEM_UI_FLAG_FULLSCREEN);
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		    ActionBar actionBar = getActionBar();
		    actionBar.hide();
		}
	}
	
	/**
	 * Must run after setContentView, since every view is looked up in the current layout. Also
	 * marks the screen as running.
	 */
	public void InitializeLayout(Bundle savedInstanceState)
	{
		// Set this flag at true
		m_bIsCurrentActivityRunning = true;
		// Set screen orientation according to sensor
	    setRequestedOrientation(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_SENSOR);
	    // Set custom fonts
	    Typeface custom_font = Typeface.createFromAsset(getAssets(), PUtility.GetFontPath());
	    Typeface custom_bold_font = Typeface.createFromAsset(getAssets(), PUtility.GetBoldFontPath());
	    // Find middle layout
	    m_oMiddleLayout = (LinearLayout)findViewById(R.id.middle_layout);		
	    // Find title textview and back button
	    m_oTitleTextView = (TextView)findViewById(R.id.title_textview);
	    m_oTitleTextView.setTypeface(custom_bold_font);
	    m_oBackButton = (Button)findViewById(R.id.back_button);
	    // Find progress bar
	    m_oProgressBar = (ProgressBar)findViewById(R.id.progressbar);
	    // Find alert textview
	    m_oAlertTextView = (TextView)findViewById(R.id.alert_textview);
		// Find meeting id edittext
		m_oMeetingIDEditText = (EditText) findViewById(R.id.meeting_id_edittext);
		// Find meeting password edittext
		m_oMeetingPasswordEditText = (EditText) findViewById(R.id.meeting_password_edittext);
		// Find user name edittext
		m_oUserNameEditText = (EditText) findViewById(R.id.user_name_edittext);
		// Find meeting server address edittext
		m_oMeetingServerAddressEditText = (EditText) findViewById(R.id.meeting_server_address_edittext);	
		// Find join meeting button
		m_oJoinMeetingButton = (Button) findViewById(R.id.join_button);
		// Find back button
		m_oBackButton = (Button) findViewById(R.id.back_button);
		// Set custom font to meeting id edit text
	    m_oMeetingIDEditText.setTypeface(custom_font);
	    // Set custom font to meeting password edit text
	    m_oMeetingPasswordEditText.setTypeface(custom_font);
	    // Set custom font to user name edit text
	    m_oUserNameEditText.setTypeface(custom_font);
	    // Set custom font to meeting server address edit text
	    m_oMeetingServerAddressEditText.setTypeface(custom_font);
	    // Set custom font to join meeting button
	    m_oJoinMeetingButton.setTypeface(custom_font);
	}
	
	/* (non-Javadoc)
	 * @see android.app.Activity#onStart()
	 */
	@Override
	public void onStart() {
		
		super.onStart();
		
        // Texts are fetched from the translation table on every start. The button reads Cancel
        // while a join runs and Join otherwise, and the alert is cleared.
        m_oTitleTextView.setText(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.BUTTON.JOIN_MEETING").toUpperCase(Locale.getDefault()));
        m_oMeetingIDEditText.setHint(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.IDD_JOIN_DIALOG.IDC_STATIC2"));
		m_oMeetingPasswordEditText.setHint(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.IDD_JOIN_DIALOG.IDC_STATIC3"));
		m_oUserNameEditText.setHint(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.IDD_JOIN_DIALOG.IDC_STATIC4"));
		m_oMeetingServerAddressEditText.setHint(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.IDD_JOIN_DIALOG.IDC_STATIC1"));
		m_oJoinMeetingButton.setText(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation(m_bDisplayedCancel ? "PCGUI.BUTTON.CANCEL" : "PCGUI.BUTTON.JOIN_MEETING").toUpperCase(Locale.getDefault()));
		
		m_oAlertTextView.setText("");
		m_oBackButton.setBackgroundResource(R.drawable.back);
	}

	/* (non-Javadoc)
	 * @see android.app.Activity#onResume()
	 */
	@Override
	protected void onResume() {
		
		super.onResume();
		
		// Tracks foreground state: true between onResume and onPause.
		m_bIsCurrentActivityRunning = true;
	}
	
	@Override
	protected void onPause() { 
		
		super.onPause();
		
		m_bIsCurrentActivityRunning = false;
	}
	
	/* (non-Javadoc)
	 * @see android.app.Activity#onBackPressed()
	 */
	@Override
	public void onBackPressed() {
		
		// Do nothing when user clicks back button on the device
		return;
	}

	// Function to change content when joining meeting failed
	public void OnVJoinMeetingDialog_JoinMeetingFailed() {
		
		// Returns to the idle state before the alert, so the button acts as join again. The
		// message is the translation of the error ID reported by the virtual dialog.
		EnableDisableFields(true);
		m_oJoinMeetingButton.setText(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.BUTTON.JOIN_MEETING").toUpperCase(Locale.getDefault()));
		
		AlertDialog.Builder builder = new AlertDialog.Builder(PSignedJoinMeetingDialog.this);
		
		// Display the reason of join meeting failure
		builder.setTitle(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CJoinMeeting::OnBnClickedJoinMeeting.JoinFailed"));
		String sErrorCode = m_oVJoinMeetingDialog.GetErrorMessageID();
		String sErrorMessage = PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation(sErrorCode);
		builder.setMessage(sErrorMessage);
		builder.setCancelable(false);
	    builder.setNegativeButton(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.BUTTON.OK"), new DialogInterface.OnClickListener() {
	        public void onClick(DialogInterface dialog, int id) {
	        	dialog.dismiss();
	        }
	    });
	    AlertDialog oAlertDialog = builder.create();
	    oAlertDialog.show();
		
	}

	// Function to change content when join meeting succeeded 
	public void OnVJoinMeetingDialog_JoinMeetingSucceeded() {
		
		// The screen is put back to idle before it is finished.
		EnableDisableFields(true);
		m_oJoinMeetingButton.setText(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.BUTTON.JOIN_MEETING").toUpperCase(Locale.getDefault()));
		
			// Check if it isn't desktop sharing
			CameraDisplayFormat iCameraDisplayFormat = PJoinMeetingDialog.GetPhysicalGUI().GetCameraDisplayFormat(); 
			// Any format other than camera-with-desktop-sharing goes to the webcam window, brought
			// forward with CLEAR_TOP. The sharing case opens the sharing screen with a slide
			// animation.
			if( iCameraDisplayFormat != CameraDisplayFormat.CAMERA_DISPLAY_WITH_DESKTOP_SHARING )
			{
				Intent oIntent = new Intent(this, PWebcamContainerWnd.class);
				
				oIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

		    	startActivity(oIntent);	
	
		    	// This static flag is for the webcam window. It is set right after startActivity,
		    	// which only queues the launch.
		    	PWebcamContainerWnd.m_bCallUpdateCamera = true;
	
		    	finish();
		
			}
			else
			{
				// Create a new SharingScreenDialog
				Intent oIntent = new Intent(this, PJoinMeetingDialog.m_oPSharingScreenDialog.getInstance().getClass());
		
				// The target class is taken from the existing sharing screen instance.
				startActivity(oIntent);
		
				//Set Activity transition animation
				overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
		
				finish();
				
			}
		
	}

	// Function to change content when joining meeting canceled
	public void OnVJoinMeetingDialog_JoinMeetingCanceled() {
		
		m_oJoinMeetingButton.setText(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.BUTTON.JOIN_MEETING").toUpperCase(Locale.getDefault()));
		EnableDisableFields(true);
		
	}

	// Function to change content when joining meeting meeting not started
	public void OnVJoinMeetingDialog_JoinMeetingMeeingNotStarted() {

		m_oAlertTextView.setText(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("UserObject.*.meeting_not_started"));
		
	}

	// Function to show dialog to fill in email when joining meeting
	public void OnVJoinMeetingDialog_JoinMeetingShowEmail() {

		// The running join is cancelled first and then started again with an email attached.
		AlertDialog.Builder builder = new AlertDialog.Builder(PSignedJoinMeetingDialog.this);	
		builder.setTitle(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CJoinEmailDialog::OnInitDialog.YourEmail"));
		// Stop trying to connect
		m_oVJoinMeetingDialog.CancelJoinMeeting();
		// The signed-in account's email is used. When it is empty the user is asked for one
		// instead.
		String sAttendeeEmail =  PJoinMeetingDialog.GetVirtualGUI().getM_oGUIUser().GetEmail();
		if(sAttendeeEmail.isEmpty() == true)
		{
			final EditText input = new EditText(this);
		
			input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS);
			builder.setView(input);
	   
			builder.setPositiveButton(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.BUTTON.OK"), new DialogInterface.OnClickListener() { 
				@Override
				public void onClick(DialogInterface dialog, int which) {
					
					// Any text containing both '@' and '.' is accepted. Otherwise the dialog
					// closes without joining again.
					if(input.getText().toString().contains("@") && input.getText().toString().contains(".")) {
						
						m_oVJoinMeetingDialog.SetServerAddress(m_oMeetingServerAddressEditText.getText().toString());
			    	    m_oVJoinMeetingDialog.SetMeetingId(m_oMeetingIDEditText.getText().toString());
			    	    m_oVJoinMeetingDialog.SetMeetingPassword(m_oMeetingPasswordEditText.getText().toString());
			    	    m_oVJoinMeetingDialog.SetAttendeeName(m_oUserNameEditText.getText().toString());
						m_oVJoinMeetingDialog.SetAttendeeEmail(input.getText().toString());
						// Set text to cancel
						m_oJoinMeetingButton.setText(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.BUTTON.CANCEL").toUpperCase(Locale.getDefault()));
					    EnableDisableFields(false);
					    m_oVJoinMeetingDialog.JoinMeeting();
					}

				}
			}); 
		    
			builder.setNegativeButton(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.BUTTON.CANCEL").toUpperCase(Locale.getDefault()), new DialogInterface.OnClickListener() {
		        @Override
		        public void onClick(DialogInterface dialog, int which) {
		            dialog.cancel();
		        }
		    });

			builder.show();
		}
		else
		{
			// A stored value is present, so rejoin at once with the current field values and that
			// value as email.
			m_oVJoinMeetingDialog.SetServerAddress(m_oMeetingServerAddressEditText.getText().toString());
    	    m_oVJoinMeetingDialog.SetMeetingId(m_oMeetingIDEditText.getText().toString());
    	    m_oVJoinMeetingDialog.SetMeetingPassword(m_oMeetingPasswordEditText.getText().toString());
    	    m_oVJoinMeetingDialog.SetAttendeeName(m_oUserNameEditText.getText().toString());
			m_oVJoinMeetingDialog.SetAttendeeEmail(sAttendeeEmail);
			// Set text to cancel
			m_oJoinMeetingButton.setText(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.BUTTON.CANCEL").toUpperCase(Locale.getDefault()));
		    EnableDisableFields(false);
		    m_oVJoinMeetingDialog.JoinMeeting();
		}
		

	}
	
	/**
	 * This is the only place m_bDisplayedCancel changes. True means the fields and back arrow are
	 * disabled, the progress bar shows and the join button cancels. The join button itself stays
	 * enabled so a running join can still be cancelled.
	 */
	public void EnableDisableFields(boolean bEnable)
	{
		if(bEnable)
		{
			m_bDisplayedCancel = false;
			m_oProgressBar.setVisibility(View.GONE);
		}
		else
		{
			m_bDisplayedCancel = true;
			m_oProgressBar.setVisibility(View.VISIBLE);
		}
		
		m_oMeetingIDEditText.setEnabled(bEnable);
		m_oMeetingPasswordEditText.setEnabled(bEnable);
		m_oMeetingServerAddressEditText.setEnabled(bEnable);
		m_oUserNameEditText.setEnabled(bEnable);
		m_oMeetingServerAddressEditText.setEnabled(bEnable);
		m_oBackButton.setEnabled(bEnable);
	}

	/* (non-Javadoc)
	 * @see com.alvarix.turbomeeting.MessageEvent#MessageEvent(int)
	 */
	@Override
	public void MessageEvent(int iMessage) {
		// Codes not listed here are ignored.
		switch(iMessage)
		{
			// Join meeting failed
			case 5071:
				OnVJoinMeetingDialog_JoinMeetingFailed();
				break;
				
			// Join meeting succeeded
			case 5072:
				OnVJoinMeetingDialog_JoinMeetingSucceeded();
				break;
				
			// Join meeting canceled
			case 5073:
				OnVJoinMeetingDialog_JoinMeetingCanceled();
				break;
				
			// Meeting not started
			case 5074:
				OnVJoinMeetingDialog_JoinMeetingMeeingNotStarted();
				break;
				
			// Email required
			case 5075:
				OnVJoinMeetingDialog_JoinMeetingShowEmail();
				break;
		}
		
	}
}
