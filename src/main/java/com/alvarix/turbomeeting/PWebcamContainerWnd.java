package com.alvarix.turbomeeting;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * Activity for the webcam container screen: headset plug handling, constants,
 * shared static state and the view fields.
 */
public class PWebcamContainerWnd extends Activity implements
MessageEvent, PopupMenu.OnMenuItemClickListener ,android.view.SurfaceHolder.Callback

{
	
	/**
	 * Item ids for the tools popup menu. Each must stay distinct so a clicked item maps to exactly
	 * one action.
	 */
	private static final int POPUP_MENUITEM_START_WEBCAM = 1;
	private static final int POPUP_MENUITEM_STOP_WEBCAM = 2;
	private static final int POPUP_MENUITEM_AUDIO_MODE = 3;
	private static final int POPUP_MENUITEM_LOWER_HAND = 4;
	private static final int POPUP_MENUITEM_RAISE_HAND = 5;	
	private static final int POPUP_MENUITEM_CTRL_ALT_DEL = 6;
	private static final int POPUP_MENUITEM_LOCK_N_CLOSE = 7;
	private static final int POPUP_MENUITEM_REBOOT = 8;
	private static final int POPUP_MENUITEM_REBOOT_TOSAFE_MODE = 9;	
	private static final int POPUP_MENUITEM_START_TO_BLANK_REMOTE_SCREEN = 10;
	private static final int POPUP_MENUITEM_STOPT_BLANKING_REMOTE_SCREEN = 11;
	private static final int POPUP_MENUITEM_SEND_LOG_FILES_TO_MANUFACTURER_SUPPORT = 12;	
	private static final int POPUP_MENUITEM_ABOUT = 13;
	private static final int POPUP_MENUITEM_CHANGE_PRESENTER = 14;
	private static final int POPUP_MENUITEM_ATTENDEE_LIST = 15;
	private static final int POPUP_MENUITEM_ZOOM= 16;
	
	static public final int USE_TELEPHONE = 3;
	
	// Microphone mute modes
	public static final int MIC_AUTO_TALK = 0x0;
	/**
	 * Mute modes are compared by exact value, so a new mode needs a value not already used here.
	 */
	public static final int MIC_PUSH_TO_TALK = 0x2;
	
	/**
	 * Static fields like these belong to the class, not to one activity, so their values survive
	 * when the activity is recreated in the same process.
	 */
	static private Context m_oContext;
    static private Bundle m_oBundle;
    
    static public  EventNotifier m_oEventNotifier;

    static private ParticipantVector m_oParticipantVector;
    
    static public  Canvas m_oSpotlightCanvas;
    static public  Bitmap m_oWebcamBmp;
    
    
    /**
     * Static flags like this are shared by every instance and keep their last value until written
     * again.
     */
    public static boolean m_bShowInvite = false;
    
    public static boolean m_bUpdateControllerItems = true;
    public static boolean m_bCallUpdateCamera = false;
  
    /**
     * One buffer slot per user, up to MAX_USER. Entries start null until a frame buffer is stored.
     */
    public static ByteBuffer[] m_oVideoFrameBuffers= new ByteBuffer[ModuleVirtualGUIConstants.MAX_USER];
	/**
	 * Sized like m_oVideoFrameBuffers so that one index addresses both a user's frame buffer and
	 * its bitmap. Entries start null.
	 */
	static public  Bitmap      m_oVideoFrameBmps[] = new Bitmap[ModuleVirtualGUIConstants.MAX_USER];

	private static boolean m_oBlinkFlag = false;
	
	/**
	 * Starts at 0, while m_iChatToFromUserId starts at -1. Code that tests for an unset value must
	 * use the matching start value.
	 */
	private static int m_iChatoToUserId = 0;
	
	private static int m_iChatToFromUserId = -1;
	
	private static int m_iQuadrant = 0;  
	private static ArrayList<Participant> m_aParticipantArrayList;
	
	// Zoom ratio
	private static float 	m_ratioX  = 0.0f;
	
	/**
	 * Starts true, so the virtual GUI counts as accessible until something clears it.
	 */
	private static boolean   m_bVirtualGUIAccessible = true;
	public  static boolean   m_bIsCurrentActivityRunning = false;
	
	private RelativeLayout m_oSpotlightWebcamWndRelativeLayout;
	private RelativeLayout m_oNonSpotlightWebcamWndRelativeLayout;

	private TextView m_oSpotlightCameraNameTextView;
	private RelativeLayout m_oToolbarRelativeLayout;
	private RelativeLayout m_oWebcamMinimizedRelativeLayout;
	private RelativeLayout m_oWebcamContainerWndRelativeLayout;
	private RelativeLayout m_oNonSpotlightWebcamContainerRelativeLayout;
	private RelativeLayout m_oFormatButtonRelativeLayout;
	private RelativeLayout m_oBottomToolbarRelativeLayout;

	private Button m_oCloseButton;
	
	private Button m_oAudioButton;
	private Button m_oChatButton;
	private Button m_oSelfWebcamButton;
	private Button m_oDesktopButton;
	private Button m_oAttendeeButton;
	private Button m_oMeetingIDButton;
	private Button m_oMoreButton;
	
	private Button m_oBottomMeetingIDButton;
	private Button m_oBottomMoreButton;
	
	// User type flags
	public final static int USER_TYPE_HOST 		= 0x01;
	/**
	 * Each user type is a separate bit, so a user can combine several. For example, a host who is
	 * also presenter is 0x01 | 0x04 = 0x05, and a test uses a mask such as (type &
	 * USER_TYPE_PRESENTER) != 0.
	 */
	public final static int USER_TYPE_ATTENDEE 	= 0x02;
	public final static int USER_TYPE_PRESENTER = 0x04;
	public final static int USER_TYPE_VIEWER 	= 0x08;
	
	/**
	 * These continue the bit sequence after 0x08. A new type must take an unused bit, such as
	 * 0x100, so that masks stay unambiguous.
	 */
	public final static int USER_TYPE_CONTROLLER 						= 0x10;
	public final static int USER_TYPE_PRESENTER_ASSIGN_CONTROLLER_ALL = 0x20;
	
	public final static int USER_TYPE_SUPPORTEE = 0x40;
	public final static int USER_TYPE_PANELIST  = 0x80;
	
	
	// Chat and dialog panels
	private LinearLayout m_CallInfoLayout;
	private LinearLayout m_AboutLayout;
	private RelativeLayout m_ChatLayout;
	private RelativeLayout m_InviteAttendeeLayout;
	
	private LinearLayout m_AttendeeLayout;
	private LinearLayout m_PollingResponseLayout;
	private LinearLayout m_PollingResultLayout;
	
	
	private EditText m_oChatWindowEditText;
	private EditText m_oCallInfoEditText;
	private EditText m_oInviteAttendeeEditText;
	private EditText m_oChatHistoryEditText;
	
	private LinearLayout m_oPopupLayout;
	private LinearLayout m_oAttendeeListInviteButtonLayout;
	private Button m_oCallInfoCloseButton;
	private Button m_oInviteEmailButton;
	private Button m_oInviteCopyButton;
	private CheckBox m_oInvitePanelistCheckBox;
	
	
	private Button m_oInviteAttendeeCloseButton;
	private Button m_oPopupOkButton;
	private Button m_oPopupCancelButton;
	private EditText m_oPopupMessageEditText;
	
	private Button m_oAboutCloseButton;
	private Button m_oChatCloseButton;
	private Button m_oAttendeeListCloseButton;
	
	private Button m_oSendButton;
	
	private ImageView m_oTraceLevelImage ;
	private LinearLayout m_oTraceLevelLenearLayout ;
	private EditText m_oTraceLevelEditText ;
	private Button m_oTraceLevelOkButton ;
	
	private float m_oFontScale ;
	private float m_oFontSize ;
	
	private ListView m_oAttendeeListView ;
	private PAttendeeListAdapter m_oAttendeeListAdapter ;

	private TextView m_oCallInfoTitleTextView;
	private TextView m_oInviteAttendeeTitleTextView;
	private TextView m_oInviteByTextView;
	private TextView m_oAttendeeListTitleTextView;
	private TextView m_oChatTitleTextView;
	
	private TextView m_oToUserTextView;
	
	private Spinner  m_oAttendeeListSpinner;
	
	private PopupMenu m_oToolsOptionPopupMenu;
	
	private int m_iPreviousUserType;
	
	public List<String> m_AttendeeNameListForChatTo; 

	private ParticipantVector m_oParticipantVectorForChatTo;
	private ParticipantArrayAdapter m_oParticipantArrayAdapterForChatTo;
	
	private boolean m_bShowInviteAttendee;
	
	private ImageView m_oAboutLogoImageView ;
	
	private TextView m_oAboutBuildNumberTextView;
	private TextView m_oCompanyURLTextView;
	
	private boolean m_bShowMousePanel; 
	private boolean m_bShowChatPanel; 
	private boolean m_bShowAttendeePanel; 
	private boolean m_bShowAboutPanel; 
	private boolean m_bShowCallInfoPanel;
	
	private boolean m_bShowFullAttendeeList;
	
	private boolean m_bShowToolbarWithoutTimeout = false;
	
	private Handler  m_oToolbarHandler;
	
	private Runnable  m_oAnimationRunnable;
	    
	PollingQuestion   m_oPollingQuestion;
	PollingQuestion   m_oPollingResultQuestion;
	
	private TextView  m_oPollingResponseQuestionTextView ;
	private TextView  m_oPollingResponseTitleTextView ;
	private TextView  m_oPollingResponseAnsQuoteTextView ;
	
	private TextView  m_oPollingResultQuestionTextView ;
	private TextView  m_oPollingResultTitleTextView ;
	private TextView  m_oPollingResultAnsQuoteTextView ;
	
	private RadioGroup 	m_oPollingResponseSingleResponseRadioGroup; 
	
	private CheckBox   	m_oPollingResponseChoice0Checkbox;
	private CheckBox   	m_oPollingResponseChoice1Checkbox;
	private CheckBox   	m_oPollingResponseChoice2Checkbox;
	private CheckBox   	m_oPollingResponseChoice3Checkbox;
	private CheckBox   	m_oPollingResponseChoice4Checkbox;

	private RadioButton 	m_oPollingResponseChoice0RadioButton;
	private RadioButton 	m_oPollingResponseChoice1RadioButton;
	private RadioButton 	m_oPollingResponseChoice2RadioButton;
	private RadioButton 	m_oPollingResponseChoice3RadioButton;
	private RadioButton 	m_oPollingResponseChoice4RadioButton;
	
	private LinearLayout m_oPollingResponseMultipleResponsesLinearLayout; 
	private LinearLayout m_oPollingResponseSingleResponseLinearLayout; 
	
	private LinearLayout m_oPollingResultResponseLinearLayout; 

	private CheckBox   m_oPollingResultChoice0Checkbox;
	private CheckBox   m_oPollingResultChoice1Checkbox;
	private CheckBox   m_oPollingResultChoice2Checkbox;
	private CheckBox   m_oPollingResultChoice3Checkbox;
	private CheckBox   m_oPollingResultChoice4Checkbox;
	
	private RadioButton m_oPollingResultChoice0RadioButton;
	private RadioButton m_oPollingResultChoice1RadioButton;
	private RadioButton m_oPollingResultChoice2RadioButton;
	private RadioButton m_oPollingResultChoice3RadioButton;
	private RadioButton m_oPollingResultChoice4RadioButton;
	
	private RadioGroup      m_oPollingResultSingleResponseRadioGroup; 

	private ProgressBar           m_oPollingResultChoice0ProgressBar; 
	private ProgressBar           m_oPollingResultChoice1ProgressBar; 
	private ProgressBar           m_oPollingResultChoice2ProgressBar; 
	private ProgressBar           m_oPollingResultChoice3ProgressBar; 
	private ProgressBar           m_oPollingResultChoice4ProgressBar; 

	private TextView        m_oPollingResultPercentageChoice0TextView; 
	private TextView        m_oPollingResultPercentageChoice1TextView; 
	private TextView        m_oPollingResultPercentageChoice2TextView; 
	private TextView        m_oPollingResultPercentageChoice3TextView; 
	private TextView        m_oPollingResultPercentageChoice4TextView; 
	Button 			m_oCameraSwitchButton = null;
	
	private Button 			m_oCameraSwitchButtonForSpotlight;
	
	private Button  m_oPollingResponseCloseButton;
	private Button  m_oPollingResponseOkButton;
	private Button  m_oPollingResultCloseButton;
	private Button  m_oPollingResultOkButton;
	
	private boolean  m_bUpdateRaiseHandStatus;
	
	private boolean  m_bUpdateMuteUnmuteAllStatus;
	
	private Button    m_oAttendeeListLowerAllHandButton;
	
	private Button    m_oAttendeeListInviteButton;
	
	private int        m_iSendResponseToUserId;
	
	private short      m_iPollingResponseSingleOptionSelected;
	
	private AudioMode  m_iPreviousAudioMode;
	private int 	 m_iPreviousAudioStatus ; 
	
	private static PWebcamContainerWnd instance;
	
	
	private   OptionToControlParticipant m_uPreviousOptionToControlParticipant;
	/**
	 * These fields are blank finals. Every constructor must assign each one exactly once, or the
	 * class does not compile.
	 */
	final int POPUP_MAKE_SPOTLIGHT_GROUP_ID;  
	final int POPUP_STOP_SELF_CAMERA_GROUP_ID;
	final int POPUP_STOP_CAMERA_GROUP_ID;
	
	
	final int POPUP_AUDIO_MUTE_ME;
	final int POPUP_AUDIO_UNMUTE_ME;
	
	final int POPUP_AUDIO_TELEPHONE_MUTE_ME;
	final int POPUP_AUDIO_TELEPHONE_UNMUTE_ME;
	
	final int POPUP_AUDIO_PUSH_TO_TALK_MUTE_ME;
	final int POPUP_AUDIO_PUSH_TO_TALK_UNMUTE_ME;
	
	final int POPUP_AUDIO_MUTE_ALL;
	final int POPUP_AUDIO_UNMUTE_ALL;
	
	final int POPUP_AUDIO_CALL_INFO;
	
	final int POPUP_AUDIO_CHANGE_TO_USE_PHONE;
	final int POPUP_AUDIO_CHANGE_TO_USE_MIC_N_SPEAKERS;
	
	final int POPUP_AUDIO_CHANGE_PUSHTOTALK_TO_USE_MIC_N_SPEAKERS;
	
	/**
	 * Unlike the popup and dialog ids around them, these are not final and can be reassigned after
	 * construction.
	 */
	private 		int ALERT_NEXT_TO_MAIN_DIALOG;
	private 		int ALERT_NEXT_TO_TRAY_ICON; 
	private 		int ALERT_NEXT_TO_MINI_PANAL; 
	private 		int ALERT_NEXT_TO_INVITE_BUTTON;
	private 	    int ALERT_NEXT_TO_PUSH_TO_TALK_BUTTON;
	private 	    int ALERT_NEXT_TO_PBX_CONNECT_BUTTON;
	private 	    int ALERT_NEXT_TO_CHANGE_PRESENTER_BUTTON;
	
	/**
	 * Blank final dialog ids. They are set once per instance in the constructor and cannot change
	 * afterwards.
	 */
	private  final int NO_DIALOG;
	private  final int CHAT_DIALOG;
	private  final int ATTENDEELIST_DIALOG;
	private  final int INVITE_ATTENDEE_DIALOG;
	private  final int ABOUT_DIALOG;
	private  final int CALL_INFO_DIALOG;
	
	
	/**
	 * Blank final layout ids, assigned once per instance like the dialog ids above.
	 */
	private  final int LAYOUT_A;
	private  final int LAYOUT_B;
	private  final int LAYOUT_C;
	private  final int LAYOUT_D;
	private  final int DESKTOP;
	private  float m_fNonSpotlightWebcamContainerPosition_X;
	private  float m_fNonSpotlightWebcamContainerPosition_Y;

	/**
	 * The non-spotlight cameras start shown, not minimized.
	 */
	private  boolean m_bMinimizedNonSpotLightCamera = false;

	
    private ImageView m_oEnlargeImageView;

	private   boolean 	m_bCameraButtonPressed;
	
	private RelativeLayout[] m_oWebcamImageRelativeLayout;
	
	private int              m_iSpotlightCameraUserId ;
	private String           m_sCameraName ;

	private boolean 		m_bDisplayedRequestToStartCamera;
	
	private boolean         m_bPushToTalkButtonPressed;
 
	// Receiver that switches the speakerphone when a headset is plugged in or unplugged
	private class MusicIntentReceiver extends BroadcastReceiver {
	    @Override
	    public void onReceive(Context ctx, Intent intent) {
	        // ACTION_HEADSET_PLUG is a sticky broadcast. Once this receiver is registered,
	        // onReceive also runs right away with the current plug state, not only on later
	        // changes.
	        if(intent.getAction().equals(
	                    android.content.Intent.ACTION_HEADSET_PLUG)) {
	            // The "state" extra is 0 for unplugged and 1 for plugged. If the extra is missing,
	            // the default of -1 falls to the default branch and the speakerphone setting is
	            // left as it was.
	            int state = intent.getIntExtra("state", -1);
	            switch (state) {
	                case 0:
	                    Log.e("MusicIntentReceiver", "Headset is unplugged");
	                    // The AudioManager comes from the application context. Speakerphone
	                    // routing is device-wide and does not depend on this activity.
	                    final AudioManager m_oAudioManager1 = 
		        	          (AudioManager)PWebcamContainerWnd.this.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
		        	  // With no headset, audio goes to the loudspeaker so it can still be heard.
		        	  m_oAudioManager1.setSpeakerphoneOn(true);
	                    break;
	                case 1:
	                    Log.e("MusicIntentReceiver", "Headset is plugged");
		        	  final AudioManager m_oAudioManager2 = 
		        	          (AudioManager)PWebcamContainerWnd.this.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
		        	  // With a headset plugged in, the speakerphone is turned off so audio goes to
		        	  // the headset.
		        	  m_oAudioManager2.setSpeakerphoneOn(false);
	                    break;
	                default:
	                    Log.e("MusicIntentReceiver", "I have no idea what the headset state is");
	            }
	        }
	    }
	}

	private MusicIntentReceiver  m_oHeadsetPlugEventReceiver;

	private Button m_oLayout_A_Button;
	private Button m_oLayout_B_Button;
	private Button m_oLayout_C_Button;
	private Button m_oLayout_D_Button;
	private Button m_oBottomCloseButton;
	private ImageView m_oImageViewMinimize;

	private SurfaceView m_oSpotlightCameraImageView;
	
    public ByteBuffer  m_oVideoFrameBuffer ;

	/**
	 * One Paint per activity instance, shared by every draw that uses this field.
	 */
	public Paint paint=new Paint();

	private View.OnLongClickListener pushToTalkHoldListener;
	private View.OnTouchListener pushToTalkTouchListener;
	View.OnClickListener smallCameraOnClickListener;
	View.OnClickListener OnSelfCameraSwitchButtonListener;
	private AdapterView.OnItemSelectedListener itemSelectedListener;
	
}
