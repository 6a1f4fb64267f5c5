/*
 * Runs the sign-in screen: it collects an email address, password and meeting server address,
 * checks them, and passes them to the shared login object taken from PJoinMeetingDialog's virtual
 * GUI. The sign-in button toggles between starting and cancelling a login, tracked by
 * m_bDisplayedCancel, and EnableDisableFields locks the form while a login is pending. Results
 * arrive through MessageEvent, which calls OnLoginFailed (error dialog, form unlocked) or
 * OnLoginSucceeded (move to PMeetDialog). The static running flag, kept by onResume and onPause,
 * decides whether that move happens at once. The bottom buttons switch to the join or settings
 * screens and finish this one.
 */
package com.alvarix.turbomeeting;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.Locale;

public class PLoginDialog extends Activity implements MessageEvent {
	
/**
 * Static, so it holds the most recently saved or created state across instances; it is written in
 * onCreate and again in InitializeLayout when the state is non-null.
 */
private static Bundle m_oBundle;
	
	private LinearLayout m_oTopLayout;
	private LinearLayout m_oMiddleLayout;
	
	private Button m_oBottomJoinButton;
	private Button m_oBottomSignInButton;
	private Button m_oBottomSettingsButton;
	
	private Button m_oSignInButton;
	
	private TextView m_oTitleClientNameTextView;
	private TextView m_oTitleTextView;
	
	private EditText m_oEmailAddressEditText;
    private EditText m_oPasswordEditText;
    private EditText m_oMeetingServerAddressEditText;
    private CheckBox m_oRememberMeCheckBox;
    /**
     * Static flag that SetLoginSucceeded can set from outside before or without an instance; the
     * result handlers also write it.
     */
    private static boolean m_bLoginSucceeded = false;
    /**
     * True while a login is in flight and the sign-in button reads Cancel; only
     * EnableDisableFields changes it, so button text and field locking stay in step.
     */
    private boolean m_bDisplayedCancel = false;
    private ProgressBar m_oProgressBar;
    /**
     * Static and shared by every instance; true between onResume and onPause, and also set by
     * InitializeLayout during onCreate.
     */
    private static boolean m_bIsCurrentActivityRunning = false;
    
    private VLoginDialog m_oVLoginDialog;
    
    /**
     * Replaced by every construction, so it refers to the notifier built around the newest
     * instance.
     */
    public static EventNotifier m_oEventNotifier;
    
    public PLoginDialog()
    {
    	m_oEventNotifier = new EventNotifier(this);
    }
    
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState)
    {
        super.onSaveInstanceState(savedInstanceState);
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        
        // A launch carrying EXIT=true finishes the activity and ends the whole process instead of
        // showing the screen.
        if (getIntent().getBooleanExtra("EXIT", false)){
            finish();
            System.exit(0);
        }
        
        // Builds the shared GUI objects only on the first launch in a process; later launches
        // reuse the static instances held by PJoinMeetingDialog.
        if (PJoinMeetingDialog.m_oPhysicalGUI == null)
        {
        System.out.println("Locale.getDefault().getLanguage(): " + Locale.getDefault().getLanguage());
        System.out.println("Locale.getDefault().getCountry(): " + Locale.getDefault().getCountry());
        PJoinMeetingDialog.m_oPhysicalGUI = new PhysicalGUI(Locale.getDefault().getLanguage(), Locale.getDefault().getCountry());
        PJoinMeetingDialog.m_oPhysicalGUI.Start("");
        PJoinMeetingDialog.m_oVirtualGUI = PJoinMeetingDialog.m_oPhysicalGUI.getM_oVirtualGUI();
        PJoinMeetingDialog.m_oVJoinMeetingDialog = PJoinMeetingDialog.m_oVirtualGUI.getM_oVJoinMeetingDialog();
        }
        SetFullScreenMode();

        m_oBundle = savedInstanceState;
        // Must come before InitializeLayout, whose findViewById calls need the inflated layout.
        setContentView(R.layout.p_login_dialog);
        InitializeLayout(savedInstanceState);
        // Taken after the shared GUI exists, since the null check above may have just created it.
        m_oVLoginDialog = PJoinMeetingDialog.GetVirtualGUI().getM_oVLoginDialog();
        
        m_oBottomJoinButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent oIntent = new Intent(PLoginDialog.this, PJoinMeetingDialog.class);
		        startActivity(oIntent);
		        overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
		        finish();
			}
		});
        m_oBottomSettingsButton.setOnClickListener(new View.OnClickListener() {
		
			@Override
			public void onClick(View v) {
				Intent oIntent = new Intent(PLoginDialog.this, PSettingsDialog.class);
		        startActivity(oIntent);
		        // Passes the value 2 to PSettingsDialog after it is started; it is stored
		        // statically there, not sent in the Intent.
		        PSettingsDialog.SetDialogOnBackButton(2);
		        overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
		        finish();
			}
		});
        
        // Acts as a two-state toggle: with no login running it validates and starts one, otherwise
        // it cancels the running login and unlocks the form.
        m_oSignInButton.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
            	if(m_bDisplayedCancel == false)
                {
            		boolean bValid = ValidateLoginEntries();
                    if(bValid)
                    {
                        // All four values are copied into the login object before Login() so the
                        // request uses what is on screen at the moment of the click.
                        m_oVLoginDialog.SetEmail(m_oEmailAddressEditText.getText().toString());
                        m_oVLoginDialog.SetPassword(m_oPasswordEditText.getText().toString());
                        m_oVLoginDialog.SetServerAddress(m_oMeetingServerAddressEditText.getText().toString());
                        m_oVLoginDialog.SetRememberMe(m_oRememberMeCheckBox.isChecked());
                        // The label and the lock are set before Login(), so even a quick result
                        // finds the form in the pending state that the handlers then undo.
                        m_oSignInButton.setText(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.BUTTON.CANCEL").toUpperCase(Locale.getDefault()));
                        EnableDisableFields(false);
                        m_oVLoginDialog.Login();
                    }
                }
                else
                {
                	m_oSignInButton.setText(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.BUTTON.SIGN_IN").toUpperCase(Locale.getDefault()));
                	m_oVLoginDialog.CancelLogin();
                	EnableDisableFields(true);
                }
            }
        });
        
        // Tapping empty space in the top or middle area hides the soft keyboard; both use the
        // middle layout's window token, which serves the same window.
        m_oTopLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				InputMethodManager imm = (InputMethodManager)getSystemService(
					      Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(m_oMiddleLayout.getWindowToken(), 0);
			}
		});
        m_oMiddleLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				InputMethodManager imm = (InputMethodManager)getSystemService(
					      Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(m_oMiddleLayout.getWindowToken(), 0);
			}
		});
        
        // Keeps the keyboard from opening on its own when the screen appears with a focused field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        
        // Auto-login: intent values, if a server address is given, replace the ones loaded in
        // InitializeLayout, then the click handler above runs as if tapped.
        if(getIntent().getBooleanExtra("AutoLogin", false) == true)
        {
        	if(getIntent().getStringExtra("ServerAddress") != null)
        	{
        		m_oMeetingServerAddressEditText.setText(getIntent().getStringExtra("ServerAddress"));
        		m_oEmailAddressEditText.setText(getIntent().getStringExtra("EmailAddress"));
        		m_oPasswordEditText.setText(getIntent().getStringExtra("Password"));
        	}
        	// Checks raw length, not trimmed length, so a field holding only spaces passes here
        	// and then fails ValidateLoginEntries, which shows its error dialog.
        	if(m_oMeetingServerAddressEditText.getText().length() > 0 && m_oEmailAddressEditText.getText().length() > 0 && m_oPasswordEditText.getText().length() > 0)
        	{
        		// Works only because the click listener was attached earlier in this method.
        		m_oSignInButton.performClick();
        	}
        }
    }
    
    public static void SetLoginSucceeded(boolean bLoginSucceeded)
    {
    	m_bLoginSucceeded = bLoginSucceeded;
    }
    
    /**
     * Also sets m_bDisplayedCancel: false means a login is running (progress bar shown, inputs and
     * the join and settings buttons disabled), true returns to idle; the sign-in button stays
     * enabled so the login can be cancelled.
     */
    public void EnableDisableFields(boolean bEnable)
    {
    	if(bEnable)
    	{
    		m_bDisplayedCancel = false;
    		m_oProgressBar.setVisibility(ProgressBar.GONE);
    	}
    	else
    	{
    		m_bDisplayedCancel = true;
    		m_oProgressBar.setVisibility(ProgressBar.VISIBLE);
    	}
    	m_oEmailAddressEditText.setEnabled(bEnable);
        m_oPasswordEditText.setEnabled(bEnable);
        m_oMeetingServerAddressEditText.setEnabled(bEnable);
        m_oRememberMeCheckBox.setEnabled(bEnable);
        m_oBottomJoinButton.setEnabled(bEnable);
        m_oBottomSettingsButton.setEnabled(bEnable);
    }
    
    /**
     * If the activity is paused when the result arrives, only the flags change and no navigation
     * happens; the form is unlocked either way.
     */
    public void OnLoginSucceeded()
    {
    	EnableDisableFields(true);
    	m_bLoginSucceeded = true;
    	if(m_bIsCurrentActivityRunning)
    	{
	    	Intent oIntent = new Intent(this, PMeetDialog.class);
		    startActivity(oIntent);
		    overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
		    finish();
    	}
    }
    
    /**
     * Restores the idle button label and form, then shows a non-cancelable dialog whose message
     * comes from mapping the login object's error code through PUtility.
     */
    public void OnLoginFailed()
    {
    	m_oSignInButton.setText(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.BUTTON.SIGN_IN").toUpperCase(Locale.getDefault()));
    	EnableDisableFields(true);
    	m_bLoginSucceeded = false;
    	AlertDialog.Builder builder = new AlertDialog.Builder(this);
    	builder.setTitle(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CLoginDailog::OnBnClickedLoginbtn.LoginFailed"));
    	String sErrorCode = m_oVLoginDialog.GetErrorMessage();
    	builder.setMessage(PUtility.GetErrorMessageId(sErrorCode));
		// Not cancelable, so the dialog closes only through its OK button.
		builder.setCancelable(false);
		builder.setNegativeButton(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.BUTTON.OK"), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				dialog.cancel();
			}
		});
		AlertDialog alert = builder.create();
		alert.show();
	}
    
    public void SetFullScreenMode()
    {
    	// Below API 16 only the window fullscreen flag is used; from API 16 the system UI flags
    	// are also set and the action bar is hidden.
    	if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
    	    getWindow().setFlags(
    	            WindowManager.LayoutParams.FLAG_FULLSCREEN, 
    	            WindowManager.LayoutParams.FLAG_FULLSCREEN);
    	} else { // Jellybean and up
    	    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    	    										   | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    	    										   | View.SYSTEM_UI_FLAG_FULLSCREEN);
    	    getWindow().setFlags(
    	            WindowManager.LayoutParams.FLAG_FULLSCREEN, 
    	            WindowManager.LayoutParams.FLAG_FULLSCREEN);
    	    ActionBar actionBar;
    	    	    actionBar = getActionBar();
    	            actionBar.hide();
    	}
    }
    
    /**
     * Besides binding views it marks the activity as running, lets the sensor choose the
     * orientation, and fills the form from the shared GUI's stored login values.
     */
    public void InitializeLayout(Bundle savedInstanceState)
    {
    	m_bIsCurrentActivityRunning = true;
    	setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
    	
    	// Both fonts are loaded from assets at every call, at the paths PUtility supplies.
    	Typeface custom_font = Typeface.createFromAsset(getAssets(), PUtility.GetFontPath());
        Typeface custom_bold_font = Typeface.createFromAsset(getAssets(), PUtility.GetBoldFontPath());
        
    	m_oTopLayout = (LinearLayout) findViewById(R.id.top_layout);
    	m_oMiddleLayout = (LinearLayout) findViewById(R.id.middle_layout);
    	
    	m_oTitleClientNameTextView = (TextView) findViewById(R.id.title_turbomeeting_textview);
    	m_oTitleTextView = (TextView) findViewById(R.id.title_textview);
    	
    	m_oBottomJoinButton = (Button) findViewById(R.id.button_join);
    	m_oBottomSignInButton = (Button) findViewById(R.id.button_signin);
    	m_oBottomSettingsButton = (Button) findViewById(R.id.button_settings);
    	
    	m_oSignInButton = (Button) findViewById(R.id.sign_in_button);
    	
    	m_oEmailAddressEditText = (EditText) findViewById(R.id.email_address_edittext);
        m_oPasswordEditText = (EditText) findViewById(R.id.password_edittext);
        m_oMeetingServerAddressEditText = (EditText) findViewById(R.id.meeting_server_address_edittext);
        m_oRememberMeCheckBox = (CheckBox) findViewById(R.id.remember_me_checkbox);
        m_oProgressBar = (ProgressBar) findViewById(R.id.progressbar);
        
        boolean bRememberMe = PJoinMeetingDialog.GetPhysicalGUI().GetRememberMe();
        m_oRememberMeCheckBox.setChecked(bRememberMe);
        // Server address and email are always restored; the password is restored only when
        // remember me is on and is cleared otherwise.
        if(bRememberMe == false)
    	{
        	m_oMeetingServerAddressEditText.setText(PJoinMeetingDialog.GetPhysicalGUI().GetServerAddressForLogin());
            m_oEmailAddressEditText.setText(PJoinMeetingDialog.GetPhysicalGUI().GetEmailAddressForLogin());
            m_oPasswordEditText.setText("");
            m_oRememberMeCheckBox.setChecked(false);
    	}
        else
        {
    	    	m_oMeetingServerAddressEditText.setText(PJoinMeetingDialog.GetPhysicalGUI().GetServerAddressForLogin());
    	        m_oEmailAddressEditText.setText(PJoinMeetingDialog.GetPhysicalGUI().GetEmailAddressForLogin());
    	        m_oPasswordEditText.setText(PJoinMeetingDialog.GetPhysicalGUI().GetPasswordForLogin());
    	    	m_oRememberMeCheckBox.setChecked(true);
        }
        
    	m_oTitleClientNameTextView.setTypeface(custom_bold_font);
    	m_oTitleTextView.setTypeface(custom_bold_font);
    	
    	m_oBottomJoinButton.setTypeface(custom_bold_font);
    	m_oBottomSignInButton.setTypeface(custom_bold_font);
    	m_oBottomSettingsButton.setTypeface(custom_bold_font);
    	
        m_oEmailAddressEditText.setTypeface(custom_font);
        m_oPasswordEditText.setTypeface(custom_font);
        m_oMeetingServerAddressEditText.setTypeface(custom_font);
        m_oRememberMeCheckBox.setTypeface(custom_font);
        m_oSignInButton.setTypeface(custom_font);
        
        if (savedInstanceState != null) {
            m_oBundle = savedInstanceState;
        }
    }
    
    /**
     * Texts are set here rather than in onCreate, so every restart takes labels from the current
     * translations.
     */
    @Override
    public void onStart()
    {
    	super.onStart();
    	m_oTitleTextView.setText(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.BUTTON.SIGN_IN").toUpperCase(Locale.getDefault()));
        m_oEmailAddressEditText.setHint(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("DataObject.ServiceCompany.login_title.email_address"));
        m_oPasswordEditText.setHint(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.IDD_PROFILE_DIALOG.IDC_STATIC4"));
        m_oMeetingServerAddressEditText.setHint(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.IDD_JOIN_DIALOG.IDC_STATIC1"));
        m_oRememberMeCheckBox.setText(" " + PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.IDD_JOIN_DIALOG.IDC_CACH_PASSWORD"));
        // Follows m_bDisplayedCancel so a screen restarted during a pending login still offers
        // Cancel.
        m_oSignInButton.setText(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation(m_bDisplayedCancel ? "PCGUI.BUTTON.CANCEL" : "PCGUI.BUTTON.SIGN_IN").toUpperCase(Locale.getDefault()));
        m_oBottomJoinButton.setText(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.PLoginDialog::OnInitDialog.Join").toUpperCase(Locale.getDefault()));
        m_oBottomSignInButton.setText(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.BUTTON.SIGN_IN").toUpperCase(Locale.getDefault()));
        m_oBottomSettingsButton.setText(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("AndroidGUI.PSettingsDialog.InitializeLayout.Settings").toUpperCase(Locale.getDefault()));
    }
    
    /**
     * Empty on purpose in effect: the back key does nothing, and leaving happens only through the
     * bottom buttons or a successful login.
     */
    @Override
    public void onBackPressed(){}
    
	/**
	 * Checks email, then password, then server address, trimming each; only the first blank one
	 * gets its cursor moved to position 0. Example: email "  " with a password and server filled
	 * trims to length 0, so the email field is selected, the dialog is shown and false is
	 * returned.
	 */
	public boolean ValidateLoginEntries()
	{
		boolean bResult = true;
		String sEmail =  m_oEmailAddressEditText.getText().toString();
		String sPassword = m_oPasswordEditText.getText().toString();
		String sMeetingServerAddress = m_oMeetingServerAddressEditText.getText().toString();
		
		if ((sEmail.trim().length() == 0))
		{
			Editable email = m_oEmailAddressEditText.getText();
			Selection.setSelection(email, 0);
			bResult = false;
		}
		else if ((sPassword.trim().length() == 0))
		{
		    Editable password = m_oPasswordEditText.getText();
			Selection.setSelection(password, 0);
			bResult = false;
		}
		else if ((sMeetingServerAddress.trim().length() == 0))
		{
		    Editable meetingServerAddress = m_oMeetingServerAddressEditText.getText();
			Selection.setSelection(meetingServerAddress, 0);
			bResult = false;
		}
		
		// One dialog covers all three cases; its title and message come from the shared
		// translations and do not say which field was blank.
		if (bResult == false)
		{
			AlertDialog.Builder builder = new AlertDialog.Builder(PLoginDialog.this);
			builder.setTitle(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CLoginDailog::OnBnClickedLoginbtn.LoginFailedHeader"));
			if(sEmail.trim().length() == 0 || sPassword.trim().length() == 0 || sMeetingServerAddress.trim().length() == 0)
				builder.setMessage(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CLoginDailog::OnBnClickedLoginbtn.LoginFailedMessage"));
			builder.setCancelable(false);
			builder.setNegativeButton(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.BUTTON.OK"), new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					dialog.dismiss();
				}
			});
			AlertDialog oAlertDialog = builder.create();
			oAlertDialog.show();
		}
		// Returns true only when all three fields hold some non-space text; no format check is
		// made on the email or server address.
		return bResult;
	}
	
	@Override
	protected void onResume()
	{
		super.onResume();
		// Lets a login result that arrives while the screen is visible move straight to
		// PMeetDialog.
		m_bIsCurrentActivityRunning = true;
	}
	
	@Override
	protected void onPause()
	{
		super.onPause();
		// From here until the next onResume, OnLoginSucceeded records success without starting a
		// new screen.
		m_bIsCurrentActivityRunning = false;
	}
	
	/**
	 * Only these two codes are handled; any other code is ignored.
	 */
	@Override
	public void MessageEvent(int iMessage)
	{
		switch (iMessage)
		{
		case 5040:
			OnLoginFailed();
			break;
		case 5064:
			OnLoginSucceeded();
			break;
		}
	}
}
