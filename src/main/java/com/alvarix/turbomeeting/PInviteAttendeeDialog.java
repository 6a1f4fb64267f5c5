/*
 * Shows a meeting invitation in a dialog-styled activity and lets the user email it or copy it to
 * the clipboard. onCreate loads the meeting named by the "MeetingId" extra into
 * m_oMeetingStructure, and UpdateInviteAttendeeDialog renders an HTML-formatted preview into the
 * message box. On each Email or Copy click, GetTextToCopy builds a separate plain-text invitation
 * from the same meeting and the panelist checkbox, so the box's edited text is never what gets
 * sent. Both builders read translations and audio and SSL settings from PJoinMeetingDialog's
 * static GUI objects, and both pick and split the call number the same way.
 */
package com.alvarix.turbomeeting;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

public class PInviteAttendeeDialog extends Activity
{
	private TextView m_oInviteAttendeeTitleTextView;
	private TextView m_oInviteByTextView;
	private Button m_oInviteAttendeeCloseButton;
	private Button m_oEmailButton;
	private Button m_oCopyButton;
	private EditText m_oInviteAttendeeEditText;
	private CheckBox m_oInvitePanelistCheckBox;
	private TextView m_oInvitePanelistTextView;
	
	/**
	 * Starts as a freshly built structure so the button handlers have an object to read when no
	 * positive MeetingId arrives; onCreate replaces it otherwise.
	 */
	MeetingStructure m_oMeetingStructure = new MeetingStructure(); 
	public static int[] location = new int[2];
	
    public void onCreate(Bundle savedInstanceState) 
    {
    	super.onCreate(savedInstanceState);

    	setContentView(R.layout.p_invite_attendee_dialog);
    	
    	m_oInviteAttendeeTitleTextView = (TextView)findViewById(R.id.textview_invite_attendee_title);
    	m_oInviteByTextView = (TextView)findViewById(R.id.textview_invite_by);
 
    	m_oInviteAttendeeCloseButton = (Button)findViewById(R.id.invite_attendee_close_button);
    	m_oEmailButton = (Button)findViewById(R.id.button_email);
    	m_oCopyButton = (Button)findViewById(R.id.button_copy);
    	m_oInviteAttendeeEditText = (EditText)findViewById(R.id.invite_attendee_message);
    	m_oInvitePanelistCheckBox = (CheckBox)findViewById(R.id.checkbox_invite_panelist);
    	m_oInvitePanelistTextView = (TextView)findViewById(R.id.invite_panelists_textview);
    	
        Typeface custom_font = Typeface.createFromAsset(getAssets(), PUtility.GetFontPath());
        Typeface custom_bold_font = Typeface.createFromAsset(getAssets(), PUtility.GetBoldFontPath());
    	
        m_oInviteAttendeeTitleTextView.setTypeface(custom_bold_font);
        m_oInviteByTextView.setTypeface(custom_font);
        m_oEmailButton.setTypeface(custom_font);
        m_oCopyButton.setTypeface(custom_font);
        m_oInvitePanelistTextView.setTypeface(custom_font);
    	
		m_oInviteAttendeeTitleTextView.setText(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.BUTTON.INVITE_ATTENDEE"));
		m_oEmailButton.setText(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.BUTTON.EMAIL"));
		m_oCopyButton.setText(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.BUTTON.COPY"));
		m_oInvitePanelistTextView.setText(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.PInviteAttendeeDialog::OnInitDialog.InvitePanelists"));
		
    	// A missing extra yields 0, which skips the lookup, leaving the message box unfilled and
    	// m_oMeetingStructure at its default.
    	int iMeetingId = getIntent().getIntExtra("MeetingId", 0);

    	if(iMeetingId > 0)
    	{
    		m_oMeetingStructure = PJoinMeetingDialog.GetPhysicalGUI().GetScheduledMeetingByMeetingID(iMeetingId);
    		UpdateInviteAttendeeDialog();
    	}
    	
		m_oInviteAttendeeCloseButton.setOnClickListener(new View.OnClickListener()
		{
		    public void onClick(View v)
		    {
		    	finish();
		    }
		});		
		
		m_oEmailButton.setOnClickListener(new View.OnClickListener() 
		{
			public void onClick(View v) 
			{			    
				String sEmailAddress = "";
				// The subject is the translated prefix, ": ", then the meeting subject; the
				// recipient list holds one empty address, and the body comes from GetTextToCopy,
				// not from the message box.
				String sEmailSubject = PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CInviteAttendee::OnBnClickedEmail1.EmailSubject")
					+ ": " + m_oMeetingStructure.getM_sMeetingSubject();
				String sEmailText = GetTextToCopy();
			    
			    String[] sEmailAddressList = { sEmailAddress };
		        Intent intent = new Intent(android.content.Intent.ACTION_SEND);
		        intent.putExtra(Intent.EXTRA_EMAIL, sEmailAddressList);
		        intent.putExtra(Intent.EXTRA_SUBJECT, sEmailSubject);
		        intent.putExtra(Intent.EXTRA_TEXT, sEmailText);
		        // The message/rfc822 type limits the chooser to apps that handle email messages.
		        intent.setType("message/rfc822");
		        
		        startActivity(Intent.createChooser(intent, "Choose app to send email:"));				
			}
		});		
		
		m_oCopyButton.setOnClickListener(new View.OnClickListener() 
		{
			public void onClick(View v) 
			{
				String sTextToCopy = GetTextToCopy();
				
				// Copy places the same plain text used for email on the clipboard and then closes
				// the dialog, whereas Email leaves it open.
				ClipboardManager clipboard = (ClipboardManager)getSystemService(getApplicationContext().CLIPBOARD_SERVICE);
				ClipData clip = ClipData.newPlainText("Copied Text", sTextToCopy);
				clipboard.setPrimaryClip(clip);
				
				finish();
			}
		});	

		// Tapping the label toggles the panelist checkbox
		m_oInvitePanelistTextView.setOnClickListener(new View.OnClickListener() 
		{
			public void onClick(View v) 
			{			    
				m_oInvitePanelistCheckBox.performClick();
			}
		});		    	
	}
    
	/**
	 * Fills the message box with the invitation as HTML-formatted text, in a fixed order: header,
	 * join URL, meeting ID, password, then, when there is a call number, conference call, access
	 * code, optional numbers.
	 */
	public void UpdateInviteAttendeeDialog()
	{
		String sMeetingServer = m_oMeetingStructure.getM_sJoinMeetingUrl();
		
		String sMeetingId = "" + m_oMeetingStructure.getM_sMeetingId();
		
		String sMeetingPassword;
		// Remote-access meetings get a translated encrypted label in place of the stored password;
		// that label, not the password, is what the empty check further down sees.
		if (m_oMeetingStructure.getM_iMeetingType() == MeetingType.REMOTE_ACCESS)
			sMeetingPassword = PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CInviteAttendee::OnInitDialog.Encrypted");
		else
			sMeetingPassword = m_oMeetingStructure.getM_sPassword();
		
		String sConferenceCall = "";
		String sOptionalCallNumber = "";
			
		// Get call number section
		String sCallNumber = "";
		// PBX integration picks the PBX call number here, and the same setting picks the PBX
		// attendee access code below, keeping the two in step.
		if (PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().GetIntegrateWithPBX()) sCallNumber = m_oMeetingStructure.getM_sPBXCallNumber (); 
			else sCallNumber = m_oMeetingStructure.getM_sCallNumber ();

		// Without a call number the sections below are empty, and the invitation leaves out the
		// conference call and access code.
		{
			// split always returns at least one element, so section 0 exists even for an empty
			// call number. For "A (x) B\r\n\r\nC\r\nD", section 0 is "A (x) B" and section 1 is
			// "C\r\nD"; sections past the second are ignored.
			String[] sCallNumberSection = sCallNumber.split ("\r\n\r\n");
			if (sCallNumberSection.length > 0)
			{
				// Each closing parenthesis gets a break after it, so "A (x) B" becomes "A (x)<br>
				// B".
				sConferenceCall = sCallNumberSection[0].replaceAll("[)]", ")<br>");

				sConferenceCall += "<br>";
				sConferenceCall = sConferenceCall.substring(0, sConferenceCall.lastIndexOf("<br>"));
			}

			// The access code is shown only when there is a call number; under PBX integration, an
			// empty access-code name also hides it.
			boolean bDisplayAccessCode = sCallNumber.length() > 0;

			String sAccessCodeText;
			if(PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().GetIntegrateWithPBX())
			{
				// A non-empty PBX name is used as the label unchanged, without the ": " the
				// translated labels get.
				sAccessCodeText = PJoinMeetingDialog.GetPhysicalGUI().GetAccessCodeNamePBXIntegration();
				// Check if we have to hide Access code
				if(sAccessCodeText.isEmpty())
				{
					bDisplayAccessCode = false;
					sAccessCodeText = PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CInviteAttendee_::OnInitDialog.AccessCode") +": "; 
				}
			}
			else
			{
				// Paid audio uses the attendee-access-code label; otherwise the generic
				// access-code label applies.
				if(m_oMeetingStructure.getM_bPaidAudioEnabled())
					sAccessCodeText = PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CEditConferenceCall::OnInitDialog.AttendeeAccessCode") + ": ";
				else sAccessCodeText = PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CInviteAttendee_::OnInitDialog.AccessCode") +": ";
			}

			String sAccessCode = "";

			// if we have to display Access code
			if(bDisplayAccessCode)
			{
				String sAttendeeAccessCode = "";
				if(PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().GetIntegrateWithPBX()) sAttendeeAccessCode = m_oMeetingStructure.getM_sPBXAttendeeAccessCode();
					else sAttendeeAccessCode = m_oMeetingStructure.getM_sAttendeeAccessCode();
				// This marker value means the meeting ID doubles as the access code.
				if ("USE_MEETING_ID_AS_ACCESS_CODE".equals(sAttendeeAccessCode)) sAccessCode = m_oMeetingStructure.getM_sMeetingId();
					else sAccessCode = sAttendeeAccessCode;
			}
	
			// Add the URL scheme to the meeting server if it has none
			if (!sMeetingServer.contains ("http://") && !sMeetingServer.contains ("https://"))
			{
				if (!((PJoinMeetingDialog.GetVirtualGUI().getM_oGUISystem().GetSSLOnly()) || (PJoinMeetingDialog.GetVirtualGUI().getM_oGUISystem().GetUseSSLManageWeb()))) sMeetingServer = "http://" + sMeetingServer;
				else sMeetingServer = "https://" + sMeetingServer;
			}
	
			// Get the value if there's no password
			if (sMeetingPassword.length () == 0) 
				sMeetingPassword = PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CInviteAttendee_::OnInitDialog.NoPassword");
	
			// Build message
			
			// message header
			String sInviteAttendeeMessage = "";
			
			// Each \r and each \n becomes its own break, so "C\r\nD" renders as "C<br><br>D".
			if (sCallNumberSection.length > 1) sOptionalCallNumber = sCallNumberSection[1].replaceAll ("[\r\n]", "<br>");
			
			sInviteAttendeeMessage = PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CInviteAttendee_::OnInitDialog.ViewOnlyMessage1") + "<br><br>";
			// setText replaces any earlier content, so a repeated call rebuilds the message
			// instead of doubling it; every later piece is appended in order.
			m_oInviteAttendeeEditText.setText (Html.fromHtml(sInviteAttendeeMessage));
			
			// message body
			sInviteAttendeeMessage = PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CInviteAttendee_::OnInitDialog.JoinMessageStart1") + "<br>";
			m_oInviteAttendeeEditText.append(Html.fromHtml(sInviteAttendeeMessage));
			m_oInviteAttendeeEditText.append(Html.fromHtml("<b>"+sMeetingServer + "</b><br><br>"));
			m_oInviteAttendeeEditText.append(Html.fromHtml(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CInviteAttendee_::OnInitDialog.JoinMessage2") + "<br><br>"));
			m_oInviteAttendeeEditText.append(Html.fromHtml(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CInviteAttendee_::OnInitDialog.JoinMessage4") + " <b>"+ sMeetingId + "</b><br><br>"));
			m_oInviteAttendeeEditText.append(Html.fromHtml(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CInviteAttendee_::OnInitDialog.JoinMessage3") + " <b> "+ sMeetingPassword + "</b><br><br>"));
			// This guard matches the empty-call-number case above, where sConferenceCall is empty.
			if (sCallNumber.length() > 0)
			{
				m_oInviteAttendeeEditText.append(Html.fromHtml(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CInviteAttendee_::OnInitDialog.JoinMessage5") + ":<br>"));
				m_oInviteAttendeeEditText.append(Html.fromHtml("<b>"+sConferenceCall + "</b> <br><br>"));
			}
			if(bDisplayAccessCode) 
				m_oInviteAttendeeEditText.append(Html.fromHtml (sAccessCodeText + "<b>"+sAccessCode + "</b><br><br>"));
			// Optional numbers need both a second call-number section and the user preference to
			// show them.
			if(sOptionalCallNumber.length() > 0 && PJoinMeetingDialog.GetVirtualGUI().getM_oGUIUserPreference().GetShowOptionalCallNumber())
				m_oInviteAttendeeEditText.append(Html.fromHtml(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("EmailInvitation::CreateEmailMessage.OptionalNumbers") + ": <br><b>"+sOptionalCallNumber + "</b> <br>"));
		}
	}
	
	/**
	 * Builds the plain-text invitation for Email and Copy. Each fragment passes through
	 * Html.fromHtml and is concatenated onto a String, which keeps only its text, so <br> becomes
	 * a line break and <b> emphasis is dropped. The checkbox is read at call time, so the result
	 * follows its state at the click.
	 */
	public String GetTextToCopy()
	{
    	String sTextToCopy = Html.fromHtml(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CInviteAttendee::OnBnClickedCopy1.CopyText6") + " ").toString();

		// time
		if(m_oMeetingStructure.getM_bIsRecurring() == false)
		{
			sTextToCopy += m_oMeetingStructure.getM_sScheduledStartTime();
			sTextToCopy += ", " + m_oMeetingStructure.getM_sTimeZone();
		}

		String sMeetingServer = m_oMeetingStructure.getM_sJoinMeetingUrl();
		
		// Mirrors the scheme rule in UpdateInviteAttendeeDialog, so both outputs show the same
		// server address.
		if (!sMeetingServer.contains ("http://") && !sMeetingServer.contains ("https://"))
		{
			if (!((PJoinMeetingDialog.GetVirtualGUI().getM_oGUISystem().GetSSLOnly()) || (PJoinMeetingDialog.GetVirtualGUI().getM_oGUISystem().GetUseSSLManageWeb()))) sMeetingServer = "http://" + sMeetingServer;
			else sMeetingServer = "https://" + sMeetingServer;
		}

		String sMeetingPassword;
		if (m_oMeetingStructure.getM_iMeetingType() == MeetingType.REMOTE_ACCESS)
			sMeetingPassword = PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CInviteAttendee::OnInitDialog.Encrypted");
		else sMeetingPassword = m_oMeetingStructure.getM_sPassword();
		
    		// Remote-access links end with an empty password parameter, while others carry the
    		// stored password; the link uses the numeric meeting ID getter.
    		if(m_oMeetingStructure.getM_iMeetingType() == MeetingType.REMOTE_ACCESS)
        		sTextToCopy += Html.fromHtml ("<br>" + sMeetingServer + "/join?id=" + m_oMeetingStructure.getM_iMeetingId() + "&password="); 
		    else sTextToCopy += Html.fromHtml ("<br>" + sMeetingServer + "/join?id=" + m_oMeetingStructure.getM_iMeetingId() + "&password=" + m_oMeetingStructure.getM_sPassword());
			
		// The panelist flag extends the link just built, giving for example
		// ".../join?id=42&password=pw&plst=Y", so it has to follow that link directly.
		if(m_oInvitePanelistCheckBox.isChecked()) 
			sTextToCopy += Html.fromHtml ("&plst=Y");
		
		sTextToCopy += Html.fromHtml ("<br><br>" + PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.IDD_JOIN_DIALOG.IDC_STATIC2") + ": " + m_oMeetingStructure.getM_iMeetingId()); 
		sTextToCopy += Html.fromHtml ("<br>" + PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CInviteAttendee::OnBnClickedCopy1.CopyText5") + ": " + sMeetingPassword); 
		sTextToCopy += Html.fromHtml ("<br><br>" + PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CCalendar::MeetingOutLookCalendarFile.JoinConferenceCall")); 
		sTextToCopy += Html.fromHtml("<br><br>" + PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CCalendar::MeetingOutLookCalendarFile.Dial") + ": <br>"); 
		
		//Get call number section
		String sCallNumber = null;
		if(PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().GetIntegrateWithPBX()) sCallNumber = m_oMeetingStructure.getM_sPBXCallNumber (); 
			else sCallNumber = m_oMeetingStructure.getM_sCallNumber ();
		
		//Split sCallNumber section and get the 1st section and replace Carriage / Line feed with HTML Line break 
		String sConferenceCallNumber = "";
		String sOptionalCallNumber = "";

		// If there is some sCallNumber
		if(sCallNumber.length() > 0)
		{
			String[] sCallNumberSection = sCallNumber.split ("\r\n\r\n");
			if(sCallNumberSection.length > 0)
			{
				sConferenceCallNumber = sCallNumberSection[0].replaceAll("[)]", ")<br>");
				sConferenceCallNumber += "<br>";
				// The same parenthesis breaks as in the dialog become line breaks once the
				// fragment is appended.
				sConferenceCallNumber = sConferenceCallNumber.substring(0, sConferenceCallNumber.lastIndexOf("<br>"));
			}
			if(sCallNumberSection.length > 1) sOptionalCallNumber = sCallNumberSection[1].replaceAll ("[\r\n]", "<br>"); 
		}
		
		// The access code matches the call number: the PBX one with PBX integration.
		String sAccessCode = PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().GetIntegrateWithPBX() ? m_oMeetingStructure.getM_sPBXAttendeeAccessCode() : m_oMeetingStructure.getM_sAttendeeAccessCode();
		if ("USE_MEETING_ID_AS_ACCESS_CODE".equals(sAccessCode)) sAccessCode = m_oMeetingStructure.getM_sMeetingId();
		sTextToCopy += Html.fromHtml (sConferenceCallNumber); 
		// Unlike the dialog, the access code line is always written, with the generic label even
		// under PBX integration or paid audio, and its value can be empty.
		sTextToCopy += Html.fromHtml ("<br><br>" + PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CInviteAttendee_::OnInitDialog.AccessCode") + ": " + sAccessCode +"<br><br>"); 
		// Same condition as in the dialog: a second section plus the user preference.
		if(sOptionalCallNumber.length() > 0 && PJoinMeetingDialog.GetVirtualGUI().getM_oGUIUserPreference().GetShowOptionalCallNumber()) 
			sTextToCopy += Html.fromHtml (PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("EmailInvitation::CreateEmailMessage.OptionalNumbers") + ": <br><b>"+sOptionalCallNumber + "</b> <br><br>"); 
		sTextToCopy += Html.fromHtml (PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("EmailInvitation::CreateEmailMessage.TipsWireless") + "<br>" + PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("EmailInvitation::CreateEmailMessage.TipsHeadset") + "<br><br>"); 
		// The phone menu closes the text with two numbered entries, raise hand then mute or
		// unmute.
		sTextToCopy += Html.fromHtml (PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("EmailInvitation::CreateEmailMessage.PhoneMenu") + ":<br>1. " + PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("EmailInvitation::CreateEmailMessage.RaiseHand") + "<br>2. " + PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("EmailInvitation::CreateEmailMessage.MuteOrUnmute")); 
		return sTextToCopy;
	}
	
}
