/*
 * Runs the host-meeting screen: the user picks a meeting type, enters a subject and password, and
 * chooses whether attendee emails are required, then presses Continue. Continue starts a
 * HostMeetingProgresser task, which copies those values into the shared VHostMeetingDialog on the
 * UI thread and calls its StartMeeting off it. When message 5051 arrives through MessageEvent,
 * OnMeetingStarted opens the screen-sharing activity and closes this one. Several fields are
 * static, so each new instance of this activity overwrites the values that other code reads
 * through the class.
 */
package com.alvarix.turbomeeting;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.util.Locale;

public class PHostMeetingDialog extends Activity implements MessageEvent
{
	/**
	 * The only message id MessageEvent reacts to; it is matched by value, so it has to equal the
	 * id the sender posts.
	 */
	private static final int WM_START_MEETING_COMPLETED = 5051;
	
	/**
	 * Static, so it keeps the Bundle from the most recent onCreate of any instance.
	 */
	private static Bundle m_oBundle;
	
	/**
	 * Stays GENERAL_MEETING when the stored preference matches none of the four types that
	 * InitializeLayout tests for.
	 */
	private MeetingType m_oMeetingType = MeetingType.GENERAL_MEETING;
	/**
	 * Set by OnAttendeeEmailsRequiredCheckBoxClicked and passed on to SetRequireAttendeeEmail when
	 * Continue is pressed.
	 */
	private boolean m_bAttendeeEmailsRequired = false;
	
	private LinearLayout m_oMiddleLayout;
	private Button m_oBackButton;
	private TextView m_oTitleTextView;
	private TextView m_oMeetingTypeTextView;
	private TextView m_oAttendeeEmailsTextView;
	private EditText m_oSubjectEditText;
	private EditText m_oPasswordEditText;
	private RadioGroup m_oMeetingTypeRadioGroup;
	private RadioButton m_oInteractiveMeetingRadioButton;
	private RadioButton m_oVideoConferencingRadioButton;
	private RadioButton m_oRemoteSupportRadioButton;
	private RadioButton m_oWebinarRadioButton;
	private TextView m_oInteractiveMeetingTextView;
	private TextView m_oHDVideoConferenceTextView;
	private TextView m_oWebinarTextView;
	private TextView m_oRemoteSupportTextView;
	private CheckBox m_oAttendeeEmailsCheckbox;
	private TextView m_oAttendeeEmailsRequiredTextView;
	private Button m_oContinueButton;
	private ProgressBar m_oProgressBar;
	
	/**
	 * Static flag: InitializeLayout and onResume set it true, and onPause sets it false.
	 */
	public static boolean m_bIsCurrentActivityRunning = false;
	
	/**
	 * Assigned in onCreate and then used by HostMeetingProgresser for every start request.
	 */
	private static VHostMeetingDialog m_oVHostMeetingDialog;
	
	public static EventNotifier m_oEventNotifier;
	
	/**
	 * Each construction replaces the static notifier, so it always refers to the most recently
	 * created instance of this activity.
	 */
	public PHostMeetingDialog()
	{
		m_oEventNotifier = new EventNotifier(this);
	}
	
	@Override
    public void onSaveInstanceState(Bundle savedInstanceState)
	{
        // Only the default Activity behaviour runs here, which keeps the state of views that have
        // IDs, such as the text in the EditText fields.
        super.onSaveInstanceState(savedInstanceState);
    }
	
	@SuppressLint("InlinedApi")
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Sets the window flags and hides the action bar before the layout is inflated.
		SetFullScreenMode();
		// m_oBundle is null on a fresh launch.
		m_oBundle = savedInstanceState;
		setContentView(R.layout.p_host_meeting_dialog);
		// Has to run before the listeners below, because the widget fields stay null until
		// findViewById fills them in.
		InitializeLayout(savedInstanceState);
		
		m_oVHostMeetingDialog = PJoinMeetingDialog.GetVirtualGUI().getM_oVHostMeetingDialog();
		
		// Maps whichever radio button is checked to its MeetingType; if none is checked,
		// m_oMeetingType keeps its current value.
		m_oMeetingTypeRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
		{
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId)
			{
				if(m_oInteractiveMeetingRadioButton.isChecked())
				{
					m_oMeetingType = MeetingType.GENERAL_MEETING;
				}
				else if(m_oVideoConferencingRadioButton.isChecked())
				{
					m_oMeetingType = MeetingType.VIDEO_CONFERENCE;
				}
				else if(m_oWebinarRadioButton.isChecked())
				{
					m_oMeetingType = MeetingType.SEMINAR;
				}
				else if(m_oRemoteSupportRadioButton.isChecked())
				{
					m_oMeetingType = MeetingType.REMOTE_SUPPORT;
				}
			}
		});
		
		// This is the only way off the screen, because onBackPressed does nothing; it slides back
		// to PMeetDialog and finishes this activity.
		m_oBackButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View arg0)
			{
				Intent oIntent = new Intent(PHostMeetingDialog.this, PMeetDialog.class);
				startActivity(oIntent);
				overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
				finish();
			}
		});
		
		// Tapping the empty middle area hides the soft keyboard by using the window token of that
		// layout.
		m_oMiddleLayout.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View arg0)
			{
				InputMethodManager oInputMethodManager = (InputMethodManager)PHostMeetingDialog.this.getSystemService(Context.INPUT_METHOD_SERVICE);
				oInputMethodManager.hideSoftInputFromWindow(m_oMiddleLayout.getWindowToken(), 0);
			}
		});
		
		// Each label selects its radio button. setChecked also fires the group listener, which
		// assigns the same type as the line that follows.
		m_oInteractiveMeetingTextView.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View arg0)
			{
				m_oInteractiveMeetingRadioButton.setChecked(true);
				m_oMeetingType = MeetingType.GENERAL_MEETING;
			}
		});
		
		m_oHDVideoConferenceTextView.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View arg0)
			{
				m_oVideoConferencingRadioButton.setChecked(true);
				m_oMeetingType = MeetingType.VIDEO_CONFERENCE;
			}
		});
		
		m_oWebinarTextView.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View arg0)
			{
				m_oWebinarRadioButton.setChecked(true);
				m_oMeetingType = MeetingType.SEMINAR;
			}
		});
		
		m_oRemoteSupportTextView.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View arg0)
			{
				m_oRemoteSupportRadioButton.setChecked(true);
				m_oMeetingType = MeetingType.REMOTE_SUPPORT;
			}
		});
		
		m_oAttendeeEmailsRequiredTextView.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View arg0)
			{
				// performClick toggles the checkbox and runs its click handling, so tapping the
				// label acts like tapping the box itself.
				m_oAttendeeEmailsCheckbox.performClick();
			}
		});
		
		m_oContinueButton.setOnClickListener(new View.OnClickListener()
		{
			@SuppressLint("NewApi")
			@Override
			public void onClick(View arg0)
			{
				// A new task is created on every click, because an AsyncTask instance can run only
				// once.
				HostMeetingProgresser oHostMeetingProgresser = new HostMeetingProgresser();
				// From Honeycomb on, execute() runs tasks one after another on a single background
				// thread, so the thread pool is named explicitly.
				if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
					oHostMeetingProgresser.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
				else
					oHostMeetingProgresser.execute();
			}
		});
		
		// Keeps the keyboard closed when the screen first appears, even though the EditText fields
		// can take focus.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
	}
	
	@SuppressLint("InlinedApi")
	@TargetApi(16)
	@SuppressWarnings("deprecation")
	public void SetFullScreenMode()
	{
		// Below API 16 only FLAG_FULLSCREEN is available; from 16 on, the system UI visibility
		// flags hide the status bar as well.
		if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
		{
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
		else
		{//Jellybean
			View decorView = getWindow().getDecorView();
			//Hide the status bar
			int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN;
			decorView.setSystemUiVisibility(uiOptions);
			
			//Hide the action bar
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
			// Depends on the window having an action bar, which the theme decides.
			ActionBar actionBar = getActionBar();
			actionBar.hide(); 
		}
	}
	
	public void InitializeLayout(Bundle savedInstanceState)
	{
		m_bIsCurrentActivityRunning = true;
		// Lets the screen rotate with the device sensor whatever the manifest says.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
		
		// Both typefaces are loaded from the app assets at the paths that PUtility returns, on
		// every call.
		Typeface custom_font = Typeface.createFromAsset(getAssets(), PUtility.GetFontPath());
		Typeface custom_bold_font = Typeface.createFromAsset(getAssets(), PUtility.GetBoldFontPath());
		
		m_oMiddleLayout = (LinearLayout)findViewById(R.id.middle_layout);
		m_oTitleTextView = (TextView)findViewById(R.id.title_textview);
		m_oTitleTextView.setTypeface(custom_bold_font);
		
		m_oBackButton = (Button)findViewById(R.id.back_button);
		
		m_oMeetingTypeTextView = (TextView)findViewById(R.id.meeting_type_textview);
		m_oAttendeeEmailsTextView = (TextView)findViewById(R.id.attendee_emails_textview);
		m_oSubjectEditText = (EditText)findViewById(R.id.subject_edittext);
		m_oPasswordEditText = (EditText)findViewById(R.id.password_edittext);
		m_oMeetingTypeRadioGroup = (RadioGroup)findViewById(R.id.meeting_type_radiogroup);
		m_oInteractiveMeetingRadioButton = (RadioButton)findViewById(R.id.interactive_meeting_radiobutton);
		m_oVideoConferencingRadioButton = (RadioButton)findViewById(R.id.hd_video_conferencing_meeting_radiobutton);
		m_oWebinarRadioButton = (RadioButton)findViewById(R.id.webinar_radiobutton);
		m_oRemoteSupportRadioButton = (RadioButton)findViewById(R.id.remote_support_radiobutton);
		m_oInteractiveMeetingTextView = (TextView)findViewById(R.id.interactive_meeting_textview);
		m_oHDVideoConferenceTextView = (TextView)findViewById(R.id.hd_video_conference_textview);
		m_oWebinarTextView = (TextView)findViewById(R.id.webinar_textview);
		m_oRemoteSupportTextView = (TextView)findViewById(R.id.remote_support_textview);
		m_oAttendeeEmailsCheckbox = (CheckBox)findViewById(R.id.attendee_emails_checkbox);
		m_oAttendeeEmailsRequiredTextView = (TextView)findViewById(R.id.attendee_emails_required_textview);
		m_oContinueButton = (Button)findViewById(R.id.continue_button);
		m_oProgressBar = (ProgressBar)findViewById(R.id.progressbar);
		
		// Restores the type chosen last time. The group listener is not registered yet, so
		// m_oMeetingType is set directly here; if the preference matches no case, no button is
		// checked and the default type stays.
		MeetingType iVisibleCacheMeetingType = PJoinMeetingDialog.GetVirtualGUI().getM_oGUIUserPreference().GetPreviousMeetingType();
    	if(iVisibleCacheMeetingType == MeetingType.GENERAL_MEETING)
    	{
    		m_oInteractiveMeetingRadioButton.setChecked(true);
    		m_oMeetingType = MeetingType.GENERAL_MEETING;
    	}
    	else if(iVisibleCacheMeetingType == MeetingType.VIDEO_CONFERENCE)
    	{
    		m_oVideoConferencingRadioButton.setChecked(true);
    		m_oMeetingType = MeetingType.VIDEO_CONFERENCE;
    	}
    	else if(iVisibleCacheMeetingType == MeetingType.SEMINAR)
    	{
    		m_oWebinarRadioButton.setChecked(true);
    		m_oMeetingType = MeetingType.SEMINAR;
    	}
    	else if(iVisibleCacheMeetingType == MeetingType.REMOTE_SUPPORT)
    	{
    		m_oRemoteSupportRadioButton.setChecked(true);
    		m_oMeetingType = MeetingType.REMOTE_SUPPORT;
    	}
    	
    	m_oMeetingTypeTextView.setTypeface(custom_bold_font);
    	m_oAttendeeEmailsTextView.setTypeface(custom_bold_font);
    	m_oSubjectEditText.setTypeface(custom_font);
    	m_oPasswordEditText.setTypeface(custom_font);
    	m_oAttendeeEmailsRequiredTextView.setTypeface(custom_font);
    	m_oContinueButton.setTypeface(custom_font);
    	m_oInteractiveMeetingTextView.setTypeface(custom_font);
    	m_oHDVideoConferenceTextView.setTypeface(custom_font);
    	m_oWebinarTextView.setTypeface(custom_font);
    	m_oRemoteSupportTextView.setTypeface(custom_font);
	}
	
	@Override
	public void onStart()
	{
		super.onStart();
		
		// Labels are filled in from translation keys each time the activity starts; the title and
		// Continue text are upper-cased with the default locale.
		m_oTitleTextView.setText(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CInitialMenuDialog::OnInitDailog.HostTooltip").toUpperCase(Locale.getDefault()));
		m_oMeetingTypeTextView.setText(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.IDD_NEW_SCHEDULE_DIALOG.IDC_STATIC_MEETING_TYPE"));
		m_oInteractiveMeetingTextView.setText(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.IDD_NEW_SCHEDULE_DIALOG.IDC_RADIO_1"));
		m_oHDVideoConferenceTextView.setText(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.PHostMeetingDialog::InitalSetupMeetingTypeRadioButton.VideoConferencing"));
		m_oWebinarTextView.setText(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.IDD_NEW_SCHEDULE_DIALOG.IDC_RADIO_4"));
		m_oRemoteSupportTextView.setText(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.IDD_NEW_SCHEDULE_DIALOG.IDC_RADIO_2"));
		m_oSubjectEditText.setHint(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("web.*.subject"));
		m_oPasswordEditText.setHint(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.IDD_PROFILE_DIALOG.IDC_STATIC4"));
		m_oAttendeeEmailsTextView.setText(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.IDD_NEW_SCHEDULE_DIALOG.IDC_STATIC_ATTENDEE_EMAIL"));
		m_oAttendeeEmailsRequiredTextView.setText(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.IDD_NEW_SCHEDULE_DIALOG.IDC_EMAIL_REQUIRED"));
		m_oContinueButton.setText(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.BUTTON.CONTINUE").toUpperCase(Locale.getDefault()));
		m_oBackButton.setBackgroundResource(R.drawable.back);
	}
	
	/**
	 * Called from MessageEvent once the start has completed; it re-enables the fields before
	 * handing over to the sharing screen.
	 */
	public void OnMeetingStarted()
	{
		EnableDisableFields(true);
		
		// The target class comes from the sharing-screen instance held by PJoinMeetingDialog, not
		// from a class literal.
		Intent oIntent = new Intent(PHostMeetingDialog.this, PJoinMeetingDialog.m_oPSharingScreenDialog.getInstance().getClass());
		// Video conferences raise a static flag on PWebcamContainerWnd; every other type instead
		// passes ShowInvite and ShowToolbar as intent extras.
		if(m_oMeetingType == MeetingType.VIDEO_CONFERENCE)
			PWebcamContainerWnd.m_bShowInvite = true;
		else
		{
			oIntent.putExtra("ShowInvite", true);
			oIntent.putExtra("ShowToolbar", true);
		}
		startActivity(oIntent);
		overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
		finish();
	}
	
	public void EnableDisableFields(boolean bForceEnable)
	{
		// true hides the progress bar and enables the inputs and Continue; false shows it and
		// disables them.
		if(bForceEnable)
		{
			m_oProgressBar.setVisibility(View.GONE);
		}
		else
		{
			m_oProgressBar.setVisibility(View.VISIBLE);
		}
		m_oMeetingTypeRadioGroup.setEnabled(bForceEnable);
		m_oContinueButton.setEnabled(bForceEnable);
		m_oSubjectEditText.setEnabled(bForceEnable);
		m_oPasswordEditText.setEnabled(bForceEnable);
		m_oAttendeeEmailsCheckbox.setEnabled(bForceEnable);
	}
	
	/**
	 * Reads the box state after the toggle, so the flag follows the checkbox.
	 */
	public void OnAttendeeEmailsRequiredCheckBoxClicked(View view)
    {
    	CheckBox oCheckBox = ((CheckBox) view);
    	if(oCheckBox.isChecked()) 
    	{
    		m_bAttendeeEmailsRequired = true;
    	}
    	else
    	{
    		m_bAttendeeEmailsRequired = false;
    	}
    }
	
	@Override
	protected void onResume()
	{
		super.onResume();
		m_bIsCurrentActivityRunning = true;
	}
	
	@Override
	protected void onPause()
	{
		super.onPause();
		m_bIsCurrentActivityRunning = false;
	}
	
	/**
	 * No super call here, so the default finish on back is skipped.
	 */
	@Override
	public void onBackPressed()
	{
		// Back key is ignored on this screen
	}
	
	/**
	 * Any id other than WM_START_MEETING_COMPLETED falls through the switch with no effect.
	 */
	@Override
	public void MessageEvent(int iMessage)
	{
		switch(iMessage)
		{
		case WM_START_MEETING_COMPLETED:
			OnMeetingStarted();
			break;
		}
	}
	
	/**
	 * Carries out one start request: onPreExecute and onPostExecute run on the UI thread, and
	 * doInBackground runs the blocking StartMeeting call.
	 */
	private class HostMeetingProgresser extends AsyncTask<Void, Void, String>
	{
		@Override
		protected void onPreExecute()
		{
			super.onPreExecute();
			
			// Disabling the inputs first also disables Continue, so a second task cannot be
			// started while this one runs.
			EnableDisableFields(false);
			m_oVHostMeetingDialog.SetRequireAttendeeEmail(m_bAttendeeEmailsRequired);
			m_oVHostMeetingDialog.SetMeetingSubject(m_oSubjectEditText.getText().toString());
			m_oVHostMeetingDialog.SetMeetingPassword(m_oPasswordEditText.getText().toString());
			m_oVHostMeetingDialog.SetMeetingType(m_oMeetingType);
		}

		@Override
		protected String doInBackground(Void... s)
		{
			// StartMeeting returns whether the start succeeded; both outcomes are only logged, and
			// moving to the next screen is left to the 5051 message.
			if(m_oVHostMeetingDialog.StartMeeting())
			{
				System.out.println("**** Meeting started...");
			}
			else
			{
				// Fields are re-enabled on the UI thread in onPostExecute
				String sErrorMessage = m_oVHostMeetingDialog.GetErrorMessage();
				if(!sErrorMessage.isEmpty())
					System.out.println("**** Host Meeting start error: " + sErrorMessage);
			}
			
			// The result is always null, so onPostExecute gets no status to act on.
			return null;
		}

		@Override
		protected void onPostExecute(String msg)
		{
			// Runs after both success and failure, so the inputs are usable again even if the 5051
			// message never arrives.
			EnableDisableFields(true);
		}
	}
}
