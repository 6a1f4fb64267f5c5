package com.alvarix.turbomeeting;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Meeting activity that hosts the spotlight webcam view, the toolbars and the tablet or phone
 * copies of the chat, attendee, invite, call info, about and polling panels. It also receives
 * popup menu item clicks and the lifecycle callbacks of the spotlight SurfaceView.
 */
public class PWebcamContainerWnd extends Activity implements MessageEvent, PopupMenu.OnMenuItemClickListener, SurfaceHolder.Callback
{
	private RelativeLayout m_oBottomToolbarRelativeLayout;

	private ImageView m_oImageViewMinimize;
	private ImageView m_oEnlargeImageView;

	private RelativeLayout m_oFormatButtonRelativeLayout;

	private LinearLayout m_AttendeeLayout;
	private RelativeLayout m_ChatLayout;
	private RelativeLayout m_InviteAttendeeLayout;
	private LinearLayout m_AboutLayout;
	private LinearLayout m_PollingResponseLayout;
	private LinearLayout m_PollingResultLayout;
	private LinearLayout m_CallInfoLayout;

	private Button m_oDesktopButton;
	private Button m_oLayout_A_Button;
	private Button m_oLayout_B_Button;
	private Button m_oLayout_C_Button;
	private Button m_oLayout_D_Button;
	private Button m_oChatButton;
	private Button m_oAttendeeButton;
	private Button m_oAudioButton;
	private Button m_oMeetingIDButton;
	private Button m_oMoreButton;
	private Button m_oCloseButton;

	private Button m_oBottomMeetingIDButton;
	private Button m_oBottomMoreButton;
	private Button m_oBottomCloseButton;

	private RelativeLayout m_oNonSpotlightWebcamContainerRelativeLayout;
	private RelativeLayout m_oNonSpotlightWebcamWndRelativeLayout;

	private EditText m_oInviteAttendeeEditText;
	private Button m_oInviteEmailButton;
	private Button m_oInviteCopyButton;
	private CheckBox m_oInvitePanelistCheckBox;
	private TextView m_oInviteByTextView;
	private Button m_oInviteAttendeeCloseButton;

	private TextView m_oInviteAttendeeTitleTextView;

	private TextView m_oCallInfoTitleTextView;
	private EditText m_oCallInfoEditText;
	private Button m_oCallInfoCloseButton;

	private TextView m_oChatTitleTextView;
	private EditText m_oChatWindowEditText;
	private EditText m_oChatHistoryEditText;
	private Button m_oChatCloseButton;

	private Button m_oAboutCloseButton;

	private TextView m_oCompanyURLTextView;
	private ImageView m_oAboutLogoImageView;
	private TextView m_oAboutBuildNumberTextView;

	private RadioButton m_oPollingResponseChoice0RadioButton;
	private RadioButton m_oPollingResponseChoice1RadioButton;
	private RadioButton m_oPollingResponseChoice2RadioButton;
	private RadioButton m_oPollingResponseChoice3RadioButton;
	private RadioButton m_oPollingResponseChoice4RadioButton;

	private CheckBox m_oPollingResponseChoice0Checkbox;
	private CheckBox m_oPollingResponseChoice1Checkbox;
	private CheckBox m_oPollingResponseChoice2Checkbox;
	private CheckBox m_oPollingResponseChoice3Checkbox;
	private CheckBox m_oPollingResponseChoice4Checkbox;

	private TextView m_oPollingResponseTitleTextView;
	private Button m_oPollingResponseCloseButton;
	private TextView m_oPollingResponseQuestionTextView;
	private TextView m_oPollingResponseAnsQuoteTextView;
	private LinearLayout m_oPollingResponseSingleResponseLinearLayout;
	private LinearLayout m_oPollingResponseMultipleResponsesLinearLayout;
	private RadioGroup m_oPollingResponseSingleResponseRadioGroup;
	private Button m_oPollingResponseOkButton;

	private RadioButton m_oPollingResultChoice0RadioButton;
	private RadioButton m_oPollingResultChoice1RadioButton;
	private RadioButton m_oPollingResultChoice2RadioButton;
	private RadioButton m_oPollingResultChoice3RadioButton;
	private RadioButton m_oPollingResultChoice4RadioButton;

	private CheckBox m_oPollingResultChoice0Checkbox;
	private CheckBox m_oPollingResultChoice1Checkbox;
	private CheckBox m_oPollingResultChoice2Checkbox;
	private CheckBox m_oPollingResultChoice3Checkbox;
	private CheckBox m_oPollingResultChoice4Checkbox;

	private Button m_oPollingResultCloseButton;
	private ProgressBar m_oPollingResultChoice0ProgressBar;
	private ProgressBar m_oPollingResultChoice1ProgressBar;
	private ProgressBar m_oPollingResultChoice2ProgressBar;
	private ProgressBar m_oPollingResultChoice3ProgressBar;
	private ProgressBar m_oPollingResultChoice4ProgressBar;
	private TextView m_oPollingResultPercentageChoice0TextView;
	private TextView m_oPollingResultPercentageChoice1TextView;
	private Button m_oPollingResultOkButton;

	private TextView m_oAttendeeListTitleTextView;
	private Button m_oAttendeeListCloseButton;
	private LinearLayout m_oAttendeeListInviteButtonLayout;
	private Button m_oAttendeeListInviteButton;
	private Button m_oAttendeeListLowerAllHandButton;

	/**
	 * Static, so every instance of this activity shares it and it keeps its value after an
	 * instance is destroyed, for as long as the process lives. InitializeLayout only replaces it
	 * when a non-null saved state arrives.
	 */
	private static Bundle m_oBundle;

	/**
	 * Static, and InitializeLayout assigns it the application context rather than an activity.
	 * Holding it across instances therefore does not keep a destroyed activity alive.
	 */
	private static Context m_oContext;

	/**
	 * Binds every view field, picks the tablet or phone copy of each panel, sets fonts and builds
	 * the spotlight camera view. Must run after the content view is set: findViewById returns null
	 * before that, and the setTypeface and setVisibility calls below would then throw
	 * NullPointerException. savedInstanceState is null on a fresh start and non-null when the
	 * activity is being restored.
	 */
	public void InitializeLayout(Bundle savedInstanceState)
	{
		// The display follows the physical rotation sensor, so this screen turns between portrait
		// and landscape.
		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);

		// Assumes the window theme supplies an action bar. getActionBar() returns null otherwise,
		// and hide() would then throw.
		getActionBar().hide();
		
		// ===================== Controller Layout =====================

		m_oWebcamContainerWndRelativeLayout = (RelativeLayout)findViewById(R.id.relativeLayout_webcam_container_wnd);
		m_oToolbarRelativeLayout = (RelativeLayout)findViewById(R.id.relativeLayout_webcam_controller_wnd);
		m_oBottomToolbarRelativeLayout = (RelativeLayout)findViewById(R.id.relativeLayout_toolbar_bottom);

		m_oSpotlightWebcamWndRelativeLayout = (RelativeLayout)findViewById(R.id.relativeLayout_spotlight_webcam_wnd);

		m_oNonSpotlightWebcamContainerRelativeLayout = (RelativeLayout)findViewById(R.id.relativeLayout_non_spotlight_webcam_container);
		
		m_oNonSpotlightWebcamWndRelativeLayout = (RelativeLayout)findViewById(R.id.relativeLayout_non_spotlight_webcam_container_wnd);

		m_oImageViewMinimize = (ImageView)findViewById(R.id.imageview_minimize);

		m_oWebcamMinimizedRelativeLayout  = (RelativeLayout)findViewById(R.id.relativeLayout_webcam_minimized);

		m_oEnlargeImageView = (ImageView)findViewById(R.id.imageview_enlarge);
		
		m_oFormatButtonRelativeLayout = (RelativeLayout) findViewById(R.id.relativeLayout_webcam_controller_layouts);

		m_oDesktopButton = (Button)findViewById(R.id.button_desktop);
		
		// Layout buttons
		m_oLayout_A_Button = (Button)findViewById(R.id.button_layout_a);
		m_oLayout_B_Button = (Button)findViewById(R.id.button_layout_b);
		m_oLayout_C_Button = (Button)findViewById(R.id.button_layout_c);
		m_oLayout_D_Button = (Button)findViewById(R.id.button_layout_d);
		
		m_oChatButton = (Button)findViewById(R.id.button_chat);
		m_oAttendeeButton = (Button)findViewById(R.id.button_attendee);
		m_oAudioButton = (Button)findViewById(R.id.button_audio);
		m_oSelfWebcamButton = (Button)findViewById(R.id.button_self_webcam);
		m_oMeetingIDButton = (Button)findViewById(R.id.button_meeting_id);		
		
		m_oMoreButton = (Button)findViewById(R.id.button_tools);
		m_oCloseButton = (Button)findViewById(R.id.button_close);

		// The bottom toolbar has its own meeting ID, tools and close buttons, bound separately
		// from the top toolbar ones.
		m_oBottomMeetingIDButton = (Button)findViewById(R.id.button_meeting_id_bottom);
		m_oBottomMoreButton = (Button)findViewById(R.id.button_tools_bottom);
		m_oBottomCloseButton = (Button)findViewById(R.id.button_close_bottom);
		
		// ===================== Clicked Button windows =====================

		if (PUtility.isTablet(m_oContext)==true)
		{
			// The layout holds both a tablet and a phone copy of each panel, and only the copy
			// picked here is bound to the fields. Every field must be assigned in both branches
			// because the code after the branches uses them without null checks.
			m_AttendeeLayout = (LinearLayout)findViewById(R.id.linear_layout_attendee_list_tablet);
			m_ChatLayout = (RelativeLayout)findViewById(R.id.linear_layout_chat_tablet);
			m_InviteAttendeeLayout = (RelativeLayout)findViewById(R.id.linear_layout_invite_attendee_tablet);
			m_AboutLayout = (LinearLayout)findViewById(R.id.linear_layout_about_tablet);
			m_CallInfoLayout = (LinearLayout)findViewById(R.id.linear_layout_call_info_tablet);
		}
		else
		{
			m_AttendeeLayout = (LinearLayout)findViewById(R.id.linear_layout_attendee_list_mobile);
			m_ChatLayout = (RelativeLayout)findViewById(R.id.linear_layout_chat_mobile);
			m_InviteAttendeeLayout = (RelativeLayout)findViewById(R.id.linear_layout_invite_attendee_mobile);
			m_AboutLayout = (LinearLayout)findViewById(R.id.linear_layout_about_mobile);
			m_CallInfoLayout = (LinearLayout)findViewById(R.id.linear_layout_call_info_mobile);
		}
		
		// ===================== Clicked Popup dialog =====================
		
		m_oPopupLayout = (LinearLayout)findViewById(R.id.linear_layout_popup_dialog);
		m_oPopupMessageEditText = (EditText)findViewById(R.id.popup_message_edittext);
		m_oPopupOkButton = (Button)findViewById(R.id.popup_ok_button);
		m_oPopupCancelButton = (Button)findViewById(R.id.popup_cancel_button);

		// ===================== Clicked Button Polling Response Layout =====================
		
		if (PUtility.isTablet(m_oContext)==true)
		{
			m_PollingResponseLayout = (LinearLayout)findViewById(R.id.linear_layout_polling_reponse_tablet);
			m_PollingResultLayout = (LinearLayout)findViewById(R.id.linear_layout_polling_result_tablet);
		}
		else
		{
			m_PollingResponseLayout = (LinearLayout)findViewById(R.id.linear_layout_polling_reponse_mobile);
			m_PollingResultLayout = (LinearLayout)findViewById(R.id.linear_layout_polling_result_mobile);
		}
		
		// ===================== Clicked button on Invite Attendee window =====================
		
		if (PUtility.isTablet(m_oContext)==true)
		{
			m_oInviteEmailButton = (Button)findViewById(R.id.button_email_tablet);
			m_oInviteAttendeeTitleTextView = (TextView) findViewById(R.id.textview_invite_attendee_title_tablet);
			m_oInviteCopyButton = (Button)findViewById(R.id.button_copy_tablet);
			m_oInvitePanelistCheckBox = (CheckBox)findViewById(R.id.checkbox_invite_panelist_tablet);
			m_oInviteAttendeeEditText = (EditText)findViewById(R.id.invite_attendee_message_tablet);
			m_oInviteAttendeeCloseButton = (Button)findViewById(R.id.invite_attendee_close_button_tablet);
			m_oInviteByTextView = (TextView)findViewById(R.id.textview_invite_by_tablet);
		}
		else
		{
			m_oInviteEmailButton = (Button)findViewById(R.id.button_email_mobile);
			m_oInviteAttendeeTitleTextView = (TextView) findViewById(R.id.textview_invite_attendee_title_mobile);
			m_oInviteCopyButton = (Button)findViewById(R.id.button_copy_mobile);
			m_oInvitePanelistCheckBox = (CheckBox)findViewById(R.id.checkbox_invite_panelist_mobile);
			m_oInviteAttendeeEditText = (EditText)findViewById(R.id.invite_attendee_message_mobile);
			m_oInviteAttendeeCloseButton = (Button)findViewById(R.id.invite_attendee_close_button_mobile);
			m_oInviteByTextView = (TextView)findViewById(R.id.textview_invite_by_mobile);
		}
		
		// ===================== Clicked button on Call Info window =====================

		if (PUtility.isTablet(m_oContext)==true)
		{
			m_oCallInfoTitleTextView = (TextView) findViewById(R.id.textview_call_info_title_tablet);
			m_oCallInfoCloseButton = (Button)findViewById(R.id.call_info_close_button_tablet);
			m_oCallInfoEditText = (EditText) findViewById(R.id.call_info_message_edittext_tablet);
		}
		else 
		{
			m_oCallInfoTitleTextView = (TextView) findViewById(R.id.textview_call_info_title_mobile);
			m_oCallInfoCloseButton = (Button)findViewById(R.id.call_info_close_button_mobile);
			m_oCallInfoEditText = (EditText) findViewById(R.id.call_info_message_edittext_mobile);
		}

		// ===================== Clicked button on Chat window =====================
		
		if (PUtility.isTablet(m_oContext)==true)
		{
			m_oSendButton = (Button)findViewById(R.id.button_send_tablet);
			m_oChatHistoryEditText = (EditText)findViewById(R.id.edittext_chat_history_tablet);
			m_oChatTitleTextView =  (TextView) findViewById(R.id.textview_chat_title_tablet);
			m_oChatWindowEditText = (EditText)findViewById(R.id.edittext_chat_tablet);
			m_oToUserTextView = (TextView)findViewById(R.id.textview_to_attendee_tablet);
			m_oChatCloseButton = (Button)findViewById(R.id.button_chat_close_tablet);
		}
		else
		{
			m_oSendButton = (Button)findViewById(R.id.button_send_mobile);
			m_oChatHistoryEditText = (EditText)findViewById(R.id.edittext_chat_history_mobile);
			m_oChatTitleTextView =  (TextView) findViewById(R.id.textview_chat_title_mobile);
			m_oChatWindowEditText = (EditText)findViewById(R.id.edittext_chat_mobile);
			m_oToUserTextView = (TextView)findViewById(R.id.textview_to_attendee_mobile);
			m_oChatCloseButton = (Button)findViewById(R.id.button_chat_close_mobile);
		}

		// A single listener object, attached only to the chat input box.
		View.OnFocusChangeListener ofcListener = new MyFocusChangeListener();
		m_oChatWindowEditText.setOnFocusChangeListener(ofcListener);

		// ===================== Clicked button on About window =====================
		
		if (PUtility.isTablet(m_oContext)==true)
		{
			m_oAboutCloseButton = (Button)findViewById(R.id.button_about_close_tablet);
			m_oCompanyURLTextView =  (TextView) findViewById(R.id.textview_about_company_url_tablet);
			m_oAboutLogoImageView = (ImageView)findViewById(R.id.image_about_logo_tablet);
			m_oAboutBuildNumberTextView = (TextView) findViewById(R.id.textview_about_build_tablet);
			// The trace level widgets belong to the About panel. The entry box and its OK button
			// are hidden further down in this method.
			m_oTraceLevelLenearLayout = (LinearLayout)findViewById(R.id.layout_trace_level_container_tablet);
			m_oTraceLevelImage = (ImageView)findViewById(R.id.image_trace_level_actual_tablet);
			m_oTraceLevelEditText = (EditText)findViewById(R.id.edittext_trace_level_tablet);
			m_oTraceLevelOkButton = (Button)findViewById(R.id.button_trace_level_ok_tablet);
		}
		else
		{
			m_oAboutCloseButton = (Button)findViewById(R.id.button_about_close_mobile);
			m_oCompanyURLTextView =  (TextView) findViewById(R.id.textview_about_company_url_mobile);
			m_oAboutLogoImageView = (ImageView)findViewById(R.id.image_about_logo_mobile);
			m_oAboutBuildNumberTextView = (TextView) findViewById(R.id.textview_about_build_mobile);
			m_oTraceLevelLenearLayout = (LinearLayout)findViewById(R.id.layout_trace_level_container_mobile);
			m_oTraceLevelImage = (ImageView)findViewById(R.id.image_trace_level_actual_mobile);
			m_oTraceLevelEditText = (EditText)findViewById(R.id.edittext_trace_level_mobile);
			m_oTraceLevelOkButton = (Button)findViewById(R.id.button_trace_level_ok_mobile);
		}

		// ===================== Clicked button on Polling Response Window =====================
		
		if (PUtility.isTablet(m_oContext)==true)
		{
			m_oPollingResponseTitleTextView = (TextView)findViewById(R.id.textview_polling_response_title_tablet);
			m_oPollingResponseCloseButton= (Button)findViewById(R.id.button_polling_response_close_tablet);
			m_oPollingResponseQuestionTextView = (TextView)findViewById(R.id.textview_polling_response_question_tablet);
			m_oPollingResponseAnsQuoteTextView = (TextView)findViewById(R.id.textview_polling_response_answer_quote_tablet);
			m_oPollingResponseSingleResponseLinearLayout = (LinearLayout)findViewById(R.id.linear_layout_polling_response_single_response_container_tablet);
			m_oPollingResponseMultipleResponsesLinearLayout = (LinearLayout)findViewById(R.id.linear_layout_polling_response_multiple_responses_container_tablet);
			
			m_oPollingResponseSingleResponseRadioGroup = (RadioGroup)findViewById(R.id.radiogroup_polling_response_single_response_tablet);
			m_oPollingResponseChoice0RadioButton = (RadioButton)findViewById(R.id.radiobutton_polling_response_choice_0_tablet);
			m_oPollingResponseChoice1RadioButton = (RadioButton)findViewById(R.id.radiobutton_polling_response_choice_1_tablet);
			m_oPollingResponseChoice2RadioButton = (RadioButton)findViewById(R.id.radiobutton_polling_response_choice_2_tablet);
			m_oPollingResponseChoice3RadioButton = (RadioButton)findViewById(R.id.radiobutton_polling_response_choice_3_tablet);
			m_oPollingResponseChoice4RadioButton = (RadioButton)findViewById(R.id.radiobutton_polling_response_choice_4_tablet);
			
			m_oPollingResponseChoice0Checkbox = (CheckBox)findViewById(R.id.checkbox_polling_response_choice_0_tablet);
			m_oPollingResponseChoice1Checkbox = (CheckBox)findViewById(R.id.checkbox_polling_response_choice_1_tablet);
			m_oPollingResponseChoice2Checkbox = (CheckBox)findViewById(R.id.checkbox_polling_response_choice_2_tablet);
			m_oPollingResponseChoice3Checkbox = (CheckBox)findViewById(R.id.checkbox_polling_response_choice_3_tablet);
			m_oPollingResponseChoice4Checkbox = (CheckBox)findViewById(R.id.checkbox_polling_response_choice_4_tablet);
			
			m_oPollingResponseOkButton = (Button)findViewById(R.id.button_polling_response_ok_tablet);
		}
		else
		{
			m_oPollingResponseTitleTextView = (TextView)findViewById(R.id.textview_polling_response_title_mobile);
			m_oPollingResponseCloseButton= (Button)findViewById(R.id.button_polling_response_close_mobile);
			m_oPollingResponseQuestionTextView = (TextView)findViewById(R.id.textview_polling_response_question_mobile);
			m_oPollingResponseAnsQuoteTextView = (TextView)findViewById(R.id.textview_polling_response_answer_quote_mobile);
			m_oPollingResponseSingleResponseLinearLayout = (LinearLayout)findViewById(R.id.linear_layout_polling_response_single_response_container_mobile);
			m_oPollingResponseMultipleResponsesLinearLayout = (LinearLayout)findViewById(R.id.linear_layout_polling_response_multiple_responses_container_mobile);

			m_oPollingResponseSingleResponseRadioGroup = (RadioGroup)findViewById(R.id.radiogroup_polling_response_single_response_mobile);
			m_oPollingResponseChoice0RadioButton  = (RadioButton)findViewById(R.id.radiobutton_polling_response_choice_0_mobile);
			m_oPollingResponseChoice1RadioButton  = (RadioButton)findViewById(R.id.radiobutton_polling_response_choice_1_mobile);
			m_oPollingResponseChoice2RadioButton  = (RadioButton)findViewById(R.id.radiobutton_polling_response_choice_2_mobile);
			m_oPollingResponseChoice3RadioButton  = (RadioButton)findViewById(R.id.radiobutton_polling_response_choice_3_mobile);
			m_oPollingResponseChoice4RadioButton  = (RadioButton)findViewById(R.id.radiobutton_polling_response_choice_4_mobile);
			
			m_oPollingResponseChoice0Checkbox = (CheckBox)findViewById(R.id.checkbox_polling_response_choice_0_mobile);
			m_oPollingResponseChoice1Checkbox = (CheckBox)findViewById(R.id.checkbox_polling_response_choice_1_mobile);
			m_oPollingResponseChoice2Checkbox = (CheckBox)findViewById(R.id.checkbox_polling_response_choice_2_mobile);
			m_oPollingResponseChoice3Checkbox = (CheckBox)findViewById(R.id.checkbox_polling_response_choice_3_mobile);
			m_oPollingResponseChoice4Checkbox = (CheckBox)findViewById(R.id.checkbox_polling_response_choice_4_mobile);
			
			m_oPollingResponseOkButton = (Button)findViewById(R.id.button_polling_response_ok_mobile);
		}

		// ===================== Clicked button on Polling Result Window =====================
		
		if (PUtility.isTablet(m_oContext)==true)
		{
			m_oPollingResultResponseLinearLayout = (LinearLayout)findViewById(R.id.linear_layout_polling_result_response_container_tablet);
			m_oPollingResultTitleTextView = (TextView)findViewById(R.id.textview_polling_result_title_tablet);
			m_oPollingResultCloseButton= (Button)findViewById(R.id.button_polling_result_close_tablet);
			m_oPollingResultQuestionTextView = (TextView)findViewById(R.id.textview_polling_result_question_tablet);

			m_oPollingResultChoice0RadioButton = (RadioButton)findViewById(R.id.radiobutton_polling_result_choice_0_tablet);
			m_oPollingResultChoice1RadioButton = (RadioButton)findViewById(R.id.radiobutton_polling_result_choice_1_tablet);
			m_oPollingResultChoice2RadioButton = (RadioButton)findViewById(R.id.radiobutton_polling_result_choice_2_tablet);
			m_oPollingResultChoice3RadioButton = (RadioButton)findViewById(R.id.radiobutton_polling_result_choice_3_tablet);
			m_oPollingResultChoice4RadioButton = (RadioButton)findViewById(R.id.radiobutton_polling_result_choice_4_tablet);
			
			// Each of the five result choices has a radio button, a check box, a progress bar and
			// a percentage label, all matched by index 0 to 4. Pairing the wrong indexes here
			// would show one choice's numbers beside another.
			m_oPollingResultChoice0ProgressBar = (ProgressBar)findViewById(R.id.progressbar_polling_result_choice_0_tablet);
			m_oPollingResultChoice1ProgressBar = (ProgressBar)findViewById(R.id.progressbar_polling_result_choice_1_tablet);
			m_oPollingResultChoice2ProgressBar = (ProgressBar)findViewById(R.id.progressbar_polling_result_choice_2_tablet);
			m_oPollingResultChoice3ProgressBar = (ProgressBar)findViewById(R.id.progressbar_polling_result_choice_3_tablet);
			m_oPollingResultChoice4ProgressBar = (ProgressBar)findViewById(R.id.progressbar_polling_result_choice_4_tablet);
			
			m_oPollingResultPercentageChoice0TextView = (TextView)findViewById(R.id.textview_polling_result_choice_0_tablet);
			m_oPollingResultPercentageChoice1TextView = (TextView)findViewById(R.id.textview_polling_result_choice_1_tablet);
			m_oPollingResultPercentageChoice2TextView = (TextView)findViewById(R.id.textview_polling_result_choice_2_tablet);
			m_oPollingResultPercentageChoice3TextView = (TextView)findViewById(R.id.textview_polling_result_choice_3_tablet);
			m_oPollingResultPercentageChoice4TextView = (TextView)findViewById(R.id.textview_polling_result_choice_4_tablet);
			
			m_oPollingResultChoice0Checkbox = (CheckBox)findViewById(R.id.checkbox_polling_result_choice_0_tablet);
			m_oPollingResultChoice1Checkbox = (CheckBox)findViewById(R.id.checkbox_polling_result_choice_1_tablet);
			m_oPollingResultChoice2Checkbox = (CheckBox)findViewById(R.id.checkbox_polling_result_choice_2_tablet);
			m_oPollingResultChoice3Checkbox = (CheckBox)findViewById(R.id.checkbox_polling_result_choice_3_tablet);
			m_oPollingResultChoice4Checkbox = (CheckBox)findViewById(R.id.checkbox_polling_result_choice_4_tablet);
			
			m_oPollingResultOkButton = (Button)findViewById(R.id.button_polling_result_ok_tablet);
		}
		else
		{
			m_oPollingResultResponseLinearLayout = (LinearLayout)findViewById(R.id.linear_layout_polling_result_response_container_mobile);
			m_oPollingResultTitleTextView = (TextView)findViewById(R.id.textview_polling_result_title_mobile);
			m_oPollingResultCloseButton= (Button)findViewById(R.id.button_polling_result_close_mobile);
			m_oPollingResultQuestionTextView = (TextView)findViewById(R.id.textview_polling_result_question_mobile);

			m_oPollingResultChoice0RadioButton  = (RadioButton)findViewById(R.id.radiobutton_polling_result_choice_0_mobile);
			m_oPollingResultChoice1RadioButton  = (RadioButton)findViewById(R.id.radiobutton_polling_result_choice_1_mobile);
			m_oPollingResultChoice2RadioButton  = (RadioButton)findViewById(R.id.radiobutton_polling_result_choice_2_mobile);
			m_oPollingResultChoice3RadioButton  = (RadioButton)findViewById(R.id.radiobutton_polling_result_choice_3_mobile);
			m_oPollingResultChoice4RadioButton  = (RadioButton)findViewById(R.id.radiobutton_polling_result_choice_4_mobile);
			
			m_oPollingResultChoice0ProgressBar = (ProgressBar)findViewById(R.id.progressbar_polling_result_choice_0_mobile);
			m_oPollingResultChoice1ProgressBar = (ProgressBar)findViewById(R.id.progressbar_polling_result_choice_1_mobile);
			m_oPollingResultChoice2ProgressBar = (ProgressBar)findViewById(R.id.progressbar_polling_result_choice_2_mobile);
			m_oPollingResultChoice3ProgressBar = (ProgressBar)findViewById(R.id.progressbar_polling_result_choice_3_mobile);
			m_oPollingResultChoice4ProgressBar = (ProgressBar)findViewById(R.id.progressbar_polling_result_choice_4_mobile);
			
			m_oPollingResultPercentageChoice0TextView = (TextView)findViewById(R.id.textview_polling_result_choice_0_mobile);
			m_oPollingResultPercentageChoice1TextView = (TextView)findViewById(R.id.textview_polling_result_choice_1_mobile);
			m_oPollingResultPercentageChoice2TextView = (TextView)findViewById(R.id.textview_polling_result_choice_2_mobile);
			m_oPollingResultPercentageChoice3TextView = (TextView)findViewById(R.id.textview_polling_result_choice_3_mobile);
			m_oPollingResultPercentageChoice4TextView = (TextView)findViewById(R.id.textview_polling_result_choice_4_mobile);

			m_oPollingResultChoice0Checkbox = (CheckBox)findViewById(R.id.checkbox_polling_result_choice_0_mobile);
			m_oPollingResultChoice1Checkbox = (CheckBox)findViewById(R.id.checkbox_polling_result_choice_1_mobile);
			m_oPollingResultChoice2Checkbox = (CheckBox)findViewById(R.id.checkbox_polling_result_choice_2_mobile);
			m_oPollingResultChoice3Checkbox = (CheckBox)findViewById(R.id.checkbox_polling_result_choice_3_mobile);
			m_oPollingResultChoice4Checkbox = (CheckBox)findViewById(R.id.checkbox_polling_result_choice_4_mobile);
			
			m_oPollingResultOkButton = (Button)findViewById(R.id.button_polling_result_ok_mobile);
		}

		// Underline the company URL
		
		String htmlString = "<u>www.vendor.example</u>";
		// Html.fromHtml turns the <u> tag into an underline span, so the view holds styled text
		// rather than the raw markup string.
		m_oCompanyURLTextView.setText(Html.fromHtml(htmlString));

		// ===================== Clicked button on Attendee List Window =====================
		
		if (PUtility.isTablet(m_oContext)==true)
		{
			m_oAttendeeListTitleTextView = (TextView)findViewById(R.id.textview_attendee_list_title_tablet);
			m_oAttendeeListCloseButton = (Button)findViewById(R.id.attendee_list_close_button_tablet);
			
			m_oAttendeeListInviteButtonLayout = (LinearLayout)findViewById(R.id.attendee_list_invite_button_layout_tablet);
			m_oAttendeeListInviteButton = (Button)findViewById(R.id.attendee_list_invite_button_tablet);
			m_oAttendeeListLowerAllHandButton = (Button)findViewById(R.id.attendee_list_lower_all_hand_button_tablet);
		}
		else
		{
			m_oAttendeeListTitleTextView = (TextView)findViewById(R.id.textview_attendee_list_title_mobile);
			m_oAttendeeListCloseButton = (Button)findViewById(R.id.attendee_list_close_button_mobile);

			m_oAttendeeListInviteButtonLayout = (LinearLayout)findViewById(R.id.attendee_list_invite_button_layout_mobile);
			m_oAttendeeListInviteButton = (Button)findViewById(R.id.attendee_list_invite_button_mobile);
			m_oAttendeeListLowerAllHandButton = (Button)findViewById(R.id.attendee_list_lower_all_hand_button_mobile);
		}

		// Keep the soft keyboard hidden
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

		// Hide the trace level controls
		m_oTraceLevelEditText.setVisibility(View.GONE);
		// GONE rather than INVISIBLE, so these two controls take no room in the About panel until
		// they are shown again.
		m_oTraceLevelOkButton.setVisibility(View.GONE);
		
		// Create the spotlight webcam view and its name label
		
		m_oSpotlightCameraImageView = new SurfaceView(this);
		// This activity receives surfaceCreated, surfaceChanged and surfaceDestroyed for the
		// spotlight surface. Nothing can be drawn into it before surfaceCreated.
		m_oSpotlightCameraImageView.getHolder().addCallback(this);
		// Taps on the spotlight video go to touchListener, registered as a click listener.
		m_oSpotlightCameraImageView.setOnClickListener(new touchListener());
    	
		m_oSpotlightCameraNameTextView =  new TextView(this);
		// setTextAppearance applies the style's size and color. It has to come before the
		// setTextSize and setTextColor calls below, or it would undo them.
		m_oSpotlightCameraNameTextView.setTextAppearance(this, android.R.style.TextAppearance_Small);
		
		// getDimension returns the dimension resource already converted to pixels for this
		// screen's density.
		m_oSpotlightCameraNameTextView.setTextSize(getResources().getDimension(R.dimen.small_camera_name_text_size));
		// Long camera names stay on one line instead of wrapping.
		m_oSpotlightCameraNameTextView.setSingleLine(true);
		m_oSpotlightCameraNameTextView.setBackgroundColor(Color.BLACK);
	    m_oSpotlightCameraNameTextView.setTextColor(Color.WHITE);		

		m_oCameraSwitchButtonForSpotlight = new Button(this);
		m_oCameraSwitchButtonForSpotlight.setBackgroundResource(R.drawable.camera_switch);
		m_oCameraSwitchButtonForSpotlight.setOnClickListener(OnSelfCameraSwitchButtonListener);
    	
		// This is the addView(child, width, height) overload, so both children start at 0 x 0
		// pixels and stay invisible until they are given real layout params. The surface is added
		// first and the name label second, so the label draws above the video.
		m_oSpotlightWebcamWndRelativeLayout.addView(m_oSpotlightCameraImageView, 0, 0);
		m_oSpotlightWebcamWndRelativeLayout.addView(m_oSpotlightCameraNameTextView, 0, 0);

		// Set to the application context, which stays valid after this activity instance is
		// destroyed, so the static field does not keep the activity alive.
		m_oContext = getApplicationContext();

		// Typeface.createFromAsset throws a RuntimeException when the asset at the path from
		// PUtility is missing, so a bad font path stops the whole layout setup. Both faces are
		// created anew on every call.
		Typeface custom_font = Typeface.createFromAsset(getAssets(), PUtility.GetFontPath());
		Typeface custom_bold_font = Typeface.createFromAsset(getAssets(), PUtility.GetBoldFontPath());

		// Change various labels font to custom font
		m_oInviteAttendeeTitleTextView.setTypeface(custom_bold_font);
		// In each panel below, titles take the bold face and the other text takes the regular
		// face.
		m_oInvitePanelistCheckBox.setTypeface(custom_font);
		m_oInviteEmailButton.setTypeface(custom_font);
		m_oInviteCopyButton.setTypeface(custom_font);
		m_oInviteAttendeeEditText.setTypeface(custom_font);
		m_oInviteByTextView.setTypeface(custom_font);

		// Change various labels font to custom font
		m_oCallInfoTitleTextView.setTypeface(custom_bold_font);
		m_oCallInfoEditText.setTypeface(custom_font);

		// Change various labels font to custom font
		m_oChatTitleTextView.setTypeface(custom_bold_font);
		m_oChatHistoryEditText.setTypeface(custom_font);
		m_oChatWindowEditText.setTypeface(custom_font);
		m_oToUserTextView.setTypeface(custom_font);
		m_oSendButton.setTypeface(custom_font);

		// Change various labels font to custom font
		m_oCompanyURLTextView.setTypeface(custom_font);
		m_oAboutBuildNumberTextView.setTypeface(custom_font);		
		m_oTraceLevelEditText.setTypeface(custom_font);
		m_oTraceLevelOkButton.setTypeface(custom_font);

		// Change various labels font to custom font
		m_oPollingResponseTitleTextView.setTypeface(custom_bold_font);
		m_oPollingResponseQuestionTextView.setTypeface(custom_font);
		m_oPollingResponseAnsQuoteTextView.setTypeface(custom_font);
		
		// Both the radio button set and the check box set for choices 0 to 4 are styled here,
		// whichever container is shown later.
		m_oPollingResponseChoice0RadioButton.setTypeface(custom_font);
		m_oPollingResponseChoice1RadioButton.setTypeface(custom_font);
		m_oPollingResponseChoice2RadioButton.setTypeface(custom_font);
		m_oPollingResponseChoice3RadioButton.setTypeface(custom_font);
		m_oPollingResponseChoice4RadioButton.setTypeface(custom_font);
		
		m_oPollingResponseChoice0Checkbox.setTypeface(custom_font);
		m_oPollingResponseChoice1Checkbox.setTypeface(custom_font);
		m_oPollingResponseChoice2Checkbox.setTypeface(custom_font);
		m_oPollingResponseChoice3Checkbox.setTypeface(custom_font);
		m_oPollingResponseChoice4Checkbox.setTypeface(custom_font);

		m_oPollingResponseOkButton.setTypeface(custom_font);
		
		// Change various labels font to custom font
		m_oPollingResultTitleTextView.setTypeface(custom_bold_font);
		m_oPollingResultQuestionTextView.setTypeface(custom_font);
		
		m_oPollingResultChoice0RadioButton.setTypeface(custom_font);
		m_oPollingResultChoice1RadioButton.setTypeface(custom_font);
		m_oPollingResultChoice2RadioButton.setTypeface(custom_font);
		m_oPollingResultChoice3RadioButton.setTypeface(custom_font);
		m_oPollingResultChoice4RadioButton.setTypeface(custom_font);
		
		m_oPollingResultPercentageChoice0TextView.setTypeface(custom_font);
		m_oPollingResultPercentageChoice1TextView.setTypeface(custom_font);
		m_oPollingResultPercentageChoice2TextView.setTypeface(custom_font);
		m_oPollingResultPercentageChoice3TextView.setTypeface(custom_font);
		m_oPollingResultPercentageChoice4TextView.setTypeface(custom_font);
		
		m_oPollingResultChoice0Checkbox.setTypeface(custom_font);
		m_oPollingResultChoice1Checkbox.setTypeface(custom_font);
		m_oPollingResultChoice2Checkbox.setTypeface(custom_font);
		m_oPollingResultChoice3Checkbox.setTypeface(custom_font);
		m_oPollingResultChoice4Checkbox.setTypeface(custom_font);

		m_oPollingResultOkButton.setTypeface(custom_font);
		
		// Change various labels font to custom font
		m_oAttendeeListTitleTextView.setTypeface(custom_bold_font);
		m_oAttendeeListInviteButton.setTypeface(custom_font);
		
		// Save bundle for later use
		if (savedInstanceState != null)
		{
			// A null saved state leaves the previous static value in place. On a fresh start,
			// m_oBundle can therefore still hold state saved by an earlier instance.
			m_oBundle = savedInstanceState;
		}
		
	}
}
