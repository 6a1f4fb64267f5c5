package com.alvarix.turbomeeting;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.text.Html;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PWebcamContainerWnd extends Activity implements MessageEvent, PopupMenu.OnMenuItemClickListener, SurfaceHolder.Callback
{
	//GUI related members
	private RelativeLayout m_oFormatButtonRelativeLayout;
	private boolean m_bShowFullAttendeeList;
	private Button m_oMeetingIDButton;
	private Button m_oBottomMeetingIDButton;
	private Button m_oAttendeeButton;
	private LinearLayout m_oAttendeeListInviteButtonLayout;
	private Button m_oAttendeeListInviteButton;
	private Button m_oAttendeeListLowerAllHandButton;
	private TextView m_oAboutBuildNumberTextView;
	private TextView m_oAttendeeListTitleTextView;
	private PAttendeeListAdapter m_oAttendeeListAdapter;
	private Spinner m_oAttendeeListSpinner;
	private EditText m_oChatHistoryEditText;
	private TextView m_oChatTitleTextView;
	private EditText m_oChatWindowEditText;
	private Button m_oSendButton;
	private TextView m_oToUserTextView;
	private TextView m_oInviteAttendeeTitleTextView;
	private Button m_oInviteEmailButton;
	private Button m_oInviteCopyButton;
	private CheckBox m_oInvitePanelistCheckBox;
	private TextView m_oInviteByTextView;
	private Button m_oPopupCancelButton;
	private EditText m_oPopupMessageEditText;
	private Button m_oPopupOkButton;
	private TextView m_oCallInfoTitleTextView;
	
	//general members
	private boolean 	                 m_bUpdateRaiseHandStatus;
	/**
	 * This static context is used to build the presenter popup menu and for tablet and dp
	 * conversions in OnSilentClose.
	 */
	private static Context 				 m_oContext;
	/**
	 * 0 is the same id the chat list labels "All".
	 */
	private static int 					 m_iChatoToUserId = 0;
	/**
	 * -1 means no sender is remembered, and UpdateAttendeeListForChatTo checks for it.
	 */
	private static int 					 m_iChatToFromUserId = -1;
	private static boolean               m_bVirtualGUIAccessible = true;
	private static ArrayList<Participant> m_aParticipantArrayList;
	private static ParticipantVector     m_oParticipantVector;
	private ParticipantArrayAdapter m_oParticipantArrayAdapterForChatTo;
	private ParticipantVector  m_oParticipantVectorForChatTo;
    public List<String>             m_AttendeeNameListForChatTo;
	
	@Override
	public void onStart()
	{
        //set all the visible control based on the respective language translation
        super.onStart();
        try
        {
            String sVersionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            int iVersionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
            m_oAboutBuildNumberTextView.setText("Version: " + sVersionName + ", " + "Build: " + iVersionCode);
        }
        catch(Exception e) {}
        
        m_oAttendeeListTitleTextView.setText(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.PAttendeeListDialog::OnInitDialog.ParticipantList"));
        m_oChatTitleTextView.setText(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.IDD_CHAT_POPUP.WindowText"));
        m_oSendButton.setText(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.BUTTON.SEND"));
        m_oToUserTextView.setText(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.PTransferMeetingDialog::OnInitDialog.to").toUpperCase(Locale.getDefault()));
        m_oInviteAttendeeTitleTextView.setText(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.BUTTON.INVITE_ATTENDEE"));
        m_oInviteEmailButton.setText(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.BUTTON.EMAIL"));
        m_oInviteCopyButton.setText(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.BUTTON.COPY"));
        m_oInvitePanelistCheckBox.setText(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.PInviteAttendeeDialog::OnInitDialog.InvitePanelists"));
        m_oInviteByTextView.setText(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.IDD_INVITE_ATTENDEE.IDC_STATIC4"));
        m_oMeetingIDButton.setText( PJoinMeetingDialog.GetPhysicalGUI().GetFormatedMeetingId() );
        m_oBottomMeetingIDButton.setText( PJoinMeetingDialog.GetPhysicalGUI().GetFormatedMeetingId());
        m_oAttendeeListInviteButton.setText(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CInitialMenuDialog::CinitialMenuDialig.Invite"));
        m_oPopupMessageEditText.setText(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("iOSGUI.PWebcamSelectionViewController::ForceToStartFirstWebcam.ConfirmationToOpenWebcam"));
        m_oPopupCancelButton.setText(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.BUTTON.CANCEL"));
        m_oPopupOkButton.setText(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.BUTTON.OK"));
        // The format buttons are hidden on every start.
        m_oFormatButtonRelativeLayout.setVisibility(View.GONE);
        m_oCallInfoTitleTextView.setText(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.PConferenceCallInfoDialog::OnInitDialog.ConferenceCallInformation"));
	}

	public void SendButtonClicked()
	{
		String sMessage = m_oChatWindowEditText.getText().toString();
		
		//clear out all the whitespace
		sMessage = sMessage.trim().toString();
		Participant oParticipantMe = PJoinMeetingDialog.GetPhysicalGUI().GetParticipantIsMe();
			
		if (sMessage.length() != 0)
		{
			int position = m_oAttendeeListSpinner.getSelectedItemPosition();
			int iRecipientId = 0;
			// The recipient comes from the adapter at the spinner's position. The adapter must
			// hold the same list that the spinner shows.
			iRecipientId = m_oParticipantArrayAdapterForChatTo.GetUserIdByPosition(position);
			
			int iUserType = PJoinMeetingDialog.GetVirtualGUI().getM_oGUIUser().GetUserType();
			// bit 1 of the user type marks a host
			if( (iUserType&1) > 0)
			{
				if (PJoinMeetingDialog.GetVirtualGUI().getM_oVHostControlDialog().SendChatMessage(iRecipientId, sMessage))
				{
					OnChatMessageUpdate(oParticipantMe.getM_iUserId(), iRecipientId, sMessage);
				}
			}
			else
			{
				if (PJoinMeetingDialog.GetVirtualGUI().getM_oVAttendeeControlDialog().SendChatMessage(iRecipientId, sMessage))
				{
					OnChatMessageUpdate(oParticipantMe.getM_iUserId(), iRecipientId, sMessage);
				}
			}
			// clean the chat window, sMessage  
			m_oChatWindowEditText.setText("");						
		}
	}

	public void OnChatMessageUpdate(int iFromUserId, int iToUserId, String sMessage)
	{
		if (sMessage.startsWith("<__Question__>"))
		{
			// The opening tag "<__Question__>" is 14 characters, so the question starts right
			// after it. Both closing tags must be present, or lastIndexOf returns -1 and substring
			// throws StringIndexOutOfBoundsException.
			String sQuestion = sMessage.substring(14, sMessage.lastIndexOf("</__Question__>"));
			// Adding 12 skips "<__Answer__>", which is 12 characters. The answer is taken from the
			// last answer pair in the message.
			String sAnswer = sMessage.substring(sMessage.lastIndexOf("<__Answer__>") + 12,	sMessage.lastIndexOf("</__Answer__>"));
			
			m_oChatHistoryEditText.append(Html.fromHtml("<b>" + GetUserNameFromUserId(iFromUserId) + " to " + GetUserNameFromUserId(iToUserId) + ": <br></b>"));
			m_oChatHistoryEditText.append(Html.fromHtml("<b>Question: </b>" + sQuestion + "<br><b>Answer: </b>" + sAnswer + "<br>"));
			m_oChatHistoryEditText.append("\n");
		}
		else
		{
			m_oChatHistoryEditText.append(Html.fromHtml("<b>" + GetUserNameFromUserId(iFromUserId) + " to " + GetUserNameFromUserId(iToUserId) + ": <br></b>"));
			// Ordinary messages are appended as plain text, so only the header line and the
			// question/answer form are parsed as HTML.
			m_oChatHistoryEditText.append(sMessage + "\n" + "\n");
		}
	}
	
    public void UpdateChangePresenterParticipant(View v)
    {
        PopupMenu oPopupMenu;
        
        oPopupMenu = new PopupMenu(m_oContext, v);
        
        ParticipantVector m_oParticipantVectorForChangePresenter = new ParticipantVector();
        
        ParticipantVector oParticipantVector = PJoinMeetingDialog.GetPhysicalGUI().GetParticipantList(true);
        
        int iCnt = 0;
        // A participant qualifies only if they are not hidden verbiage, run on a PC or Mac client,
        // use neither the Flash nor the JavaScript agent, and are not the current user.
        for(int i=0; i < oParticipantVector.size(); i++)
        {
            Participant oParticipant = oParticipantVector.get(i);
            if (oParticipant.getM_iParticipantContentType() != ParticipantContentType.PARTICIPANT_CONTENT_HIDDEN_VERBIAGE)
            {
                if (oParticipant.getM_iClientType() == ClientType.CLIENT_TYPE_PC ||
                    oParticipant.getM_iClientType() == ClientType.CLIENT_TYPE_MAC)
                {
                    if (oParticipant.getM_iUserAgent() != UserAgent.USER_AGENT_FLASH &&
                        oParticipant.getM_iUserAgent() != UserAgent.USER_AGENT_JAVASCRIPT)
                    {
                        if (!oParticipant.getM_bIsMe())
                        {
                            m_oParticipantVectorForChangePresenter.add(oParticipant);
                            // Menu item ids are assigned from iCnt, which advances only when an
                            // entry is added. Each id therefore equals that participant's index in
                            // m_oParticipantVectorForChangePresenter.
                            oPopupMenu.getMenu().add(0, iCnt, 0, oParticipant.getM_sUserName());
                            iCnt++;
                        }                        
                    }                    
                }
            }
        }
        
        if(m_oParticipantVectorForChangePresenter.size() > 0)
        {
            oPopupMenu.show();
            oPopupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener()
            {            
                @Override
                public boolean onMenuItemClick(MenuItem item) 
                {                
                    for(int i=0; i < m_oParticipantVectorForChangePresenter.size(); i++)
                    {
                        Participant oParticipant = m_oParticipantVectorForChangePresenter.get(i);
                        String sUserName = oParticipant.getM_sUserName();
                        // This name test runs for every entry before the id comparison, so a
                        // matching name opens the full list whatever item was tapped.
                        if (sUserName.toLowerCase().contains("view all participants"))
                        {
                            m_bShowFullAttendeeList = true;
                            m_oAttendeeButton.performClick();
                            break;
                        }
                        else if(i == item.getItemId())
                        {                        
                            PJoinMeetingDialog.GetVirtualGUI().getM_oVHostControlDialog().ChangePresenter(oParticipant.getM_iUserId(), oParticipant.getM_sUserUid());
                            break;
                        }
                    }
                    
                    // The click is reported as not consumed.
                    return false;
                }
            });    
        }
        else
        {
            // With no eligible participant the menu is never shown, and an alert with an empty
            // title explains why.
            String sAlertMsg = PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("IOSGUI.PWebcamContainerViewController:ChangePresenterButtonClicked.AttendeeSelectionFailed");
            ShowAlertMessage("", sAlertMsg);
        }
    }
    
    public void UpdateAttendeeListForChatTo()
    {
        m_AttendeeNameListForChatTo.clear();
        
        m_oParticipantVectorForChatTo = PJoinMeetingDialog.GetPhysicalGUI().GetParticipantListForChatTo();
        
        // Both indexes default to 0, so a missing user falls back to the first entry.
        int iIndexChatTo = 0;
        int iIndexChatToFrom = 0;
        int iIndex = 0;
        // The name list, the adapter values and this array are filled in the same order, so a
        // spinner position maps to the same participant in each.
        int iSize = (int) m_oParticipantVectorForChatTo.size();
        Participant aParticipant[] = new Participant[iSize];
        
        boolean bFoundToUserId = false;
        
        for(iIndex=0; iIndex < m_oParticipantVectorForChatTo.size(); iIndex++)
        {        	
            AddAttendeeForChatTo( m_oParticipantVectorForChatTo.get(iIndex) );
            
            aParticipant[iIndex] = m_oParticipantVectorForChatTo.get(iIndex);
                        
            if( m_iChatoToUserId == aParticipant[iIndex].getM_iUserId() )
            {
            	iIndexChatTo = iIndex;
            	bFoundToUserId = true;
            }
            
            if( m_iChatToFromUserId == aParticipant[iIndex].getM_iUserId() )
            {
            	iIndexChatToFrom = iIndex;
            }
        }
        
        m_oParticipantArrayAdapterForChatTo.PushValues( m_oParticipantVectorForChatTo );
        m_oParticipantArrayAdapterForChatTo.notifyDataSetChanged();
       
        // Selection rule when a sender id is remembered: keep the current recipient if they are
        // still in the list, otherwise select the sender. With no sender remembered, the recipient
        // is selected if found, else index 0.
        if (m_iChatToFromUserId != -1)
        {
        	if (bFoundToUserId)
        	{
        		m_oAttendeeListSpinner.setSelection(iIndexChatTo);
        	}
        	else
        	{
        		m_oAttendeeListSpinner.setSelection(iIndexChatToFrom);
        	}        	
        }
        else
        {
        	m_oAttendeeListSpinner.setSelection(iIndexChatTo);
        }
        
        m_oAttendeeListSpinner.invalidate();
    }
    
    public void AddAttendeeForChatTo(Participant oParticipant)
    {
        int iUserId = oParticipant.getM_iUserId();

        if (iUserId == ModuleVirtualGUIConstants.STAFF_USER_ID)
        {
            String strStaff = PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.PHostControlDialog::OnClickedChatUserlist.Staff");
            
            String strHost = PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CScreenShare::UpdateAttendeeList.Host");
            String strPresenter = PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CScreenShare::UpdateAttendeeList.Presenter");
            String strPanelist = PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.PAttendeeControlDialog::UpdateAttendeeList.Panelist");
            
            // The result has the form "<staff> (<host>/<presenter>/<panelist>)", and each part is
            // translated.
            String strStaffDetail = strStaff + " (" + strHost + "/" + strPresenter + "/" + strPanelist + ")";
            
            m_AttendeeNameListForChatTo.add(strStaffDetail);            
        }
        else if(oParticipant.getM_iUserId() == 0)
        {
        	m_AttendeeNameListForChatTo.add(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CChatDialog::OnBnClickedSend.All"));
        }
        else
        {
            m_AttendeeNameListForChatTo.add(oParticipant.getM_sUserName());
        }                
    }
    
    public void UpdateAttendeeList()
    {
    	int iUserType = PJoinMeetingDialog.GetVirtualGUI().getM_oGUIUser().GetUserType();
    	if( (iUserType&1) > 0)
    	{
    		m_oAttendeeListInviteButtonLayout.setVisibility(View.VISIBLE);
    	}
    	else
    	{
    		m_oAttendeeListInviteButtonLayout.setVisibility(View.GONE);
    	}
    	
    	if(PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().GetShowLowerAllHandByHost())
    	{
    		m_oAttendeeListLowerAllHandButton.setVisibility(View.VISIBLE);
    	}
    	else
    	{
    		m_oAttendeeListLowerAllHandButton.setVisibility(View.GONE);
    	}
    	
    	Participant uParticipant = PJoinMeetingDialog.GetPhysicalGUI().GetParticipantIsMe();
    	// Unless the user type has bit 0x01 or 0x80 set, the full list is switched off, so other
    	// users always get the reduced list.
    	if( (uParticipant.getM_iUserType() & 1) <= 0 && 
    		(uParticipant.getM_iUserType() & 0x80) <= 0) m_bShowFullAttendeeList = false;
    	
    	//clear old list and set new list
    	if( !m_oParticipantVector.isEmpty() ) m_oParticipantVector.clear();
    	// The array list is cleared and refilled from the new vector before the adapter is
    	// notified.
    	m_aParticipantArrayList.clear();

    	if(m_bShowFullAttendeeList)
    	{
    		//get the full attendee list
    		m_oParticipantVector = PJoinMeetingDialog.GetPhysicalGUI().GetParticipantList(false);
    	}
    	else
    	{
    		//get the hosts and panelists only list
    		m_oParticipantVector = PJoinMeetingDialog.GetPhysicalGUI().GetParticipantList(true);
    	}
    			
        // Push Values
        for(int iIndex = 0; iIndex < m_oParticipantVector.size(); iIndex++)
        {
        	m_aParticipantArrayList.add(m_oParticipantVector.get(iIndex));            
        }
        
        m_oAttendeeListAdapter.notifyDataSetChanged();	
    }

	public String GetUserNameFromUserId(int iUserId)
	{
		String sUserName = "";
		for(int iIndex = 0; iIndex < m_oParticipantVector.size(); iIndex++)
		{
			// The staff and 0 checks sit inside the loop, so they apply only when
			// m_oParticipantVector has at least one entry. With an empty list every id returns the
			// empty string.
			if( iUserId == ModuleVirtualGUIConstants.STAFF_USER_ID )
			{
				sUserName = PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.PHostControlDialog::OnClickedChatUserlist.Staff");		                	
				break;														
			}
			else if( iUserId == 0 )
			{
				sUserName = PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CChatDialog::OnBnClickedSend.All");		                	
				break;						                		
			}
			else if( iUserId == m_oParticipantVector.get(iIndex).getM_iUserId() )
			{
				sUserName = m_oParticipantVector.get(iIndex).getM_sUserName();
				break;
			}
		}
		return sUserName;
	}
	
	public void RaiseHandButtonClicked()
	{	
		if( PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().GetIsHandRaised() )
		{
			//means the current user has raised the hand
			PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().LowerMyHand();
		}
		else
		{
			PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().RaiseMyHand();
		}
		
		// This flags that the raise-hand state changed after the toggle.
		m_bUpdateRaiseHandStatus = true;
	}
	
	public void LowerAllRaisedHandsButtonClicked()
	{
		// User id 0 is passed here. In the chat code of this class, 0 is the "All" entry.
		PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().LowerHandByHost(0);
		m_bUpdateRaiseHandStatus = true;
	}
	
	public void OnApplicationClose()
	{
		AlertDialog.Builder oDialogBuilder = new AlertDialog.Builder(this);
		oDialogBuilder.setTitle(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.MainWindow::OnClose.HostCloseHeader"));
		oDialogBuilder.setMessage(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.MainWindow::OnClose.HostCloseMessage"));
		// With both cancel paths turned off, only OK, which closes silently, or Cancel can dismiss
		// this dialog.
		oDialogBuilder.setCancelable(false);
		oDialogBuilder.setPositiveButton(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.BUTTON.OK"), new DialogInterface.OnClickListener() 
		{
			@Override
			public void onClick(DialogInterface dialog, int which)
			{
				OnSilentClose();
			}
		});

		oDialogBuilder.setNegativeButton(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.BUTTON.CANCEL"), new DialogInterface.OnClickListener() 
		{
			@Override
			public void onClick(DialogInterface dialog, int id)
			{
				dialog.cancel();
			}
		});

		AlertDialog oAlert = oDialogBuilder.create();
		oAlert.setCanceledOnTouchOutside(false);
		oAlert.show();
	}

	public void OnSilentClose()
	{
		// This is cleared first, before the dialog is built, so the static flag is already false
		// while the close notice is on screen.
		m_bVirtualGUIAccessible = false;
		String sOnCloseMessage = PJoinMeetingDialog.GetPhysicalGUI().getM_sOnCloseMessage();
		
		AlertDialog.Builder dialog = new AlertDialog.Builder(PWebcamContainerWnd.this);
        TextView myMsg = new TextView(PWebcamContainerWnd.this);
        if (sOnCloseMessage != null)
        {
        	// Adding 13 skips "<__Message__>", which is 13 characters. The closing tag must be
        	// present, or substring throws.
        	myMsg.setText(sOnCloseMessage.substring(sOnCloseMessage.lastIndexOf("<__Message__>") + 13, sOnCloseMessage.lastIndexOf("</__Message__>"))); 
        }
        else
        {
        	myMsg.setText(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("AndroidGUI::OnSilentClose.ExitingMeeting"));
        }
        myMsg.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        if(PUtility.isTablet(m_oContext))
        {
            myMsg.setTextSize(20);
            myMsg.setPadding(20, 20, 20, 20);
        }
        else
        {
            myMsg.setTextSize(16); 
            myMsg.setPadding(20, 20, 20, 20);
        }
        
       
        dialog.setView(myMsg);
        dialog.setCancelable(false);
        AlertDialog  alert = dialog.create();
        alert.show();
        
        if (sOnCloseMessage == null)
        {
        	// This runs after show(), because the dialog window applies its own size when it is
        	// shown. The fixed 200x100 dp box is used only for the default exiting text.
        	alert.getWindow().setLayout( PUtility.dpToPx(200, m_oContext), PUtility.dpToPx(100, m_oContext));	
        }
                
        final Handler handler = new Handler();
        // after a short delay, leave the meeting and return to the screen it was launched from
        final Runnable runnable = new Runnable() 
        {
            @Override
            public void run()
            {
               // If the dialog was dismissed before the delay ended, this does nothing. The
               // dismiss listener also removes the callback, so the navigation is skipped.
               if (alert.isShowing())
               {
            	  Intent oIntent;  
            	  // The screen to return to is checked in this order: active meeting list,
            	  // signed-in login, scheduled list, then the plain join dialog.
            	  if (PActiveMeetingListAdapter.m_bIsLaunchedFromActiveMeeting)
	                {
            		  oIntent = new Intent(getApplicationContext(), PActiveMeetingDialog.class);
	                }
            	  else if (PSignedJoinMeetingDialog.m_bIsLoggedIn)
	            	{
            		 oIntent = new Intent(getApplicationContext(), PLoginDialog.class);
	            	}
	            	else if(PScheduledListAdapter.m_bIsLaunchedFromScheduledMeeting)
	            	{
	            		oIntent = new Intent(getApplicationContext(), PScheduledMeetingDialog.class);
	            	}
	            	else
	            	{
	            		oIntent = new Intent(getApplicationContext(), PJoinMeetingDialog.class);
	            	}
            	  
            	  // The virtual GUI is told the close is confirmed before this activity navigates
            	  // away and finishes.
            	  PJoinMeetingDialog.GetVirtualGUI().ConfirmedClose(true);
                  alert.dismiss();
                  // NEW_TASK together with CLEAR_TASK empties the back stack, so Back cannot
                  // return to this meeting screen.
                  oIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                  // The "EXIT" extra is delivered with the intent to the target screen.
                  oIntent.putExtra("EXIT", true);

              	  startActivity(oIntent);
                  finish();
               }
            }
        };
        
        alert.setOnDismissListener(new DialogInterface.OnDismissListener() 
        {
			@Override
			public void onDismiss(DialogInterface dialog) 
			{
				handler.removeCallbacks(runnable);
			}
		});

        // The user sees the close message for 4000 ms (4 seconds) before the meeting is left.
        handler.postDelayed(runnable, 4000);
	}
}
