package com.alvarix.turbomeeting;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;

/**
 * Meeting activity that toggles the chat, attendee, invite, about and call-info panels. It also
 * forwards hardware keys to the remote viewer and handles presenter requests, chat alerts and poll
 * answers.
 */
public class PWebcamContainerWnd extends Activity implements MessageEvent, PopupMenu.OnMenuItemClickListener, SurfaceHolder.Callback {
	/**
	 * These static fields are shared by every instance of this activity, so the blink state and
	 * chat target outlive any single instance.
	 */
	private static Context m_oContext = null;
	private static boolean m_oBlinkFlag = false;
	private static int m_iChatoToUserId = 0;
	private static int m_iChatToFromUserId = -1;
	private RelativeLayout m_oToolbarRelativeLayout = null;
	private RelativeLayout m_oBottomToolbarRelativeLayout = null;
	/**
	 * Each m_bShow* flag means the next toggle of its panel will show it, so true means the panel
	 * is currently hidden.
	 */
	private boolean m_bShowChatPanel;
	private boolean m_bShowAttendeePanel;
	private boolean m_bShowInviteAttendee;
	private boolean m_bShowAboutPanel;
	private boolean m_bShowCallInfoPanel;

	private RelativeLayout m_ChatLayout = null;
	private LinearLayout m_AttendeeLayout = null;
	private RelativeLayout m_InviteAttendeeLayout = null;
	private LinearLayout m_AboutLayout = null;
	private LinearLayout m_CallInfoLayout = null;
	private LinearLayout m_PollingResponseLayout = null;

	PollingQuestion m_oPollingQuestion = null;
	/**
	 * -1 means no single choice is picked. The field starts at 0, so choice 0 counts as picked
	 * until something sets -1.
	 */
	private short m_iPollingResponseSingleOptionSelected = 0;
	private CheckBox m_oPollingResponseChoice0Checkbox = null;
	private CheckBox m_oPollingResponseChoice1Checkbox = null;
	private CheckBox m_oPollingResponseChoice2Checkbox = null;
	private CheckBox m_oPollingResponseChoice3Checkbox = null;
	private CheckBox m_oPollingResponseChoice4Checkbox = null;
	private int m_iSendResponseToUserId = 0;
	private Runnable m_oAnimationRunnable;

	private Handler m_oToolbarHandler;
	private Button m_oChatButton = null;

	/**
	 * 0 hides every panel and resets all flags. 1 to 5 toggle chat, attendees, invite, about and
	 * call info. Opening one panel closes any other visible panel, so at most one is shown at a
	 * time.
	 */
	public void ShowHideDialogs(int iCurrentDialog){
		switch(iCurrentDialog){
			case 0: 
				m_ChatLayout.setVisibility(View.GONE);
				m_bShowChatPanel = true;
				m_AttendeeLayout.setVisibility(View.GONE);
				m_bShowAttendeePanel = true;
				m_InviteAttendeeLayout.setVisibility(View.GONE);
				m_bShowInviteAttendee = true;
				m_CallInfoLayout.setVisibility(View.GONE);
				m_bShowCallInfoPanel = true;
				m_AboutLayout.setVisibility(View.GONE);
				m_bShowAboutPanel = true;
				break;
			case 1:
				if(m_bShowChatPanel){
					m_ChatLayout.setVisibility(View.VISIBLE);
					m_ChatLayout.bringToFront();
					
					m_bShowChatPanel = false;
					// On phones the toolbars are hidden so the panel has the screen. The runnable
					// is removed and reposted with no delay, which replaces any pending 6000 ms
					// post from a chat alert.
					if(!PUtility.isTablet(m_oContext)){
						m_oToolbarRelativeLayout.setVisibility(View.GONE);
						m_oBottomToolbarRelativeLayout.setVisibility(View.GONE);
						
						m_oToolbarHandler.removeCallbacks( m_oAnimationRunnable );
						m_oToolbarHandler.postDelayed( m_oAnimationRunnable, 0 );
					}
					// Only panels that are actually visible get hidden and have their flag reset;
					// hidden panels keep their state.
					if(m_AttendeeLayout.getVisibility() == View.VISIBLE){
						m_AttendeeLayout.setVisibility(View.GONE);
						m_bShowAttendeePanel = true;
					}
					
					if(m_InviteAttendeeLayout.getVisibility() == View.VISIBLE){
						m_InviteAttendeeLayout.setVisibility(View.GONE);
						m_bShowInviteAttendee = true;
					}
					
					if(m_CallInfoLayout.getVisibility() == View.VISIBLE){
						m_CallInfoLayout.setVisibility(View.GONE);
						m_bShowCallInfoPanel = true;
					}
					
					if(m_AboutLayout.getVisibility() == View.VISIBLE){
						m_AboutLayout.setVisibility(View.GONE);
						m_bShowAboutPanel = true;
					}
				} else{
					m_ChatLayout.setVisibility(View.GONE);
					m_bShowChatPanel = true;
				}
				
				break;
			case 2:
				if(m_bShowAttendeePanel){
					m_AttendeeLayout.setVisibility(View.VISIBLE);
					m_AttendeeLayout.bringToFront();
					
					if(!PUtility.isTablet(m_oContext)){
						m_oToolbarRelativeLayout.setVisibility(View.GONE);
						m_oBottomToolbarRelativeLayout.setVisibility(View.GONE);
						
						m_oToolbarHandler.removeCallbacks( m_oAnimationRunnable );
						m_oToolbarHandler.postDelayed( m_oAnimationRunnable, 0 );
					}
					
					m_bShowAttendeePanel = false;
					if(m_ChatLayout.getVisibility() == View.VISIBLE){
						m_ChatLayout.setVisibility(View.GONE);
						m_bShowChatPanel = true;
					}
					if(m_InviteAttendeeLayout.getVisibility() == View.VISIBLE){
						m_InviteAttendeeLayout.setVisibility(View.GONE);
						m_bShowInviteAttendee = true;
					}
					
					if(m_CallInfoLayout.getVisibility() == View.VISIBLE){
						m_CallInfoLayout.setVisibility(View.GONE);
						m_bShowCallInfoPanel = true;
					}
					if(m_AboutLayout.getVisibility() == View.VISIBLE){
						m_AboutLayout.setVisibility(View.GONE);
						m_bShowAboutPanel = true;
					}
				}
				else{
					m_AttendeeLayout.setVisibility(View.GONE);
					m_bShowAttendeePanel = true;
				}
				break;
			case 3:
				if(m_bShowInviteAttendee){
					// The invite content is refreshed before the panel becomes visible, so it
					// never shows stale data.
					UpdateInviteAttendeeDialog();
					
					m_InviteAttendeeLayout.setVisibility(View.VISIBLE);
					m_InviteAttendeeLayout.bringToFront();
					
					m_bShowInviteAttendee = false;
					
					if(!PUtility.isTablet(m_oContext)){
						m_oToolbarRelativeLayout.setVisibility(View.GONE);
						m_oBottomToolbarRelativeLayout.setVisibility(View.GONE);
						
						m_oToolbarHandler.removeCallbacks( m_oAnimationRunnable );
						m_oToolbarHandler.postDelayed( m_oAnimationRunnable, 0 );
					}
					
					if(m_ChatLayout.getVisibility() == View.VISIBLE){
						m_ChatLayout.setVisibility(View.GONE);
						m_bShowChatPanel = true;
					}
					if(m_AttendeeLayout.getVisibility() == View.VISIBLE){
						m_AttendeeLayout.setVisibility(View.GONE);
						m_bShowAttendeePanel = true;
					}
					
					if(m_CallInfoLayout.getVisibility() == View.VISIBLE){
						m_CallInfoLayout.setVisibility(View.GONE);
						m_bShowCallInfoPanel = true;
					}
					if(m_AboutLayout.getVisibility() == View.VISIBLE){
						m_AboutLayout.setVisibility(View.GONE);
						m_bShowAboutPanel = true;
					}
				}
				else{
					m_InviteAttendeeLayout.setVisibility(View.GONE);
					m_bShowInviteAttendee = true;
				}
				break;
			case 4:
				if(m_bShowAboutPanel){
					m_AboutLayout.setVisibility(View.VISIBLE);
					m_AboutLayout.bringToFront();
					
					m_bShowAboutPanel = false;
					
					if(!PUtility.isTablet(m_oContext)){
						m_oToolbarRelativeLayout.setVisibility(View.GONE);
						m_oBottomToolbarRelativeLayout.setVisibility(View.GONE);
						
						m_oToolbarHandler.removeCallbacks( m_oAnimationRunnable );
						m_oToolbarHandler.postDelayed( m_oAnimationRunnable, 0 );
					}
					
					if(m_ChatLayout.getVisibility() == View.VISIBLE){
						m_ChatLayout.setVisibility(View.GONE);
						m_bShowChatPanel = true;
					}
					if(m_AttendeeLayout.getVisibility() == View.VISIBLE){
						m_AttendeeLayout.setVisibility(View.GONE);
						m_bShowAttendeePanel = true;
					}
					if(m_InviteAttendeeLayout.getVisibility() == View.VISIBLE){
						m_InviteAttendeeLayout.setVisibility(View.GONE);
						m_bShowInviteAttendee = true;
					}
					if(m_CallInfoLayout.getVisibility() == View.VISIBLE){
						m_CallInfoLayout.setVisibility(View.GONE);
						m_bShowCallInfoPanel = true;
					}
				}
				else{
					m_AboutLayout.setVisibility(View.GONE);
					m_bShowAboutPanel = true;
				}
				break;
			case 5:
				if(m_bShowCallInfoPanel){
					// Call info is reloaded each time the panel opens, not only once.
					UpdateCallInfo();
					
					m_CallInfoLayout.setVisibility(View.VISIBLE);
					m_CallInfoLayout.bringToFront();
					
					m_bShowCallInfoPanel = false;
					
					if(!PUtility.isTablet(m_oContext)){
						m_oToolbarRelativeLayout.setVisibility(View.GONE);
						m_oBottomToolbarRelativeLayout.setVisibility(View.GONE);
						
						m_oToolbarHandler.removeCallbacks( m_oAnimationRunnable );
						m_oToolbarHandler.postDelayed( m_oAnimationRunnable, 0 );
					}
					
					if(m_ChatLayout.getVisibility() == View.VISIBLE){
						m_ChatLayout.setVisibility(View.GONE);
						m_bShowChatPanel = true;
					}
					if(m_AttendeeLayout.getVisibility() == View.VISIBLE){
						m_AttendeeLayout.setVisibility(View.GONE);
						m_bShowAttendeePanel = true;
					}
					if(m_InviteAttendeeLayout.getVisibility() == View.VISIBLE){
						m_InviteAttendeeLayout.setVisibility(View.GONE);
						m_bShowInviteAttendee = true;
					}
					if(m_AboutLayout.getVisibility() == View.VISIBLE){
						m_AboutLayout.setVisibility(View.GONE);
						m_bShowAboutPanel = true;
					}
				}
				else{
					m_CallInfoLayout.setVisibility(View.GONE);
					m_bShowCallInfoPanel = true;
				}
				break;
		}
	}

	/**
	 * startActivity throws ActivityNotFoundException if no installed app can view the parsed URI.
	 */
	public void OpenURL(String url) {
	    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
	    startActivity(browserIntent);
	}
	
	public static void SetChatToUserId(int m_iUserId){
		m_iChatoToUserId = m_iUserId;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// getUnicodeChar gives 0 for keys with no printable character, and the default case
		// forwards that 0 unchanged.
		int iascii = event.getUnicodeChar(event.getMetaState());
		
		// Special keys are sent as X11 keysyms, all others as their character code
		switch (keyCode) {
	    	// Left and right Shift are sent as 0xFFE1 and 0xFFE2. Enter and Del are sent as the
	    	// control codes 0x0D and 0x7F.
	    	case KeyEvent.KEYCODE_SHIFT_LEFT: 
	    		PJoinMeetingDialog.GetVirtualGUI().getM_oVViewerFrameDialog().KeyEvent(0xFFE1L, true);
	    		break;
	        case KeyEvent.KEYCODE_SHIFT_RIGHT: 
	        	PJoinMeetingDialog.GetVirtualGUI().getM_oVViewerFrameDialog().KeyEvent(0xFFE2L, true);
	        	break;
	        case KeyEvent.KEYCODE_ENTER: 
	        	PJoinMeetingDialog.GetVirtualGUI().getM_oVViewerFrameDialog().KeyEvent(0x000DL, true);
	        	break;
	        case KeyEvent.KEYCODE_DEL: 
	        	PJoinMeetingDialog.GetVirtualGUI().getM_oVViewerFrameDialog().KeyEvent(0x007FL, true);
	        	break;
	        default:
	        	PJoinMeetingDialog.GetVirtualGUI().getM_oVViewerFrameDialog().KeyEvent(iascii, true);
	        	break;
		}
	    
	    // Only volume keys are handed back to the base Activity. Returning true for every other
	    // key stops the system from acting on it locally.
	    if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN || keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
	        return super.onKeyUp(keyCode, event);
	    }
	    
	    return true;
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		int iascii = event.getUnicodeChar(event.getMetaState());
		
		switch (keyCode) {
	    	case KeyEvent.KEYCODE_SHIFT_LEFT: 
	    		PJoinMeetingDialog.GetVirtualGUI().getM_oVViewerFrameDialog().KeyEvent(0xFFE1L, false);
	    		break;
	        case KeyEvent.KEYCODE_SHIFT_RIGHT: 
	        	PJoinMeetingDialog.GetVirtualGUI().getM_oVViewerFrameDialog().KeyEvent(0xFFE2L, false);
	        	break;
	        case KeyEvent.KEYCODE_ENTER: 
	        	PJoinMeetingDialog.GetVirtualGUI().getM_oVViewerFrameDialog().KeyEvent(0x000DL, false);
	        	break;
	        case KeyEvent.KEYCODE_DEL: 
	        	PJoinMeetingDialog.GetVirtualGUI().getM_oVViewerFrameDialog().KeyEvent(0x007FL, false);
	        	break;
	        default:
	        	PJoinMeetingDialog.GetVirtualGUI().getM_oVViewerFrameDialog().KeyEvent(iascii, false);
	        	break;
		}
	    
	    return true;
	}

	public void OnRequestToBePresenter(){
		// Does nothing unless the physical GUI has flagged a pending presenter request.
		if(PJoinMeetingDialog.GetPhysicalGUI().getM_bShowChangeToBePresenter()){
			final Participant uParticpant = PJoinMeetingDialog.GetPhysicalGUI().GetParticipantToBePresenter();
			 AlertDialog.Builder builder = new AlertDialog.Builder(this);
			   builder.setTitle("Request presenter");
			   builder.setMessage(uParticpant.getM_sUserName() + " wants to become presenter, give permission?");
			   // The dialog cannot be cancelled by Back or an outside touch, so the host has to
			   // answer YES or NO.
			   builder.setCancelable(false);
			   builder.setPositiveButton("YES",
					    new DialogInterface.OnClickListener() {
					        // Hands over the presenter role using both the numeric user id and the
					        // uid string of the requester.
					        public void onClick(DialogInterface dialog, int which) {
					        	PJoinMeetingDialog.GetVirtualGUI().getM_oVHostControlDialog().ChangePresenter(uParticpant.getM_iUserId(), uParticpant.getM_sUserUid());
					        }
					    
					});
				builder.setNegativeButton("NO",
				new DialogInterface.OnClickListener() {
				        // Declining sends nothing; the dialog just closes.
				        public void onClick(DialogInterface dialog, int id) {
				        	dialog.cancel();
				        }
				   });

				AlertDialog alert1 = builder.create();
				alert1.setCanceledOnTouchOutside(false);
				alert1.show();
		   }
	}

	public void OnChatMessageUpdate(){
		ChatMessageStructure uChatMessageStructure = PJoinMeetingDialog.GetPhysicalGUI().getM_uChatMessageStructure();

		// The button blinks only when a message arrives while the chat panel is hidden. The flag
		// is static, so it stays set until the button is clicked.
		if(m_ChatLayout.getVisibility() != View.VISIBLE)
			m_oBlinkFlag = true;
		// Forcing true makes the next toggle, including the blink click, open the chat panel.
		m_bShowChatPanel = true;
		if(m_oBlinkFlag == true){
			m_oToolbarRelativeLayout.setVisibility(View.VISIBLE);	
			m_oToolbarRelativeLayout.bringToFront();
			
			m_oToolbarHandler.removeCallbacks( m_oAnimationRunnable );
			// Shows the toolbar and posts the runnable 6000 ms later. Any earlier post is removed
			// first, so only the latest message's timer is pending.
			m_oToolbarHandler.postDelayed( m_oAnimationRunnable, 6000);
			
			// The bottom toolbar is also shown, but only on phones in portrait.
			if(!PUtility.isTablet(m_oContext) && (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)){
				m_oBottomToolbarRelativeLayout.setVisibility(View.VISIBLE);
				m_oBottomToolbarRelativeLayout.bringToFront();
				m_oToolbarHandler.removeCallbacks( m_oAnimationRunnable );
				m_oToolbarHandler.postDelayed( m_oAnimationRunnable, 6000);
			}
			
			// Blink the chat button until it is clicked
			m_oChatButton.setBackgroundResource(R.drawable.chat_flash);
			// Alpha fades from 1 to 0 over 500 ms and then reverses, giving a 1000 ms blink cycle
			// that repeats until cleared.
			Animation animation = new AlphaAnimation(1, 0); 
			animation.setDuration(500); 
			animation.setInterpolator(new LinearInterpolator());
			animation.setRepeatCount(Animation.INFINITE); 
			animation.setRepeatMode(Animation.REVERSE);
			m_oChatButton.startAnimation(animation);
			
			// This replaces the button's click listener. The click stops the blink, restores the
			// normal icon and opens chat through case 1.
			m_oChatButton.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					v.clearAnimation();
					m_oChatButton
							.setBackgroundResource(R.drawable.chat);
					m_ChatLayout.setVisibility(View.VISIBLE);
					ShowHideDialogs(1);
					m_oBlinkFlag = false;
				}

			});
		}			
		
		
		// Sets the reply target. A to-id of 0 or -1 is kept as it is; any other value is treated
		// as a private message, so the reply goes back to the sender.
		if(uChatMessageStructure.getM_iToUserId() == 0)
			m_iChatoToUserId = 0;
		else 
			if(uChatMessageStructure.getM_iToUserId() == -1)
			m_iChatoToUserId = -1;
		else
			m_iChatoToUserId = uChatMessageStructure.getM_iFromUserId();
		
		m_iChatToFromUserId = uChatMessageStructure.getM_iFromUserId();
		
		// The three-argument overload receives the raw from, to and message values, not the reply
		// target worked out above.
		OnChatMessageUpdate(uChatMessageStructure.getM_iFromUserId(), uChatMessageStructure.getM_iToUserId(), uChatMessageStructure.getM_sMessage());
		
		UpdateAttendeeListForChatTo();
	}

	/**
	 * Builds a tagged poll answer with five fixed choices. It is sent, and the panel hidden, only
	 * when at least one choice is selected.
	 */
	public void OnPollingResponseSubmitButtonClicked(){
		String sResponse = "<__PollingResponse__>";
			sResponse = sResponse + "<__PollingId__>" + m_oPollingQuestion.getM_iPollingId() + "</__PollingId__>";
			boolean bCompleted = true;
			
			if(m_oPollingQuestion.getM_sIsSingleResponse().equals("Y")){
				 // With nothing picked, a warning is shown. The string is still built but never
				 // sent, and the panel stays open.
				 if(m_iPollingResponseSingleOptionSelected == -1){
					bCompleted = false;
					AlertDialog.Builder builder = new AlertDialog.Builder(this);
					builder.setTitle(PJoinMeetingDialog.GetVirtualGUI().getM_oGUISystem().GetClientName());
					builder.setMessage(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CVoteDailog::OnBnClickedOk.SelectAleastOneChoice"));
					builder.setCancelable(false);
					builder.setPositiveButton(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.BUTTON.OK"),
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int which) {
									 dialog.dismiss();
								}
							});
					
					AlertDialog alert1 = builder.create();
					alert1.setCanceledOnTouchOutside(false);
					alert1.show();
				}
			
			// Exactly one choice is Y. For example, selection 2 gives Choice0 to Choice4 as N, N,
			// Y, N, N.
			sResponse = sResponse + "<__Choice0__>";
			sResponse = sResponse + (m_iPollingResponseSingleOptionSelected == 0 ? "Y" : "N");
			sResponse = sResponse + "</__Choice0__>";

			sResponse = sResponse + "<__Choice1__>";
			sResponse = sResponse + (m_iPollingResponseSingleOptionSelected == 1 ? "Y" : "N");
			sResponse = sResponse + "</__Choice1__>";
			
			sResponse = sResponse + "<__Choice2__>";
			sResponse = sResponse + (m_iPollingResponseSingleOptionSelected == 2 ? "Y" : "N");
			sResponse = sResponse + "</__Choice2__>";

			sResponse = sResponse + "<__Choice3__>";
			sResponse = sResponse + (m_iPollingResponseSingleOptionSelected == 3 ? "Y" : "N");
			sResponse = sResponse + "</__Choice3__>";
			
			sResponse = sResponse + "<__Choice4__>";
			sResponse = sResponse + (m_iPollingResponseSingleOptionSelected == 4 ? "Y" : "N");
			sResponse = sResponse + "</__Choice4__>";
		}else{
			// Multiple-choice polls need at least one checked box. Each box then maps to its own Y
			// or N, so choices 0 and 3 checked gives Y, N, N, Y, N.
			if((m_oPollingResponseChoice0Checkbox.isChecked() == false) &&
			   (m_oPollingResponseChoice1Checkbox.isChecked() == false) &&
			   (m_oPollingResponseChoice2Checkbox.isChecked() == false) &&
			   (m_oPollingResponseChoice3Checkbox.isChecked() == false) &&
			   (m_oPollingResponseChoice4Checkbox.isChecked() == false)){
				bCompleted = false;
				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				builder.setTitle(PJoinMeetingDialog.GetVirtualGUI().getM_oGUISystem().GetClientName());
				builder.setMessage(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CVoteDailog::OnBnClickedOk.SelectMultipleChoice"));
				builder.setCancelable(false);
				builder.setPositiveButton(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.BUTTON.OK"),
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								 dialog.dismiss();
							}
						});
					
					AlertDialog alert1 = builder.create();
					alert1.setCanceledOnTouchOutside(false);
					alert1.show();
			}
			
			sResponse = sResponse + "<__Choice0__>";
			sResponse = sResponse + (m_oPollingResponseChoice0Checkbox.isChecked() ? "Y" : "N");
			sResponse = sResponse + "</__Choice0__>";

			sResponse = sResponse + "<__Choice1__>";
			sResponse = sResponse + (m_oPollingResponseChoice1Checkbox.isChecked() ? "Y" : "N");
			sResponse = sResponse + "</__Choice1__>";
			
			sResponse = sResponse + "<__Choice2__>";
			sResponse = sResponse + (m_oPollingResponseChoice2Checkbox.isChecked() ? "Y" : "N");
			sResponse = sResponse + "</__Choice2__>";

			sResponse = sResponse + "<__Choice3__>";
			sResponse = sResponse + (m_oPollingResponseChoice3Checkbox.isChecked() ? "Y" : "N");
			sResponse = sResponse + "</__Choice3__>";
			
			sResponse = sResponse + "<__Choice4__>";
			sResponse = sResponse + (m_oPollingResponseChoice4Checkbox.isChecked() ? "Y" : "N");
			sResponse = sResponse + "</__Choice4__>";
		}
			sResponse = sResponse + "</__PollingResponse__>";
			
			// The answer goes to m_iSendResponseToUserId. The panel is hidden only after a
			// successful submit, so the user can still fix an incomplete answer.
			if(bCompleted){
				PJoinMeetingDialog.GetVirtualGUI().getM_oVAttendeePollingDialog().RespondPolling(sResponse, m_iSendResponseToUserId);
				m_PollingResponseLayout.setVisibility(View.GONE);
			}
	}
}
