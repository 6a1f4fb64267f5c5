package com.alvarix.turbomeeting;
import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Activity hosting the webcam window. It also shows poll vote and result dialogs, alert toasts and
 * the webcam layout selector.
 */
public class PWebcamContainerWnd extends Activity implements MessageEvent, PopupMenu.OnMenuItemClickListener, SurfaceHolder.Callback {

    private RelativeLayout m_oWebcamMinimizedRelativeLayout;
    private RelativeLayout m_oToolbarRelativeLayout;
    private RelativeLayout m_oNonSpotlightWebcamWndRelativeLayout;

    private RelativeLayout m_oFormatButtonRelativeLayout;
    private Button m_oDesktopButton;
    private Button m_oLayout_A_Button;
    private Button m_oLayout_B_Button;
    private Button m_oLayout_C_Button;
    private Button m_oLayout_D_Button;

    private TextView m_oPollingResponseTitleTextView;
    private TextView m_oPollingResponseQuestionTextView;
    private TextView m_oPollingResponseAnsQuoteTextView;
    private LinearLayout m_oPollingResponseSingleResponseLinearLayout;
    private RadioButton m_oPollingResponseChoice0RadioButton;
    private RadioButton m_oPollingResponseChoice1RadioButton;
    private RadioButton m_oPollingResponseChoice2RadioButton;
    private RadioButton m_oPollingResponseChoice3RadioButton;
    private RadioButton m_oPollingResponseChoice4RadioButton;
    private LinearLayout m_oPollingResponseMultipleResponsesLinearLayout;
    private CheckBox m_oPollingResponseChoice0Checkbox;
    private CheckBox m_oPollingResponseChoice1Checkbox;
    private CheckBox m_oPollingResponseChoice2Checkbox;
    private CheckBox m_oPollingResponseChoice3Checkbox;
    private CheckBox m_oPollingResponseChoice4Checkbox;

    private TextView m_oPollingResultTitleTextView;
    private TextView m_oPollingResultQuestionTextView;
    private ProgressBar m_oPollingResultChoice0ProgressBar;
    private TextView m_oPollingResultPercentageChoice0TextView;
    private RadioButton m_oPollingResultChoice0RadioButton;
    private CheckBox m_oPollingResultChoice0Checkbox;
    private ProgressBar m_oPollingResultChoice1ProgressBar;
    private TextView m_oPollingResultPercentageChoice1TextView;
    private RadioButton m_oPollingResultChoice1RadioButton;
    private CheckBox m_oPollingResultChoice1Checkbox;
    private ProgressBar m_oPollingResultChoice2ProgressBar;
    private TextView m_oPollingResultPercentageChoice2TextView;
    private RadioButton m_oPollingResultChoice2RadioButton;
    private CheckBox m_oPollingResultChoice2Checkbox;
    private ProgressBar m_oPollingResultChoice3ProgressBar;
    private TextView m_oPollingResultPercentageChoice3TextView;
    private RadioButton m_oPollingResultChoice3RadioButton;
    private CheckBox m_oPollingResultChoice3Checkbox;
    private ProgressBar m_oPollingResultChoice4ProgressBar;
    private TextView m_oPollingResultPercentageChoice4TextView;
    private RadioButton m_oPollingResultChoice4RadioButton;
    private CheckBox m_oPollingResultChoice4Checkbox;
    
    PollingQuestion m_oPollingQuestion;
    private int m_iSendResponseToUserId;
    
    /**
     * Fills the vote dialog from the poll question held by the physical GUI. It also stores the
     * user id that the response is to be sent to.
     */
    public void UpdatePollingResponseDialog() {

        m_oPollingQuestion = PJoinMeetingDialog.GetPhysicalGUI().getM_uPollingQuestion();
        m_iSendResponseToUserId = PJoinMeetingDialog.GetPhysicalGUI().getM_iSendResponseToUserId();

        m_oPollingResponseTitleTextView.setText("Vote");
        m_oPollingResponseQuestionTextView.setText(m_oPollingQuestion.getM_sQuestion());

        boolean bIsSingleResponse = false;
        // Only the exact string "Y" means single response, shown with radio buttons. Any other
        // value gives checkboxes allowing several choices.
        if (m_oPollingQuestion.getM_sIsSingleResponse().equals("Y"))
        {
            bIsSingleResponse = true;
            m_oPollingResponseAnsQuoteTextView.setText("Please select one choice:");
            m_oPollingResponseSingleResponseLinearLayout.setVisibility(View.VISIBLE);
            m_oPollingResponseMultipleResponsesLinearLayout.setVisibility(View.GONE);
        }
        else
        {
            m_oPollingResponseAnsQuoteTextView.setText("Please select one or more choices:");
            m_oPollingResponseSingleResponseLinearLayout.setVisibility(View.GONE);
            m_oPollingResponseMultipleResponsesLinearLayout.setVisibility(View.VISIBLE);
        }

        // All five slots are unchecked and hidden first so a previous poll's answers and extra
        // choices do not carry over. Each slot is then shown again only if its choice text is
        // non-empty.
        m_oPollingResponseChoice0RadioButton.setChecked(false);
        m_oPollingResponseChoice1RadioButton.setChecked(false);
        m_oPollingResponseChoice2RadioButton.setChecked(false);
        m_oPollingResponseChoice3RadioButton.setChecked(false);
        m_oPollingResponseChoice4RadioButton.setChecked(false);
        m_oPollingResponseChoice0RadioButton.setVisibility(View.GONE);
        m_oPollingResponseChoice1RadioButton.setVisibility(View.GONE);
        m_oPollingResponseChoice2RadioButton.setVisibility(View.GONE);
        m_oPollingResponseChoice3RadioButton.setVisibility(View.GONE);
        m_oPollingResponseChoice4RadioButton.setVisibility(View.GONE);

        m_oPollingResponseChoice0Checkbox.setChecked(false);
        m_oPollingResponseChoice1Checkbox.setChecked(false);
        m_oPollingResponseChoice2Checkbox.setChecked(false);
        m_oPollingResponseChoice3Checkbox.setChecked(false);
        m_oPollingResponseChoice4Checkbox.setChecked(false);
        m_oPollingResponseChoice0Checkbox.setVisibility(View.GONE);
        m_oPollingResponseChoice1Checkbox.setVisibility(View.GONE);
        m_oPollingResponseChoice2Checkbox.setVisibility(View.GONE);
        m_oPollingResponseChoice3Checkbox.setVisibility(View.GONE);
        m_oPollingResponseChoice4Checkbox.setVisibility(View.GONE);

        if (!m_oPollingQuestion.getM_sChoice0().isEmpty())
        {
            if (bIsSingleResponse) {
                // The two leading spaces pad the label away from the button.
                m_oPollingResponseChoice0RadioButton.setText("  " + m_oPollingQuestion.getM_sChoice0());
                m_oPollingResponseChoice0RadioButton.setVisibility(View.VISIBLE);
            }
            else {
                m_oPollingResponseChoice0Checkbox.setText("  " + m_oPollingQuestion.getM_sChoice0());
                m_oPollingResponseChoice0Checkbox.setVisibility(View.VISIBLE);
            }
        }

        if (!m_oPollingQuestion.getM_sChoice1().isEmpty())
        {
            if (bIsSingleResponse) {
                m_oPollingResponseChoice1RadioButton.setText("  " + m_oPollingQuestion.getM_sChoice1());
                m_oPollingResponseChoice1RadioButton.setVisibility(View.VISIBLE);
            }
            else {
                m_oPollingResponseChoice1Checkbox.setText("  " + m_oPollingQuestion.getM_sChoice1());
                m_oPollingResponseChoice1Checkbox.setVisibility(View.VISIBLE);
            }
        }

        if (!m_oPollingQuestion.getM_sChoice2().isEmpty())
        {
            if (bIsSingleResponse) {
                m_oPollingResponseChoice2RadioButton.setText("  " + m_oPollingQuestion.getM_sChoice2());
                m_oPollingResponseChoice2RadioButton.setVisibility(View.VISIBLE);
            }
            else {
                m_oPollingResponseChoice2Checkbox.setText("  " + m_oPollingQuestion.getM_sChoice2());
                m_oPollingResponseChoice2Checkbox.setVisibility(View.VISIBLE);
            }
        }

        if (!m_oPollingQuestion.getM_sChoice3().isEmpty())
        {
            if (bIsSingleResponse) {
                m_oPollingResponseChoice3RadioButton.setText("  " + m_oPollingQuestion.getM_sChoice3());
                m_oPollingResponseChoice3RadioButton.setVisibility(View.VISIBLE);
            }
            else {
                m_oPollingResponseChoice3Checkbox.setText("  " + m_oPollingQuestion.getM_sChoice3());
                m_oPollingResponseChoice3Checkbox.setVisibility(View.VISIBLE);
            }
        }

        if (!m_oPollingQuestion.getM_sChoice4().isEmpty())
        {
            if (bIsSingleResponse) {
                m_oPollingResponseChoice4RadioButton.setText("  " + m_oPollingQuestion.getM_sChoice4());
                m_oPollingResponseChoice4RadioButton.setVisibility(View.VISIBLE);
            }
            else {
                m_oPollingResponseChoice4Checkbox.setText("  " + m_oPollingQuestion.getM_sChoice4());
                m_oPollingResponseChoice4Checkbox.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Fills the result dialog from the published question and response. The radio buttons and
     * checkboxes here are only labels and are always left unchecked.
     */
    public void UpdatePollingResultDialog() {
        PollingQuestion oPollingQuestion = PJoinMeetingDialog.GetPhysicalGUI().getM_uPublishPollingQuestion();
        PollingResponse oPollingResponse = PJoinMeetingDialog.GetPhysicalGUI().getM_uPublishPollingResponse();


        m_oPollingResultTitleTextView.setText("Voting Result");
        m_oPollingResultQuestionTextView.setText(oPollingQuestion.getM_sQuestion());

        m_oPollingResultChoice0RadioButton.setChecked(false);
        m_oPollingResultChoice1RadioButton.setChecked(false);
        m_oPollingResultChoice2RadioButton.setChecked(false);
        m_oPollingResultChoice3RadioButton.setChecked(false);
        m_oPollingResultChoice4RadioButton.setChecked(false);

        m_oPollingResultChoice0Checkbox.setChecked(false);
        m_oPollingResultChoice1Checkbox.setChecked(false);
        m_oPollingResultChoice2Checkbox.setChecked(false);
        m_oPollingResultChoice3Checkbox.setChecked(false);
        m_oPollingResultChoice4Checkbox.setChecked(false);

        // Bars, percentage texts and choice labels are cleared and hidden first. A question with
        // fewer than five choices then shows only the slots whose text is non-empty.
        m_oPollingResultChoice0ProgressBar.setProgress(0);
        m_oPollingResultChoice1ProgressBar.setProgress(0);
        m_oPollingResultChoice2ProgressBar.setProgress(0);
        m_oPollingResultChoice3ProgressBar.setProgress(0);
        m_oPollingResultChoice4ProgressBar.setProgress(0);

        m_oPollingResultChoice0ProgressBar.setVisibility(View.GONE);
        m_oPollingResultChoice1ProgressBar.setVisibility(View.GONE);
        m_oPollingResultChoice2ProgressBar.setVisibility(View.GONE);
        m_oPollingResultChoice3ProgressBar.setVisibility(View.GONE);
        m_oPollingResultChoice4ProgressBar.setVisibility(View.GONE);

        m_oPollingResultPercentageChoice0TextView.setText("");
        m_oPollingResultPercentageChoice1TextView.setText("");
        m_oPollingResultPercentageChoice2TextView.setText("");
        m_oPollingResultPercentageChoice3TextView.setText("");
        m_oPollingResultPercentageChoice4TextView.setText("");

        m_oPollingResultPercentageChoice0TextView.setVisibility(View.GONE);
        m_oPollingResultPercentageChoice1TextView.setVisibility(View.GONE);
        m_oPollingResultPercentageChoice2TextView.setVisibility(View.GONE);
        m_oPollingResultPercentageChoice3TextView.setVisibility(View.GONE);
        m_oPollingResultPercentageChoice4TextView.setVisibility(View.GONE);

        m_oPollingResultChoice0RadioButton.setVisibility(View.GONE);
        m_oPollingResultChoice1RadioButton.setVisibility(View.GONE);
        m_oPollingResultChoice2RadioButton.setVisibility(View.GONE);
        m_oPollingResultChoice3RadioButton.setVisibility(View.GONE);
        m_oPollingResultChoice4RadioButton.setVisibility(View.GONE);

        m_oPollingResultChoice0Checkbox.setVisibility(View.GONE);
        m_oPollingResultChoice1Checkbox.setVisibility(View.GONE);
        m_oPollingResultChoice2Checkbox.setVisibility(View.GONE);
        m_oPollingResultChoice3Checkbox.setVisibility(View.GONE);
        m_oPollingResultChoice4Checkbox.setVisibility(View.GONE);

        boolean bIsSingleResponse = false;
        if (oPollingQuestion.getM_sIsSingleResponse().equals("Y")) {
            bIsSingleResponse = true;
        }
        if (!oPollingQuestion.getM_sChoice0().isEmpty())
        {
            if (bIsSingleResponse) {
                m_oPollingResultChoice0RadioButton.setText("  " + oPollingQuestion.getM_sChoice0());
                m_oPollingResultChoice0RadioButton.setVisibility(View.VISIBLE);
            }
            else {
                m_oPollingResultChoice0Checkbox.setText("  " + oPollingQuestion.getM_sChoice0());
                m_oPollingResultChoice0Checkbox.setVisibility(View.VISIBLE);
            }
            m_oPollingResultChoice0ProgressBar.setVisibility(View.VISIBLE);
            m_oPollingResultPercentageChoice0TextView.setVisibility(View.VISIBLE);
        }

        if (!oPollingQuestion.getM_sChoice1().isEmpty())
        {
            if (bIsSingleResponse) {
                m_oPollingResultChoice1RadioButton.setText("  " + oPollingQuestion.getM_sChoice1());
                m_oPollingResultChoice1RadioButton.setVisibility(View.VISIBLE);
            }
            else {
                m_oPollingResultChoice1Checkbox.setText("  " + oPollingQuestion.getM_sChoice1());
                m_oPollingResultChoice1Checkbox.setVisibility(View.VISIBLE);
            }
            m_oPollingResultChoice1ProgressBar.setVisibility(View.VISIBLE);
            m_oPollingResultPercentageChoice1TextView.setVisibility(View.VISIBLE);
        }

        if (!oPollingQuestion.getM_sChoice2().isEmpty())
        {
            if (bIsSingleResponse) {
                m_oPollingResultChoice2RadioButton.setText("  " + oPollingQuestion.getM_sChoice2());
                m_oPollingResultChoice2RadioButton.setVisibility(View.VISIBLE);
            }
            else {
                m_oPollingResultChoice2Checkbox.setText("  " + oPollingQuestion.getM_sChoice2());
                m_oPollingResultChoice2Checkbox.setVisibility(View.VISIBLE);
            }
            m_oPollingResultChoice2ProgressBar.setVisibility(View.VISIBLE);
            m_oPollingResultPercentageChoice2TextView.setVisibility(View.VISIBLE);
        }

        if (!oPollingQuestion.getM_sChoice3().isEmpty())
        {
            if (bIsSingleResponse) {
                m_oPollingResultChoice3RadioButton.setText("  " + oPollingQuestion.getM_sChoice3());
                m_oPollingResultChoice3RadioButton.setVisibility(View.VISIBLE);
            }
            else {
                m_oPollingResultChoice3Checkbox.setText("  " + oPollingQuestion.getM_sChoice3());
                m_oPollingResultChoice3Checkbox.setVisibility(View.VISIBLE);
            }
            m_oPollingResultChoice3ProgressBar.setVisibility(View.VISIBLE);
            m_oPollingResultPercentageChoice3TextView.setVisibility(View.VISIBLE);
        }

        if (!oPollingQuestion.getM_sChoice4().isEmpty())
        {
            if (bIsSingleResponse) {
                m_oPollingResultChoice4RadioButton.setText("  " + oPollingQuestion.getM_sChoice4());
                m_oPollingResultChoice4RadioButton.setVisibility(View.VISIBLE);
            }
            else {
                m_oPollingResultChoice4Checkbox.setText("  " + oPollingQuestion.getM_sChoice4());
                m_oPollingResultChoice4Checkbox.setVisibility(View.VISIBLE);
            }
            m_oPollingResultChoice4ProgressBar.setVisibility(View.VISIBLE);
            m_oPollingResultPercentageChoice4TextView.setVisibility(View.VISIBLE);
        }

        // Percentages are computed for all five slots, including hidden ones. Each one uses the
        // same total as its denominator.
        int iPercent = GetProgressPosition(oPollingResponse.getM_iResponseChoice0(), oPollingResponse.getM_iTotalResponse());
        m_oPollingResultChoice0ProgressBar.setProgress(iPercent);
        m_oPollingResultPercentageChoice0TextView.setText(iPercent + "%");

        iPercent = GetProgressPosition(oPollingResponse.getM_iResponseChoice1(), oPollingResponse.getM_iTotalResponse());
        m_oPollingResultChoice1ProgressBar.setProgress(iPercent);
        m_oPollingResultPercentageChoice1TextView.setText(iPercent + "%");

        iPercent = GetProgressPosition(oPollingResponse.getM_iResponseChoice2(), oPollingResponse.getM_iTotalResponse());
        m_oPollingResultChoice2ProgressBar.setProgress(iPercent);
        m_oPollingResultPercentageChoice2TextView.setText(iPercent + "%");

        iPercent = GetProgressPosition(oPollingResponse.getM_iResponseChoice3(), oPollingResponse.getM_iTotalResponse());
        m_oPollingResultChoice3ProgressBar.setProgress(iPercent);
        m_oPollingResultPercentageChoice3TextView.setText(iPercent + "%");

        iPercent = GetProgressPosition(oPollingResponse.getM_iResponseChoice4(), oPollingResponse.getM_iTotalResponse());
        m_oPollingResultChoice4ProgressBar.setProgress(iPercent);
        m_oPollingResultPercentageChoice4TextView.setText(iPercent + "%");
    }



	
	public int GetProgressPosition(int iVotes, int iTotalVotes) {
		int iPosition = 0;

		// A zero total returns 0 instead of dividing by zero, so a poll with no responses shows 0%
		// on every bar.
		if (iTotalVotes == 0 || iVotes == 0) {
            iPosition = 0;
        } else {
            // rounded percentage of the votes
            iPosition = (int) Math.floor((100.0 * iVotes / iTotalVotes) + 0.5);
        }

        return iPosition;
	}
	
	/**
	 * Shows a long, vertically centred toast with a custom layout. An empty header hides the
	 * header line and leaves only the message.
	 */
	public void ShowAlertMessage(String sHeader, String sAlertMessage) {

		LayoutInflater inflater = LayoutInflater.from(this);
		View layout = inflater.inflate(R.layout.p_toast_message, (ViewGroup)findViewById(R.id.toast_layout_root));

		TextView oHeaderTextView = (TextView) layout.findViewById(R.id.header);
		if (sHeader.length() > 0) {
			oHeaderTextView.setVisibility(View.VISIBLE);
			oHeaderTextView.setText(sHeader);
		}
		else {
			oHeaderTextView.setVisibility(View.GONE);
		}
		
		TextView oMessageTextView = (TextView) layout.findViewById(R.id.text);
		oMessageTextView.setText(sAlertMessage);
		
		Toast toast = new Toast(getApplicationContext());
		toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);	
		toast.setDuration(Toast.LENGTH_LONG);
		toast.setView(layout);
		toast.show();
	}
	
	
	/**
	 * Position value that suppresses the toast in OnDisplayAlertMessage.
	 */
	private int ALERT_NEXT_TO_CHANGE_PRESENTER_BUTTON = 0;
	
	public void OnDisplayAlertMessage() {
		  // The message may carry <HEADER>, <POSITION> and <CONTENT> sections. Each section's
		  // closing tag must come after its opening tag, because the substring bounds come from
		  // lastIndexOf of both tags. When a tag appears more than once, the last pair wins.
		  String sContent = PJoinMeetingDialog.GetPhysicalGUI().getM_sAlertMessage();

		  // Without a <HEADER> section the whole raw string is used as the header.
		  String sHeader = sContent; 
		  if (sContent.contains("<HEADER>")) 
			  sHeader = sContent.substring(sContent.lastIndexOf("<HEADER>") + "<HEADER>".length(), sContent.lastIndexOf("</HEADER>"));		  

		  int iPosition = -1;
		  // Header and position are read from the raw string before sContent is cut down to its
		  // <CONTENT> body. After that cut the tags are gone, so this order must stay.
		  if (sContent.contains("<POSITION>")) {
			  String sPosition = sContent.substring(sContent.lastIndexOf("<POSITION>") +"<POSITION>".length(), sContent.lastIndexOf("</POSITION>"));
			  // A non-numeric position makes parseInt throw NumberFormatException. A message with
			  // no <POSITION> keeps -1 and is always shown.
			  iPosition = Integer.parseInt(sPosition.toString());
		  }
		  
		  if (sContent.contains("<CONTENT>")) 
			  sContent = sContent.substring(sContent.lastIndexOf("<CONTENT>") + "<CONTENT>".length(), sContent.lastIndexOf("</CONTENT>"));

		  boolean bChangePresenterDialogDisplayed = false;
		 
		  // A position equal to ALERT_NEXT_TO_CHANGE_PRESENTER_BUTTON (0) shows no toast. For
		  // example, "<HEADER>Note</HEADER><POSITION>0</POSITION><CONTENT>Hi</CONTENT>" displays
		  // nothing, and the same message with position 1 shows "Note" over "Hi".
		  if ((iPosition != ALERT_NEXT_TO_CHANGE_PRESENTER_BUTTON) && !bChangePresenterDialogDisplayed) {
			  LayoutInflater inflater = LayoutInflater.from(this);
			  View layout = inflater.inflate(R.layout.p_toast_message, (ViewGroup)findViewById(R.id.toast_layout_root));

			  TextView oHeaderTextView = (TextView) layout.findViewById(R.id.header);
			  if (sHeader.toString().length() > 0) {
				  oHeaderTextView.setVisibility(View.VISIBLE);
				  oHeaderTextView.setText(sHeader);
			  }
			  else {
				  oHeaderTextView.setVisibility(View.GONE);
			  }

			  TextView oMessageTextView = (TextView) layout.findViewById(R.id.text);
			  oMessageTextView.setText(sContent);

			  Toast toast = new Toast(getApplicationContext());
			  toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
			  toast.setDuration(Toast.LENGTH_LONG);
			  toast.setView(layout);
			  toast.show();
		  }
	  }
	
	/**
	 * Shows the non-minimized webcam window and sets which layout buttons are visible and
	 * highlighted for the given format and the current user's type.
	 */
	public void UpdateSelectedWebcamLayoutImage(CameraDisplayFormat iCameraDisplayFormat) {

		int iUserType = PJoinMeetingDialog.GetVirtualGUI().getM_oGUIUser().GetUserType();
		m_oNonSpotlightWebcamWndRelativeLayout.setVisibility(View.VISIBLE);
		m_oWebcamMinimizedRelativeLayout.setVisibility(View.GONE);

		m_oFormatButtonRelativeLayout.setVisibility(View.GONE);
		// The desktop button is hidden here for every format and user type.
		m_oDesktopButton.setVisibility(View.GONE);
		m_oLayout_A_Button.setVisibility(View.GONE);             
		m_oLayout_B_Button.setVisibility(View.GONE);               
		m_oLayout_C_Button.setVisibility(View.GONE);               
		m_oLayout_D_Button.setVisibility(View.GONE);              
		
		if (iCameraDisplayFormat != CameraDisplayFormat.CAMERA_DISPLAY_WITH_DESKTOP_SHARING) {			
			// Only user types with bit 1 or bit 4 set get the layout buttons. During desktop
			// sharing the buttons stay hidden for every user type.
			if ((iUserType & 1) > 0 || (iUserType & 4) > 0) {
				m_oFormatButtonRelativeLayout.setVisibility(View.VISIBLE);
				m_oLayout_A_Button.setVisibility(View.VISIBLE);             
				m_oLayout_B_Button.setVisibility(View.VISIBLE);               
				m_oLayout_C_Button.setVisibility(View.VISIBLE);               
				m_oLayout_D_Button.setVisibility(View.VISIBLE);              
			}
		}
		
		// Raises the toolbar to the top of its siblings' drawing order so the webcam views do not
		// cover it.
		m_oToolbarRelativeLayout.bringToFront();
		
		// Every button is first reset to its plain image, so at most one shows the "_on" image
		// afterwards. Formats not tested below, such as desktop sharing, leave all four plain.
		m_oLayout_A_Button.setBackgroundResource(R.drawable.layout_a);             
		m_oLayout_B_Button.setBackgroundResource(R.drawable.layout_b);               
		m_oLayout_C_Button.setBackgroundResource(R.drawable.layout_c);               
		m_oLayout_D_Button.setBackgroundResource(R.drawable.layout_d);
		
		if (iCameraDisplayFormat == CameraDisplayFormat.CAMERA_DISPLAY_SPEAKER_FULL_AT_LEFT) {
			m_oLayout_A_Button.setBackgroundResource(R.drawable.layout_a_on);    
		}
		
		if (iCameraDisplayFormat == CameraDisplayFormat.CAMERA_DISPLAY_SPEAKER_FULL_AT_TOP) {
			m_oLayout_B_Button.setBackgroundResource(R.drawable.layout_b_on);
		}
		
		if (iCameraDisplayFormat == CameraDisplayFormat.CAMERA_DISPLAY_SPEAKER_HALF_AT_TOP) {
			m_oLayout_C_Button.setBackgroundResource(R.drawable.layout_c_on);                   
		}
		
		if (iCameraDisplayFormat == CameraDisplayFormat.CAMERA_DISPLAY_EQUAL_SIZED) {
			m_oLayout_D_Button.setBackgroundResource(R.drawable.layout_d_on);   
		}	
	}

}
