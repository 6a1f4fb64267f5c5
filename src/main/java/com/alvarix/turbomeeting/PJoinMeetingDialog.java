/*
 * Runs the screen where a guest enters a meeting id, password, name and server address to join a
 * meeting, and sets up the process-wide GUI objects and message pump that other screens rely on.
 * onCreate loads the translation dictionaries and creates the shared PhysicalGUI and VirtualGUI
 * once per process. It then starts the background ProcessMessageTask, builds the layout, and fills
 * the fields from a web link, intent extras or stored defaults; it may click Join itself or hand
 * off to PLoginDialog. ProcessMessageTask polls the GUI's cached message ids and replays each one
 * on the UI thread through ProcessPassedMessage, which routes it to the static event notifier of
 * whichever screen is running. Join results come back here through MessageEvent, which unlocks the
 * form and opens the meeting screen or an error dialog. GetPhysicalGUI and GetVirtualGUI return
 * null until an onCreate has run.
 */
package com.alvarix.turbomeeting;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Locale;
import java.util.Map;
import java.util.Queue;

/**
 * Implements MessageEvent so that the EventNotifier built in the constructor can call back into
 * this activity.
 */
public class PJoinMeetingDialog extends Activity
implements MessageEvent {
	/**
	 * Views are bound in InitializeLayout and stay null until then, so every listener and handler
	 * that touches them must be set up after setContentView and InitializeLayout in onCreate.
	 */
	private LinearLayout m_oTopLayout;
	private LinearLayout m_oMiddleLayout;
	private LinearLayout m_oBottomLayout;
	private LinearLayout m_oBottomJoinButtonLayout;
	private LinearLayout m_oBottomSignInButtonLayout;
	private LinearLayout m_oBottomSettingsLayout;
	private TextView m_oTitleTextView;
	private Button m_oBottomJoinButton;
	private Button m_oBottomSignInButton;
	private Button m_oBottomSettingsButton;
	private EditText m_oMeetingIDEditText;
	private EditText m_oMeetingPasswordEditText;
	private EditText m_oUserNameEditText;
	private EditText m_oMeetingServerAddressEditText;
	private TextView m_oAlertTextView;
	private Button m_oJoinMeetingButton;
    /**
     * True while a join is in progress. The join button then reads Cancel, and a click cancels
     * instead of joining. Only EnableDisableFields changes it.
     */
    private boolean m_bDisplayedCancel = false;
    
	/**
	 * Shown only while a join is in progress; EnableDisableFields toggles it.
	 */
	private ProgressBar m_oProgressBar;
	
	/**
	 * Keeps the last saved-instance bundle. Because it is static, it outlives the instance that
	 * set it.
	 */
	private static Bundle m_oBundle;
	/**
	 * Holds the application context rather than the activity, so the static field does not pin a
	 * finished activity. onCreate hands it to native code.
	 */
	private static Context m_oContext;
	
	static {
        // Loads the native library when the class is first initialized, before any native method
        // such as NativeContextInit can be called.
        System.loadLibrary("ModuleVirtualGUI");
	}
	
	/**
	 * Each constructor reassigns this, so it always targets the most recently created instance.
	 * ProcessPassedMessage sends join results and alerts through it.
	 */
	static public EventNotifier m_oEventNotifier;
	
	/**
	 * Created once per process in onCreate and shared with every screen through the static
	 * getters. Both fields are null until then.
	 */
	public static PhysicalGUI m_oPhysicalGUI = null;
	public static VirtualGUI m_oVirtualGUI = null;
	
	/**
	 * The join-meeting model: the form values are copied into it, and it performs the join and the
	 * cancel.
	 */
	public static VJoinMeetingDialog m_oVJoinMeetingDialog;
	/**
	 * Set by InitializeLayout and onResume and cleared by onPause. ProcessPassedMessage delivers
	 * join results and alerts here only while it is true; otherwise they go to another running
	 * screen or are dropped.
	 */
	private static boolean m_bIsCurrentActivityRunning = false;
	private static Queue<Integer> m_MessageQueue = new LinkedList<Integer> ();
	/**
	 * Static, so it survives across instances. It starts true, which lets the first onCreate
	 * forward to PLoginDialog with stored credentials. It is then cleared by that check, by any
	 * web link whose role is not host, or by a meeting_id extra.
	 */
	private static boolean m_bAutoLogin = true;
	/**
	 * Used only for its class, to open the sharing screen after a successful join.
	 */
	public static PSharingScreenDialog m_oPSharingScreenDialog = new PSharingScreenDialog();
	
	/**
	 * onCreate checks this for null; once set, it is never cleared.
	 */
	private static ProcessMessageTask m_oProcessMessageTask = null;
	

	
	/**
	 * Runs for every new instance, so the static notifier always points at the newest one, even
	 * before its onCreate.
	 */
	public PJoinMeetingDialog() {
		m_oEventNotifier = new EventNotifier(this);
	}
	
	public void onSaveInstanceState (Bundle outState) {
		super.onSaveInstanceState(outState);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
    	// create the Turbomeeting directory on external storage
		File oTurbomeetingDir = new File(Environment.getExternalStorageDirectory().getPath() + "/Turbomeeting/");
		// The mkdirs result is ignored. If the directory already exists or cannot be made, startup
		// carries on.
		oTurbomeetingDir.mkdirs();
    	
        // Each dictionary is registered in its own try, so a missing or unreadable asset only
        // prints a stack trace and the rest still load. All ten are registered before ReadTMDFile
        // picks one below.
        try {
			GUITranslator.InitTMDFile(this, "dictionary_client_eng.tmd");
		} catch (IOException e) {
			e.printStackTrace();
		}		
        try {
			GUITranslator.InitTMDFile(this, "dictionary_client_CHI.tmd");
		} catch (IOException e) {
			e.printStackTrace();
		}
        try {
			GUITranslator.InitTMDFile(this, "dictionary_client_CHIT.tmd");
		} catch (IOException e) {
			e.printStackTrace();
		}
        try {
			GUITranslator.InitTMDFile(this, "dictionary_client_DTH.tmd");
		} catch (IOException e) {
			e.printStackTrace();
		}
        try {
			GUITranslator.InitTMDFile(this, "dictionary_client_FRE.tmd");
		} catch (IOException e) {
			e.printStackTrace();
		}
        try {
			GUITranslator.InitTMDFile(this, "dictionary_client_GER.tmd");
		} catch (IOException e) {
			e.printStackTrace();
		}
        try {
			GUITranslator.InitTMDFile(this, "dictionary_client_JPN.tmd");
		} catch (IOException e) {
			e.printStackTrace();
		}
        try {
			GUITranslator.InitTMDFile(this, "dictionary_client_PRT.tmd");
		} catch (IOException e) {
			e.printStackTrace();
		}
        try {
			GUITranslator.InitTMDFile(this, "dictionary_client_SPA.tmd");
		} catch (IOException e) {
			e.printStackTrace();
		}
        try {
			GUITranslator.InitTMDFile(this, "dictionary_client_TUR.tmd");
		} catch (IOException e) {
			e.printStackTrace();
		}
		
        // Called only after the dictionaries are registered, so that work happens even on the EXIT
        // path below.
        super.onCreate(savedInstanceState);
        // An EXIT extra ends the whole process. finish closes this activity, and System.exit(0)
        // stops the VM before any GUI object or view is set up.
        if (getIntent().getBooleanExtra("EXIT", false)) {
        	finish();
        	System.exit(0);
        }        
        
		m_oContext = getApplicationContext();
		// Hands the application context to the native library loaded in the static block.
		NativeContextInit(m_oContext);
		
		m_oBundle = savedInstanceState;
		// The fullscreen window flags are set before setContentView inflates the layout.
		SetFullScreenMode();
		setContentView(R.layout.p_join_meeting_dialog);
		// Only the first onCreate in a process builds the GUI objects. Later instances reuse the
		// static ones, so the locale read here is the one from process start.
		if (m_oPhysicalGUI == null) {
			System.out.println("Locale.getDefault().getLanguage(): " + Locale.getDefault().getLanguage());
			System.out.println("Locale.getDefault().getCountry(): " + Locale.getDefault().getCountry());
			m_oPhysicalGUI = new PhysicalGUI(Locale.getDefault().getLanguage(), 
					Locale.getDefault().getCountry());
					
    		// Starts the PhysicalGUI with an empty string, then takes the VirtualGUI and the join
    		// model from it. All three stay static for the process.
    		m_oPhysicalGUI.Start(new String());
    		m_oVirtualGUI = m_oPhysicalGUI.getM_oVirtualGUI();
    		m_oVJoinMeetingDialog = m_oVirtualGUI.getM_oVJoinMeetingDialog();  			
		}   

		// one never-ending message task serves the whole process, on the thread pool so that it
		// holds no serial executor
		if (m_oProcessMessageTask == null) {
			m_oProcessMessageTask = new ProcessMessageTask();
			m_oProcessMessageTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[] {""});
		}
		
		// The preferred language picks which registered dictionary is read. The match ignores
		// case, so chi selects CHI. An empty code or ENG selects English, and a code outside these
		// ten matches no branch, so no dictionary is read.
		String sLocalLanguage = GetVirtualGUI().getM_oGUIUserPreference().GetLocalLanguage();
		
		if (sLocalLanguage.length() == 0 || sLocalLanguage.equalsIgnoreCase("ENG") == true) {
		    try {
				GUITranslator.ReadTMDFile(this, "dictionary_client_eng.tmd");
			} catch (IOException e) {
				e.printStackTrace();
			}	
		}
		else if (sLocalLanguage.equalsIgnoreCase("CHI") == true) {
		    try {
				GUITranslator.ReadTMDFile(this, "dictionary_client_CHI.tmd");
			} catch (IOException e) {
				e.printStackTrace();
			}	
		}
		else if (sLocalLanguage.equalsIgnoreCase("CHIT") == true) {
		    try {
				GUITranslator.ReadTMDFile(this, "dictionary_client_CHIT.tmd");
			} catch (IOException e) {
				e.printStackTrace();
			}	
		}				
		else if (sLocalLanguage.equalsIgnoreCase("DTH") == true) {
		    try {
				GUITranslator.ReadTMDFile(this, "dictionary_client_DTH.tmd");
			} catch (IOException e) {
				e.printStackTrace();
			}	
		}				
		else if (sLocalLanguage.equalsIgnoreCase("FRE") == true) {
		    try {
				GUITranslator.ReadTMDFile(this, "dictionary_client_FRE.tmd");
			} catch (IOException e) {
				e.printStackTrace();
			}	
		}				
		else if (sLocalLanguage.equalsIgnoreCase("GER") == true) {
		    try {
				GUITranslator.ReadTMDFile(this, "dictionary_client_GER.tmd");
			} catch (IOException e) {
				e.printStackTrace();
			}	
		}				
		else if (sLocalLanguage.equalsIgnoreCase("JPN") == true) {
		    try {
				GUITranslator.ReadTMDFile(this, "dictionary_client_JPN.tmd");
			} catch (IOException e) {
				e.printStackTrace();
			}	
		}				
		else if (sLocalLanguage.equalsIgnoreCase("PRT") == true) {
		    try {
				GUITranslator.ReadTMDFile(this, "dictionary_client_PRT.tmd");
			} catch (IOException e) {
				e.printStackTrace();
			}	
		}				
		else if (sLocalLanguage.equalsIgnoreCase("SPA") == true) {
		    try {
				GUITranslator.ReadTMDFile(this, "dictionary_client_SPA.tmd");
			} catch (IOException e) {
				e.printStackTrace();
			}	
		}				
		else if (sLocalLanguage.equalsIgnoreCase("TUR") == true) {
		    try {
				GUITranslator.ReadTMDFile(this, "dictionary_client_TUR.tmd");
			} catch (IOException e) {
				e.printStackTrace();
			}	
		}
		
		// Binds the views. Every listener and field fill below depends on it having run.
		InitializeLayout(savedInstanceState);
		
		// Set client version
		try {
			// Reports versionName and versionCode to the GUI system, both as strings. If the
			// package lookup fails, the exception is swallowed and no version is set.
			String sVersionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
			int iVersionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
			GetVirtualGUI().getM_oGUISystem().SetClientVersion(sVersionName, "" + iVersionCode);
		} catch (PackageManager.NameNotFoundException e) {
		}
		
		// A tap on the empty middle area hides the soft keyboard.
		m_oMiddleLayout.setOnClickListener(new View.OnClickListener() {
       	    @Override
       	    public void onClick(View v) {

				InputMethodManager imm = (InputMethodManager)getSystemService(
					      Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(m_oMiddleLayout.getWindowToken(), 0);
       	    }
       });

		
		// Opens the login screen and finishes this one, so Back from there does not return here.
		m_oBottomSignInButton.setOnClickListener(new View.OnClickListener() {
       	    @Override
       	    public void onClick(View v) {
       	    	Intent oIntent = new Intent(PJoinMeetingDialog.this, PLoginDialog.class);
       	    	startActivity(oIntent);
       	    	overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
       	    
       	    	finish();
       	    }
       });

		// Opens settings with a slide transition and finishes this screen, as sign-in does.
		m_oBottomSettingsButton.setOnClickListener(new View.OnClickListener() {
       	    @Override
       	    public void onClick(View v) {
       	    	Intent oIntent = new Intent(PJoinMeetingDialog.this, PSettingsDialog.class);
       	    	startActivity(oIntent);
       	    	PSettingsDialog.SetDialogOnBackButton(1);
       	    	overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
       	    
       	    	finish();
       	    }
       });

       // When idle, a valid form is copied into the model in the order server, id, password, name;
       // the button switches to Cancel and the fields lock before JoinMeeting is called. The
       // result arrives later as a message through ProcessPassedMessage and MessageEvent. While
       // joining, a click restores the Join label, clears the alert line, cancels and unlocks the
       // form.
       m_oJoinMeetingButton.setOnClickListener(new View.OnClickListener() {
       	    @Override
       	    public void onClick(View v) {
       	    	if (m_bDisplayedCancel == false) {
       	    		boolean bValid = ValidateLoginEntries();
       	    		if (bValid == true) {
       	    			m_oVJoinMeetingDialog.SetServerAddress(m_oMeetingServerAddressEditText.getText().toString());
       	    			m_oVJoinMeetingDialog.SetMeetingId(m_oMeetingIDEditText.getText().toString());
       	    			m_oVJoinMeetingDialog.SetMeetingPassword(m_oMeetingPasswordEditText.getText().toString());
       	    			m_oVJoinMeetingDialog.SetAttendeeName(m_oUserNameEditText.getText().toString());  
       	    			// The label changes before JoinMeeting, so the button already reads Cancel
       	    			// if the result comes back quickly.
       	    			m_oJoinMeetingButton.setText(m_oPhysicalGUI.GetTranslation("PCGUI.BUTTON.CANCEL").toUpperCase(Locale.getDefault()));
       	           		EnableDisableFields(false);
       	           		
       	    			m_oVJoinMeetingDialog.JoinMeeting();
       	           		
       	    		}
       	    	}
       	    	else {
      				m_oJoinMeetingButton.setText(m_oPhysicalGUI.GetTranslation("PCGUI.BUTTON.JOIN_MEETING").toUpperCase(Locale.getDefault()));
      				m_oAlertTextView.setText("");
      				m_oVJoinMeetingDialog.CancelJoinMeeting();
      				EnableDisableFields(true);
       	    	}
       	    }
       });
       
       m_oMeetingIDEditText.addTextChangedListener(new TextWatcher() {

   		@Override
   		public void onTextChanged(CharSequence s, int start, int before,
   				int count) {
   			// insert a dash after the fourth digit of the meeting id
   			if ( (start == 3) && (count == 1) && (s.length() == 4)) {
   				// Typing 1234 one key at a time, the fourth keystroke reports start 3, count 1,
   				// length 4 and appends a dash, giving 1234-. That append fires this method again
   				// with start 4 and length 5, which does not match, so it does not recurse. A
   				// pasted 1234 reports count 4 and gets no dash.
   				m_oMeetingIDEditText.append("-");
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
       
   		// Every value starts as an empty string, so paths that never assign one still compare and
   		// measure it as empty rather than null.
   		String strURLCommandLine = new String();
   		String sMeetingID = new String();
   		String sUserPassword = new String();
   		String sMeetingPassword = new String();
       	String sUserName = new String();
   		String sUserRole =  new String();
   		String sServerAddress = new String();
   		String sEmailAddress = new String();
       	String sPort =  new String();
       	String sPublisherURL =  new String();
       	String sPublisherName =  new String();
       	String sVersion =  new String();
       	String sClientName =  new String();
       	String sOEMID =  new String();
       	String sOEMCompanyName =  new String();
       	String sOEMCompanyUrl =  new String();
       	String sPoweredByFieldName =  new String();
       	String sMainIcon =  new String();
       	String sMinorIcon =  new String();
       	String sLoginTitle =  new String();
       	String sPlst =  new String();
       	String sPassThrough = new String();
       	boolean bSetURLParametersForHost = false;
       	
       // Check if the user has request web auto login
       sServerAddress = GetPhysicalGUI().GetServerAddressForLogin();
       sEmailAddress = GetPhysicalGUI().GetEmailAddressForLogin();
       // A web link turns off the default auto-login; only a host role turns it back on below.
       if (getIntent().hasExtra("URLCommandLine")) {
    	   m_bAutoLogin = false;
    	   strURLCommandLine = getIntent().getStringExtra("URLCommandLine");
           // This regex selects the sp form. After the scheme and its colon, sp= either comes
           // first or follows text that ends in %26, the URL-encoded ampersand, as in
           // scheme:sp=abc or scheme:a%3D1%26sp=abc. Such links are parsed by ParseWebCommandLine
           // instead of the split below.
           if (strURLCommandLine.matches("(?s)[^:]*:(.*%26)?sp=.*")) {
           	KeyValue oKeyValue = GetPhysicalGUI().ParseWebCommandLine(strURLCommandLine);
           	sServerAddress = oKeyValue.GetValue("account_server_ip");
               sPort = oKeyValue.GetValue("port");
               sMeetingPassword = oKeyValue.GetValue("meeting_password");
               sMeetingID = oKeyValue.GetValue("meeting_id");
               sUserRole = oKeyValue.GetValue("role");
               sVersion = oKeyValue.GetValue("version");
               sPublisherName = oKeyValue.GetValue("publisher_name");
               sPublisherURL = oKeyValue.GetValue("publisher_url");
               sUserName = oKeyValue.GetValue("name");
               sEmailAddress = oKeyValue.GetValue("email");
               sUserPassword = oKeyValue.GetValue("user_password");
               sPassThrough = oKeyValue.GetValue("pass_through");
               sClientName = oKeyValue.GetValue("client_name");
               sOEMID = oKeyValue.GetValue("oem_id");
               sOEMCompanyName = oKeyValue.GetValue("oem_company_name");
       		   sOEMCompanyUrl = oKeyValue.GetValue("oem_company_url");
       		   sPoweredByFieldName = oKeyValue.GetValue("powered_by_field_name");
       		   sMainIcon = oKeyValue.GetValue("main_icon");
       		   sMinorIcon = oKeyValue.GetValue("minor_icon");
       		   sLoginTitle = oKeyValue.GetValue("login_title");
       		   sPlst = oKeyValue.GetValue("plst");
           }
           else {
	           	// the scheme before the first ':' is no parameter
	           	String query = strURLCommandLine.substring(strURLCommandLine.indexOf(':') + 1);
	           	// a parameter left out of the link reads as empty, as in the sp form
	           	Map<String, String> data = new HashMap<String, String>() {
	           		public String get(Object key) { return containsKey(key) ? super.get(key) : ""; }
	           	};
	           	// For scheme:meeting_id=1234&role=attendee, the query splits into meeting_id=1234
	           	// and role=attendee, and each side is URL-decoded. A pair with no = or with more
	           	// than one = gets an empty value. A repeated name keeps the last value.
	           	String[] pairs = query.split("&");
	           	for (String p : pairs) {
	           	   String[] qa = p.split("=");
	           	   String name = URLDecoder.decode(qa[0]);
	           	   String value = "";
	           	   if (qa.length == 2) {
	           	   	value = URLDecoder.decode(qa[1]);
	           	   } 
	           	   data.put(name, value);
	           	}

	           	sServerAddress = data.get("account_server_ip");
	           	sPort = data.get("port");
               	sMeetingPassword = data.get("meeting_password");
               	sMeetingID = data.get("meeting_id");
               	sUserRole = data.get("role");
               	sVersion = data.get("version");
               	sPublisherName = data.get("publisher_name");
               	sPublisherURL = data.get("publisher_url");
               	sUserName = data.get("name");
               	sEmailAddress = data.get("email");
               	sUserPassword = data.get("user_password");
               	sPassThrough = data.get("pass_through");
               	sClientName = data.get("client_name");
               	sOEMID = data.get("oem_id");
           		sOEMCompanyName = data.get("oem_company_name");
           		sOEMCompanyUrl = data.get("oem_company_url");
           		sPoweredByFieldName = data.get("powered_by_field_name");
           		sMainIcon = data.get("main_icon");
           		sMinorIcon = data.get("minor_icon");
           		sLoginTitle = data.get("login_title");
           		sPlst = data.get("plst");           	
           }
           // A host link skips the form: it re-enables auto-login and marks the link's server,
           // email and password to be passed to PLoginDialog. An attendee link fills the form. Any
           // other role leaves the fields to the defaults below.
           if (sUserRole.equalsIgnoreCase("host") == true) {
        	 	 bSetURLParametersForHost = true;
        	   	 m_bAutoLogin = true;
           }
           else if (sUserRole.equalsIgnoreCase("attendee") == true) {
     	   		m_oMeetingIDEditText.setText(sMeetingID);
     	   		m_oMeetingPasswordEditText.setText(sMeetingPassword);
     	   		m_oUserNameEditText.setText(sUserName);
           		// The name falls back from the link to the stored attendee name, and then to the
           		// device name.
           		if (m_oUserNameEditText.length() == 0) {
           			String sAttendeeName = GetPhysicalGUI().GetAttendeeName();
           			if (sAttendeeName.length() == 0) {
           				m_oUserNameEditText.setText(PUtility.getDeviceName());
           			}
           			else {
           				m_oUserNameEditText.setText(sAttendeeName);
           			}
           		}	
           		m_oMeetingServerAddressEditText.setText(sServerAddress);

           		// The link joins automatically only when it carries both a meeting id and a
           		// server. performClick still runs ValidateLoginEntries.
           		if ((sMeetingID.length() > 0) && (sServerAddress.length() > 0)) {
           			m_oJoinMeetingButton.performClick();
           		}
           	}     	   
           // Trace output of the parsed link; the two password values are masked.
           System.out.println("------------ 1. account_server_ip: " + sServerAddress);
           System.out.println("------------ 2. sPort: " + sPort);
           System.out.println("------------ 3. sMeetingPassword: <hidden>");
           System.out.println("------------ 4. sMeetingID: " + sMeetingID);
           System.out.println("------------ 5. sUserRole: " + sUserRole);
           System.out.println("------------ 6. sVersion: " + sVersion);
           System.out.println("------------ 7. sPublisherName: " + sPublisherName);
           System.out.println("------------ 8. sPublisherURL: " + sPublisherURL);
           System.out.println("------------ 9. sUserName: " + sUserName);
           System.out.println("------------ 10. sEmailAddress: " + sEmailAddress);
           System.out.println("------------ 11. sUserPassword: <hidden>");
           System.out.println("------------ 12. sPassThrough: " + sPassThrough);
           System.out.println("------------ 13. sClientName: " + sClientName);
           System.out.println("------------ 14. sOEMID: " + sOEMID);
           System.out.println("------------ 15. sOEMCompanyName: " + sOEMCompanyName);
           System.out.println("------------ 16. sOEMCompanyUrl: " + sOEMCompanyUrl);
           System.out.println("------------ 17. sPoweredByFieldName: " + sPoweredByFieldName);
           System.out.println("------------ 18. sMainIcon: " + sMainIcon);
           System.out.println("------------ 19. sMinorIcon: " + sMinorIcon);
           System.out.println("------------ 20. sLoginTitle: " + sLoginTitle);
           System.out.println("------------ 21. sPlst: " + sPlst);
       }
       else {
    	   // A meeting id extra shows as its decimal text with no dash, since it bypasses the
    	   // typing watcher's keystroke case.
    	   if (getIntent().hasExtra("meeting_id")) {
		        int iMeetingId = getIntent().getIntExtra("meeting_id", 0);
		        m_oMeetingIDEditText.setText(iMeetingId + "");  
		        
		        // Do not process auto-login when a meeting id is passed
		        m_bAutoLogin = false;
    	   }
    	   if (getIntent().hasExtra("password")) {
    		   sMeetingPassword = getIntent().getStringExtra("password");
    		   m_oMeetingPasswordEditText.setText(sMeetingPassword);
    	   }
    	   if (getIntent().hasExtra("name")) {
    		   sUserName = getIntent().getStringExtra("name");
    		   m_oUserNameEditText.setText(sUserName); 
    	   }
    	   if (getIntent().hasExtra("server_address")) {
    		   sServerAddress = getIntent().getStringExtra("server_address");
    		   m_oMeetingServerAddressEditText.setText(sServerAddress); 
    	   }
       }
	   // These defaults apply on every path, so a host link or extras without a name still get the
	   // stored attendee name or the device name.
	   if (m_oUserNameEditText.length() == 0) {
		   String sAttendeeName = GetPhysicalGUI().GetAttendeeName();
		   if (sAttendeeName.length() == 0) {
			   m_oUserNameEditText.setText(PUtility.getDeviceName());
		   }
		   else {
			   m_oUserNameEditText.setText(sAttendeeName);		   }
       }
	   // An empty server field takes the stored server address.
	   if (m_oMeetingServerAddressEditText.length() == 0) {
		   m_oMeetingServerAddressEditText.setText(GetPhysicalGUI().GetServerAddress());
       }
       // start_meeting clicks Join only after all fields are filled, so validation sees the final
       // values.
       if (getIntent().hasExtra("start_meeting") == true) {
    	   boolean bStartMeeting = getIntent().getBooleanExtra("start_meeting", false);
    	   if (bStartMeeting == true) {
    		   m_oJoinMeetingButton.performClick();
    	   }
       }
		
		// Auto-login needs a non-empty email and server, from storage or a link, or a host link.
		// The flag is cleared first, so this check runs at most once per setting. Finishing here
		// removes this screen from the back stack.
		if (m_bAutoLogin == true) {
			m_bAutoLogin = false;
			if (   ((sEmailAddress.isEmpty() == false) && (sServerAddress.isEmpty() == false))
				|| (bSetURLParametersForHost == true)) 
			{
	    	   	Intent oIntent = new Intent(this, PLoginDialog.class);
	    	   	oIntent.putExtra("AutoLogin", true);
	    	   	if (bSetURLParametersForHost == true) {
	    	   		oIntent.putExtra("ServerAddress", sServerAddress);
	    	   		oIntent.putExtra("EmailAddress", sEmailAddress);
	    	   		oIntent.putExtra("Password", sUserPassword);
	    	   	}
		    	startActivity(oIntent);
		    	overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
		    
		    	finish();				
			}
		}
	   // Keeps the soft keyboard hidden when the screen first shows.
	   getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
       
	   // The volume keys on this screen control the voice-call stream.
	   setVolumeControlStream(AudioManager.STREAM_VOICE_CALL);
		
	}

	/**
	 * false marks a join in progress: the fields, sign-in and settings lock, the spinner shows,
	 * and m_bDisplayedCancel turns the join button into Cancel. true undoes all of that. Callers
	 * set the join button's label themselves.
	 */
	public void EnableDisableFields(boolean bEnable) {
		if (bEnable == true) {
			m_bDisplayedCancel = false;
			m_oProgressBar.setVisibility(ProgressBar.GONE);
		}
		else {
			m_bDisplayedCancel = true;
			m_oProgressBar.setVisibility(ProgressBar.VISIBLE);
		}
		m_oMeetingIDEditText.setEnabled(bEnable);
		m_oMeetingPasswordEditText.setEnabled(bEnable);
		m_oMeetingServerAddressEditText.setEnabled(bEnable);
		m_oUserNameEditText.setEnabled(bEnable);
	    m_oMeetingServerAddressEditText.setEnabled(bEnable);
		m_oBottomSignInButton.setEnabled(bEnable);
		m_oBottomSettingsButton.setEnabled(bEnable);
	}
	
	/**
	 * Checks, after trimming, the meeting id, then the name, then the server address; the first
	 * blank field gets its cursor moved to the start and stops the checks. The password may be
	 * empty. Returns false only after showing the dialog below.
	 */
	public boolean ValidateLoginEntries() {
		boolean bResult = true;
		String sMeetingId = m_oMeetingIDEditText.getText().toString();
		String sUserName = m_oUserNameEditText.getText().toString();
		String sMeetingServerAddress = m_oMeetingServerAddressEditText.getText().toString();
		boolean bServerAddressBlank = false;
		if (sMeetingId.trim().length() == 0) {
	        Editable eMeetingId = m_oMeetingIDEditText.getText();
	        Selection.setSelection(eMeetingId, 0);
	        bResult = false;
		}
		else if (sUserName.trim().length() == 0) {
	        Editable eUserName = m_oUserNameEditText.getText();
	        Selection.setSelection(eUserName, 0);
	        bResult = false;
		}
		else if (sMeetingServerAddress.trim().length() == 0) {
	        Editable meetingServerAddress = m_oMeetingServerAddressEditText.getText();
	        Selection.setSelection(meetingServerAddress, 0);
	        bServerAddressBlank = true;
	        bResult = false;
		}
		// The dialog is titled with the client name. It shows the NoInput text when the id or name
		// is blank, and the AllFieldsAreRequired text when only the server is blank.
		if (bResult == false) {
		new AlertDialog.Builder(this)
		.setTitle(m_oVirtualGUI.getM_oGUISystem().GetClientName())
        .setMessage((sMeetingId.trim().length() == 0 || sUserName.trim().length() == 0)?m_oPhysicalGUI.GetTranslation("PCGUI.CJoinMeeting::OnBnClickedJoinMeeting.NoInput"):(bServerAddressBlank == true) ? m_oPhysicalGUI.GetTranslation("PCGUI.CEditConferenceDialog::OnOK.AllFieldsAreRequired"):"")
        .setCancelable(false)
        .setNegativeButton(m_oPhysicalGUI.GetTranslation("PCGUI.BUTTON.OK"),new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        }).create().show();
		}
		return bResult;
	}
	
	/**
	 * Null until the first onCreate has built the GUI objects.
	 */
	public static PhysicalGUI GetPhysicalGUI() {
		return m_oPhysicalGUI;
	}
	
	public static VirtualGUI GetVirtualGUI() {
		return m_oVirtualGUI;
	}
	
	public native void NativeContextInit(Context oContext);
	
	/**
	 * Below API 16, only the fullscreen window flag is applied. From API 16 on, the decor view's
	 * system UI flags also hide the status bar and keep the layout stable as bars show or hide.
	 */
	public void SetFullScreenMode() {
    	// hide the status bar
		if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
			getWindow().setFlags(
		        WindowManager.LayoutParams.FLAG_FULLSCREEN,
		        WindowManager.LayoutParams.FLAG_FULLSCREEN);
		} else {
		    View decorView = getWindow().getDecorView();
		    // Hide the status bar.
		    int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN;
		    decorView.setSystemUiVisibility(uiOptions);
		    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
	}
	
    /**
     * Runs on the UI thread from ProcessMessageTask.onProgressUpdate and routes each id to one
     * screen's static event notifier. Most cases first check that screen's running flag and fall
     * back to others in a fixed order, so an id whose target screens are all paused is dropped.
     * Unknown ids are dropped too.
     */
    public void ProcessPassedMessage(int iMessageID)
    {
    	switch (iMessageID) {
    	// PLoginDialog
    	case 5040:
    	case 5064:
    		PLoginDialog.m_oEventNotifier.HandleMessage(iMessageID);
    		break;
    	// PScheduledMeetingDialog
    	case 5042:
    		if (PScheduledMeetingDialog.m_bIsCurrentActivityRunning == true) {
    			PScheduledMeetingDialog.m_oEventNotifier.HandleMessage(iMessageID);
    		}
    		break;
    	// PHostMeetingDialog
    	case 5051:
    		if (PHostMeetingDialog.m_bIsCurrentActivityRunning == true) {
    			PHostMeetingDialog.m_oEventNotifier.HandleMessage(iMessageID);
    		}			
    		break;
    	// PSharingScreenDialog
    	case 5063:
    	case 5095:
    	case 5097:
    	case 5098:
    	case 5100:
    	case 5101:
    	case 5111:
    	case 5117:
    	case 5119:
    	case 5120:
    	case 5121:
    	case 5134:
    	case 5135:
    	case 5136:
    	case 5137:
    	case 5138:
    	case 5139:
    	case 5142:
			// The sharing screen takes these ahead of the webcam container when both report
			// running.
			if (PSharingScreenDialog.m_bIsCurrentActivityRunning == true) {
				PSharingScreenDialog.m_oEventNotifier.HandleMessage(iMessageID);
			}
			else if (PWebcamContainerWnd.m_bIsCurrentActivityRunning == true) {
				PWebcamContainerWnd.m_oEventNotifier.HandleMessage(iMessageID);				
			}
			break;
	    // Join meeting results
    	case 5071:
    	case 5072:
    	case 5073:
    	case 5074:
    	case 5075:
    		// Join results go to this screen or, failing that, to the signed-in join screen.
    		// MessageEvent then maps each id to a handler.
    		if (m_bIsCurrentActivityRunning == true) {
    			m_oEventNotifier.HandleMessage(iMessageID);
    		}
    		else if (PSignedJoinMeetingDialog.m_bIsCurrentActivityRunning == true) {
    			PSignedJoinMeetingDialog.m_oEventNotifier.HandleMessage(iMessageID);
    		}
   			break;
   		// Alert message
    	case 5077:
    		// Alerts are tried in the order: this screen, the sharing screen, the webcam
    		// container, then general settings.
    		if (m_bIsCurrentActivityRunning == true) {
    			m_oEventNotifier.HandleMessage(iMessageID);
    		}
    		else if (PSharingScreenDialog.m_bIsCurrentActivityRunning == true) {
    			PSharingScreenDialog.m_oEventNotifier.HandleMessage(iMessageID);
    		}
    		else if (PWebcamContainerWnd.m_bIsCurrentActivityRunning == true) {
    			PWebcamContainerWnd.m_oEventNotifier.HandleMessage(iMessageID);
    		}
    		else if (PGeneralSettingsDialog.m_bIsCurrentActivityRunning == true) {
    			PGeneralSettingsDialog.m_oEventNotifier.HandleMessage(iMessageID);
    		}
   			break;
		case 5083:
		case 5084:
			// These are chosen by the desktop-sharing flag, not by a running flag, so the webcam
			// container gets them whenever desktop sharing is off.
			if (PSharingScreenDialog.m_bIsDesktopSharing == true) {
		   		PSharingScreenDialog.m_oEventNotifier.HandleMessage(iMessageID);
			}
			else {
				PWebcamContainerWnd.m_oEventNotifier.HandleMessage(iMessageID);				
			}
			break;
		case 5085:
			// Handled here with no screen involved: the webcam is marked as not started by the
			// user, then the device's own camera stops.
			m_oVirtualGUI.getM_oGUIVideo().SetWebcamStartedByUser(false);
			m_oVirtualGUI.getM_oGUIHDVideo().StopMyCamera();
			break;
			
		case 5141:
		case 5145:
			if (PSharingScreenDialog.m_bIsCurrentActivityRunning == true) {
				PSharingScreenDialog.m_oEventNotifier.HandleMessage(iMessageID);	
			}
			else if (PWebcamContainerWnd.m_bIsCurrentActivityRunning == true) {
				PWebcamContainerWnd.m_oEventNotifier.HandleMessage(iMessageID);	
			}
			break;
			
		case 5146:
			if (PSharingScreenDialog.m_bIsCurrentActivityRunning == true) {
				PSharingScreenDialog.m_oEventNotifier.HandleMessage(iMessageID);	
			}
			else if (PWebcamContainerWnd.m_bIsCurrentActivityRunning == true) {
				PWebcamContainerWnd.m_oEventNotifier.HandleMessage(iMessageID);	
			}
			break;
			
		case 7075:
		case 7076:
		case 7077:
		case 7078:
		case 7079:
			if (PSharingScreenDialog.m_bIsCurrentActivityRunning == true) {
				PSharingScreenDialog.m_oEventNotifier.HandleMessage(iMessageID);	
			}
			else if (PWebcamContainerWnd.m_bIsCurrentActivityRunning == true) {
				PWebcamContainerWnd.m_oEventNotifier.HandleMessage(iMessageID);	
			}
			break;
	
    	default:
    		break;
    	}
    }
    
	/**
	 * Marks this screen running, lets the sensor set the orientation, loads both fonts from
	 * assets, binds every view and applies the fonts. It relies on setContentView having run. A
	 * non-null saved-state bundle replaces m_oBundle.
	 */
	public void InitializeLayout(Bundle savedInstanceState) {
		m_bIsCurrentActivityRunning = true;
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
		  
		Typeface custom_font = null;
		Typeface custom_bold_font = null;
		custom_font = Typeface.createFromAsset(getAssets(), PUtility.GetFontPath());
		custom_bold_font = Typeface.createFromAsset(getAssets(), PUtility.GetBoldFontPath());
		
		m_oTopLayout = (LinearLayout)findViewById(R.id.top_layout);
		m_oMiddleLayout = (LinearLayout)findViewById(R.id.middle_layout);
		m_oBottomLayout = (LinearLayout)findViewById(R.id.bottom_layout);
		m_oBottomJoinButtonLayout = (LinearLayout)findViewById(R.id.bottom_join_image_layout);
		m_oBottomSignInButtonLayout = (LinearLayout)findViewById(R.id.bottom_signin_image_layout);
		m_oBottomSettingsLayout = (LinearLayout)findViewById(R.id.bottom_settings_image_layout);
		m_oTitleTextView = (TextView)findViewById(R.id.title_textview);
		m_oBottomJoinButton = (Button)findViewById(R.id.button_join);
		m_oBottomSignInButton = (Button)findViewById(R.id.button_signin);
		m_oBottomSettingsButton = (Button)findViewById(R.id.button_settings);
		m_oMeetingIDEditText = (EditText)findViewById(R.id.meeting_id_edittext);
		m_oMeetingPasswordEditText = (EditText)findViewById(R.id.meeting_password_edittext);
		m_oUserNameEditText = (EditText)findViewById(R.id.user_name_edittext);
		m_oMeetingServerAddressEditText = (EditText)findViewById(R.id.meeting_server_address_edittext);
		m_oJoinMeetingButton = (Button)findViewById(R.id.join_button);
		m_oProgressBar = (ProgressBar)findViewById(R.id.progressbar);
		m_oAlertTextView = (TextView)findViewById(R.id.alert_textview);
		
		m_oTitleTextView.setTypeface(custom_bold_font);
		m_oBottomJoinButton.setTypeface(custom_bold_font);
		m_oBottomSignInButton.setTypeface(custom_bold_font);
		m_oBottomSettingsButton.setTypeface(custom_bold_font);
		m_oMeetingIDEditText.setTypeface(custom_font);
		m_oMeetingPasswordEditText.setTypeface(custom_font);
		m_oUserNameEditText.setTypeface(custom_font);
		m_oMeetingServerAddressEditText.setTypeface(custom_font);
		m_oJoinMeetingButton.setTypeface(custom_font);
		
		m_MessageQueue.add(0);
		if (savedInstanceState != null) {
			m_oBundle = savedInstanceState;
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public void onStart() {
		super.onStart();
		// Text is set on every start, after onCreate has read the dictionary. The join button
		// chooses Cancel or Join from m_bDisplayedCancel, so a join still in progress keeps Cancel
		// after the screen returns.
		m_oTitleTextView.setText(m_oPhysicalGUI.GetTranslation("PCGUI.BUTTON.JOIN_MEETING").toUpperCase(Locale.getDefault()));
		m_oMeetingIDEditText.setHint(m_oPhysicalGUI.GetTranslation("PCGUI.IDD_JOIN_DIALOG.IDC_STATIC2"));
		m_oMeetingPasswordEditText.setHint(m_oPhysicalGUI.GetTranslation("PCGUI.IDD_JOIN_DIALOG.IDC_STATIC3"));
		m_oUserNameEditText.setHint(m_oPhysicalGUI.GetTranslation("PCGUI.IDD_JOIN_DIALOG.IDC_STATIC4"));
		m_oMeetingServerAddressEditText.setHint(m_oPhysicalGUI.GetTranslation("PCGUI.IDD_JOIN_DIALOG.IDC_STATIC1"));
		m_oJoinMeetingButton.setText(m_oPhysicalGUI.GetTranslation(m_bDisplayedCancel ? "PCGUI.BUTTON.CANCEL" : "PCGUI.BUTTON.JOIN_MEETING").toUpperCase(Locale.getDefault()));
		m_oMeetingIDEditText.setHint(m_oPhysicalGUI.GetTranslation("PCGUI.IDD_JOIN_DIALOG.IDC_STATIC2"));
		m_oMeetingPasswordEditText.setHint(m_oPhysicalGUI.GetTranslation("PCGUI.IDD_JOIN_DIALOG.IDC_STATIC3"));
		m_oUserNameEditText.setHint(m_oPhysicalGUI.GetTranslation("PCGUI.IDD_JOIN_DIALOG.IDC_STATIC4"));
		m_oMeetingServerAddressEditText.setHint(m_oPhysicalGUI.GetTranslation("PCGUI.IDD_JOIN_DIALOG.IDC_STATIC1"));
		m_oBottomJoinButton.setText(m_oPhysicalGUI.GetTranslation("PCGUI.PLoginDialog::OnInitDialog.Join").toUpperCase(Locale.getDefault()));
		m_oBottomSignInButton.setText(m_oPhysicalGUI.GetTranslation("PCGUI.BUTTON.SIGN_IN").toUpperCase(Locale.getDefault()));
		// Clears any meeting-not-started notice left from a previous visit.
		m_oAlertTextView.setText("");
		m_oBottomSettingsButton.setText(m_oPhysicalGUI.GetTranslation("AndroidGUI.PSettingsDialog.InitializeLayout.Settings").toUpperCase(Locale.getDefault()));
	}
	
	public void onBackPressed() {
		// Sends the task to the background first; super.onBackPressed then finishes this activity.
		moveTaskToBack(true);
		super.onBackPressed();
	}
	
	protected void ProcessMessage(int iMessageID) {
	}
	
    @Override
    protected void onResume() {
        super.onResume();
        // Re-enables delivery of join results and alerts to this screen.
        m_bIsCurrentActivityRunning = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // While paused, ProcessPassedMessage skips this screen and tries the next candidate
        // instead.
        m_bIsCurrentActivityRunning = false;
    }
     
	/**
	 * Unlocks the form, restores the Join label, and shows a dialog whose message is the
	 * translation of the error key held by the join model.
	 */
	public void OnVJoinMeetingDialog_JoinMeetingFailed()
	{
		EnableDisableFields(true);
		m_oJoinMeetingButton.setText(m_oPhysicalGUI.GetTranslation("PCGUI.BUTTON.JOIN_MEETING").toUpperCase(Locale.getDefault()));
		new AlertDialog.Builder(this)
		.setTitle(m_oPhysicalGUI.GetTranslation("PCGUI.CJoinMeeting::OnBnClickedJoinMeeting.JoinFailed"))
        .setMessage(m_oPhysicalGUI.GetTranslation(m_oVJoinMeetingDialog.GetErrorMessageID()))
        .setCancelable(false)
        .setNegativeButton(m_oPhysicalGUI.GetTranslation("PCGUI.BUTTON.OK"),new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        }).create().show();
	}
	
	/**
	 * Unlocks the form and opens the meeting screen; this activity stays in the stack. Any camera
	 * format other than CAMERA_DISPLAY_WITH_DESKTOP_SHARING opens the webcam container with
	 * CLEAR_TOP, then sets its m_bCallUpdateCamera flag. Otherwise the sharing screen opens.
	 */
	public void OnVJoinMeetingDialog_JoinMeetingSucceeded()
	{
		EnableDisableFields(true);

		CameraDisplayFormat iCameraDisplayFormat = GetPhysicalGUI().GetCameraDisplayFormat();
		if (iCameraDisplayFormat != CameraDisplayFormat.CAMERA_DISPLAY_WITH_DESKTOP_SHARING) {
			Intent oIntent = new Intent(this, PWebcamContainerWnd.class);
			oIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(oIntent);
			PWebcamContainerWnd.m_bCallUpdateCamera = true;
		}
		else
		{
       		Intent oIntent = new Intent(this, m_oPSharingScreenDialog.getClass());
       		startActivity(oIntent);
       		overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
		}
	}
	
	/**
	 * Unlocks the form and restores the Join label after the model reports the cancel.
	 */
	public void OnVJoinMeetingDialog_JoinMeetingCanceled()
	{
		EnableDisableFields(true);
		m_oJoinMeetingButton.setText(m_oPhysicalGUI.GetTranslation("PCGUI.BUTTON.JOIN_MEETING").toUpperCase(Locale.getDefault()));
	}
	public void OnVJoinMeetingDialog_JoinMeetingMeeingNotStarted()
	{
		// Only the alert line changes; the form stays locked and the button still reads Cancel.
		m_oAlertTextView.setText(m_oPhysicalGUI.GetTranslation("UserObject.*.meeting_not_started"));
	}
	
	public void OnVJoinMeetingDialog_JoinMeetingShowEmail()
	{
	    AlertDialog.Builder builder = new AlertDialog.Builder(this);
	    builder.setTitle(m_oPhysicalGUI.GetTranslation("PCGUI.CJoinEmailDialog::OnInitDialog.YourEmail"));
	    m_oVJoinMeetingDialog.CancelJoinMeeting();
	    final EditText input = new EditText(this); 
		input.setInputType(InputType.TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS | InputType.TYPE_CLASS_TEXT);
	    builder.setView(input);

	    builder.setPositiveButton(m_oPhysicalGUI.GetTranslation("PCGUI.BUTTON.OK"), new DialogInterface.OnClickListener() { 
	        @Override
	        public void onClick(DialogInterface dialog, int which) {
	        	if ( (input.getText().toString().contains("@")) && (input.getText().toString().contains(".")) ) {
	       			m_oVJoinMeetingDialog.SetServerAddress(m_oMeetingServerAddressEditText.getText().toString());
	    			m_oVJoinMeetingDialog.SetMeetingId(m_oMeetingIDEditText.getText().toString());
	    			m_oVJoinMeetingDialog.SetMeetingPassword(m_oMeetingPasswordEditText.getText().toString());
	    			m_oVJoinMeetingDialog.SetAttendeeName(m_oUserNameEditText.getText().toString());  
	    			m_oVJoinMeetingDialog.SetAttendeeEmail(input.getText().toString());
	    			m_oJoinMeetingButton.setText(m_oPhysicalGUI.GetTranslation("PCGUI.BUTTON.CANCEL").toUpperCase(Locale.getDefault()));
	           		EnableDisableFields(false);
	           		
	    			m_oVJoinMeetingDialog.JoinMeeting();	
	        	}     	    	
	        }
	    });
	    
	    builder.setNegativeButton(m_oPhysicalGUI.GetTranslation("PCGUI.BUTTON.CANCEL").toUpperCase(Locale.getDefault()), new DialogInterface.OnClickListener() {
	        @Override
	        public void onClick(DialogInterface dialog, int which) {
	            dialog.cancel();
	        }
	    });

	    builder.show();
	}
	
	/**
	 * doInBackground never returns, so onPostExecute never runs. Each pass drains both caches and
	 * publishes every id separately. Any exception is swallowed and the loop continues.
	 */
	private class ProcessMessageTask extends AsyncTask<String, Integer, String> {

	    @Override
	    protected String doInBackground(String... params) {
	    	// poll the cached GUI messages and forward them to the UI thread
	    	while (true) {
	    		try {    			
	    		    if (m_oPhysicalGUI.IsCachedGUIMessageEmpty() == false) {
	    		    	Parameter_GUIMessageVector oCachedGUIMessages = m_oPhysicalGUI.GetCachedGUIMessages();
	    		        for (int i = 0; i < oCachedGUIMessages.size(); i++) {
	    		        	Parameter_GUIMessage oMessage = oCachedGUIMessages.get(i);
	    		        	// swigValue gives the integer id that ProcessPassedMessage switches
	    		        	// on.
	    		        	publishProgress(new Integer[] {oMessage.getM_iGUIMessage().swigValue()});
	    		        }
	    		    }
	    		    if (m_oPhysicalGUI.IsCachedPhysicalGUIMessageEmpty() == false) {
	    		    	IntVector iCachedPhysicalGUIMessages = m_oPhysicalGUI.GetCachedPhysicalGUIMessages();
	    		        for (int i = 0; i < iCachedPhysicalGUIMessages.size(); i++) {
	    		        	int iMessage = iCachedPhysicalGUIMessages.get(i);
	    		        	publishProgress(new Integer[] {iMessage});
	    		        } 
	    		    }	    			
	    		}
	    		catch (Exception oException) {
	    		}
	    	}
	    }

	    @Override
	    protected void onProgressUpdate(Integer... values) {
	        // Runs on the UI thread, one call per published id, in the order published.
	        ProcessPassedMessage(values[0]);
	    }

	    @Override
	    protected void onPostExecute(String result) {
	    }
	}
	
	@Override
	public void MessageEvent(int iMessageID) {
		switch (iMessageID) {
   		case 5071:
   			OnVJoinMeetingDialog_JoinMeetingFailed();			
   			break;
   		case 5072:
   			OnVJoinMeetingDialog_JoinMeetingSucceeded();
   			break;
   		case 5073:
   			OnVJoinMeetingDialog_JoinMeetingCanceled();
   			break;
   		case 5074:
   			OnVJoinMeetingDialog_JoinMeetingMeeingNotStarted();
   			break;
   		case 5075:
   			OnVJoinMeetingDialog_JoinMeetingShowEmail();
   			break;
   		case 5077:
   			String sContent = GetPhysicalGUI().getM_sAlertMessage();
   			String sHeader = sContent;
   		
   			// The header is the text between the first > and the next <, and the content is the
   			// text between the last > and the last <. For <h>Hi</h><p>Text</p>, the header is Hi
   			// and the content is Text.
   			sHeader = sHeader.substring(sHeader.indexOf(">") + 1, sHeader.length());
   			sHeader = sHeader.substring(0, sHeader.indexOf("<"));
   			
   			sContent = sContent.substring(0, sContent.lastIndexOf("<"));
   			sContent = sContent.substring(sContent.lastIndexOf(">") + 1, sContent.length());
   			
   			LayoutInflater inflater = getLayoutInflater();
   			View layout = inflater.inflate(R.layout.p_toast_message,
   				                               (ViewGroup) findViewById(R.id.toast_layout_root));
   			TextView oHeaderTextView = (TextView)layout.findViewById(R.id.header);
   			// An empty header hides its view, so only the content shows.
   			if (sHeader.length() > 0) {
   				oHeaderTextView.setVisibility(View.VISIBLE);
   				oHeaderTextView.setText(sHeader);
   			}
   			else {
   				oHeaderTextView.setVisibility(View.GONE);
   			}
   			TextView oMessageTextView= (TextView) layout.findViewById(R.id.text);
   			oMessageTextView.setText(sContent);
   			
   			// A long toast with the custom layout, centered vertically.
   			Toast toast = new Toast(getApplicationContext());
   			toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
   			toast.setDuration(Toast.LENGTH_LONG);
   			toast.setView(layout);
   			toast.show();   			
   			break;
   		default:
   			break;
   		}
	}
	
    /**
     * Returns the diagonal in inches, taken from the pixel size divided by densityDpi. For 1080 by
     * 1920 at 480 dpi, that gives 2.25 and 4.0 inches, and sqrt(5.0625 + 16) is about 4.59.
     */
    public double GetScreenSize() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        int width = dm.widthPixels;
        int height = dm.heightPixels;
        int dens = dm.densityDpi;
        double wi = (double)width / (double)dens;
        double hi = (double)height / (double)dens;
        double x = Math.pow(wi,2);
        double y = Math.pow(hi,2);
        double screenInches = Math.sqrt(x+y);
       
        return screenInches;
        
    }

	
}
