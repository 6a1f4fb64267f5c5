/*
 * Runs a form screen that creates a new scheduled meeting or edits a stored one, then returns to
 * PScheduledMeetingDialog when the save succeeds. The constructor derives a default date and a
 * one-hour slot from the current time. onCreate builds the views and wires their listeners, and a
 * MeetingId extra above zero loads a stored meeting into the form. Dates and times are kept twice:
 * as padded yyyy/MM/dd and 24-hour HH:mm strings that submit joins, and as 12-hour display text.
 * Submit checks the subject, then a background task copies the form into the static
 * MeetingStructure and sends it through VScheduledDialog.
 */
package com.alvarix.turbomeeting;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.net.ParseException;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.TimePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Label and button text comes from translation keys in onStart, so it is set again every time the
 * screen starts; InitializeLayout only finds the views and sets fonts and the default date and
 * time text.
 */
public class PScheduleMeetingDialog extends Activity {
	private	RadioGroup					m_oMeetingTypeRadioGroup;
	private	RadioButton					m_oInteractiveMeetingRadioButton;
	private	RadioButton					m_oVideoConferencingRadioButton;
	private	RadioButton					m_oWebinarRadioButton;
	private	RadioButton					m_oRemoteSupportRadioButton;

	private	TextView					m_oTitleTextView;
	private	TextView					m_oMeetingTypeTextView;
	private	TextView					m_oAttendeeEmailsTextView;
	    
	private	Button						m_oSubmitButton;
	private	Button						m_oBackButton;

	private	EditText 					m_oSubjectEditText;
	private	EditText 					m_oPasswordEditText;
	    
	private	CheckBox 					m_oRecurringMeetingCheckbox;
	private	CheckBox 					m_oAttendeeEmailsRequiredCheckbox;
	
	private	TextView					m_oInteractiveMeetingTextView;
	private	TextView					m_oHDVideoConferenceTextView;
	private	TextView					m_oWebinarTextView;
	private	TextView					m_oRemoteSupportTextView;
	private TextView					m_oDateTimeTextView;
	private TextView					m_oRecurringMeetingTextView;
	private TextView					m_oDateTextView;
	private TextView					m_oStartTimeTextView;
	private TextView					m_oEndTimeTextView;
	private TextView					m_oAttendeeEmailsRequiredTextView;
	private ProgressBar 				m_oProgressBar;
	private LinearLayout				m_oMiddleLayout;
	
	/**
	 * Tells the shared time listener which field a picked time belongs to: true for the start
	 * time, false for the end time. The two time-field click handlers set it just before opening
	 * their dialog.
	 */
	private	boolean						m_bStartTime = false;
	/**
	 * Static, so it holds the state bundle handed to the most recently created instance; onCreate
	 * and InitializeLayout both store into it.
	 */
	private static Bundle  				m_oBundle;
	/**
	 * Dates are kept as yyyy/MM/dd and times as 24-hour HH:mm, both zero-padded, because the
	 * submit task joins date and time with a space into the scheduled start and end; 2:05 PM is
	 * stored as 14:05.
	 */
	private String						m_sStartDate = "", m_sEndDate = "", m_sStartTime = "", m_sEndTime = "";
	/**
	 * Chooses between EditScheduledMeeting and NewMeeting on submit. Static, so a value set by one
	 * instance carries into the next; inside this class only IsExistingMeeting can set it back to
	 * false.
	 */
	private static boolean 				m_bUpdateExistingMeeting = false;
	/**
	 * This is static, so every instance of the activity shares one structure. The constructor
	 * resets its text fields and type, OnUpdateScheduleMeeting replaces it with a stored meeting,
	 * and the submit task writes the form into it.
	 */
	private static	MeetingStructure	m_oMeetingStructure = new MeetingStructure();
	/**
	 * Read by the submit task in place of the checkbox state itself.
	 */
	private boolean 					m_bIsRecurring = false, m_bIsRequired = false;
	private EditText 					m_oDateEditText, m_oStartTimeEditText, m_oEndTimeEditText;
	/**
	 * Ids passed to showDialog and matched in onCreateDialog; each id gets its own dialog.
	 */
	static final int 					START_DATE_DIALOG_ID = 1, START_TIME_DIALOG_ID = 2, END_TIME_DIALOG_ID = 3;
	/**
	 * Fetched once while the activity object is constructed, so PJoinMeetingDialog's virtual GUI
	 * must already exist by then; the submit task calls it to store the meeting.
	 */
	private VScheduledDialog 			m_oVScheduledDialog = PJoinMeetingDialog.GetVirtualGUI().getM_oVScheduledDialog();
	/**
	 * Set by the background task when the store call returns true, and read in onPostExecute to
	 * decide whether to leave the form.
	 */
	boolean								m_bResult = false;

	/**
	 * Derives defaults from the clock: the start is now and the end is 60 minutes later, with each
	 * part zero-padded below 10. At 14:05 in month index 2 on day 7 this gives month 03, day 07,
	 * start 14:05 and end 15:05. The end date copies the start date.
	 */
	public PScheduleMeetingDialog() {
	    Calendar c = Calendar.getInstance();
	    m_iDefaultYear = c.get(Calendar.YEAR);
	    m_iDefaultMonth = c.get(Calendar.MONTH);
	    m_iDefaultDay = c.get(Calendar.DAY_OF_MONTH);
	    m_iDefaultStartHour = c.get(Calendar.HOUR_OF_DAY);
	    m_iDefaultStartMinute = c.get(Calendar.MINUTE);
		// Adding to the calendar rolls the hour over, so a start at 23:30 gives an end hour of 0
		// and an end minute of 30.
		c.add(Calendar.MINUTE, 60);
	    m_iDefaultEndHour = c.get(Calendar.HOUR_OF_DAY);
	    m_iDefaultEndMinute = c.get(Calendar.MINUTE);
	    String sMonth, sDay, sStartHour, sStartMinutes, sEndHour, sEndMinutes;

	    // Calendar months count from 0, so one is added before padding.
	    if((m_iDefaultMonth + 1) < 10)
	    	sMonth = "0" + (m_iDefaultMonth + 1);
	    else
	    	sMonth = "" + (m_iDefaultMonth + 1);
	    
	    if(m_iDefaultDay < 10)
	    	sDay = "0" + m_iDefaultDay;
	    else
	    	sDay = "" + m_iDefaultDay;
	    
	    if(m_iDefaultStartHour < 10)
	    	sStartHour = "0" + m_iDefaultStartHour;
	    else
	    	sStartHour = "" + m_iDefaultStartHour;
	    
	    if(m_iDefaultStartMinute < 10)
	    	sStartMinutes = "0" + m_iDefaultStartMinute;
	    else
	    	sStartMinutes = "" + m_iDefaultStartMinute;
	    
	    if(m_iDefaultEndHour < 10)
	    	sEndHour = "0" + m_iDefaultEndHour;
	    else
	    	sEndHour = "" + m_iDefaultEndHour;
	    
	    if(m_iDefaultEndMinute < 10)
	    	sEndMinutes = "0" + m_iDefaultEndMinute;
	    else
	    	sEndMinutes = "" + m_iDefaultEndMinute;
	    		   		
	    m_sStartDate = m_iDefaultYear + "/" + sMonth + "/" + sDay;		    
	    m_sEndDate = m_iDefaultYear + "/" + sMonth + "/" + sDay;		    
	    m_sStartTime = sStartHour + ":" + sStartMinutes;
	    m_sEndTime = sEndHour + ":" + sEndMinutes;
	    
	    // Every new instance resets these text fields on the shared static structure to a
	    // one-character NUL string, and its meeting type to the first one in the form.
	    m_oMeetingStructure.setM_sAccessCode("\0");
	    m_oMeetingStructure.setM_sAttendeeAccessCode("\0");
	    m_oMeetingStructure.setM_sCallNumber("\0");
	    m_oMeetingStructure.setM_sMeetingSubject("\0");
	    m_oMeetingStructure.setM_sMeetingId("\0");
	    m_oMeetingStructure.setM_sStartTime("\0");	    
	    m_oMeetingStructure.setM_iMeetingType(MeetingType.GENERAL_MEETING);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
	    super.onSaveInstanceState(outState);
	}
	
	/**
	 * Order matters: the layout must be set before InitializeLayout looks up views, the listeners
	 * need those views, and a stored meeting is loaded only after both, since
	 * OnUpdateScheduleMeeting writes into the views.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// An EXIT extra closes the activity and ends the whole process at once, before any layout
		// work.
		if(getIntent().getBooleanExtra("EXIT", false)){
			finish();
			System.exit(0);
		}
		
		SetFullScreenMode();		
		
		m_oBundle = savedInstanceState;
 	    
		setContentView(R.layout.p_schedule_meeting_dialog);

		// Initialize layout
		InitializeLayout(savedInstanceState);
	    
		// Keeps the shared structure's meeting type in step with whichever radio button is
		// checked; if none is checked the type is left as it was.
		m_oMeetingTypeRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				if (m_oInteractiveMeetingRadioButton.isChecked())
					m_oMeetingStructure.setM_iMeetingType(MeetingType.GENERAL_MEETING);
				
				else if (m_oVideoConferencingRadioButton.isChecked())
					m_oMeetingStructure.setM_iMeetingType(MeetingType.VIDEO_CONFERENCE);

				else if (m_oWebinarRadioButton.isChecked())
					m_oMeetingStructure.setM_iMeetingType(MeetingType.SEMINAR);

				else if (m_oRemoteSupportRadioButton.isChecked())
					m_oMeetingStructure.setM_iMeetingType(MeetingType.REMOTE_SUPPORT);
			}});	

		// Goes to the scheduled-meetings screen and closes this form without saving anything.
		m_oBackButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {       	   
            	Intent oIntent = new Intent(PScheduleMeetingDialog.this, PScheduledMeetingDialog.class);
				startActivity(oIntent);
				
				overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
				finish();
            }
		});
		
		// showDialog creates the dialog through onCreateDialog the first time and reuses it after
		// that, so the picker starts at the constructor's default date.
		m_oDateEditText.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {        	   
            	showDialog(START_DATE_DIALOG_ID);
            } 
		});
		
		// Both time fields share one listener, so the flag is set before the dialog opens to route
		// the picked time to the start field.
		m_oStartTimeEditText.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) { 
            	m_bStartTime = true;
            	showDialog(START_TIME_DIALOG_ID);
            } 
		});
		
		m_oEndTimeEditText.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {       	   
            	m_bStartTime = false;
            	showDialog(END_TIME_DIALOG_ID);
            } 
		});

		// Tapping the empty area of the form hides the soft keyboard.
		m_oMiddleLayout.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
			    InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
			    imm.hideSoftInputFromWindow(m_oMiddleLayout.getWindowToken(), 0);
			}
		});	
		
		// The progress bar is shown first and hidden again if the subject check fails; a subject
		// of only spaces counts as empty. A valid form starts ScheduleMeetingProgresser.
		m_oSubmitButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) { 
            	m_oProgressBar.setVisibility(View.VISIBLE);            	
            	if (m_oSubjectEditText.getText().toString().trim().isEmpty()) {
                	m_oProgressBar.setVisibility(View.GONE);					
					EnableDisableFields(true);
	    			AlertDialog.Builder builder = new AlertDialog.Builder(PScheduleMeetingDialog.this);
	    			builder.setTitle("TurboMeeting"); 
	    			builder.setMessage("Meeting subject can't be empty. Please input the meeting subject.");
	    			builder.setCancelable(false);

	    			// Set the Options Button
	    			builder.setPositiveButton(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.BUTTON.OK"),
	    					new DialogInterface.OnClickListener() {
	                           	public void onClick(DialogInterface dialog, int which) {   	  
	                           		dialog.dismiss();
	                           		return;
	                           	}
	    			});
	    			AlertDialog alert = builder.create();
	    			alert.show();
            	} else {
            		ScheduleMeetingProgresser oScheduleMeetingProgresser = new ScheduleMeetingProgresser();
        		    // From Honeycomb on, plain execute runs tasks one at a time on a shared serial
        		    // executor, so the thread pool is chosen to let this task run without waiting
        		    // behind others.
        		    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
        		    	oScheduleMeetingProgresser.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        		    } else {
        		    	oScheduleMeetingProgresser.execute();
        		    }            		
            	}
            } 
		});
		
		// Tapping a label checks its radio button and sets the meeting type directly; when the
		// check changes, the radio group listener sets the same type again.
		m_oInteractiveMeetingTextView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {       	   
            	m_oInteractiveMeetingRadioButton.setChecked(true);
				m_oMeetingStructure.setM_iMeetingType(MeetingType.GENERAL_MEETING);
            }
		});
		
		m_oHDVideoConferenceTextView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {       	   
            	m_oVideoConferencingRadioButton.setChecked(true);
				m_oMeetingStructure.setM_iMeetingType(MeetingType.VIDEO_CONFERENCE);
            }
		});
		
		m_oWebinarTextView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {       	   
            	m_oWebinarRadioButton.setChecked(true);
				m_oMeetingStructure.setM_iMeetingType(MeetingType.SEMINAR);
            }
		});
		
		m_oRemoteSupportTextView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {       	   
            	m_oRemoteSupportRadioButton.setChecked(true);
				m_oMeetingStructure.setM_iMeetingType(MeetingType.REMOTE_SUPPORT);
            }
		});

		// performClick toggles the checkbox as a real tap would, so its change listener runs too.
		m_oRecurringMeetingTextView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {       	   
            	m_oRecurringMeetingCheckbox.performClick();
            }
		});
		
		// When checked, the date and time fields become enabled and get the gray background; when
		// cleared they are disabled with the normal background.
		m_oRecurringMeetingCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton view, boolean isChecked) {
				m_oDateEditText.setEnabled(isChecked);
				m_oStartTimeEditText.setEnabled(isChecked);
				m_oEndTimeEditText.setEnabled(isChecked);
				
				if (isChecked) {
					m_oDateEditText.setBackgroundResource(R.drawable.edit_text_gray);
					m_oStartTimeEditText.setBackgroundResource(R.drawable.edit_text_gray);
					m_oEndTimeEditText.setBackgroundResource(R.drawable.edit_text_gray);
				} else {
					m_oDateEditText.setBackgroundResource(R.drawable.edit_text);
					m_oStartTimeEditText.setBackgroundResource(R.drawable.edit_text);
					m_oEndTimeEditText.setBackgroundResource(R.drawable.edit_text);
				}
				
				// Padding is set again after each background change because a new background
				// drawable can replace the view's padding.
				m_oDateEditText.setPadding(10, 0, 0, 0);
				m_oStartTimeEditText.setPadding(10, 0, 0, 0);
				m_oEndTimeEditText.setPadding(10, 0, 0, 0);
			}
		});	
		
		m_oAttendeeEmailsRequiredTextView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {       	   
            	m_oAttendeeEmailsRequiredCheckbox.performClick();
            }
		});
	    
	    // A MeetingId above zero means an existing meeting is being edited; 0, the value when the
	    // extra is missing, keeps the new-meeting defaults.
	    int iMeetingId = getIntent().getIntExtra("MeetingId", 0);	    
	    System.out.println("Schedule Meeting id " + iMeetingId);
	    if(iMeetingId > 0)
	    	OnUpdateScheduleMeeting(iMeetingId);

	    // Keeps the soft keyboard closed when the form first appears.
	    this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
	}
 
    /**
     * Static, so it can be called without an instance, and it affects every instance since the
     * flag it sets is static.
     */
    public static void IsExistingMeeting(boolean bExisting)
    {
        m_bUpdateExistingMeeting = bExisting;
    }
    
    /**
     * This covers every input, the Back button and the submit button.
     */
    public void  EnableDisableFields (boolean  bEnable) 
    {        
        m_oMeetingTypeRadioGroup.setEnabled(bEnable);
        m_oSubjectEditText.setEnabled(bEnable);
        m_oPasswordEditText.setEnabled(bEnable);
        m_oRecurringMeetingCheckbox.setEnabled(bEnable);
        m_oDateEditText.setEnabled(bEnable);
        m_oStartTimeEditText.setEnabled(bEnable);
        m_oEndTimeEditText.setEnabled(bEnable);
        m_oAttendeeEmailsRequiredCheckbox.setEnabled(bEnable);
        m_oBackButton.setEnabled(bEnable);        
        m_oSubmitButton.setEnabled(bEnable);
    }

    /**
     * Below Jelly Bean only the window flag is set; from Jelly Bean on the system UI flags also
     * lay content out under the status bar, and the action bar is hidden.
     */
    public void SetFullScreenMode(){
    	if(Build.VERSION.SDK_INT<Build.VERSION_CODES.JELLY_BEAN)
    	{
    		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    	}
    	else
    	{
    		getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN);
    		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
    		ActionBar actionBar = getActionBar();
			actionBar.hide();
    	}
    }

    /**
     * Must run after setContentView, since every lookup here reads that layout. Fonts come from
     * asset paths supplied by PUtility, and the date and time fields are filled with the
     * constructor's defaults in 12-hour form.
     */
    public void InitializeLayout(Bundle savedInstanceState)
    {
 	    // Follows the device sensor, so the screen turns with the device.
 	    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
    	Typeface custom_font = Typeface.createFromAsset(getAssets(),PUtility.GetFontPath());
    	Typeface custom_bold_font = Typeface.createFromAsset(getAssets(),PUtility.GetBoldFontPath());
    	
    	m_oMiddleLayout = (LinearLayout)findViewById(R.id.middle_layout);
    	
        m_oTitleTextView = (TextView)findViewById(R.id.title_textview);
    	m_oTitleTextView.setTypeface(custom_bold_font);
        m_oBackButton = (Button)findViewById(R.id.back_button);

        m_oMeetingTypeTextView = (TextView)findViewById(R.id.meeting_type_textview);
        m_oMeetingTypeRadioGroup = (RadioGroup)findViewById(R.id.meeting_type_radiogroup);
        m_oInteractiveMeetingRadioButton = (RadioButton)findViewById(R.id.interactive_meeting_radiobutton);
        m_oVideoConferencingRadioButton = (RadioButton)findViewById(R.id.hd_video_conferencing_meeting_radiobutton);
        m_oWebinarRadioButton = (RadioButton)findViewById(R.id.webinar_radiobutton);
        m_oRemoteSupportRadioButton = (RadioButton)findViewById(R.id.remote_support_radiobutton);

        m_oInteractiveMeetingTextView = (TextView)findViewById(R.id.interactive_meeting_textview);
        m_oHDVideoConferenceTextView = (TextView)findViewById(R.id.hd_video_conference_textview);
        m_oWebinarTextView = (TextView)findViewById(R.id.webinar_textview);
        m_oRemoteSupportTextView = (TextView)findViewById(R.id.remote_support_textview);

        m_oSubjectEditText = (EditText)findViewById(R.id.subject_edittext);
        m_oPasswordEditText = (EditText)findViewById(R.id.password_edittext);
        
        m_oDateTimeTextView = (TextView)findViewById(R.id.date_time_textview);
        m_oRecurringMeetingCheckbox = (CheckBox)findViewById(R.id.recurring_meeting_checkbox);
        m_oRecurringMeetingTextView = (TextView)findViewById(R.id.recurring_meeting_textview);
        m_oDateTextView = (TextView)findViewById(R.id.start_date_textview);
        m_oStartTimeTextView = (TextView)findViewById(R.id.start_time_textview);
        m_oEndTimeTextView = (TextView)findViewById(R.id.end_time_textview);
        m_oDateEditText =  (EditText)findViewById(R.id.start_date_edittext);
        m_oStartTimeEditText = (EditText)findViewById(R.id.start_time_edittext);
        m_oEndTimeEditText = (EditText)findViewById(R.id.end_time_edittext);
        m_oAttendeeEmailsTextView = (TextView)findViewById(R.id.attendee_emails_textview);
        m_oAttendeeEmailsRequiredCheckbox = (CheckBox)findViewById(R.id.required_checkbox);
        m_oAttendeeEmailsRequiredTextView = (TextView)findViewById(R.id.required_textview);
        m_oSubmitButton = (Button)findViewById(R.id.submit_button);
        
        m_oProgressBar = (ProgressBar)findViewById(R.id.progressbar);

    	m_oMeetingTypeTextView.setTypeface(custom_bold_font);
    	m_oAttendeeEmailsTextView.setTypeface(custom_bold_font);
    	m_oAttendeeEmailsRequiredTextView.setTypeface(custom_font);
    	m_oSubjectEditText.setTypeface(custom_font);
    	m_oPasswordEditText.setTypeface(custom_font);
    	m_oInteractiveMeetingTextView.setTypeface(custom_font);
    	m_oHDVideoConferenceTextView.setTypeface(custom_font);
    	m_oWebinarTextView.setTypeface(custom_font);
    	m_oRemoteSupportTextView.setTypeface(custom_font);
    	m_oDateTimeTextView.setTypeface(custom_bold_font);
    	m_oRecurringMeetingTextView.setTypeface(custom_font);
    	m_oDateTextView.setTypeface(custom_font);
    	m_oStartTimeTextView.setTypeface(custom_font);
    	m_oEndTimeTextView.setTypeface(custom_font);
    	m_oDateEditText.setTypeface(custom_font);
    	m_oStartTimeEditText.setTypeface(custom_font);
    	m_oEndTimeEditText.setTypeface(custom_font);
    	m_oSubmitButton.setTypeface(custom_font);    	

	    // Builds 12-hour text from the 24-hour defaults: hours from 12 up have 12 taken off and
	    // get PM. For example 14:05 gives 02:05 PM, 12:30 gives 00:30 PM and 09:07 gives 09:07 AM.
	    String sStartTime = "", sEndTime = "";
	    String sStartAMPM = "AM";
	    int iStartHr = m_iDefaultStartHour;
        if(m_iDefaultStartHour >= 12)
        {
            sStartAMPM = "PM";
            iStartHr = m_iDefaultStartHour - 12; 
        }

        // sStartTime holds the whole "hh:mm" text, with the hour part added first.
        if((iStartHr) < 10)
        	sStartTime = "0" + (iStartHr);
        else
        	sStartTime = "" + (iStartHr);
        
        if(m_iDefaultStartMinute < 10)
        	sStartTime = sStartTime + ":" + "0" + m_iDefaultStartMinute;
        else 
        	sStartTime += ":" + m_iDefaultStartMinute;

	    // Same conversion for the default end time, one hour after the start.
	    String sEndAMPM = "AM";
        int iEndHr = m_iDefaultEndHour;
        if(m_iDefaultEndHour >= 12)
        {
            sEndAMPM = "PM";
            iEndHr = m_iDefaultEndHour - 12; 
        }
        
        if((iEndHr) < 10)
        	sEndTime = "0" + (iEndHr);
        else
        	sEndTime = "" + (iEndHr);
        
        if(m_iDefaultEndMinute < 10)
        	sEndTime = sEndTime + ":" + "0" + m_iDefaultEndMinute;
        else 
        	sEndTime += ":" + m_iDefaultEndMinute;
		
        // The date text here is day-month-year with no zero padding, so day 7 of month index 2
        // shows as 7-3 followed by the year, while the picker listener and an edit write padded
        // values.
        m_oDateEditText.setText(new StringBuilder().append(m_iDefaultDay)
                .append("-").append(m_iDefaultMonth + 1).append("-").append(m_iDefaultYear)
				.append(""));        
        m_oStartTimeEditText.setText(new StringBuilder().append(sStartTime).append(" ").append(sStartAMPM).append(""));
        m_oEndTimeEditText.setText(new StringBuilder().append(sEndTime).append(" ").append(sEndAMPM).append(""));
        
	    // The restored state replaces the kept bundle.
	    if(savedInstanceState != null)
	    	m_oBundle = savedInstanceState;    	
    }
    
    /**
     * Runs on every start, so the labels, hints and button text are looked up in the current
     * translations each time; the title and submit text are upper-cased in the default locale.
     */
    @Override
    public void onStart() {
      super.onStart();
      m_oTitleTextView.setText(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.PLoginDialog::OnInitDialog.Schedule").toUpperCase(Locale.getDefault()));
      m_oMeetingTypeTextView.setText(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.IDD_NEW_SCHEDULE_DIALOG.IDC_STATIC_MEETING_TYPE"));
      m_oInteractiveMeetingTextView.setText(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.IDD_NEW_SCHEDULE_DIALOG.IDC_RADIO_1"));
      m_oHDVideoConferenceTextView.setText(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.PHostMeetingDialog::InitalSetupMeetingTypeRadioButton.VideoConferencing"));
      m_oWebinarTextView.setText(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.IDD_NEW_SCHEDULE_DIALOG.IDC_RADIO_4"));
      m_oRemoteSupportTextView.setText(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.IDD_NEW_SCHEDULE_DIALOG.IDC_RADIO_2"));
      m_oSubjectEditText.setHint(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("web.*.subject"));
      m_oPasswordEditText.setHint(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.IDD_PROFILE_DIALOG.IDC_STATIC4"));
      m_oDateTimeTextView.setText(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.IDD_NEW_SCHEDULE_DIALOG.IDC_STATIC_DATE_TIME"));
      m_oRecurringMeetingTextView.setText(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.IDD_NEW_SCHEDULE_DIALOG.IDC_RECURRING"));
      m_oDateTextView.setText(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.IDD_NEW_SCHEDULE_DIALOG.IDC_STATIC_DATE"));
      m_oStartTimeTextView.setText(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("AndroidGUI.PScheduleMeetingDialog.InitializeLayout.StartTime"));
      m_oEndTimeTextView.setText(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("AndroidGUI.PScheduleMeetingDialog.InitializeLayout.EndTime"));
      m_oAttendeeEmailsTextView.setText(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.IDD_NEW_SCHEDULE_DIALOG.IDC_STATIC_ATTENDEE_EMAIL"));
      m_oAttendeeEmailsRequiredTextView.setText(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.IDD_NEW_SCHEDULE_DIALOG.IDC_EMAIL_REQUIRED"));
      m_oSubmitButton.setText(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.IDD_NEW_SCHEDULE_DIALOG.IDC_SUBMIT").toUpperCase(Locale.getDefault()));
      m_oBackButton.setBackgroundResource(R.drawable.back);
    }  
	@Override
    protected void onResume() {
        super.onResume();
	}    
	 
	/**
	 * Sets m_bIsRecurring, which submit reads; OnUpdateScheduleMeeting loads it for an edit.
	 */
	public void OnRecurringMeetingCheckBoxClicked (View oView) 
	{
		// The view is cast to CheckBox, so this handler must only be bound to a checkbox.
		CheckBox checkBox = (CheckBox)oView;
		if (checkBox.isChecked()) {
			System.out.println("OnRecurringMeetingCheckBoxClicked ");
		
			m_bIsRecurring = true;
			m_oDateEditText.setEnabled(false);
			m_oStartTimeEditText.setEnabled(false);
			m_oEndTimeEditText.setEnabled(false);
		} else {
			m_bIsRecurring = false;
			m_oDateEditText.setEnabled(true);
			m_oStartTimeEditText.setEnabled(true);
			m_oEndTimeEditText.setEnabled(true);
		}
	}
	
	/**
	 * Sets m_bIsRequired, which submit reads; OnUpdateScheduleMeeting loads it for an edit.
	 */
	public void OnAttendeeEmailsRequiredCheckBoxClicked (View oView) 
	{
		CheckBox checkBox = (CheckBox)oView;
		if (checkBox.isChecked()) {
			System.out.println("OnAttendeeEmailsRequiredCheckBoxClicked ");
		
			m_bIsRequired = true;
		} else {
			m_bIsRequired = false;
		}
	}
	
	 /**
	  * Left empty, so the hardware back key does nothing; the form is left only through the Back
	  * button or a successful submit.
	  */
	 @Override 
	  public void onBackPressed() {        
	 
	  }  
	 
	    /**
	     * Loads the stored meeting with the given id into the static structure, replacing the
	     * object every instance shares, and fills the form from it. It needs the views from
	     * InitializeLayout, and marks the form as an edit so submit calls EditScheduledMeeting.
	     */
	    public void OnUpdateScheduleMeeting(int iMeetingId)
	    {	  	
	    	m_bUpdateExistingMeeting = true;

	    	m_oMeetingStructure = PJoinMeetingDialog.GetPhysicalGUI().GetScheduledMeetingByMeetingID(iMeetingId);
	        MeetingType iMeetingType = m_oMeetingStructure.getM_iMeetingType();
	        // Each type is checked on its own; a type matching none of the four leaves the radio
	        // buttons unchanged.
	        if (iMeetingType == MeetingType.GENERAL_MEETING)
	            m_oInteractiveMeetingRadioButton.setChecked(true);
	        if (iMeetingType == MeetingType.VIDEO_CONFERENCE)
	            m_oVideoConferencingRadioButton.setChecked(true);
	        if (iMeetingType == MeetingType.SEMINAR)
	            m_oWebinarRadioButton.setChecked(true);
	        if (iMeetingType == MeetingType.REMOTE_SUPPORT)
	            m_oRemoteSupportRadioButton.setChecked(true);

	        m_oSubjectEditText.setText(m_oMeetingStructure.getM_sMeetingSubject());
	        m_oPasswordEditText.setText(m_oMeetingStructure.getM_sPassword());

	        // setChecked below is not a click, so m_bIsRecurring is copied from the structure
	        // directly rather than through the click handler.
	        boolean bRecurring = m_oMeetingStructure.getM_bIsRecurring();
	        m_bIsRecurring = bRecurring;
	        // Setting the checkbox fires its change listener, which sets the field enablement and
	        // backgrounds to match.
	        if (bRecurring)
	            m_oRecurringMeetingCheckbox.setChecked(true);
	        else
	            m_oRecurringMeetingCheckbox.setChecked(false);
	       
	        // Stored start and end strings are parsed as yyyy/MM/dd HH:mm in the device's default
	        // time zone, the same shape submit writes for a non-recurring meeting.
	        if (!bRecurring) 
	        {	           
	        	String sDate = m_oMeetingStructure.getM_sScheduledStartTime();
	            String sEndTime = m_oMeetingStructure.getM_sScheduledEndTime();
	            try {
	            	Calendar oStartDateTimeCalendar = Calendar.getInstance(), oEndTimeCalendar = Calendar.getInstance() ;
	            	SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault());
	            	sdf.setTimeZone(oStartDateTimeCalendar.getTimeZone());
	            	oStartDateTimeCalendar.setTime(sdf.parse(sDate));
	            	// Day and month are zero-padded to rebuild both the dd-MM-yyyy display and the
	            	// yyyy/MM/dd string that submit sends back.
	            	String sDay = "" + oStartDateTimeCalendar.get(Calendar.DAY_OF_MONTH), sMonth = "" + (oStartDateTimeCalendar.get(Calendar.MONTH) + 1);
	            	
	            	if(oStartDateTimeCalendar.get(Calendar.DAY_OF_MONTH) < 10) {
	            		sDay = "0" +  oStartDateTimeCalendar.get(Calendar.DAY_OF_MONTH);
	            	}
	            	if(oStartDateTimeCalendar.get(Calendar.MONTH) + 1 < 10) {
	            		sMonth = "0" +  (oStartDateTimeCalendar.get(Calendar.MONTH) + 1);
	            	}
	            	
	            	m_oDateEditText.setText(new StringBuilder().append(sDay).append("-").append(sMonth)
	                		.append("-").append(oStartDateTimeCalendar.get(Calendar.YEAR)).append(""));
					m_sStartDate = oStartDateTimeCalendar.get(Calendar.YEAR) + "/" + 
								sMonth + "/" + sDay;
	                // Calendar.HOUR is the 12-hour field, 0 to 11, so display hours run 00 to 11.
	                // For PM, 12 is added back to get the 24-hour time: a stored 15:30 shows as
	                // 03:30 PM and keeps 15:30, and 12:10 shows as 00:10 PM and keeps 12:10.
	                int AM_or_PM = oStartDateTimeCalendar.get(Calendar.AM_PM);
	                
	                String sHour = "" + oStartDateTimeCalendar.get(Calendar.HOUR), sMinutes= "" + oStartDateTimeCalendar.get(Calendar.MINUTE);
                	if(oStartDateTimeCalendar.get(Calendar.HOUR) < 10) {
    	            	sHour = "0" + oStartDateTimeCalendar.get(Calendar.HOUR);
	            	}
                	if(oStartDateTimeCalendar.get(Calendar.MINUTE) < 10) {
                		sMinutes = "0" + oStartDateTimeCalendar.get(Calendar.MINUTE);
	            	}
	            	if (AM_or_PM == Calendar.AM ) 
	                {
	            		m_oStartTimeEditText.setText(new StringBuilder().append(sHour).append(":")
	    	                    .append(sMinutes).append(" ").append("AM").append(""));
	                    m_sStartTime = sHour + ":" + sMinutes;
	                } 
	                else 
	                {
	                	m_oStartTimeEditText.setText(new StringBuilder().append(sHour).append(":")
	    	                    .append(sMinutes).append(" ").append("PM").append(""));
	                    m_sStartTime = (oStartDateTimeCalendar.get(Calendar.HOUR)+ 12) + ":" + sMinutes;
	                }
	                
	                oEndTimeCalendar.setTime(sdf.parse(sEndTime));
	                // The end date is built from the start calendar, not from the parsed end, so
	                // the end shares the start's day.
	                m_sEndDate = oStartDateTimeCalendar.get(Calendar.YEAR)
	                        + "/" + sMonth
	                        + "/" + sDay;
	            	
	                // The end time goes through the same 12-hour display and 24-hour rebuild as
	                // the start time.
	                AM_or_PM = oEndTimeCalendar.get(Calendar.AM_PM);
	                
	                sHour = "" + oEndTimeCalendar.get(Calendar.HOUR);
	                sMinutes = "" + oEndTimeCalendar.get(Calendar.MINUTE);
                	if(oEndTimeCalendar.get(Calendar.HOUR) < 10) {
                		sHour = "0" + oEndTimeCalendar.get(Calendar.HOUR);
	            	}
                	if(oEndTimeCalendar.get(Calendar.MINUTE) < 10) {
                		sMinutes = "0" + oEndTimeCalendar.get(Calendar.MINUTE);
	            	}                	
	            	if (AM_or_PM == Calendar.AM ) 
	                {
	            		m_oEndTimeEditText.setText(new StringBuilder().append(sHour).append(":")
	    	                    .append(sMinutes).append(" ").append("AM").append(""));
	                    m_sEndTime = sHour + ":" + sMinutes;
	                } 
	                else 
	                {
	                	m_oEndTimeEditText.setText(new StringBuilder().append(sHour).append(":")
	    	                    .append(sMinutes).append(" ").append("PM").append(""));
	                    m_sEndTime = (oEndTimeCalendar.get(Calendar.HOUR)+ 12) + ":" + sMinutes;                	
	                }   	
	            } catch (ParseException e) {
	                // SimpleDateFormat.parse throws the java.text exception. A parse failure only
	                // prints the trace: fields set before the failing parse keep the loaded values
	                // and the rest keep the constructor's defaults.
	                e.printStackTrace();     
	            } catch (java.text.ParseException e) {
	                e.printStackTrace();
	            }          
	            System.out.println("**** Scheduled date: " + sDate + " end time:" + sEndTime);

	        } else {
	        	// For a recurring meeting the date and time fields are disabled, and submit sends
	        	// the stored start, and the stored end when it has a date and a time, back unchanged.
	        	m_sStartTime = m_oMeetingStructure.getM_sScheduledStartTime();
	        	// If the stored end does not split into exactly two parts, m_sEndDate and
	        	// m_sEndTime keep the values the constructor built from the current time.
	        	String[] sEnd = m_oMeetingStructure.getM_sScheduledEndTime().split(" ");
	        	if (sEnd.length == 2) { m_sEndDate = sEnd[0]; m_sEndTime = sEnd[1]; }
	        	m_oDateEditText.setEnabled(false);
	        	m_oStartTimeEditText.setEnabled(false);
	        	m_oEndTimeEditText.setEnabled(false);
	        }

	        // setChecked is not a click, so m_bIsRequired is copied from the structure directly.
	        boolean bAttendeeEmailsRequired = m_oMeetingStructure.getM_bRequireAttendeeEmail();
	        m_bIsRequired = bAttendeeEmailsRequired;
	        if (bAttendeeEmailsRequired)
	        	m_oAttendeeEmailsRequiredCheckbox.setChecked(true);
	        else
	        	m_oAttendeeEmailsRequiredCheckbox.setChecked(false);
	    }

	    /**
	     * Stores the picked date and writes it zero-padded as yyyy/MM/dd into both the start and
	     * end dates, so the meeting starts and ends on the picked day. monthOfYear counts from 0:
	     * month 0 and day 5 give 01 and 05.
	     */
	    private DatePickerDialog.OnDateSetListener mDateSetListener = new DatePickerDialog.OnDateSetListener() {
	  	  @Override
	  	  public void onDateSet(DatePicker view, int yearSelected, int monthOfYear, int dayOfMonth) {

	  		m_iUserSelectedYear = yearSelected;
	  		m_iUserSelectedMonth = monthOfYear;
	  		m_iUserSelectedDay = dayOfMonth;
	  		
            String sMonth, sDay;
            if((m_iUserSelectedMonth + 1) < 10)
                sMonth = "0" + (m_iUserSelectedMonth + 1);
            else
                sMonth = "" + (m_iUserSelectedMonth + 1);
            
            if(m_iUserSelectedDay < 10)
                sDay = "0" + m_iUserSelectedDay;
            else
                sDay = "" + m_iUserSelectedDay;                             
                        
            m_sStartDate = m_iUserSelectedYear + "/" + sMonth + "/" + sDay;     
            m_sEndDate = m_iUserSelectedYear + "/" + sMonth + "/" + sDay;            

	  		// The field shows the same date as dd-MM-yyyy.
	  		m_oDateEditText.setText(new StringBuilder().append(sDay).append("-")
	  				.append(sMonth).append("-").append(m_iUserSelectedYear).append(""));
	  	  }
	    };

	    /**
	     * Serves both time dialogs; m_bStartTime, set when a field was tapped, picks which one is
	     * written. The stored value is 24-hour HH:mm and the field shows 12-hour text: 13:07
	     * stores 13:07 and shows 01:07 PM, and 0:15 stores 00:15 and shows 00:15 AM.
	     */
	    private TimePickerDialog.OnTimeSetListener mTimeSetListener = new TimePickerDialog.OnTimeSetListener() {
		    	@Override
		    	public void onTimeSet(TimePicker view, int hourOfDay, int min) {
		    		m_iUserSelectedHour = hourOfDay;
		    		m_iUserSelectedMinute = min;
		    		
		            String sAMPM = "AM";
		            int hr = m_iUserSelectedHour;
		            if(m_iUserSelectedHour >= 12)
		            {
		                sAMPM = "PM";
		                hr = m_iUserSelectedHour - 12;
		            }
		    		
		    		// sHour keeps the 24-hour hour for the stored value and sHr the 12-hour hour
		    		// for the display.
		    		String sHour = "", sMinutes = "", sHr = "";
		            if(m_iUserSelectedHour < 10)
		                sHour = "0" + m_iUserSelectedHour;
		            else
		                sHour = "" + m_iUserSelectedHour;
		            
		            if(m_iUserSelectedMinute < 10)
		                sMinutes = "0" + m_iUserSelectedMinute;
		            else
		                sMinutes = "" + m_iUserSelectedMinute;
		            if(hr < 10)
		                sHr = "0" + hr;
		            else
		                sHr = "" + hr;
		    		
		            if(m_bStartTime) {
		                m_sStartTime = sHour + ":" + sMinutes;
		                m_oStartTimeEditText.setText(new StringBuilder().append(sHr).append(":")
		                        .append(sMinutes).append(" ").append(sAMPM).append(""));
		            } else
		            {
		                m_sEndTime = sHour + ":" + sMinutes;
		                m_oEndTimeEditText.setText(new StringBuilder().append(sHr).append(":")
		                        .append(sMinutes).append(" ").append(sAMPM).append(""));
		            }
		    	}
		    };
 
    /**
     * showDialog calls this only for an id that has no dialog yet. The pickers start at the
     * constructor's defaults, not at the field's current value, and any other id returns null.
     */
    @Override
    protected Dialog onCreateDialog(int id) {
    	Dialog dialog = null;
        switch (id) {

	        case START_DATE_DIALOG_ID:
	            dialog = new DatePickerDialog(this,
		                            mDateSetListener,
		                            m_iDefaultYear,
		                            m_iDefaultMonth, 
		                            m_iDefaultDay) {
		                            	// Keeps the picker from going before today
		                            	@Override
		                            	public void onDateChanged(DatePicker view, int year, 
		                            			int monthOfYear, int dayOfMonth) {
		                            		
		                            		// Checks run from year to month to day, and each one
		                            		// snaps back to the default date only when the larger
		                            		// parts equal the default. With a default of month
		                            		// index 5 day 10, month 4 of the same year or day 9 of
		                            		// month 5 resets to the default, while day 9 of month
		                            		// 6 is allowed.
		                            		if(year < m_iDefaultYear) 
		                            			view.updateDate(m_iDefaultYear, m_iDefaultMonth, m_iDefaultDay); 
		                            		
		                            		if(monthOfYear < m_iDefaultMonth && year == m_iDefaultYear) 
		                            			view.updateDate(m_iDefaultYear, m_iDefaultMonth, m_iDefaultDay);
		                            		
		                            		if(dayOfMonth < m_iDefaultDay && year == m_iDefaultYear && monthOfYear == m_iDefaultMonth) 
		                            			view.updateDate(m_iDefaultYear, m_iDefaultMonth, m_iDefaultDay);                             		                            		                            		
		                            	}
		                            };
					break;
				case START_TIME_DIALOG_ID:
					
						// false asks for a 12-hour picker with AM/PM, matching the text the fields
						// show.
						dialog = new TimePickerDialog(this, mTimeSetListener, m_iDefaultStartHour, m_iDefaultStartMinute, false);
						break;
				case END_TIME_DIALOG_ID:
				    dialog = new TimePickerDialog(this, mTimeSetListener, m_iDefaultEndHour, m_iDefaultEndMinute, false);
				    break;
        }
        return dialog;
    }

    /**
     * Last values picked in the dialogs; public, and in this class written only by the picker
     * listeners.
     */
    public int m_iUserSelectedYear, m_iUserSelectedMonth, m_iUserSelectedDay, m_iUserSelectedHour, m_iUserSelectedMinute;
    /**
     * Defaults from the constructor's clock reading; they seed the date and time pickers, the
     * earliest allowed date and the initial field text.
     */
    private int m_iDefaultYear, m_iDefaultMonth, m_iDefaultDay;
    private int m_iDefaultStartHour, m_iDefaultStartMinute;
    private int m_iDefaultEndHour, m_iDefaultEndMinute;

	/**
	 * Saves the form off the UI thread: onPreExecute locks the form, doInBackground fills the
	 * shared structure and calls NewMeeting or EditScheduledMeeting, and onPostExecute unlocks it
	 * and leaves only on success.
	 */
	private class ScheduleMeetingProgresser extends AsyncTask<Void, Void, String> {
	    @Override
	    protected void onPreExecute() {
	        super.onPreExecute();
	     	EnableDisableFields(false);	    
	    	m_oProgressBar.setVisibility(View.VISIBLE);
	    }

	    @Override
	    protected String doInBackground(Void... params) {

	    		 m_oMeetingStructure.setM_sMeetingSubject(m_oSubjectEditText.getText().toString());
	             m_oMeetingStructure.setM_sPassword(m_oPasswordEditText.getText().toString());
	             m_oMeetingStructure.setM_bIsRecurring(m_bIsRecurring);
	             m_oMeetingStructure.setM_bRequireAttendeeEmail(m_bIsRequired);
	             
	             // A recurring meeting sends only the start time string, with no date; a one-off
	             // meeting sends date and time joined by a space, such as yyyy/03/07 14:05. The
	             // end always gets both date and time.
	             if (m_bIsRecurring) {
		             m_oMeetingStructure.setM_sScheduledStartTime(m_sStartTime);
	             } else {
		             m_oMeetingStructure.setM_sScheduledStartTime(m_sStartDate + " " + m_sStartTime);
	             }
	             m_oMeetingStructure.setM_sScheduledEndTime(m_sEndDate + " " + m_sEndTime);
	             
	             EnableDisableFields(false);

	             // The static flag set by OnUpdateScheduleMeeting or IsExistingMeeting picks
	             // between editing and creating.
	             if (m_bUpdateExistingMeeting) {
	                 if (m_oVScheduledDialog.EditScheduledMeeting(m_oMeetingStructure)){
		                m_bResult = true;
	                 }
	             } else {
	                 if (m_oVScheduledDialog.NewMeeting(m_oMeetingStructure)){
		                m_bResult = true;
	                 }
	             }
	    	// The result travels through m_bResult, so the returned string is always null.
	    	return null;
	    }

	    @Override
	    protected void onPostExecute(String msg) {
	    	// Fields are re-enabled either way, so after a failed store the user can change the
	    	// form and submit again.
	    	EnableDisableFields(true);	    
	    	m_oProgressBar.setVisibility(View.GONE);
	    	if (m_bResult) {
	    		Intent oIntent = new Intent(PScheduleMeetingDialog.this, PScheduledMeetingDialog.class);
	    		// CLEAR_TOP drops activities above an existing list screen, and the UpdateList
	    		// extra is set to true for that screen to read.
	    		oIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	    		oIntent.putExtra("UpdateList", true);
	    		startActivity(oIntent);
	    		
	    		overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
	    		finish();
	        } 	    	
	    }
	   
	}
}
