package com.alvarix.turbomeeting;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import java.util.ArrayList;
import java.util.List;

/**
 * Activity that holds the webcam container window with its toolbars, audio and camera controls.
 */
public class PWebcamContainerWnd extends Activity implements MessageEvent, PopupMenu.OnMenuItemClickListener, SurfaceHolder.Callback
{
	public PWebcamContainerWnd()
	{
		// The notifier is static, so each new instance replaces the one every instance sees.
		m_oEventNotifier = new EventNotifier(this);
	}
	/**
	 * Lazily creates one shared object and keeps it in the static field; later calls return that
	 * same object.
	 */
	public synchronized PWebcamContainerWnd getInstance()
	{
		if (instance == null)
		{
			instance = new PWebcamContainerWnd();
		}
		return instance;
	}
	
	public static final int MIC_AUTO_TALK    		    = 0;	
	public static final int MIC_PUSH_TO_TALK    		= 2;
	
	private Button m_oAudioButton;
	
	private static Context m_oContext;
	private static Bundle m_oBundle;
	/**
	 * When true, taps neither show the toolbar nor start its hide timer.
	 */
	private boolean	 m_bShowToolbarWithoutTimeout = false;
	
	private RelativeLayout m_oBottomToolbarRelativeLayout;
	private RelativeLayout m_oToolbarRelativeLayout;
	                        
	private static PWebcamContainerWnd instance = null;
	
	Button m_oCameraSwitchButton = null;
	
	/**
	 * Group ids used to tell the camera popup items apart in the click handler.
	 */
	final int POPUP_MAKE_SPOTLIGHT_GROUP_ID 		   			 = 1; 
	final int POPUP_STOP_SELF_CAMERA_GROUP_ID 		   			 = 2;
	final int POPUP_STOP_CAMERA_GROUP_ID          				 = 3;

	final int POPUP_AUDIO_MUTE_ME  			   				 = 1;
	final int POPUP_AUDIO_UNMUTE_ME    		   				 = 2;
	final int POPUP_AUDIO_TELEPHONE_MUTE_ME  			   	 = 3;
	final int POPUP_AUDIO_TELEPHONE_UNMUTE_ME 		    	 = 4;
	final int POPUP_AUDIO_PUSH_TO_TALK_MUTE_ME               = 5;
	final int POPUP_AUDIO_PUSH_TO_TALK_UNMUTE_ME             = 6;
	final int POPUP_AUDIO_MUTE_ALL                           = 7;
	final int POPUP_AUDIO_UNMUTE_ALL                         = 8;
	final int POPUP_AUDIO_CALL_INFO                          = 9;
	final int POPUP_AUDIO_CHANGE_TO_USE_PHONE                = 10;
	final int POPUP_AUDIO_CHANGE_TO_USE_MIC_N_SPEAKERS       = 11;
	final int POPUP_AUDIO_CHANGE_PUSHTOTALK_TO_USE_MIC_N_SPEAKERS 		= 12;
	
	private int ALERT_NEXT_TO_MAIN_DIALOG 			= 0;
	private int ALERT_NEXT_TO_TRAY_ICON   			= 1;
	private int ALERT_NEXT_TO_MINI_PANAL            = 2;
	private int ALERT_NEXT_TO_INVITE_BUTTON         = 3;
	private int ALERT_NEXT_TO_PUSH_TO_TALK_BUTTON   = 4;
	private int ALERT_NEXT_TO_PBX_CONNECT_BUTTON    = 5;
	private int ALERT_NEXT_TO_CHANGE_PRESENTER_BUTTON = 6;
	
	public static EventNotifier m_oEventNotifier;
	
	/**
	 * List of attendee names added to the chat to user list.
	 */
	public List<String> m_AttendeeNameListForChatTo = new ArrayList<String>();
	
	/**
	 * Reference to the array adapter that locate the user name by its position in the user list.
	 */
	private ParticipantArrayAdapter m_oParticipantArrayAdapterForChatTo;
	/**
	 * Indicate whether to show the mouse panel for operation on shared desktop.
	 */
	private boolean m_bShowMousePanel = true;
	/**
	 * Indicate whether to show the chat panel.
	 */
	private boolean m_bShowChatPanel = true;
	/**
	 * Indicate whether to show the attendee panel.
	 */
	private boolean m_bShowAttendeePanel = true;
	/**
	 * Indicate whether to show the invite attendee panel.
	 */
	private boolean m_bShowInviteAttendee = true;
	/**
	 * Indicate whether to show the about panel.
	 */
	private boolean m_bShowAboutPanel = true;
	/**
	 * Indicate whether to show the call info panel(for PBX).
	 */
	private boolean m_bShowCallInfoPanel = true;
	/**
	 * Indicate whether to show the full attendee list.
	 */
	private boolean m_bShowFullAttendeeList = false;
	
	/*
	 * Indicates the UserId to whom the message will be send as response. If it is 0, the method is not a response.
	 */
	private int m_iSendResponseToUserId = 0;

	/*
	 * On creating a poll question to answer a SINGLE OPTION question, then this variable gets set to the option selected
	 */
	private short m_iPollingResponseSingleOptionSelected = -1;	
	
	private Button m_oAttendeeButton; 
	
	private Spinner m_oAttendeeListSpinner;
	
	private ImageView m_oImageViewMinimize;
	
	private final int NO_DIALOG 			= 0;
	private final int CHAT_DIALOG 			= 1;
	private final int ATTENDEELIST_DIALOG 	= 2;
	private final int INVITE_ATTENDEE_DIALOG = 3;
	private final int ABOUT_DIALOG 			= 4;
	private final int CALL_INFO_DIALOG 		=5;
	
	/**
	 * Stores the last OptionToControlParticipant value.
	 */
	private OptionToControlParticipant m_uPreviousOptionToControlParticipant = new OptionToControlParticipant();

	/**
	 * Stores the last AudioMode value.
	 */
	private AudioMode m_iPreviousAudioMode = AudioMode.MIC_AUTO_TALK;

	/**
	 * Stores the last audio status value.
	 */	
	private int m_iPreviousAudioStatus = -1;
	
	/**
	 * Stores the last User type value.
	 */	
	private int m_iPreviousUserType = -1;
	
	/**
	 * Set only by a long press in push-to-talk mode and cleared when the finger is lifted.
	 */
	private boolean m_bPushToTalkButtonPressed = false;
	
	private Button m_oCameraSwitchButtonForSpotlight = null;
	
	private Handler m_oToolbarHandler = new Handler();
	private Runnable m_oAnimationRunnable;
	
	private boolean m_bDisplayedRequestToStartCamera = false;

    private final int LAYOUT_A = 1;
    private final int LAYOUT_B = 2;
    private final int LAYOUT_C = 3;
    private final int LAYOUT_D = 4;
    private final int DESKTOP = 5;

	private float m_fNonSpotlightWebcamContainerPosition_X = 0;
    private float m_fNonSpotlightWebcamContainerPosition_Y = 0;
    
    private boolean m_bCameraButtonPressed = false;
	
	private int m_iSpotlightCameraUserId = -1;
	
	private String m_sCameraName = "";
    
	private View.OnLongClickListener pushToTalkHoldListener = new View.OnLongClickListener(){

		@Override
		public boolean onLongClick(View pView) {
			
			
	    	AudioMode iAudioMode = PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().GetAudioMode();
			
			if(iAudioMode == AudioMode.MIC_PUSH_TO_TALK){

				{
					m_bPushToTalkButtonPressed = true;
					m_oAudioButton.setBackgroundResource(R.drawable.push_to_talk_green);
					
					PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().PushToTalk(true);
					
					// The pending hide is cancelled and not reposted while the button is held, so
					// the toolbar stays visible for the whole time the user is talking.
					m_oToolbarHandler.removeCallbacks(m_oAnimationRunnable);
					
					m_oToolbarRelativeLayout.setVisibility(View.VISIBLE);
					     	
			   	   	if(!PUtility.isTablet(m_oContext))
				    {
			   	   		int iOrientation = getResources().getConfiguration().orientation;
				    	
				    	//In portrait mode on a phone, show the bottom toolbar as well.
				    	if(iOrientation == Configuration.ORIENTATION_PORTRAIT)
				    	{
				     		m_oBottomToolbarRelativeLayout.setVisibility(View.VISIBLE);
				    	}			    	
				    } 
					
				}

			}
			// The long press counts as handled in every audio mode, not just push-to-talk.
			return true;
		}
		
	};
	
	private View.OnTouchListener pushToTalkTouchListener = new View.OnTouchListener()
	{

		@Override
		public boolean onTouch(View pView, MotionEvent pEvent)
		{

			// Returning true below consumes the event, so the view's own handling would not run;
			// forwarding it first keeps long-press detection and press feedback working on this
			// button.
			pView.onTouchEvent(pEvent);

			if (pEvent.getAction() == MotionEvent.ACTION_UP) 
			{
				AudioMode iAudioMode = PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().GetAudioMode();
		    	
				// The flag is set only by the long-press listener, so a release after a hold ends
				// push-to-talk, while a plain tap in push-to-talk mode falls through to the menu.
				if(iAudioMode == AudioMode.MIC_PUSH_TO_TALK && m_bPushToTalkButtonPressed)
				{
					
					// Cleared before push-to-talk is stopped so a later tap is not taken as
					// another release.
					m_bPushToTalkButtonPressed = false;
					
					m_oAudioButton.setBackgroundResource(R.drawable.push_to_talk_white);
					
					PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().PushToTalk(false);
				}
            	else if(iAudioMode == AudioMode.MIC_PUSH_TO_TALK)
				{
					ShowMenuOnAudioButtonClicked();
					pView.performClick();
				}
				else
				{
					ShowMenuOnAudioButtonClicked();
					pView.performClick();					
				}

				// When the toolbar is pinned without a timeout, taps neither show it nor start a
				// hide timer.
				if(!m_bShowToolbarWithoutTimeout){

					
					m_oToolbarRelativeLayout.setVisibility(View.VISIBLE);
						
					// Removing first leaves at most one pending hide, so each tap restarts the
					// full 6000 ms timeout.
					m_oToolbarHandler.removeCallbacks(m_oAnimationRunnable);
					m_oToolbarHandler.postDelayed(m_oAnimationRunnable, 6000);
					
					
					if(m_oCameraSwitchButton != null){
						m_oCameraSwitchButton.setVisibility(View.VISIBLE);
					}
					
			
				//In case of speaker format, make it appear before it goes away.
					CameraDisplayFormat iCameraDisplayFormat = PJoinMeetingDialog.GetPhysicalGUI().GetCameraDisplayFormat();

						if( (iCameraDisplayFormat == CameraDisplayFormat.CAMERA_DISPLAY_SPEAKER_FULL_AT_LEFT)
						|| (iCameraDisplayFormat == CameraDisplayFormat.CAMERA_DISPLAY_SPEAKER_FULL_AT_TOP))
						{
							//For animation.
							m_oImageViewMinimize.setVisibility(View.VISIBLE);
							
						}

				   	if(!PUtility.isTablet(m_oContext))
				    {
				    	int iOrientation = getResources().getConfiguration().orientation;
				    	
				    	//In portrait mode on a phone, show the bottom toolbar as well.
				    	if(iOrientation == Configuration.ORIENTATION_PORTRAIT)
				    	{
				     		m_oBottomToolbarRelativeLayout.setVisibility(View.VISIBLE);
				     		
				     		// The same runnable is reposted, so this only restarts the one timer.
				     		m_oToolbarHandler.removeCallbacks(m_oAnimationRunnable);
							m_oToolbarHandler.postDelayed(m_oAnimationRunnable, 6000);
						}			    	
				    } 
				
				}

			}
			return true;
		}
	};
	
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Stores the static bundle under the key "Bundle"; whatever restores it must read the same
		// key.
		outState.putBundle("Bundle", m_oBundle);
	}
	
	/**
	 * One layout slot per possible user, sized by MAX_USER.
	 */
	private RelativeLayout[] m_oWebcamImageRelativeLayout = new RelativeLayout[ModuleVirtualGUIConstants.MAX_USER];
	
	View.OnClickListener smallCameraOnClickListener = new View.OnClickListener() {
		
		@Override
		public void onClick(View v)
		{
			if(!m_bShowToolbarWithoutTimeout){
				m_oToolbarRelativeLayout.setVisibility(View.VISIBLE);
				m_oToolbarRelativeLayout.bringToFront();
				
				m_oToolbarHandler.removeCallbacks(m_oAnimationRunnable);
				m_oToolbarHandler.postDelayed(m_oAnimationRunnable, 6000);
				
				
				if(m_oCameraSwitchButton != null){
					m_oCameraSwitchButton.setVisibility(View.VISIBLE);
				}

				
		
			//In case of speaker format, make it appear before it goes away.
				CameraDisplayFormat iCameraDisplayFormat = PJoinMeetingDialog.GetPhysicalGUI().GetCameraDisplayFormat();

				
					if( (iCameraDisplayFormat == CameraDisplayFormat.CAMERA_DISPLAY_SPEAKER_FULL_AT_LEFT)
					|| (iCameraDisplayFormat == CameraDisplayFormat.CAMERA_DISPLAY_SPEAKER_FULL_AT_TOP))
					{
						//For animation.
						m_oImageViewMinimize.setVisibility(View.VISIBLE);
						
					}

			   	if(!PUtility.isTablet(m_oContext))
			    {
			    	int iOrientation = getResources().getConfiguration().orientation;
			    	
			    	//In portrait mode on a phone, show the bottom toolbar as well.
			    	if(iOrientation == Configuration.ORIENTATION_PORTRAIT)
			    	{
			     		m_oBottomToolbarRelativeLayout.setVisibility(View.VISIBLE);
			     		m_oBottomToolbarRelativeLayout.bringToFront();
			     		
			     		m_oToolbarHandler.removeCallbacks(m_oAnimationRunnable);
						m_oToolbarHandler.postDelayed(m_oAnimationRunnable, 6000);
					}			    	
			    } 

			}			
		
			// Each small camera view must carry its user id as an Integer tag; only ids above 0
			// get a popup menu.
			int iUserId = (Integer) v.getTag();
			if(iUserId > 0) {
				PopupMenu oPopupMenu = new PopupMenu(m_oContext, v);

				int iUserType = PJoinMeetingDialog.GetVirtualGUI().getM_oGUIUser().GetUserType();
				
				CameraParticipant uCameraParticipant = PJoinMeetingDialog.GetPhysicalGUI().GetCameraParticipant(iUserId);
				
		    	CameraDisplayFormat iCameraDisplayFormat = PJoinMeetingDialog.GetPhysicalGUI().GetCameraDisplayFormat();
				
		    	//A presenter (bit 1) or an assistant (bit 4) may put a camera into the spotlight.
		    	if((iCameraDisplayFormat != CameraDisplayFormat.CAMERA_DISPLAY_WITH_DESKTOP_SHARING)
				&& (!uCameraParticipant.getM_bIsSpotLight())
				&& (((iUserType & 1) > 0) || ((iUserType & 4) > 0))){
					// Items are told apart by group id in the click handler; every item uses item
					// id 1.
					oPopupMenu.getMenu().
					add(POPUP_MAKE_SPOTLIGHT_GROUP_ID, 1, 0, 
						PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.PWebcamWnd::PopupWebcamOptionMenu.MakeSpotlight"));
				}

		    	//A presenter may stop the camera of another participant.
		    	if(((iUserType & 1) > 0) && !uCameraParticipant.getM_bIsMe())
		    	{
					oPopupMenu.getMenu().
					add(POPUP_STOP_CAMERA_GROUP_ID, 1, 0, 
						PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("RecordGUI.CRecordingDlg::OnInitDialog.Stop"));
		    	}

				oPopupMenu.show();
				oPopupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {

					@Override
					public boolean onMenuItemClick(MenuItem item)
					{
						if(item.getGroupId() == POPUP_MAKE_SPOTLIGHT_GROUP_ID)
						{
							// iUserId is captured from the enclosing onClick, so the action
							// targets the camera that was tapped.
							PJoinMeetingDialog.GetVirtualGUI().getM_oGUIHDVideo().SelectSpotlightCamera(iUserId);
						}
						else if(item.getGroupId() == POPUP_STOP_CAMERA_GROUP_ID)
						{
							//Stop other camera in case the user clicked on others.
							PJoinMeetingDialog.GetVirtualGUI().getM_oGUIHDVideo().StopOtherCameraByPresenter(iUserId);
						}
						return false;
					}
				});
			}
		}
	};

View.OnClickListener OnSelfCameraSwitchButtonListener = new View.OnClickListener()
{
	
	@Override
	public void onClick(View v)
	{
		// A final copy is needed so the delayed runnable can re-enable this view.
		final View view = v;
		PJoinMeetingDialog.GetVirtualGUI().getM_oGUIHDVideo().SwapMyCamera();	                  
		//Keep the button disabled for a while so the camera swap can finish.
		v.setEnabled(false);
		// The handler is created on the thread running onClick, so the re-enable runs on that same
		// thread after 3000 ms.
		Handler handler = new Handler();
		handler.postDelayed(new Runnable(){
			@Override
			public void run(){
				view.setEnabled(true);
			}
		}, 3000);		
		                    
	}
	
};

private AdapterView.OnItemSelectedListener itemSelectedListener = new AdapterView.OnItemSelectedListener(){
    @Override
    public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
    int iPosition = m_oAttendeeListSpinner.getSelectedItemPosition();
    
    // Position 0 is never acted on; only later entries are looked up by name.
    if(iPosition > 0)
    {
		String sUserName= m_oParticipantArrayAdapterForChatTo.GetUserNameByPosition(iPosition);
		
		
		// The match is case-insensitive on the entry text; the flag is set before the click so the
		// attendee button handler sees the full-list request.
		if(sUserName.toLowerCase().contains("view all participants"))
		{
				m_bShowFullAttendeeList = true;
				m_oAttendeeButton.performClick();
		}
    }
    }
    

    @Override
    public void onNothingSelected(AdapterView<?> arg0) {
    }
};

}
