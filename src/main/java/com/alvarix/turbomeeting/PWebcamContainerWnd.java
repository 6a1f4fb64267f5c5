/*
 * Runs the meeting's webcam screen: a large spotlight SurfaceView plus one small tile per camera
 * user, placed from camera windows that the physical GUI computes for the current screen size in
 * dp. Around the video it manages a top toolbar (and a bottom one on phones in portrait) that
 * fades through m_oToolbarHandler and m_oAnimationRunnable, chat, attendee, invite, about and
 * call-info panels toggled by ShowHideDialogs, and polling response and result forms. Engine
 * notifications arrive as integer ids through MessageEvent, which acts on them only while the
 * activity is between onResume and onPause and the close path has not started. Video reaches the
 * screen through the native VideoFrameInit, CreateVideoFrameBuffer, which allocates a per-user
 * buffer and bitmap, and SurfaceVideoDraw, which scales each frame into the spotlight or that
 * user's tile. The static per-user arrays are shared across instances, so onCreate clears them
 * before it first calls OnUpdateCameraDisplay.
 */
package com.alvarix.turbomeeting;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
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
import android.widget.Toast;
import java.io.File;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import net.lingala.zip4j.core.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.util.Zip4jConstants;

/**
 * Activity for the webcam container screen: headset plug handling, constants,
 * shared static state and the view fields.
 */
@SuppressWarnings({"deprecation"})
public class PWebcamContainerWnd extends Activity implements
MessageEvent, PopupMenu.OnMenuItemClickListener ,android.view.SurfaceHolder.Callback

{
	
	// Item ids for the tools popup; UpdateToolsList adds items under these ids and onMenuItemClick
	// switches on the same values, so the two must stay in step when an id is added or renumbered.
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
	public static final int MIC_PUSH_TO_TALK = 0x2;
	
	/** this member variable keeps reference to the context instance for this window */
	private static Context m_oContext = null;
    // Holds the state bundle given to onCreate; onSaveInstanceState nests it under the key
    // "Bundle" in the outgoing state.
    static private Bundle m_oBundle;
    
    // Each constructor call replaces this static notifier with one bound to the new instance, so
    // the most recently constructed activity receives the engine messages.
    static public  EventNotifier m_oEventNotifier;

    // Source vector for the attendee panel; UpdateAttendeeList clears it and replaces it with a
    // fresh host/panelist or full list before copying into m_aParticipantArrayList.
    static private ParticipantVector m_oParticipantVector;
    
    // Canvas over m_oWebcamBmp, created in onCreate at the screen's pixel size.
    static public  Canvas m_oSpotlightCanvas;
    // Screen-sized at creation; OnNewVideoFrame replaces it with a frame-sized bitmap and then
    // sets it back to null after drawing.
    static public  Bitmap m_oWebcamBmp;
    
    
    // When true at onCreate, the invite panel opens at once, the toolbar is pinned and the flag
    // resets to false, so it applies to one launch.
    public static boolean m_bShowInvite = false;
    
    // Forces the next UpdateControllerItems call to redraw the buttons even when no watched value
    // has changed; that call clears it.
    public static boolean m_bUpdateControllerItems = true;
    // When set, message 5139 relays out the camera tiles before drawing the new frame, then clears
    // it.
    public static boolean m_bCallUpdateCamera = false;
  
    // Indexed by camera user id, so ids must lie in 0..MAX_USER-1; CreateVideoFrameBuffer fills a
    // slot and onCreate and the tile cleanup in OnUpdateCameraDisplay null it.
    public static ByteBuffer[] m_oVideoFrameBuffers= new ByteBuffer[ModuleVirtualGUIConstants.MAX_USER];
	// RGB_565 bitmaps paired slot for slot with m_oVideoFrameBuffers; SurfaceVideoDraw copies the
	// buffer into the bitmap before scaling it onto a surface.
	static public  Bitmap      m_oVideoFrameBmps[] = new Bitmap[ModuleVirtualGUIConstants.MAX_USER];

	// True while the chat button blinks for a message that arrived with the chat panel hidden;
	// clicking the chat button clears it.
	private static boolean m_bBlinkFlag = false;
	
	// Participant id the chat spinner should preselect: OnChatMessageUpdate sets 0 for a
	// broadcast, -1 when the incoming target is -1, otherwise the sender's id; SetChatToUserId
	// sets it from outside.
	private static int m_iChatToUserId = 0;
	
	// Sender of the last received chat message; -1 until one arrives, which makes
	// UpdateAttendeeListForChatTo fall back to the m_iChatToUserId position.
	private static int m_iChatToFromUserId = -1;
	
	private static int m_iQuadrant = 0;  
	// The list the attendee ListView adapter was built over; UpdateAttendeeList clears and refills
	// this same object so the adapter sees the change after notifyDataSetChanged.
	private static ArrayList<Participant> m_aParticipantArrayList;
	
	// Zoom ratio
	private static float 	m_ratioX  = 0.0f;
	
	// OnSilentClose clears it; afterwards MessageEvent skips its main switch and reaches only the
	// close cases in its second branch.
	private static boolean   m_bVirtualGUIAccessible = true;
	/**
	 * A static flag, set true once onCreate has built the views.
	 */
    // Set while this activity is between onResume and onPause.
	public  static boolean   m_bIsCurrentActivityRunning = false;
	
	// Container of the spotlight video; OnUpdateCameraDisplay sets its position and size from the
	// spotlight camera window, and SurfaceVideoDraw reads those layout params as the drawing area.
	private RelativeLayout m_oSpotlightWebcamWndRelativeLayout;
	// Holds the small tiles; the minimize icon hides it and the enlarge icon shows it again.
	private RelativeLayout m_oNonSpotlightWebcamWndRelativeLayout;

	private TextView m_oSpotlightCameraNameTextView;
	private RelativeLayout m_oToolbarRelativeLayout = null;
	// Shown in place of the small tiles while they are minimized; it carries the enlarge icon.
	private RelativeLayout m_oWebcamMinimizedRelativeLayout;
	private RelativeLayout m_oWebcamContainerWndRelativeLayout;
	// Positioned from the engine's small camera container; the minimize handler moves it off to
	// the far corner and the enlarge handler puts it back.
	private RelativeLayout m_oNonSpotlightWebcamContainerRelativeLayout;
	//GUI related members
	private RelativeLayout m_oFormatButtonRelativeLayout;
	// Second toolbar used on phones in portrait; most code paths that show or fade the top toolbar
	// do the same to this one.
	private RelativeLayout m_oBottomToolbarRelativeLayout = null;

	private Button m_oCloseButton;
	
	private Button m_oAudioButton;
	private Button m_oChatButton = null;
	private Button m_oSelfWebcamButton;
	private Button m_oDesktopButton;
	private Button m_oAttendeeButton;
	private Button m_oMeetingIDButton;
	private Button m_oMoreButton;
	
	// Bottom-toolbar twins of the meeting id and more buttons, shown on phones instead of the top
	// ones by UpdateControllerItemsForPortraitMode.
	private Button m_oBottomMeetingIDButton;
	private Button m_oBottomMoreButton;
	
	// User type flags
	public final static int USER_TYPE_HOST 		= 0x01;
	// These are bit flags tested with (type & FLAG) > 0, so one user type can carry several roles;
	// for example 0x05 is both host and presenter and passes both tests.
	public final static int USER_TYPE_ATTENDEE 	= 0x02;
	public final static int USER_TYPE_PRESENTER = 0x04;
	public final static int USER_TYPE_VIEWER 	= 0x08;
	
	// The controller bit gates the webcam start and stop items and, in some orientations, the
	// participant list item in the tools menu.
	public final static int USER_TYPE_CONTROLLER 						= 0x10;
	public final static int USER_TYPE_PRESENTER_ASSIGN_CONTROLLER_ALL = 0x20;
	
	public final static int USER_TYPE_SUPPORTEE = 0x40;
	public final static int USER_TYPE_PANELIST  = 0x80;
	
	
	// Chat and dialog panels
	private LinearLayout m_CallInfoLayout = null;
	private LinearLayout m_AboutLayout = null;
	private RelativeLayout m_ChatLayout = null;
	private RelativeLayout m_InviteAttendeeLayout = null;
	
	private LinearLayout m_AttendeeLayout = null;
	private LinearLayout m_PollingResponseLayout = null;
	private LinearLayout m_PollingResultLayout;
	
	
	private EditText m_oChatWindowEditText;
	private EditText m_oCallInfoEditText;
	private EditText m_oInviteAttendeeEditText;
	private EditText m_oChatHistoryEditText;
	
	// Confirmation overlay for starting the camera; OK starts the camera, Cancel only hides it,
	// and the request methods fill in its message text.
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
	
	// Trace level controls in the about panel: a long press on the image reveals the empty edit
	// text and OK button, and a later tap on the image submits the typed value.
	private ImageView m_oTraceLevelImage ;
	private LinearLayout m_oTraceLevelLenearLayout ;
	private EditText m_oTraceLevelEditText ;
	private Button m_oTraceLevelOkButton ;
	
	// Font scale of the device at creation; name labels use m_fFontSize / m_fFontScale in sp,
	// which cancels the user's font scaling, so with a scale of 1.3 the label gets 10 sp and still
	// renders at 13 sp worth of pixels.
	private float m_fFontScale ;
	// Base name-label size in sp, fixed at 13 in onCreate.
	private float m_fFontSize ;
	
	private ListView m_oAttendeeListView ;
	private PAttendeeListAdapter m_oAttendeeListAdapter ;

	private TextView m_oCallInfoTitleTextView;
	private TextView m_oInviteAttendeeTitleTextView;
	private TextView m_oInviteByTextView;
	private TextView m_oAttendeeListTitleTextView;
	private TextView m_oChatTitleTextView;
	
	private TextView m_oToUserTextView;
	
	// Chat recipient spinner; its adapter maps each position back to a participant through
	// PushValues.
	private Spinner  m_oAttendeeListSpinner;
	
	// Rebuilt by UpdateToolsList each time a more button is pressed, so it reflects the current
	// role, hand and camera state.
	private PopupMenu m_oToolsOptionPopupMenu;
	
	/**
	 * Stores the last User type value.
	 */	
	private int m_iPreviousUserType = -1;
	
	/**
	 * List of attendee names added to the chat to user list.
	 */
	public List<String> m_AttendeeNameListForChatTo = new ArrayList<String>();

	// Participants behind the chat-to spinner, fetched afresh by each UpdateAttendeeListForChatTo
	// call; its order defines the spinner positions.
	private ParticipantVector m_oParticipantVectorForChatTo;
	/**
	 * Reference to the array adapter that locate the user name by its position in the user list.
	 */
	private ParticipantArrayAdapter m_oParticipantArrayAdapterForChatTo;
	
	/**
	 * Indicate whether to show the invite attendee panel.
	 */
	private boolean m_bShowInviteAttendee = true;
	
	private ImageView m_oAboutLogoImageView ;
	
	private TextView m_oAboutBuildNumberTextView;
	private TextView m_oCompanyURLTextView;
	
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
	
	// When true, taps on the video do not re-show the toolbar or re-arm its fade; the invite
	// launch sets it, and message 5138 and a spotlight frame draw clear it.
	protected boolean m_bShowToolbarWithoutTimeout = false;
	
	// Created with the activity on the main thread, so the fade runnable and other posts run on
	// the UI thread where views may be touched.
	protected Handler m_oToolbarHandler = new Handler();
	
	// Built in onCreate; each run fades both toolbars and hides them and the switch and minimize
	// icons when the animation ends.
	protected Runnable  m_oAnimationRunnable;
	    
	// Question behind the response form; UpdatePollingResponseDialog loads it and the submit
	// handler reads its id and single-response flag.
	PollingQuestion m_oPollingQuestion = null;
	PollingQuestion   m_oPollingResultQuestion;
	
	private TextView  m_oPollingResponseQuestionTextView ;
	private TextView  m_oPollingResponseTitleTextView ;
	private TextView  m_oPollingResponseAnsQuoteTextView ;
	
	private TextView  m_oPollingResultQuestionTextView ;
	private TextView  m_oPollingResultTitleTextView ;
	private TextView  m_oPollingResultAnsQuoteTextView ;
	
	// Single-answer choices; its change listener turns the checked button into the index 0..4
	// stored in m_iPollingResponseSingleOptionSelected.
	private RadioGroup 	m_oPollingResponseSingleResponseRadioGroup; 
	
	private CheckBox m_oPollingResponseChoice0Checkbox = null;
	private CheckBox m_oPollingResponseChoice1Checkbox = null;
	private CheckBox m_oPollingResponseChoice2Checkbox = null;
	private CheckBox m_oPollingResponseChoice3Checkbox = null;
	private CheckBox m_oPollingResponseChoice4Checkbox = null;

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
	// Created on demand by OnUpdateCameraDisplay when the user's own camera runs and more than one
	// camera exists; it stays null before that, so every use checks for null.
	Button 			m_oCameraSwitchButton = null;
	
	// Created in InitializeLayout; OnUpdateCameraDisplay adds it to the spotlight only while the
	// user's own camera is the spotlight.
	private Button m_oCameraSwitchButtonForSpotlight = null;
	
	private Button  m_oPollingResponseCloseButton;
	private Button  m_oPollingResponseOkButton;
	private Button  m_oPollingResultCloseButton;
	private Button  m_oPollingResultOkButton;
	
	//general members
	private boolean m_bUpdateRaiseHandStatus = false;
	
	// Set after mute-all or unmute-all, or when those options change, to force the next button
	// redraw.
	private boolean m_bUpdateMuteUnmuteAllStatus = false;
	
	private Button    m_oAttendeeListLowerAllHandButton;
	
	private Button    m_oAttendeeListInviteButton;
	
	/*
	 * Indicates the UserId to whom the message will be send as response. If it is 0, the method is not a response.
	 */
	private int m_iSendResponseToUserId = 0;
	
	/*
	 * On creating a poll question to answer a SINGLE OPTION question, then this variable gets set to the option selected
	 */
	/**
	 * -1 means no single choice is picked. The field starts at -1, so no choice counts as picked
	 * until the user selects one.
	 */
	private short m_iPollingResponseSingleOptionSelected = -1;	
	
	/**
	 * Stores the last AudioMode value.
	 */
	private AudioMode m_iPreviousAudioMode = AudioMode.MIC_AUTO_TALK;
	/**
	 * Stores the last audio status value.
	 */	
	private int m_iPreviousAudioStatus = -1;
	
	// Static slot filled by getInstance.
	private static PWebcamContainerWnd instance = null;
	
	
	/**
	 * Stores the last OptionToControlParticipant value.
	 */
	private OptionToControlParticipant m_uPreviousOptionToControlParticipant = new OptionToControlParticipant();
	// Group ids for the small-tile popup; both of its items use item id 1, so the click handler
	// tells them apart by group id.
	final int POPUP_MAKE_SPOTLIGHT_GROUP_ID 		   			 = 1; 
	final int POPUP_STOP_SELF_CAMERA_GROUP_ID 		   			 = 2;
	final int POPUP_STOP_CAMERA_GROUP_ID          				 = 3;
	
	
	// Item ids for the audio popup; mute and unmute come in separate pairs for mic, telephone and
	// push-to-talk, so the handler can call the telephone variant for phone users.
	final int POPUP_AUDIO_MUTE_ME  			   				 = 1;
	final int POPUP_AUDIO_UNMUTE_ME    		   				 = 2;
	
	final int POPUP_AUDIO_TELEPHONE_MUTE_ME  			   	 = 3;
	final int POPUP_AUDIO_TELEPHONE_UNMUTE_ME 		    	 = 4;
	
	final int POPUP_AUDIO_PUSH_TO_TALK_MUTE_ME               = 5;
	final int POPUP_AUDIO_PUSH_TO_TALK_UNMUTE_ME             = 6;
	
	// Mute-all and unmute-all items, shown instead of each other depending on the current option
	// flags.
	final int POPUP_AUDIO_MUTE_ALL                           = 7;
	final int POPUP_AUDIO_UNMUTE_ALL                         = 8;
	
	final int POPUP_AUDIO_CALL_INFO                          = 9;
	
	// Mode switch items: auto-talk offers the phone, the phone offers mic and speakers, and
	// push-to-talk offers auto-talk through SetMicAudioMode.
	final int POPUP_AUDIO_CHANGE_TO_USE_PHONE                = 10;
	final int POPUP_AUDIO_CHANGE_TO_USE_MIC_N_SPEAKERS       = 11;
	
	final int POPUP_AUDIO_CHANGE_PUSHTOTALK_TO_USE_MIC_N_SPEAKERS 		= 12;
	
	// Position codes matched against the <POSITION> value of an alert; OnDisplayAlertMessage
	// treats ALERT_NEXT_TO_CHANGE_PRESENTER_BUTTON specially and shows every other position the
	// same way.
	private int ALERT_NEXT_TO_MAIN_DIALOG 			= 0;
	private int ALERT_NEXT_TO_TRAY_ICON   			= 1;
	private int ALERT_NEXT_TO_MINI_PANAL            = 2;
	private int ALERT_NEXT_TO_INVITE_BUTTON         = 3;
	private int ALERT_NEXT_TO_PUSH_TO_TALK_BUTTON   = 4;
	private int ALERT_NEXT_TO_PBX_CONNECT_BUTTON    = 5;
	private int ALERT_NEXT_TO_CHANGE_PRESENTER_BUTTON = 6;
	
	/**
	 * Dialog ids for ShowHideDialogs. They are final and set where they are declared, so they
	 * cannot change afterwards.
	 */
	private final int NO_DIALOG 			= 0;
	private final int CHAT_DIALOG 			= 1;
	private final int ATTENDEELIST_DIALOG 	= 2;
	private final int INVITE_ATTENDEE_DIALOG = 3;
	private final int ABOUT_DIALOG 			= 4;
	private final int CALL_INFO_DIALOG 		=5;
	
	
	/**
	 * Layout ids, final and set where they are declared like the dialog ids above.
	 */
    private final int LAYOUT_A = 1;
    private final int LAYOUT_B = 2;
    private final int LAYOUT_C = 3;
    private final int LAYOUT_D = 4;
    private final int DESKTOP = 5;
	// Position of the small-tile container saved by the minimize handler and restored by the
	// enlarge handler.
	private float m_fNonSpotlightWebcamContainerPosition_X = 0;
    private float m_fNonSpotlightWebcamContainerPosition_Y = 0;

	// True while the small tiles are minimized; OnUpdateCameraDisplay clicks the enlarge icon when
	// it switches to a format that has no minimize icon.
	private  boolean m_bMinimizedNonSpotLightCamera = false;

	
    // Enlarge icon inside the minimized layout; its click restores the saved position and shows
    // the tiles.
    private ImageView m_oEnlargeImageView;

    // Set by the self-webcam button so the next UpdateControllerItems call redraws the start or
    // stop webcam icon.
    private boolean m_bCameraButtonPressed = false;
	
	// One tile per camera user id, indexed by that id; child 0 is the SurfaceView, child 1 the
	// name label and, for the user's own camera, child 2 the switch button, and the draw code
	// relies on child 0 being the surface.
	private RelativeLayout[] m_oWebcamImageRelativeLayout = new RelativeLayout[ModuleVirtualGUIConstants.MAX_USER];
	
	// User id of the spotlight camera, -1 until OnUpdateCameraDisplay first runs; SurfaceVideoDraw
	// sends frames for this id to the spotlight instead of a tile.
	private int m_iSpotlightCameraUserId = -1;
	private String m_sCameraName = "";

	// Keeps the system request to start the camera to one showing per activity: message 5141 shows
	// it only while this is false, and an invite launch sets it in advance.
	private boolean m_bDisplayedRequestToStartCamera = false;
	
	// True from a long press in push-to-talk mode until the finger lifts; the touch listener uses
	// it to tell the end of talking from a plain tap.
	private boolean m_bPushToTalkButtonPressed = false;
 
	// Receiver that switches the speakerphone when a headset is plugged in or unplugged
	private class MusicIntentReceiver extends BroadcastReceiver {
	    /**
	     * The headset plug broadcast carries an int "state" extra; 0 turns the speakerphone on and
	     * 1 turns it off, and a missing extra reads as -1 and is only logged.
	     */
	    @Override
	    public void onReceive(Context ctx, Intent intent) {
	        // The action check keeps other intents out, although the filters registered in this
	        // class name only ACTION_HEADSET_PLUG.
	        if(intent.getAction().equals(
	                    android.content.Intent.ACTION_HEADSET_PLUG)) {
	            int state = intent.getIntExtra("state", -1);
	            switch (state) {
	                case 0:
	                    Log.e("MusicIntentReceiver", "Headset is unplugged");
	                    // The audio manager is fetched through the enclosing activity's
	                    // application context.
	                    final AudioManager oAudioManager1 = 
		        	          (AudioManager)PWebcamContainerWnd.this.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
		        	  oAudioManager1.setSpeakerphoneOn(true);
	                    break;
	                case 1:
	                    Log.e("MusicIntentReceiver", "Headset is plugged");
		        	  final AudioManager oAudioManager2 = 
		        	          (AudioManager)PWebcamContainerWnd.this.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
		        	  oAudioManager2.setSpeakerphoneOn(false);
	                    break;
	                default:
	                    Log.e("MusicIntentReceiver", "I have no idea what the headset state is");
	            }
	        }
	    }
	}

	// Registered in onCreate and onResume and unregistered in onPause; ACTION_HEADSET_PLUG is a
	// sticky broadcast, so registering delivers the current plug state at once and the
	// speakerphone follows it.
	private MusicIntentReceiver  m_oHeadsetPlugEventReceiver;

	private Button m_oLayout_A_Button;
	private Button m_oLayout_B_Button;
	private Button m_oLayout_C_Button;
	private Button m_oLayout_D_Button;
	private Button m_oBottomCloseButton;
	private ImageView m_oImageViewMinimize;

	// Spotlight surface created in InitializeLayout with this activity as holder callback; frames
	// are drawn into it with lockCanvas.
	private SurfaceView m_oSpotlightCameraImageView;
	
    public ByteBuffer  m_oVideoFrameBuffer ;

	// Default Paint is opaque black; drawPaint fills the whole surface with it before each frame,
	// so the bands left around a scaled frame come out black.
	public Paint paint=new Paint();

	// Long press on the audio button starts talking in push-to-talk mode only; it keeps the
	// toolbar visible with no fade while the button is held.
	private View.OnLongClickListener pushToTalkHoldListener = new View.OnLongClickListener(){

		@Override
		public boolean onLongClick(View pView) {
			
			
	    	// The mode is read when the press fires, so a long press in any other mode does
	    	// nothing but still consumes the event.
	    	AudioMode iAudioMode = PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().GetAudioMode();
			
			if(iAudioMode == AudioMode.MIC_PUSH_TO_TALK){

				{
					// Setting this flag lets the touch listener's ACTION_UP branch stop talking
					// instead of opening the audio menu.
					m_bPushToTalkButtonPressed = true;
					m_oAudioButton.setBackgroundResource(R.drawable.push_to_talk_green);
					
					PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().PushToTalk(true);
					
					// Cancelling the pending fade keeps the toolbar visible while the user holds
					// the button.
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
			// Returning true consumes the long press.
			return true;
		}
		
	};
	// Touch handler for the audio button: it finishes a push-to-talk press, or else treats the
	// lift as a tap that opens the audio menu, then re-shows the toolbar.
	private View.OnTouchListener pushToTalkTouchListener = new View.OnTouchListener()
	{

		@Override
		public boolean onTouch(View pView, MotionEvent pEvent)
		{

			// The event is passed to the view's own handler first, because this listener returns
			// true and the view would otherwise never see the touch or detect the long press.
			pView.onTouchEvent(pEvent);

			// All work happens on the finger lift; down and move events only reach the view's own
			// handler above.
			if (pEvent.getAction() == MotionEvent.ACTION_UP) 
			{
				AudioMode iAudioMode = PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().GetAudioMode();
		    	
				// After a long press in push-to-talk mode the lift ends talking and restores the
				// white icon instead of opening the menu.
				if(iAudioMode == AudioMode.MIC_PUSH_TO_TALK && m_bPushToTalkButtonPressed)
				{
					
					m_bPushToTalkButtonPressed = false;
					
					m_oAudioButton.setBackgroundResource(R.drawable.push_to_talk_white);
					
					PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().PushToTalk(false);
				}
            	else if(iAudioMode == AudioMode.MIC_PUSH_TO_TALK)
				{
					// A short tap in push-to-talk mode, with no long press before it, opens the
					// audio menu like in the other modes.
					ShowMenuOnAudioButtonClicked();
					pView.performClick();
				}
				else
				{
					ShowMenuOnAudioButtonClicked();
					pView.performClick();					
				}

				// With the toolbar pinned, the touch does not re-arm the fade.
				if(!m_bShowToolbarWithoutTimeout){

					
					m_oToolbarRelativeLayout.setVisibility(View.VISIBLE);
						
					m_oToolbarHandler.removeCallbacks(m_oAnimationRunnable);
					// Removing first leaves one pending fade, due 6000 ms after the last touch.
					m_oToolbarHandler.postDelayed(m_oAnimationRunnable, 6000);
					
					
					if(m_oCameraSwitchButton != null){
						m_oCameraSwitchButton.setVisibility(View.VISIBLE);
					}
					
			
				//In case of speaker format, make it appear before it goes away.
					CameraDisplayFormat iCameraDisplayFormat = PJoinMeetingDialog.GetPhysicalGUI().GetCameraDisplayFormat();

						// Only the two speaker formats have a minimize icon, so only they show it
						// here.
						if( (iCameraDisplayFormat == CameraDisplayFormat.CAMERA_DISPLAY_SPEAKER_FULL_AT_LEFT)
						|| (iCameraDisplayFormat == CameraDisplayFormat.CAMERA_DISPLAY_SPEAKER_FULL_AT_TOP))
						{
							//For animation.
							m_oImageViewMinimize.setVisibility(View.VISIBLE);
							
						}

				   	// Phones in portrait also show the bottom toolbar and re-arm the shared fade
				   	// timer.
				   	if(!PUtility.isTablet(m_oContext))
				    {
				    	int iOrientation = getResources().getConfiguration().orientation;
				    	
				    	//In portrait mode on a phone, show the bottom toolbar as well.
				    	if(iOrientation == Configuration.ORIENTATION_PORTRAIT)
				    	{
				     		m_oBottomToolbarRelativeLayout.setVisibility(View.VISIBLE);
				     		
				     		m_oToolbarHandler.removeCallbacks(m_oAnimationRunnable);
							m_oToolbarHandler.postDelayed(m_oAnimationRunnable, 6000);
						}			    	
				    } 
				
				}

			}
			// The event is consumed here; the click was already forwarded through performClick
			// where a tap calls for it.
			return true;
		}
	};
	// Tap on a small tile: re-shows the toolbar unless pinned, then offers a popup for that camera
	// user whose items depend on the viewer's role.
	View.OnClickListener smallCameraOnClickListener = new View.OnClickListener() {
		
		@Override
		public void onClick(View v)
		{
			// The toolbar part runs for every tile, including tag 0, before the popup checks
			// below.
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
		
			// The tag is the camera user id that OnUpdateCameraDisplay stored on the tile's
			// SurfaceView; id 0 gets no popup.
			int iUserId = (Integer) v.getTag();
			if(iUserId > 0) {
				PopupMenu oPopupMenu = new PopupMenu(m_oContext, v);

				int iUserType = PJoinMeetingDialog.GetVirtualGUI().getM_oGUIUser().GetUserType();
				
				// Camera state for the tapped user, used below to skip the spotlight item for the
				// current spotlight and the stop item for the user's own camera.
				CameraParticipant uCameraParticipant = PJoinMeetingDialog.GetPhysicalGUI().GetCameraParticipant(iUserId);
				
		    	CameraDisplayFormat iCameraDisplayFormat = PJoinMeetingDialog.GetPhysicalGUI().GetCameraDisplayFormat();
				
		    	//The host or a presenter may put a camera into the spotlight.
		    	if((iCameraDisplayFormat != CameraDisplayFormat.CAMERA_DISPLAY_WITH_DESKTOP_SHARING)
				&& (!uCameraParticipant.getM_bIsSpotLight())
				&& (((iUserType & USER_TYPE_HOST) > 0) || ((iUserType & USER_TYPE_PRESENTER) > 0))){
					oPopupMenu.getMenu().
					add(POPUP_MAKE_SPOTLIGHT_GROUP_ID, 1, 0, 
						PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.PWebcamWnd::PopupWebcamOptionMenu.MakeSpotlight"));
				}

		    	//The host may stop the camera of another participant.
		    	if(((iUserType & USER_TYPE_HOST) > 0) && !uCameraParticipant.getM_bIsMe())
		    	{
					oPopupMenu.getMenu().
					add(POPUP_STOP_CAMERA_GROUP_ID, 1, 0, 
						PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("RecordGUI.CRecordingDlg::OnInitDialog.Stop"));
		    	}

				// The popup may be empty when the viewer has neither right; the listener is
				// attached after show, which is still before any item can be clicked.
				oPopupMenu.show();
				oPopupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {

					@Override
					public boolean onMenuItemClick(MenuItem item)
					{
						// Both items share item id 1, so the group id decides the action.
						if(item.getGroupId() == POPUP_MAKE_SPOTLIGHT_GROUP_ID)
						{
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
// Camera switch button: asks the engine to swap the user's camera and keeps the button disabled
// for 3000 ms so repeated taps cannot start overlapping swaps.
View.OnClickListener OnSelfCameraSwitchButtonListener = new View.OnClickListener()
{
	
	@Override
	public void onClick(View v)
	{
		// Final copy so the delayed runnable can re-enable the same button.
		final View view = v;
		PJoinMeetingDialog.GetVirtualGUI().getM_oGUIHDVideo().SwapMyCamera();	                  
		//Keep the button disabled for a while so the camera swap can finish.
		v.setEnabled(false);
		Handler handler = new Handler();
		handler.postDelayed(new Runnable(){
			@Override
			public void run(){
				view.setEnabled(true);
			}
		}, 3000);		
		                    
	}
	
};
// Chat recipient spinner listener; position 0 is ignored, and a selected entry whose name contains
// "view all participants" in any case opens the full attendee list.
private AdapterView.OnItemSelectedListener itemSelectedListener = new AdapterView.OnItemSelectedListener(){
    @Override
    public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
    // The position is read from the spinner itself rather than from the callback arguments.
    int iPosition = m_oAttendeeListSpinner.getSelectedItemPosition();
    
    if(iPosition > 0)
    {
		// Returns "" when the position has no participant mapped, which cannot contain the marker
		// text.
		String sUserName= m_oParticipantArrayAdapterForChatTo.GetUserNameByPosition(iPosition);
		
		
		if(sUserName.toLowerCase().contains("view all participants"))
		{
				m_bShowFullAttendeeList = true;
				// performClick runs the attendee button handler, which refreshes the list with the
				// full-list flag now set and toggles the panel.
				m_oAttendeeButton.performClick();
		}
    }
    }
    

    @Override
    public void onNothingSelected(AdapterView<?> arg0) {
    }
};

	// Each instance replaces the static notifier with one aimed at itself.
	public PWebcamContainerWnd()
	{
		m_oEventNotifier = new EventNotifier(this);
	}
	public synchronized PWebcamContainerWnd getInstance()
	{
		if (instance == null)
		{
			instance = new PWebcamContainerWnd();
		}
		return instance;
	}
	
	// The static bundle from onCreate is nested under "Bundle" inside the outgoing state.
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putBundle("Bundle", m_oBundle);
	}
	// Builds the screen: headset receiver, full screen, views, listeners, attendee lists and
	// toolbar fade, then clears the per-user video slots, registers with the native video code and
	// lays out the cameras.
	@SuppressLint("UseSparseArrays")
	@Override
	protected void onCreate(Bundle savedInstanceState) {		
		super.onCreate(savedInstanceState);
		// Speakerphone on by default; the headset receiver registered next switches it off when a
		// headset is plugged.
		final AudioManager manager = (AudioManager) getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
		manager.setSpeakerphoneOn(true);
        this.m_oHeadsetPlugEventReceiver = new MusicIntentReceiver();
        final IntentFilter filter = new IntentFilter(Intent.ACTION_HEADSET_PLUG);
        registerReceiver(this.m_oHeadsetPlugEventReceiver, filter);		

		SetFullScreenMode();

		m_oBundle = savedInstanceState;
		setContentView(R.layout.p_webcam_container_wnd);
        // Must be set before InitializeLayout, whose tablet checks read this context.
        m_oContext = getApplicationContext();
        
		InitializeLayout(savedInstanceState);

		// Recorded so camera name labels can divide it out when setting sp sizes.
		m_fFontScale = getResources().getConfiguration().fontScale;
		m_fFontSize = 13;

		// An invite launch opens the invite panel, pins the toolbar so it does not fade, and marks
		// the camera request as already shown so message 5141 skips it.
		if (m_bShowInvite == true) {
			ShowHideDialogs(INVITE_ATTENDEE_DIALOG);
			m_bShowInvite = false;
			m_bShowToolbarWithoutTimeout = true;
			m_oToolbarRelativeLayout.setVisibility(View.VISIBLE);
			m_bDisplayedRequestToStartCamera = true;
		}
        m_oToolbarRelativeLayout.bringToFront();

		// If the user has not started a webcam, the start-camera confirmation overlay appears
		// straight away.
		if (PJoinMeetingDialog.GetVirtualGUI().getM_oGUIVideo().GetWebcamStartedByUser() == false )
		OnRequestToStartCameraBySystem();
		
		// One animation object shared by both toolbars and every fade run.
		final Animation fadeOut = AnimationUtils.loadAnimation(m_oContext, R.anim.up_slide_out);
		m_oNonSpotlightWebcamWndRelativeLayout.setOnClickListener(new touchListener());

		// The fade runnable starts the animation on both toolbars; setting the listener on each
		// run replaces the previous one, and its end callback hides the toolbars, the switch
		// button when present and the minimize icon.
		m_oAnimationRunnable = new Runnable() {			
        	@Override  
            public void run() {            
        		m_oToolbarRelativeLayout.startAnimation(fadeOut);
        		m_oBottomToolbarRelativeLayout.startAnimation(fadeOut);
        		fadeOut.setAnimationListener(new Animation.AnimationListener() {
        		    @Override
        		    public void onAnimationStart(Animation animation) {
        		    }
        		    @Override
        		    public void onAnimationRepeat(Animation animation) {
        		    }
        		    @Override
        		    public void onAnimationEnd(Animation animation) {
        		    	m_oToolbarRelativeLayout.setVisibility(View.GONE);
        		        m_oBottomToolbarRelativeLayout.setVisibility(View.GONE);
        		        if (m_oCameraSwitchButton != null)
        		        	m_oCameraSwitchButton.setVisibility(View.GONE);
        		        m_oImageViewMinimize.setVisibility(View.GONE);
        		    }
        		});
            } 
        };
        // Lets MessageEvent handle events from now on; onResume sets it again and onPause clears
        // it.
        this.m_bIsCurrentActivityRunning = true;
        
		// Screen size in pixels for the spotlight bitmap; 320 by 180 are used when the metrics
		// report a non-positive size.
		DisplayMetrics metrics = m_oContext.getResources().getDisplayMetrics();
		int iWidth = metrics.widthPixels;
		int iHeight = metrics.heightPixels;
		if(iWidth<=0)iWidth = 320;	
		if(iHeight<=0)iHeight = 180;
		m_oWebcamBmp = Bitmap.createBitmap(iWidth,iHeight, Bitmap.Config.ARGB_8888);
		m_oSpotlightCanvas = new Canvas(m_oWebcamBmp);
        
		m_oWebcamContainerWndRelativeLayout.setOnClickListener(new touchListener());
        
        // Enlarge: restores the container position saved when minimizing and shows the tiles
        // again.
        m_oEnlargeImageView.setOnClickListener(new View.OnClickListener() {
			@Override
		    public void onClick(View v) {				
				m_bMinimizedNonSpotLightCamera = false;
				m_oNonSpotlightWebcamContainerRelativeLayout.setX(m_fNonSpotlightWebcamContainerPosition_X);
				m_oNonSpotlightWebcamContainerRelativeLayout.setY(m_fNonSpotlightWebcamContainerPosition_Y);
		        m_oNonSpotlightWebcamWndRelativeLayout.setVisibility(View.VISIBLE);
		        m_oWebcamMinimizedRelativeLayout.setVisibility(View.GONE);					  
		    }
		});

        // Minimize: saves the container position, hides the tiles and moves the container to the
        // far corner given by the window's width and height, then shows the minimized indicator on
        // top.
        m_oImageViewMinimize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	m_bMinimizedNonSpotLightCamera = true;
            	m_fNonSpotlightWebcamContainerPosition_X = m_oNonSpotlightWebcamContainerRelativeLayout.getX();
            	m_fNonSpotlightWebcamContainerPosition_Y = m_oNonSpotlightWebcamContainerRelativeLayout.getY();        	
                m_oNonSpotlightWebcamWndRelativeLayout.setVisibility(View.GONE);
        		// Moving the container to x = width and y = height pushes it past the window's
        		// right and bottom edges.
        		m_oNonSpotlightWebcamContainerRelativeLayout.setX(m_oWebcamContainerWndRelativeLayout.getWidth());
        		m_oNonSpotlightWebcamContainerRelativeLayout.setY(m_oWebcamContainerWndRelativeLayout.getHeight());
                m_oWebcamMinimizedRelativeLayout.setVisibility(View.VISIBLE);
                m_oWebcamMinimizedRelativeLayout.bringToFront();
            }
        });
        
        m_oDesktopButton.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				}
        	});
    
		// Layout buttons tell the engine the new display format and highlight the chosen button;
		// the tiles are not moved here.
		m_oLayout_A_Button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
		        PJoinMeetingDialog.GetVirtualGUI().getM_oGUIHDVideo().SetDisplayFormat(CameraDisplayFormat.CAMERA_DISPLAY_SPEAKER_FULL_AT_LEFT);	
		        UpdateSelectedWebcamLayoutImage(CameraDisplayFormat.CAMERA_DISPLAY_SPEAKER_FULL_AT_LEFT);		
		    }
		}); 

		m_oLayout_B_Button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
		        PJoinMeetingDialog.GetVirtualGUI().getM_oGUIHDVideo().SetDisplayFormat(CameraDisplayFormat.CAMERA_DISPLAY_SPEAKER_FULL_AT_TOP);	
		        UpdateSelectedWebcamLayoutImage(CameraDisplayFormat.CAMERA_DISPLAY_SPEAKER_FULL_AT_TOP);		
		    }
		});
        
		m_oLayout_C_Button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
		        PJoinMeetingDialog.GetVirtualGUI().getM_oGUIHDVideo().SetDisplayFormat(CameraDisplayFormat.CAMERA_DISPLAY_SPEAKER_HALF_AT_TOP);	
		        UpdateSelectedWebcamLayoutImage(CameraDisplayFormat.CAMERA_DISPLAY_SPEAKER_HALF_AT_TOP);		
		    }
		});
        
		m_oLayout_D_Button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
		        PJoinMeetingDialog.GetVirtualGUI().getM_oGUIHDVideo().SetDisplayFormat(CameraDisplayFormat.CAMERA_DISPLAY_EQUAL_SIZED);	
		        UpdateSelectedWebcamLayoutImage(CameraDisplayFormat.CAMERA_DISPLAY_EQUAL_SIZED);
		        m_oToolbarRelativeLayout.setFocusable(true);
		    }
		});
        
		// Send reads the chat input, sends it and echoes it into the history.
		m_oSendButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				SendButtonClicked();
		    }       
		});
                        
		// Starting the camera from the overlay; OnRequestToStartCamera itself checks whether one
		// is already running.
		m_oPopupOkButton.setOnClickListener(new View.OnClickListener() {
			@Override
		    public void onClick(View v) {
				OnRequestToStartCamera();
				m_oPopupLayout.setVisibility(View.GONE);
		    }
		});
        
		m_oPopupCancelButton.setOnClickListener(new View.OnClickListener() {
			@Override
		    public void onClick(View v) {
				m_oPopupLayout.setVisibility(View.GONE);
		    }
		});
	        
		// Plain chat button handler; OnChatMessageUpdate replaces it with a handler that also
		// stops the blinking when a message arrives while the panel is hidden.
		m_oChatButton.setOnClickListener(new View.OnClickListener() {
			@Override
		    public void onClick(View v) {
				m_oChatButton.setBackgroundResource(R.drawable.chat);
				// The recipient spinner is refreshed before the panel opens, so it lists current
				// participants.
				UpdateAttendeeListForChatTo();
		        ShowHideDialogs(CHAT_DIALOG);
		        m_bBlinkFlag = false;
		    }
		});
        
		// Chat close hides the keyboard first, then forces the hide branch of ShowHideDialogs.
		m_oChatCloseButton.setOnClickListener(new View.OnClickListener() {
			@Override
		    public void onClick(View v) {      
		        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		        imm.hideSoftInputFromWindow(m_oChatWindowEditText.getWindowToken(), 0);
		        // Setting the show flag false makes ShowHideDialogs take its hide branch whatever
		        // the panel state, and that branch sets the flag back to true for the next open.
		        m_bShowChatPanel = false;
		        ShowHideDialogs(CHAT_DIALOG);
		        // Opening a panel hid the toolbars on phones; with the toolbar pinned they are
		        // shown again here.
		        if (PUtility.isTablet(m_oContext) != true && m_bShowToolbarWithoutTimeout == true) {
					m_oToolbarRelativeLayout.setVisibility(View.VISIBLE);
					m_oBottomToolbarRelativeLayout.setVisibility(View.VISIBLE);
		        }
		    }
		});
    
		// The attendee list is refreshed before the panel toggles so it opens with current data.
		m_oAttendeeButton.setOnClickListener(new View.OnClickListener() {
			@Override
		    public void onClick(View v) {
				UpdateAttendeeList();
		        ShowHideDialogs(ATTENDEELIST_DIALOG);
		    }
		});
        
		m_oAttendeeListCloseButton.setOnClickListener(new View.OnClickListener() {
			@Override
		    public void onClick(View v) {
		        // Closing also resets the full-list flag, so the next open shows hosts and
		        // panelists only.
		        m_bShowAttendeePanel = false;
		        m_bShowFullAttendeeList = false;
		        ShowHideDialogs(ATTENDEELIST_DIALOG);
		        if (PUtility.isTablet(m_oContext) != true && m_bShowToolbarWithoutTimeout == true) {
					m_oToolbarRelativeLayout.setVisibility(View.VISIBLE);
					m_oBottomToolbarRelativeLayout.setVisibility(View.VISIBLE);
		        }
		    }
		});
        
		// Opens the invite panel from the attendee panel; ShowHideDialogs closes the attendee
		// panel as it opens the invite.
		m_oAttendeeListInviteButton.setOnClickListener(new View.OnClickListener() {
			@Override
		    public void onClick(View v) {
		        ShowHideDialogs(INVITE_ATTENDEE_DIALOG);
		    }
		});
        
		m_oAttendeeListLowerAllHandButton.setOnClickListener(new View.OnClickListener() {
			@Override
		    public void onClick(View v) {
				LowerAllRaisedHandsButtonClicked();
		    }
		});
		
		m_oCallInfoCloseButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
		        m_bShowCallInfoPanel = false;
		        ShowHideDialogs(CALL_INFO_DIALOG);
		        if (PUtility.isTablet(m_oContext) != true && m_bShowToolbarWithoutTimeout == true) {
					m_oToolbarRelativeLayout.setVisibility(View.VISIBLE);
					m_oBottomToolbarRelativeLayout.setVisibility(View.VISIBLE);
		        }
			}
		});	
        
		// The audio button gets both listeners; the touch listener forwards every event to the
		// view, which is what lets this long-press listener fire.
		m_oAudioButton.setOnLongClickListener(pushToTalkHoldListener);
		m_oAudioButton.setOnTouchListener(pushToTalkTouchListener);
        
		// Self webcam button toggles the camera by the started-by-user flag and forces a button
		// redraw so the icon follows.
		m_oSelfWebcamButton.setOnClickListener(new View.OnClickListener() {
			@Override
		    public void onClick(View v) {
				if (PJoinMeetingDialog.GetVirtualGUI().getM_oGUIVideo().GetWebcamStartedByUser() == false)//start webcam
				{
					OnRequestToStartCamera();
				}else
				{
					OnRequestToStopCamera();
				}
				
				m_bCameraButtonPressed = true;

				UpdateControllerItems();
		    }
		});
		
		// Invite close unchecks the panelist box so a later copy or email leaves out the panelist
		// parameter, then forces the panel to hide.
		m_oInviteAttendeeCloseButton.setOnClickListener(new View.OnClickListener() {
			@Override
		    public void onClick(View v) {
		        m_oInvitePanelistCheckBox.setChecked(false);
		        m_bShowInviteAttendee = false;
		        ShowHideDialogs(INVITE_ATTENDEE_DIALOG);
		        if (PUtility.isTablet(m_oContext) != true && m_bShowToolbarWithoutTimeout == true) {
					m_oToolbarRelativeLayout.setVisibility(View.VISIBLE);
					m_oBottomToolbarRelativeLayout.setVisibility(View.VISIBLE);
		        }
		    }
		});
        
		// Email invite: empty recipient, subject from a translation plus the meeting topic, body
		// from GetTextToCopy, sent through a chooser.
		m_oInviteEmailButton.setOnClickListener(new View.OnClickListener() {
			@Override
		    public void onClick(View v) {
				String sEmailAddress = "";
				String sEmailSubject = PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CInviteAttendee::OnBnClickedEmail1.EmailSubject") + ": " + PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().GetMeetingTopic();
        		String sEmailText = GetTextToCopy();
      	
		        String[] sEmailAddressList = { sEmailAddress };
			    Intent intent = new Intent(Intent.ACTION_SEND);
	      	
			    intent.putExtra(Intent.EXTRA_EMAIL, sEmailAddressList);
			    intent.putExtra(Intent.EXTRA_SUBJECT,sEmailSubject);
			    intent.putExtra(Intent.EXTRA_TEXT, sEmailText);
	            // The message/rfc822 type makes the chooser offer apps that handle email.
	            intent.setType("message/rfc822");
            
	            startActivity(Intent.createChooser(intent,"Choose app to send email:"));
		    }          
		});
        
		// Copy puts the plain invite text on the clipboard, then unchecks the panelist box and
		// hides the panel like the close button.
		m_oInviteCopyButton.setOnClickListener(new View.OnClickListener() {
			@Override
		    public void onClick(View v) {
				// Copy to clipboard
        		String sTextToCopy = GetTextToCopy();

        		ClipboardManager clipboard = (ClipboardManager) PWebcamContainerWnd.this.getSystemService(Context.CLIPBOARD_SERVICE);
        		ClipData clip = ClipData.newPlainText("Copied Text", sTextToCopy);
        		clipboard.setPrimaryClip(clip);
        		m_oInvitePanelistCheckBox.setChecked(false);
				m_bShowInviteAttendee  = false;
		        ShowHideDialogs(INVITE_ATTENDEE_DIALOG);				
		    }
		});
        
		// Both more buttons rebuild the tools menu before showing it.
		m_oMoreButton.setOnClickListener(new View.OnClickListener() {
			@Override
		    public void onClick(View v) {
				UpdateToolsList();
                m_oToolsOptionPopupMenu.show();
            }
		});
		m_oBottomMoreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
				UpdateToolsList();
                m_oToolsOptionPopupMenu.show();
            }
        });
        
		// Both close buttons ask for confirmation through OnApplicationClose before leaving.
		m_oCloseButton.setOnClickListener(new View.OnClickListener() {
			@Override
		    public void onClick(View v) {
				OnApplicationClose();
		    }
		});
		m_oBottomCloseButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
			OnApplicationClose();
        }
		});

		/***** listener for dialogs *****/
		// init listener for layouts
        m_AttendeeLayout.setOnClickListener(null);
        // setOnClickListener makes a view clickable even with a null listener, so the panels take
        // taps themselves instead of letting them fall through to the video beneath.
        m_InviteAttendeeLayout.setOnClickListener(null);
        m_AboutLayout.setOnClickListener(null);
        m_ChatLayout.setOnClickListener(null);
        m_CallInfoLayout.setOnClickListener(null);
    
		// Tapping the about logo opens the trace log from external storage in a viewer as
		// text/html.
		m_oAboutLogoImageView.setOnClickListener(new View.OnClickListener() {
			@Override
		    public void onClick(View v) {
				Intent intent = new Intent();
		        intent.setAction(Intent.ACTION_VIEW);
                File file = new File(Environment.getExternalStorageDirectory().getPath() + "/Turbomeeting/rsp1024h.txt");
                intent.setDataAndType(Uri.fromFile(file), "text/html");
                startActivity(intent);
		    }
		});			        
		        
		// Long press reveals the trace level editor, emptied first, but only when both of its
		// controls are hidden; returning true stops the tap from firing as well.
		m_oTraceLevelImage.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
		    public boolean onLongClick(View v)
          	{
          		if( m_oTraceLevelEditText.getVisibility() == View.GONE && m_oTraceLevelOkButton.getVisibility() == View.GONE ){
          			m_oTraceLevelEditText.setText("");
          			m_oTraceLevelEditText.setVisibility(View.VISIBLE);
                    m_oTraceLevelOkButton.setVisibility(View.VISIBLE);
          		}
          		return true;
          	}
        });
	        
		// A tap on the image while the editor is visible submits the typed trace level and hides
		// the editor.
		m_oTraceLevelImage.setOnClickListener(new View.OnClickListener() {
			@Override
		    public void onClick(View v) {
				if( m_oTraceLevelEditText.getVisibility() == View.VISIBLE && m_oTraceLevelOkButton.getVisibility() == View.VISIBLE ) {
					PJoinMeetingDialog.GetVirtualGUI().getM_oVAboutDialog().SetTraceLevel(m_oTraceLevelEditText.getText().toString());
          			m_oTraceLevelEditText.setVisibility(View.GONE);
                    m_oTraceLevelOkButton.setVisibility(View.GONE);
          		}
	    	}
		});

		// The OK button only hides the editor; the value is submitted by tapping the image.
		m_oTraceLevelOkButton.setOnClickListener(new View.OnClickListener() {
			@Override
		    public void onClick(View v) {
				if( m_oTraceLevelEditText.getVisibility() == View.VISIBLE && m_oTraceLevelOkButton.getVisibility() == View.VISIBLE ) {
          			m_oTraceLevelEditText.setVisibility(View.GONE);
					m_oTraceLevelOkButton.setVisibility(View.GONE);
          		}
		    }          
		});

		/***** polling response form ******/
		m_oPollingResponseCloseButton.setOnClickListener(new View.OnClickListener() {
			@Override
		    public void onClick(View v) {
				m_PollingResponseLayout.setVisibility(View.GONE);
		    }
		});
	        
		// Submit builds the polling answer and sends it once a choice is made.
		m_oPollingResponseOkButton.setOnClickListener(new View.OnClickListener() {
			@Override
		    public void onClick(View v) {				
				OnPollingResponseSubmitButtonClicked();
		    }          
		});
	        
	    // Maps the checked radio button to an index 0..4, checking in order; when none is checked,
	    // for example after the form is reset, the stored index keeps its old value.
	    m_oPollingResponseSingleResponseRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
	        @Override
	    	public void onCheckedChanged(RadioGroup group, int checkedId) {
	    		if (m_oPollingResponseChoice0RadioButton.isChecked())
	    			m_iPollingResponseSingleOptionSelected = 0;
	    		else if (m_oPollingResponseChoice1RadioButton.isChecked())
	    			m_iPollingResponseSingleOptionSelected = 1;
	    		else if (m_oPollingResponseChoice2RadioButton.isChecked())
	    			m_iPollingResponseSingleOptionSelected = 2;
	    		else if (m_oPollingResponseChoice3RadioButton.isChecked())
	    			m_iPollingResponseSingleOptionSelected = 3;
	    		else if (m_oPollingResponseChoice4RadioButton.isChecked())
	    			m_iPollingResponseSingleOptionSelected = 4;	    			    		
	    		}
	    });
	        	        
		/***** polling result form ******/
		m_oPollingResultCloseButton.setOnClickListener(new View.OnClickListener() {
			@Override
		    public void onClick(View v) {					
				m_PollingResultLayout.setVisibility(View.GONE);
		    }
		});
	        
		// Close and OK on the result form both just hide it.
		m_oPollingResultOkButton.setOnClickListener(new View.OnClickListener() {
			@Override
		    public void onClick(View v) {				
				m_PollingResultLayout.setVisibility(View.GONE);
		    }          
		});

		/***** about panel *****/
		m_oAboutCloseButton.setOnClickListener(new View.OnClickListener() {
			@Override
		    public void onClick(View v) {
		        m_bShowChatPanel = false;
		        ShowHideDialogs(ABOUT_DIALOG);
		        if (PUtility.isTablet(m_oContext) != true && m_bShowToolbarWithoutTimeout == true) {
					m_oToolbarRelativeLayout.setVisibility(View.VISIBLE);
					m_oBottomToolbarRelativeLayout.setVisibility(View.VISIBLE);
        		}
    		}
		});
		
		m_oCompanyURLTextView.setOnClickListener(new View.OnClickListener() {
			@Override
		    public void onClick(View v) {
		       String url = "https://www.meetingvendor.example";
		       Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		       startActivity(browserIntent);
		    }});

		// The attendee adapter is first filled from the full participant list; UpdateAttendeeList
		// below refills it according to the full-list flag.
		m_aParticipantArrayList = new ArrayList<Participant>();
		
		m_oParticipantVector = PJoinMeetingDialog.GetPhysicalGUI().GetParticipantList(false);
		
		for (int iIndex=0;iIndex<m_oParticipantVector.size();iIndex++)
		{
			m_aParticipantArrayList.add(m_oParticipantVector.get(iIndex));	
		}		
		
		// Tablets and phones use different item layouts and list views.
		if(PUtility.isTablet(m_oContext)){
			m_oAttendeeListAdapter = new PAttendeeListAdapter(this, R.layout.p_attendee_list_item_tablet, m_aParticipantArrayList);
			m_oAttendeeListView = (ListView) findViewById(R.id.listview_attendee_list_tablet);
		}else{
			m_oAttendeeListAdapter = new PAttendeeListAdapter(this, R.layout.p_attendee_list_item_mobile, m_aParticipantArrayList);
			m_oAttendeeListView = (ListView) findViewById(R.id.listview_attendee_list_mobile);
		}
		m_oAttendeeListView.setAdapter(m_oAttendeeListAdapter);
		UpdateAttendeeList();

		if (PUtility.isTablet(m_oContext)) {
			m_oAttendeeListSpinner = (Spinner) findViewById(R.id.spinner_attendee_tablet);
		} else {
			m_oAttendeeListSpinner = (Spinner) findViewById(R.id.spinner_attendee_mobile);
		}
		// The spinner adapter wraps m_AttendeeNameListForChatTo itself, so filling that list in
		// place and calling notifyDataSetChanged updates the spinner.
		m_oParticipantArrayAdapterForChatTo = new ParticipantArrayAdapter(m_oContext, 
				android.R.layout.simple_spinner_item, m_AttendeeNameListForChatTo);				
		
		m_oAttendeeListSpinner.setAdapter(m_oParticipantArrayAdapterForChatTo);
		m_oAttendeeListSpinner.setOnItemSelectedListener(itemSelectedListener);
		// Needs the adapter to exist, since it calls PushValues and notifyDataSetChanged on it.
		UpdateAttendeeListForChatTo();

		// The drop-down layout is set and the adapter assigned again so the spinner uses it.
		m_oParticipantArrayAdapterForChatTo.setDropDownViewResource(R.layout.spinner_item);
		m_oAttendeeListSpinner.setAdapter(m_oParticipantArrayAdapterForChatTo);
		UpdateControllerItems();

		// The engine is told the screen size in dp before the first layout, and again after each
		// configuration change.
		int iScreenWidth = PUtility.pxToDp(metrics.widthPixels, m_oContext);
		int iScreenHeight = PUtility.pxToDp(metrics.heightPixels, m_oContext);
		PJoinMeetingDialog.GetVirtualGUI().getM_oGUISystem().SetMobileScreenResolution(iScreenWidth, iScreenHeight);

		CameraDisplayFormat iCameraDisplayFormat = PJoinMeetingDialog.GetPhysicalGUI().GetCameraDisplayFormat();
		// Highlights the current format and shows the format buttons for hosts and presenters.
		UpdateSelectedWebcamLayoutImage(iCameraDisplayFormat);
	
	
		//init webcam
		int i;
		// Clears the static per-user slots, which may hold tiles, buffers and bitmaps from an
		// earlier instance, so tiles are created fresh for this activity.
		for(i=0;i<ModuleVirtualGUIConstants.MAX_USER;i++){
			//--- reset the virtual GUI
			if (m_oWebcamImageRelativeLayout[i] !=null)		
				m_oWebcamImageRelativeLayout[i] = null;
			
			if (m_oVideoFrameBuffers[i] !=null)		
				m_oVideoFrameBuffers[i] = null;
			
			if (m_oVideoFrameBmps[i] !=null)		
				m_oVideoFrameBmps[i] = null;			
		}
		
		// Minimize icon set to 28 dp square, converted to pixels.
		m_oImageViewMinimize.getLayoutParams().height = PUtility.dpToPx(28, m_oContext);
		m_oImageViewMinimize.getLayoutParams().width  = PUtility.dpToPx(28, m_oContext);
		
		// With the video image lock held, every camera user is released (-1) and this instance is
		// registered with the native video code with the callback flag set.
		PJoinMeetingDialog.GetPhysicalGUI().UseVideoImageLock(true);
		PJoinMeetingDialog.GetPhysicalGUI().ReleaseCameraUser(-1);
		VideoFrameInit(this,true);
		
		// The lock is released before OnUpdateCameraDisplay, which takes it again for its own
		// work.
		PJoinMeetingDialog.GetPhysicalGUI().UseVideoImageLock(false);
		OnUpdateCameraDisplay();	
		
		// Unless pinned, both toolbars show at start and fade after 5000 ms; removing first leaves
		// a single pending fade.
		if(m_bShowToolbarWithoutTimeout == false)
		{
			m_oToolbarRelativeLayout.setVisibility(View.VISIBLE);
			m_oBottomToolbarRelativeLayout.setVisibility(View.VISIBLE);
			// Removing pending callbacks first keeps a single fade queued, 5 seconds after the
			// toolbars are shown.
			m_oToolbarHandler.removeCallbacks(m_oAnimationRunnable);  
			m_oToolbarHandler.postDelayed( m_oAnimationRunnable, 5000 );  			   
		}
		// The volume keys adjust the voice call stream while this screen is in front.
		setVolumeControlStream(AudioManager.STREAM_VOICE_CALL);        
	}

	// Audio button menu: one mute-or-unmute item for the current mode, mute all or unmute all when
	// allowed, and the mode switch items; each mode uses its own item ids so the handler calls the
	// matching engine method.
	public void ShowMenuOnAudioButtonClicked()
	{
		int iUserId = PJoinMeetingDialog.GetVirtualGUI().getM_oGUIUser().GetUserId();
		AudioMode iAudioMode = PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().GetAudioMode();
		int iParticipantID = PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().GetMyTelephoneParticipantId();

		PopupMenu oPopupMenu = new PopupMenu(m_oContext, m_oAudioButton);

		// Option flags for this user and their phone participant decide which items may appear.
		OptionToControlParticipant uOptionToControlParticipant = PJoinMeetingDialog.GetPhysicalGUI().GetOptionToControlParticipant(iUserId, iParticipantID);

		if (iAudioMode == AudioMode.MIC_AUTO_TALK)
		{
			// When both mute and unmute options are set, only mute is offered, since the unmute
			// check is an else branch.
			if (uOptionToControlParticipant.getM_bMuteMyMicButton() || uOptionToControlParticipant.getM_bMuteMyPhoneButton())
				oPopupMenu.getMenu().add(0, POPUP_AUDIO_MUTE_ME, 0, PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CSliderDialog::OnUpdateLayout.MuteMe"));
			else if (uOptionToControlParticipant.getM_bUnmuteMyMicButton() || uOptionToControlParticipant.getM_bUnmuteMyPhoneButton())
				oPopupMenu.getMenu().add(0, POPUP_AUDIO_UNMUTE_ME, 0, PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CSliderDialog::OnUpdateLayout.UnmuteMe"));
		}
		else if (iAudioMode == AudioMode.USE_TELEPHONE)
		{
			if (uOptionToControlParticipant.getM_bMuteMyMicButton() || uOptionToControlParticipant.getM_bMuteMyPhoneButton())
				oPopupMenu.getMenu().add(0, POPUP_AUDIO_TELEPHONE_MUTE_ME, 0, PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CSliderDialog::OnUpdateLayout.MuteMe"));
			else if (uOptionToControlParticipant.getM_bUnmuteMyMicButton() || uOptionToControlParticipant.getM_bUnmuteMyPhoneButton())
				oPopupMenu.getMenu().add(0, POPUP_AUDIO_TELEPHONE_UNMUTE_ME, 0, PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CSliderDialog::OnUpdateLayout.UnmuteMe"));
		}
		else if (iAudioMode == AudioMode.MIC_PUSH_TO_TALK)
		{
			if (uOptionToControlParticipant.getM_bMuteMyMicButton() || uOptionToControlParticipant.getM_bMuteMyPhoneButton())
				oPopupMenu.getMenu().add(0, POPUP_AUDIO_PUSH_TO_TALK_MUTE_ME, 0, PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CSliderDialog::OnUpdateLayout.MuteMe"));
			else if (uOptionToControlParticipant.getM_bUnmuteMyMicButton() || uOptionToControlParticipant.getM_bUnmuteMyPhoneButton())
				oPopupMenu.getMenu().add(0, POPUP_AUDIO_PUSH_TO_TALK_UNMUTE_ME, 0, PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CSliderDialog::OnUpdateLayout.UnmuteMe"));
		}

		// Mute all takes precedence over unmute all in the same way.
		if (uOptionToControlParticipant.getM_bMuteAll())
			oPopupMenu.getMenu().add(0, POPUP_AUDIO_MUTE_ALL, 0, PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CScreenShare::OnInitDialog.MuteAll"));
		else if (uOptionToControlParticipant.getM_bUnmuteAll())
			oPopupMenu.getMenu().add(0, POPUP_AUDIO_UNMUTE_ALL, 0, PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CScreenShare::OnInitDialog.UnmuteAll"));

		// Auto-talk offers the phone; the phone offers call info and mic and speakers;
		// push-to-talk offers mic and speakers by setting auto-talk.
		if (iAudioMode == AudioMode.MIC_AUTO_TALK)
			oPopupMenu.getMenu().add(0, POPUP_AUDIO_CHANGE_TO_USE_PHONE, 0, PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CScreenShare::OnNMRclickAttendeeList.ChangeToUsePhone"));
		else if (iAudioMode == AudioMode.USE_TELEPHONE)
        {
            oPopupMenu.getMenu().add(0, POPUP_AUDIO_CALL_INFO, 0, PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.PConferenceCallInfoDialog::OnInitDialog.ConferenceCallInformation"));
            oPopupMenu.getMenu().add(0, POPUP_AUDIO_CHANGE_TO_USE_MIC_N_SPEAKERS, 0, PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CScreenShare::OnNMRclickAttendeeList.ChangeToUseMic"));
        }
		else if (iAudioMode == AudioMode.MIC_PUSH_TO_TALK)
			oPopupMenu.getMenu().add(0, POPUP_AUDIO_CHANGE_PUSHTOTALK_TO_USE_MIC_N_SPEAKERS, 0, PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CScreenShare::OnNMRclickAttendeeList.ChangeToUseMic"));

		// The menu is shown before its listener is set; no item can be chosen in between.
		oPopupMenu.show();
		oPopupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
			// These field initializers run when the listener object is built, so the ids are read
			// as the menu opens, not when an item is chosen.
			int iUserId = PJoinMeetingDialog.GetVirtualGUI().getM_oGUIUser().GetUserId();
			int iParticipantID = PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().GetMyTelephoneParticipantId();
			// Every item except call info refreshes the attendee list afterwards.
			boolean bUpdateAttendeeList = true;
			public boolean onMenuItemClick(MenuItem item)
			{
				switch (item.getItemId()) 
				{
				case POPUP_AUDIO_MUTE_ME:
				case POPUP_AUDIO_PUSH_TO_TALK_MUTE_ME:
					PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().MuteParticipant(iUserId);
					break;
				case POPUP_AUDIO_UNMUTE_ME:
				case POPUP_AUDIO_PUSH_TO_TALK_UNMUTE_ME:
					PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().UnmuteParticipant(iUserId);
					break;
				case POPUP_AUDIO_TELEPHONE_MUTE_ME:
					PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().MuteTelephoneParticipant(true, iParticipantID, iUserId);
					break;
				case POPUP_AUDIO_TELEPHONE_UNMUTE_ME:
					PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().MuteTelephoneParticipant(false, iParticipantID, iUserId);
					break;
				case POPUP_AUDIO_MUTE_ALL:
					// The mute-all items pass user id 0 instead of the user's own id and then
					// force a button redraw.
					PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().MuteParticipant(0); 
					m_bUpdateMuteUnmuteAllStatus = true;
					break;
				case POPUP_AUDIO_UNMUTE_ALL:
					PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().UnmuteParticipant(0);
					m_bUpdateMuteUnmuteAllStatus = true;
					break;
                // Call info opens its panel and skips the attendee refresh.
                case POPUP_AUDIO_CALL_INFO:
                    m_bShowCallInfoPanel = true;
                    ShowHideDialogs(CALL_INFO_DIALOG);
                    bUpdateAttendeeList = false;
                    break;
				case POPUP_AUDIO_CHANGE_TO_USE_PHONE:
					PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().UseTelephone(true);
					break;
				case POPUP_AUDIO_CHANGE_TO_USE_MIC_N_SPEAKERS:
					PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().UseTelephone(false);
					break;
				case POPUP_AUDIO_CHANGE_PUSHTOTALK_TO_USE_MIC_N_SPEAKERS:
					// Leaving push-to-talk sets auto-talk through the mic mode call, with the user
					// id narrowed to short.
					PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().SetMicAudioMode(AudioMode.MIC_AUTO_TALK, (short)iUserId);
					break;
				default:
					break;
				}

				if (bUpdateAttendeeList)
					UpdateAttendeeList();

				return false;
			}
		});
	}

	/** determine the quadrant location of the mouse based on the location of the middle point of the panel */
	private int getQuadrant(PointF useMousePanelLocation)
	{
		Point midPoint = getMid();
		int iQuadrant = 0;
		if ((useMousePanelLocation.x < midPoint.x) && (useMousePanelLocation.y < midPoint.y))
			iQuadrant = 1;
		else if ((useMousePanelLocation.x > midPoint.x) && (useMousePanelLocation.y < midPoint.y))
			iQuadrant = 2;
		else if ((useMousePanelLocation.x > midPoint.x) && (useMousePanelLocation.y > midPoint.y))
			iQuadrant = 3;
		else if ((useMousePanelLocation.x < midPoint.x) && (useMousePanelLocation.y > midPoint.y))
			iQuadrant = 4;

		return iQuadrant;
	}

	/** middle point of the panel; currently always the origin */
	private Point getMid()
	{
		return new Point();
	}

	// Tools menu handler, registered by UpdateToolsList; except for About, which returns at once,
	// every item ends by redrawing the buttons and refreshing the chat recipients.
	public boolean onMenuItemClick(MenuItem item)
	{
		switch (item.getItemId()) {
			case POPUP_MENUITEM_START_WEBCAM:
                OnRequestToStartCamera();
				break;
			case POPUP_MENUITEM_STOP_WEBCAM:
                OnRequestToStopCamera();
				break;
			case POPUP_MENUITEM_LOWER_HAND:
				PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().LowerMyHand();
				// The flag makes the redraw at the end of this method pick up the new hand state.
				m_bUpdateRaiseHandStatus = true;
				break;
			case POPUP_MENUITEM_RAISE_HAND:
				PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().RaiseMyHand();
				m_bUpdateRaiseHandStatus = true;
				break;
			case POPUP_MENUITEM_CTRL_ALT_DEL:
				PJoinMeetingDialog.GetVirtualGUI().getM_oVViewerFrameDialog().SendCtlAltDel();
				break;
			case POPUP_MENUITEM_LOCK_N_CLOSE:
				// Lock-and-close asks for confirmation first; only OK sends the command, and
				// Cancel just closes the dialog.
				AlertDialog.Builder builder = new AlertDialog.Builder(this);
	            String sTitle = PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("Client.ClientController::ProcessInboundMeetingPacket.LockCloseMessageTitle");
	            builder.setTitle(sTitle);
	            String sMessageToDisplay = PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("Client.ClientController::ProcessInboundMeetingPacket.LockCloseMessageContent");
	            builder.setMessage(sMessageToDisplay);
	            builder.setCancelable(true);
	            builder.setPositiveButton(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.BUTTON.OK"), new DialogInterface.OnClickListener() 
	            {
	                public void onClick(DialogInterface dialog, int which) 
	                {
	        			PJoinMeetingDialog.GetVirtualGUI().getM_oVViewerFrameDialog().SendCloseAndLock();
	                }
	            });
	            builder.setNegativeButton(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.BUTTON.CANCEL"), new DialogInterface.OnClickListener() 
				{
	                public void onClick(DialogInterface dialog, int id) 
	                {
	                	dialog.cancel();
	                }
	            });
	            AlertDialog alert = builder.create();
	            alert.show();
				break;
			// Reboot and reboot to safe mode share the title and message translations and differ
			// only in the SendReboot argument, false here and true below.
			case POPUP_MENUITEM_REBOOT:
				AlertDialog.Builder builder2 = new AlertDialog.Builder(this);
	            String sTitle2 = PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("Client.ClientController::ProcessInboundMeetingPacket.ForceRebootMessageTitle");
	            builder2.setTitle(sTitle2);
	            String sMessageToDisplay2 = PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("Client.ClientController::ProcessInboundMeetingPacket.ForceRebootMessageContent");
	            builder2.setMessage(sMessageToDisplay2);
	            builder2.setCancelable(true);
	            builder2.setPositiveButton(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.BUTTON.OK"), new DialogInterface.OnClickListener() 
	            {
	                public void onClick(DialogInterface dialog, int which) 
	                {
	        			PJoinMeetingDialog.GetVirtualGUI().getM_oVViewerFrameDialog().SendReboot(false);
	                }
	            });
	            builder2.setNegativeButton(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.BUTTON.CANCEL"), new DialogInterface.OnClickListener() 
				{
	                public void onClick(DialogInterface dialog, int id) 
	                {
	                	dialog.cancel();
	                }
	            });
	            AlertDialog alert2 = builder2.create();
	            alert2.show();
				break;
			case POPUP_MENUITEM_REBOOT_TOSAFE_MODE:
				AlertDialog.Builder builder3 = new AlertDialog.Builder(this);
	            String sTitle3 = PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("Client.ClientController::ProcessInboundMeetingPacket.ForceRebootMessageTitle");
	            builder3.setTitle(sTitle3);
	            String sMessageToDisplay3 = PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("Client.ClientController::ProcessInboundMeetingPacket.ForceRebootMessageContent");
	            builder3.setMessage(sMessageToDisplay3);
	            builder3.setCancelable(true);
	            builder3.setPositiveButton(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.BUTTON.OK"), new DialogInterface.OnClickListener()
	            {
	                public void onClick(DialogInterface dialog, int which) 
	                {
	        			PJoinMeetingDialog.GetVirtualGUI().getM_oVViewerFrameDialog().SendReboot(true);
	                }
	            });
	            builder3.setNegativeButton(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.BUTTON.CANCEL"), new DialogInterface.OnClickListener() 
				{
	                public void onClick(DialogInterface dialog, int id) 
	                {
	                	dialog.cancel();
	                }
	            });
	            AlertDialog alert3 = builder3.create();
	            alert3.show();
				break;
			case POPUP_MENUITEM_START_TO_BLANK_REMOTE_SCREEN:
				PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().StartToBlankRemoteScreen();
				break;
			case POPUP_MENUITEM_STOPT_BLANKING_REMOTE_SCREEN:
				PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().StopBlankingRemoteScreen();
				break;
			// Zips the log files and asks the engine to send them.
			case POPUP_MENUITEM_SEND_LOG_FILES_TO_MANUFACTURER_SUPPORT:
				SendLogFilesToSupport();
				break;
            case POPUP_MENUITEM_ABOUT:
                m_bShowAboutPanel = true;
                ShowHideDialogs(ABOUT_DIALOG);
                return false;
			// Change presenter anchors its popup on the bottom more button on phones in portrait
			// and on the top one otherwise; the inner break leaves the whole switch.
			case POPUP_MENUITEM_CHANGE_PRESENTER:
				boolean bIsTablet = PUtility.isTablet(m_oContext);
				if (!bIsTablet)
				{
					Configuration configuration = getResources().getConfiguration();
					if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT)
					{
						UpdateChangePresenterParticipant(m_oBottomMoreButton);
						break;
					}
				}
				UpdateChangePresenterParticipant(m_oMoreButton);
				break;
            case POPUP_MENUITEM_ATTENDEE_LIST:
                UpdateAttendeeList();
                ShowHideDialogs(ATTENDEELIST_DIALOG);
                break;
			default:
				break;
		}

		// Shared tail for all items but About.
		UpdateControllerItems();
        UpdateAttendeeListForChatTo();
		return false;
	}

    // Below Jelly Bean only the fullscreen window flag is set; newer versions also set the stable,
    // fullscreen system UI flags and hide the action bar.
    public void SetFullScreenMode()
	{
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
		{
			// go full screen
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
		else
		{
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_FULLSCREEN);

            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FULLSCREEN);
			ActionBar actionBar = getActionBar();
			actionBar.hide();
		}
	}

	// Finds every view for the current device type, since tablets and phones have separate _tablet
	// and _mobile ids, creates the spotlight surface, name label and switch button, and applies
	// the custom fonts; it must run after setContentView.
	public void InitializeLayout(Bundle savedInstanceState)
	{
		// The orientation follows the sensor, so rotations reach onConfigurationChanged.
		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);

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

		m_oBottomMeetingIDButton = (Button)findViewById(R.id.button_meeting_id_bottom);
		m_oBottomMoreButton = (Button)findViewById(R.id.button_tools_bottom);
		m_oBottomCloseButton = (Button)findViewById(R.id.button_close_bottom);
		
		// ===================== Clicked Button windows =====================

		if (PUtility.isTablet(m_oContext)==true)
		{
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

		// Hides the keyboard when the chat input loses focus.
		View.OnFocusChangeListener ofcListener = new MyFocusChangeListener();
		m_oChatWindowEditText.setOnFocusChangeListener(ofcListener);

		// ===================== Clicked button on About window =====================
		
		if (PUtility.isTablet(m_oContext)==true)
		{
			m_oAboutCloseButton = (Button)findViewById(R.id.button_about_close_tablet);
			m_oCompanyURLTextView =  (TextView) findViewById(R.id.textview_about_company_url_tablet);
			m_oAboutLogoImageView = (ImageView)findViewById(R.id.image_about_logo_tablet);
			m_oAboutBuildNumberTextView = (TextView) findViewById(R.id.textview_about_build_tablet);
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
		// Html.fromHtml renders the <u> tag as an underline on the label.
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
		// The trace level editor starts hidden; a long press on the trace image reveals it.
		m_oTraceLevelOkButton.setVisibility(View.GONE);
		
		// Create the spotlight webcam view and its name label
		
		m_oSpotlightCameraImageView = new SurfaceView(this);
		// The holder callbacks are empty; frames are drawn by locking the canvas on each frame.
		m_oSpotlightCameraImageView.getHolder().addCallback(this);
		// Tapping the spotlight re-shows the toolbar and closes open panels.
		m_oSpotlightCameraImageView.setOnClickListener(new touchListener());
    	
		m_oSpotlightCameraNameTextView =  new TextView(this);
		m_oSpotlightCameraNameTextView.setTextAppearance(this, android.R.style.TextAppearance_Small);
		
		// Initial size in pixels from a dimension resource; OnUpdateCameraDisplay later sets an sp
		// size instead.
		m_oSpotlightCameraNameTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.small_camera_name_text_size));
		m_oSpotlightCameraNameTextView.setSingleLine(true);
		m_oSpotlightCameraNameTextView.setBackgroundColor(Color.BLACK);
	    m_oSpotlightCameraNameTextView.setTextColor(Color.WHITE);		

		// The spotlight's own switch button; it shares the click handler of the tile button.
		m_oCameraSwitchButtonForSpotlight = new Button(this);
		m_oCameraSwitchButtonForSpotlight.setBackgroundResource(R.drawable.camera_switch);
		m_oCameraSwitchButtonForSpotlight.setOnClickListener(OnSelfCameraSwitchButtonListener);
    	
		// Added with zero width and height; OnUpdateCameraDisplay later removes these views, adds
		// them back and sets real layout params.
		m_oSpotlightWebcamWndRelativeLayout.addView(m_oSpotlightCameraImageView, 0, 0);
		m_oSpotlightWebcamWndRelativeLayout.addView(m_oSpotlightCameraNameTextView, 0, 0);

		// The context is set again, to the same application context.
		m_oContext = getApplicationContext();

		// Regular and bold faces loaded once from asset paths and shared by all labels set below.
		Typeface custom_font = Typeface.createFromAsset(getAssets(), PUtility.GetFontPath());
		Typeface custom_bold_font = Typeface.createFromAsset(getAssets(), PUtility.GetBoldFontPath());

		// Change various labels font to custom font
		m_oInviteAttendeeTitleTextView.setTypeface(custom_bold_font);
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
			// The bundle is kept only when one was supplied.
			m_oBundle = savedInstanceState;
		}
		
	}
	
	// Sets the version label and every translated text each time the activity starts, so labels
	// follow the current translation.
	@Override
	public void onStart()
	{
        //set all the visible control based on the respective language translation
        super.onStart();
        try
        {
            // A failure of the package lookup is swallowed and leaves the version label unchanged.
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
        // Both meeting id buttons get the formatted id, since phones use the bottom one and
        // tablets the top one.
        m_oMeetingIDButton.setText( PJoinMeetingDialog.GetPhysicalGUI().GetFormatedMeetingId() );
        m_oBottomMeetingIDButton.setText( PJoinMeetingDialog.GetPhysicalGUI().GetFormatedMeetingId());
        m_oAttendeeListInviteButton.setText(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CInitialMenuDialog::CinitialMenuDialig.Invite"));
        m_oPopupMessageEditText.setText(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("iOSGUI.PWebcamSelectionViewController::ForceToStartFirstWebcam.ConfirmationToOpenWebcam"));
        m_oPopupCancelButton.setText(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.BUTTON.CANCEL"));
        m_oPopupOkButton.setText(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.BUTTON.OK"));
        // The format buttons start hidden; UpdateSelectedWebcamLayoutImage shows them for hosts
        // and presenters.
        m_oFormatButtonRelativeLayout.setVisibility(View.GONE);
        m_oCallInfoTitleTextView.setText(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.PConferenceCallInfoDialog::OnInitDialog.ConferenceCallInformation"));
	}

	// Sends the chat input to the spinner's recipient: the text is trimmed, an empty result sends
	// nothing, hosts send through the host dialog and others through the attendee dialog, and only
	// a successful send is echoed to the history.
	public void SendButtonClicked()
	{
		String sMessage = m_oChatWindowEditText.getText().toString();
		
		//clear out all the whitespace
		sMessage = sMessage.trim();
		Participant oParticipantMe = PJoinMeetingDialog.GetPhysicalGUI().GetParticipantIsMe();
			
		if (sMessage.length() != 0)
		{
			int position = m_oAttendeeListSpinner.getSelectedItemPosition();
			int iRecipientId = 0;
			// The spinner position becomes a user id through the adapter's map; an unmapped
			// position gives -1.
			iRecipientId = m_oParticipantArrayAdapterForChatTo.GetUserIdByPosition(position);
			
			int iUserType = PJoinMeetingDialog.GetVirtualGUI().getM_oGUIUser().GetUserType();
			// bit 1 of the user type marks a host
			if( (iUserType&USER_TYPE_HOST) > 0)
			{
				// The echo uses the user's own id as sender and the chosen id as recipient, as an
				// incoming message would.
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

	// Appends one message to the history: a polling reply wrapped in Question and Answer tags is
	// shown as bold Question and Answer lines, and anything else as a bold sender-to-recipient
	// header followed by the raw text.
	public void OnChatMessageUpdate(int iFromUserId, int iToUserId, String sMessage)
	{
		// For "<__Question__>Q1</__Question__><__Answer__>Yes</__Answer__>" the question is "Q1"
		// and the answer "Yes".
		if (sMessage.startsWith("<__Question__>") && sMessage.contains("</__Question__>") && sMessage.contains("</__Answer__>"))
		{
			// The opening tag "<__Question__>" is 14 characters, so the question starts right
			// after it. A message without both closing tags is shown as an ordinary one.
			String sQuestion = sMessage.substring(14, sMessage.lastIndexOf("</__Question__>"));
			// 12 is the length of "<__Answer__>", so the answer starts right after the last
			// opening tag and ends at the last closing tag.
			String sAnswer = sMessage.substring(sMessage.lastIndexOf("<__Answer__>") + 12,	sMessage.lastIndexOf("</__Answer__>"));
			
			m_oChatHistoryEditText.append(Html.fromHtml("<b>" + GetUserNameFromUserId(iFromUserId) + " to " + GetUserNameFromUserId(iToUserId) + ": <br></b>"));
			m_oChatHistoryEditText.append(Html.fromHtml("<b>Question: </b>" + sQuestion + "<br><b>Answer: </b>" + sAnswer + "<br>"));
			m_oChatHistoryEditText.append("\n");
		}
		else
		{
			m_oChatHistoryEditText.append(Html.fromHtml("<b>" + GetUserNameFromUserId(iFromUserId) + " to " + GetUserNameFromUserId(iToUserId) + ": <br></b>"));
			// Plain messages are appended as text, not HTML, followed by a blank line.
			m_oChatHistoryEditText.append(sMessage + "\n" + "\n");
		}
	}
	
    // Lists candidates for presenter: hosts and panelists who are not hidden entries, use a PC or
    // Mac client with neither the Flash nor the JavaScript agent, and are not the user; with none,
    // a toast reports the failure.
    public void UpdateChangePresenterParticipant(View v)
    {
        PopupMenu oPopupMenu;
        
        oPopupMenu = new PopupMenu(m_oContext, v);
        
        ParticipantVector oParticipantVectorForChangePresenter = new ParticipantVector();
        
        // true asks for the hosts-and-panelists list, as UpdateAttendeeList does for its short
        // view.
        ParticipantVector oParticipantVector = PJoinMeetingDialog.GetPhysicalGUI().GetParticipantList(true);
        
        int iCnt = 0;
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
                            oParticipantVectorForChangePresenter.add(oParticipant);
                            // Menu item ids are assigned from iCnt, which advances only when an
                            // entry is added. Each id therefore equals that participant's index in
                            // oParticipantVectorForChangePresenter.
                            oPopupMenu.getMenu().add(0, iCnt, 0, oParticipant.getM_sUserName());
                            iCnt++;
                        }                        
                    }                    
                }
            }
        }
        
        // The popup appears only when at least one candidate passed the filters.
        if(oParticipantVectorForChangePresenter.size() > 0)
        {
            oPopupMenu.show();
            oPopupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener()
            {            
                @Override
                public boolean onMenuItemClick(MenuItem item) 
                {                
                    // The scan stops at the first entry that either has a name containing "view
                    // all participants", which opens the full attendee list, or whose index equals
                    // the chosen item id, which becomes presenter.
                    for(int i=0; i < oParticipantVectorForChangePresenter.size(); i++)
                    {
                        Participant oParticipant = oParticipantVectorForChangePresenter.get(i);
                        String sUserName = oParticipant.getM_sUserName();
                        if (sUserName.toLowerCase().contains("view all participants"))
                        {
                            m_bShowFullAttendeeList = true;
                            m_oAttendeeButton.performClick();
                            break;
                        }
                        else if(i == item.getItemId())
                        {                        
                            // The change is sent with both the user id and the user uid of the
                            // chosen participant.
                            PJoinMeetingDialog.GetVirtualGUI().getM_oVHostControlDialog().ChangePresenter(oParticipant.getM_iUserId(), oParticipant.getM_sUserUid());
                            break;
                        }
                    }
                    
                    return false;
                }
            });    
        }
        else
        {
            String sAlertMsg = PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("IOSGUI.PWebcamContainerViewController:ChangePresenterButtonClicked.AttendeeSelectionFailed");
            // An empty header hides the toast's header line.
            ShowAlertMessage("", sAlertMsg);
        }
    }
    
    // Rebuilds the chat recipient names in place, maps each spinner position to its participant
    // and picks the selection: after a message has been received, the target's position if
    // present, otherwise the sender's; before any, the target's position, or 0 when it is absent.
    public void UpdateAttendeeListForChatTo()
    {
        m_AttendeeNameListForChatTo.clear();
        
        m_oParticipantVectorForChatTo = PJoinMeetingDialog.GetPhysicalGUI().GetParticipantListForChatTo();
        
        // Both indexes default to 0, the first entry, when no participant matches.
        int iIndexChatTo = 0;
        int iIndexChatToFrom = 0;
        int iIndex = 0;
        int iSize = (int) m_oParticipantVectorForChatTo.size();
        // Array of the same participants, used only to compare their ids.
        Participant aParticipant[] = new Participant[iSize];
        
        boolean bFoundToUserId = false;
        
        for(iIndex=0; iIndex < m_oParticipantVectorForChatTo.size(); iIndex++)
        {        	
            AddAttendeeForChatTo( m_oParticipantVectorForChatTo.get(iIndex) );
            
            aParticipant[iIndex] = m_oParticipantVectorForChatTo.get(iIndex);
                        
            // For example, with target id 7 absent and sender id 5 at index 3, bFoundToUserId
            // stays false and the selection becomes 3.
            if( m_iChatToUserId == aParticipant[iIndex].getM_iUserId() )
            {
            	iIndexChatTo = iIndex;
            	bFoundToUserId = true;
            }
            
            if( m_iChatToFromUserId == aParticipant[iIndex].getM_iUserId() )
            {
            	iIndexChatToFrom = iIndex;
            }
        }
        
        // Position-to-participant map used by the send button and the spinner listener, refreshed
        // after the names so both use the same order.
        m_oParticipantArrayAdapterForChatTo.PushValues( m_oParticipantVectorForChatTo );
        m_oParticipantArrayAdapterForChatTo.notifyDataSetChanged();
       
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
    
    // Adds one spinner label: the staff id becomes "Staff (Host/Presenter/Panelist)" from four
    // translations, id 0 the translated "All", and anyone else their user name; the staff check
    // comes first.
    public void AddAttendeeForChatTo(Participant oParticipant)
    {
        int iUserId = oParticipant.getM_iUserId();

        if (iUserId == ModuleVirtualGUIConstants.STAFF_USER_ID)
        {
            String strStaff = PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.PHostControlDialog::OnClickedChatUserlist.Staff");
            
            String strHost = PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CScreenShare::UpdateAttendeeList.Host");
            String strPresenter = PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CScreenShare::UpdateAttendeeList.Presenter");
            String strPanelist = PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.PAttendeeControlDialog::UpdateAttendeeList.Panelist");
            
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
    
    // Refreshes the attendee panel: the invite row shows only for hosts, the lower-all-hands
    // button follows the engine flag, and the list holds either everyone or hosts and panelists
    // according to the full-list flag.
    public void UpdateAttendeeList()
    {
    	int iUserType = PJoinMeetingDialog.GetVirtualGUI().getM_oGUIUser().GetUserType();
    	if( (iUserType&USER_TYPE_HOST) > 0)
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
    	// Users who are neither host nor panelist always get the short list; for example type 0x02
    	// clears the flag while 0x81 keeps it.
    	if( (uParticipant.getM_iUserType() & USER_TYPE_HOST) <= 0 && 
    		(uParticipant.getM_iUserType() & USER_TYPE_PANELIST) <= 0) m_bShowFullAttendeeList = false;
    	
    	//clear old list and set new list
    	if( !m_oParticipantVector.isEmpty() ) m_oParticipantVector.clear();
    	// Cleared and refilled in place because the adapter holds this very list.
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
        	// Copies the chosen vector into the adapter's list before notifying it.
        	m_aParticipantArrayList.add(m_oParticipantVector.get(iIndex));            
        }
        
        m_oAttendeeListAdapter.notifyDataSetChanged();	
    }

	// Returns the translated staff or "All" label for those ids, the participant's name for a
	// match in the full list, and "" otherwise.
	public String GetUserNameFromUserId(int iUserId)
	{
		String sUserName = "";
		// The full list is searched, so a sender missing from the hosts-and-panelists list that
		// the attendee panel may show is still named.
		ParticipantVector oParticipantVector = PJoinMeetingDialog.GetPhysicalGUI().GetParticipantList(false);
		for(int iIndex = 0; iIndex < oParticipantVector.size(); iIndex++)
		{
			// The staff and 0 checks sit inside the loop, so they apply only when
			// the list has at least one entry. With an empty list every id returns the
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
			else if( iUserId == oParticipantVector.get(iIndex).getM_iUserId() )
			{
				sUserName = oParticipantVector.get(iIndex).getM_sUserName();
				break;
			}
		}
		return sUserName;
	}
	
	// Toggles the user's own hand by the engine's current state and forces a button redraw.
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
		
		m_bUpdateRaiseHandStatus = true;
	}
	
	public void LowerAllRaisedHandsButtonClicked()
	{
		// Asks the engine to lower hands with argument 0 and forces a button redraw.
		PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().LowerHandByHost(0);
		m_bUpdateRaiseHandStatus = true;
	}
	
	/**
	 * Zips the log files into report.zip and has the engine send them to support; the tools menu
	 * and the general settings page both do this.
	 */
	public static void SendLogFilesToSupport()
	{
		try
		{
			// Up to four log files are added, each only if it exists on external storage.
			String sDir = Environment.getExternalStorageDirectory().getPath() + "/Turbomeeting/";
			File fileToZip1 = new File(sDir + "Cache.xml");
			File fileToZip2 = new File(sDir + "rsp1024h.txt");
			File fileToZip3 = new File(sDir + "rsp1024h.bak");
			File fileToZip4 = new File(sDir + "rsp1024h.bak.bak");
			ArrayList<File> filesToAdd = new ArrayList<File>();
			if (fileToZip1.exists())
				filesToAdd.add(fileToZip1);
			if (fileToZip2.exists())
				filesToAdd.add(fileToZip2);
			if (fileToZip3.exists())
				filesToAdd.add(fileToZip3);
			if (fileToZip4.exists())
				filesToAdd.add(fileToZip4);
			// Deflate at normal level for every file added.
			ZipParameters parameters = new ZipParameters();
			// deflate, normal level
			parameters.setCompressionMethod(Zip4jConstants.COMP_DEFLATE);
			parameters.setCompressionLevel(Zip4jConstants.DEFLATE_LEVEL_NORMAL);
			File destinationFile = new File(sDir + "report.zip");
			// An existing archive is deleted first so the zip contains only the files added in
			// this call.
			if (destinationFile.exists())
				destinationFile.delete();
			ZipFile zipFile = new ZipFile(destinationFile);
			zipFile.addFiles(filesToAdd, parameters);
		} 
		catch (ZipException e) 
		{
			// A zip failure is printed and the engine is still asked to send the log files.
			e.printStackTrace();
		}				
		PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().SendLogFileToSupport();
	}

	// Close confirmation; it cannot be dismissed by back or an outside tap, and OK starts the
	// silent close.
	public void OnApplicationClose()
	{
		AlertDialog.Builder oDialogBuilder = new AlertDialog.Builder(this);
		oDialogBuilder.setTitle(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.MainWindow::OnClose.HostCloseHeader"));
		oDialogBuilder.setMessage(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.MainWindow::OnClose.HostCloseMessage"));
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

	// Leaves the meeting: it blocks normal message handling, shows a non-cancelable notice, and
	// after 4000 ms confirms the close with the engine and returns to the screen the meeting was
	// launched from.
	public void OnSilentClose()
	{
		// From here MessageEvent reaches only its close cases.
		m_bVirtualGUIAccessible = false;
		String sOnCloseMessage = PJoinMeetingDialog.GetPhysicalGUI().getM_sOnCloseMessage();
		
		AlertDialog.Builder dialog = new AlertDialog.Builder(PWebcamContainerWnd.this);
        TextView myMsg = new TextView(PWebcamContainerWnd.this);
        if (sOnCloseMessage != null)
        {
        	// The text between the last "<__Message__>" (13 characters) and the last
        	// "</__Message__>" is shown, so "<__Message__>Bye</__Message__>" displays "Bye".
        	myMsg.setText(sOnCloseMessage.substring(sOnCloseMessage.lastIndexOf("<__Message__>") + 13, sOnCloseMessage.lastIndexOf("</__Message__>"))); 
        }
        else
        {
        	myMsg.setText(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("AndroidGUI::OnSilentClose.ExitingMeeting"));
        }
        myMsg.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        // Tablets get 20 sp text and phones 16 sp, both with 20 px padding.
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
        	// Only the default message gets a fixed 200 by 100 dp window.
        	alert.getWindow().setLayout( PUtility.dpToPx(200, m_oContext), PUtility.dpToPx(100, m_oContext));	
        }
                
        final Handler handler = new Handler();
        // after a short delay, leave the meeting and return to the screen it was launched from
        final Runnable runnable = new Runnable() 
        {
            @Override
            public void run()
            {
               // The close runs only if the notice is still up; dismissing it also removes this
               // runnable through the dismiss listener.
               if (alert.isShowing())
               {
            	  Intent oIntent;  
            	  // Return target in priority order: active meetings list, then the login screen
            	  // when logged in, then the scheduled list, then the join dialog.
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
            	  
            	  // The engine confirms the close before the notice goes away and the next screen
            	  // starts.
            	  PJoinMeetingDialog.GetVirtualGUI().ConfirmedClose(true);
                  alert.dismiss();
                  // New task plus clear task makes the target the only activity in a fresh task;
                  // the EXIT extra travels with it.
                  oIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                  oIntent.putExtra("EXIT", true);

              	  startActivity(oIntent);
                  // This activity finishes right after launching the target.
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

        handler.postDelayed(runnable, 4000);
	}

    // Rebuilds the tools menu, anchored on the top more button on tablets and in landscape and on
    // the bottom one on phones in portrait, with items for the user's role and the current state.
    public void UpdateToolsList()
    {
        if(PUtility.isTablet(m_oContext))
            m_oToolsOptionPopupMenu = new PopupMenu(this, findViewById(R.id.button_tools));
        else if(this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)
            m_oToolsOptionPopupMenu = new PopupMenu(this, findViewById(R.id.button_tools_bottom));
        else
            m_oToolsOptionPopupMenu = new PopupMenu(this, findViewById(R.id.button_tools));
        int iUserType = PJoinMeetingDialog.GetVirtualGUI().getM_oGUIUser().GetUserType();
        int iUserId = PJoinMeetingDialog.GetVirtualGUI().getM_oGUIUser().GetUserId();
        int iParticipantID = PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().GetMyTelephoneParticipantId();

        OptionToControlParticipant uOptionToControlParticipant =PJoinMeetingDialog.GetPhysicalGUI().GetOptionToControlParticipant(iUserId, iParticipantID);

        if((iUserType & USER_TYPE_HOST)> 0)
        {
            // Change presenter is offered to hosts only.
            m_oToolsOptionPopupMenu.getMenu().add(Menu.NONE, POPUP_MENUITEM_CHANGE_PRESENTER, Menu.NONE, PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CScreenShare::OnInitDailog.ChangePresenterTooltip")).setIcon(R.drawable.change_presenter);
        }

        // The participant list item appears for controllers on tablets in portrait and on phones
        // in landscape.
        if(((iUserType & USER_TYPE_CONTROLLER) > 0)&&((PUtility.isTablet(m_oContext) && this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) || (!PUtility.isTablet(m_oContext) && this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)))
            m_oToolsOptionPopupMenu.getMenu().add(Menu.NONE, POPUP_MENUITEM_ATTENDEE_LIST, Menu.NONE, PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.PAttendeeListDialog::OnInitDialog.ParticipantList")).setIcon(R.drawable.attendee);

        // Raise or lower hand shows only when allowed, and the current hand state picks which one.
        if(uOptionToControlParticipant.getM_bCanRaiseHand())
        {
            if (PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().GetIsHandRaised())
                m_oToolsOptionPopupMenu.getMenu().add(Menu.NONE, POPUP_MENUITEM_LOWER_HAND, Menu.NONE, PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.PAttendeeControlDialog::OnInitDialog.LowerHand")).setIcon(R.drawable.lower_hand);
            else
                m_oToolsOptionPopupMenu.getMenu().add(Menu.NONE, POPUP_MENUITEM_RAISE_HAND, Menu.NONE, PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.PAttendeeControlDialog::OnInitDialog.RaiseHand")).setIcon(R.drawable.raise_hand);
        }

        // Controllers get stop webcam while theirs runs, otherwise start webcam when they are host
        // or the host allows attendees to open cameras.
        if((iUserType & USER_TYPE_CONTROLLER)> 0)
        {
            if (PJoinMeetingDialog.GetVirtualGUI().getM_oGUIVideo().GetWebcamStartedByUser())
            {
                m_oToolsOptionPopupMenu.getMenu().add(Menu.NONE, POPUP_MENUITEM_STOP_WEBCAM, Menu.NONE, PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CScreenShare::OnInitDailog.WebCamStop"));
            }
            else
            {
                if(((iUserType & USER_TYPE_HOST)> 0) || PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().GetHostAllowAttendeeToOpenCamera())
                {
                    m_oToolsOptionPopupMenu.getMenu().add(Menu.NONE, POPUP_MENUITEM_START_WEBCAM, Menu.NONE, PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CScreenShare::OnInitDailog.WebCam"));
                }
            }
        }
        // The remote control items follow the viewer dialog's flags; reboot and safe-mode reboot
        // come as a pair.
        if(PJoinMeetingDialog.GetVirtualGUI().getM_oVViewerFrameDialog().ShowCtlAltDelButton())
            m_oToolsOptionPopupMenu.getMenu().add(Menu.NONE, POPUP_MENUITEM_CTRL_ALT_DEL , Menu.NONE, PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.BUTTON.SEND_CTRL_ATL_DEL")).setIcon(R.drawable.send_ctrl_alt_del);
        if(PJoinMeetingDialog.GetVirtualGUI().getM_oVViewerFrameDialog().ShowCloseAndLockButton())
            m_oToolsOptionPopupMenu.getMenu().add(Menu.NONE, POPUP_MENUITEM_LOCK_N_CLOSE , Menu.NONE, PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.BUTTON.VIEWER.LOCK_CLOSE_SUPPORTEE"));
        if (PJoinMeetingDialog.GetVirtualGUI().getM_oVViewerFrameDialog().ShowRebootButton())
        {
            m_oToolsOptionPopupMenu.getMenu().add(Menu.NONE, POPUP_MENUITEM_REBOOT , Menu.NONE, PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.MENU.VIEWER.REBOOT"));
            m_oToolsOptionPopupMenu.getMenu().add(Menu.NONE, POPUP_MENUITEM_REBOOT_TOSAFE_MODE , Menu.NONE, PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.MENU.VIEWER.REBOOT_TO_SAFEMODE"));
        }

        boolean bDisplayOption = PJoinMeetingDialog.GetPhysicalGUI().ShowBlankRemoteScreenOption();
        // The else belongs to the inner if, so when the blank-screen option applies the start flag
        // picks start or stop, and nothing is added otherwise.
        if(bDisplayOption)
            if (PJoinMeetingDialog.GetPhysicalGUI().getM_bDisplayStartOption())
                m_oToolsOptionPopupMenu.getMenu().add(Menu.NONE, POPUP_MENUITEM_START_TO_BLANK_REMOTE_SCREEN, Menu.NONE, PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.PMainDialog::ShowToolsMenu.StartToBlankRemoteScreen"));
            else
                m_oToolsOptionPopupMenu.getMenu().add(Menu.NONE, POPUP_MENUITEM_STOPT_BLANKING_REMOTE_SCREEN, Menu.NONE, PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.PMainDialog::ShowToolsMenu.StopBlankingRemoteScreen"));

        // Send logs and About are added for every user.
        m_oToolsOptionPopupMenu.getMenu().add(Menu.NONE, POPUP_MENUITEM_SEND_LOG_FILES_TO_MANUFACTURER_SUPPORT , Menu.NONE, PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.MainWindow::MainWindow.SendLogFileToSupport"));

        m_oToolsOptionPopupMenu.getMenu().add(Menu.NONE, POPUP_MENUITEM_ABOUT, Menu.NONE, PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.MainWindow::MainWindow.About")).setIcon(R.drawable.turbomeeting);
        // This activity's onMenuItemClick handles the items.
        m_oToolsOptionPopupMenu.setOnMenuItemClickListener(this);
    }

    // Portrait button state: audio icon from mode and status bits, visibility of audio, chat,
    // attendee and webcam buttons, and the close and more buttons on the top bar for tablets or
    // the bottom bar for phones.
    public void UpdateControllerItemsForPortraitMode()
    {
        Participant uParticipant = PJoinMeetingDialog.GetPhysicalGUI().GetParticipantIsMe();
        int iUserType = uParticipant.getM_iUserType();
        if(uParticipant.getM_iAudioMode() == AudioMode.MIC_PUSH_TO_TALK)
        {
            boolean bHandleSelfMute = false;
            // Status precedence: muted by both self and host, then by host, then by self or
            // computer, otherwise unmuted; a status with both the self and host bits shows the
            // both icon.
            if((uParticipant.getM_iAudioStatus()&ModuleVirtualGUIConstants.AUDIO_STATUS_MUTED_BY_SELF) > 0 && (uParticipant.getM_iAudioStatus()&ModuleVirtualGUIConstants.AUDIO_STATUS_MUTED_BY_HOST) > 0)
            {
                bHandleSelfMute = true;
                m_oAudioButton.setBackgroundResource(R.drawable.mic_mute_by_both32);
            }
            else if((uParticipant.getM_iAudioStatus()&ModuleVirtualGUIConstants.AUDIO_STATUS_MUTED_BY_HOST) > 0)
            {
                bHandleSelfMute = true;
                m_oAudioButton.setBackgroundResource(R.drawable.mic_mute_by_host32);
            }
            else if((uParticipant.getM_iAudioStatus()&ModuleVirtualGUIConstants.AUDIO_STATUS_MUTED_BY_SELF) > 0 || (uParticipant.getM_iAudioStatus()&ModuleVirtualGUIConstants.AUDIO_STATUS_MUTED_BY_COMPUTER) > 0)
            {
                bHandleSelfMute = true;
                m_oAudioButton.setBackgroundResource(R.drawable.mic_mute_by_self32);
            }

            // Unmuted push-to-talk shows the white push-to-talk icon, which the long press turns
            // green while talking.
            if(bHandleSelfMute == false)
               m_oAudioButton.setBackgroundResource(R.drawable.push_to_talk_white);
        }
        else if(uParticipant.getM_iAudioMode() == AudioMode.MIC_AUTO_TALK)
        {
            if((uParticipant.getM_iAudioStatus()&ModuleVirtualGUIConstants.AUDIO_STATUS_MUTED_BY_SELF) > 0 && (uParticipant.getM_iAudioStatus()&ModuleVirtualGUIConstants.AUDIO_STATUS_MUTED_BY_HOST) > 0)
                m_oAudioButton.setBackgroundResource(R.drawable.mic_mute_by_both32);
            else if((uParticipant.getM_iAudioStatus()&ModuleVirtualGUIConstants.AUDIO_STATUS_MUTED_BY_HOST) > 0)
                m_oAudioButton.setBackgroundResource(R.drawable.mic_mute_by_host32);
            else if((uParticipant.getM_iAudioStatus()&ModuleVirtualGUIConstants.AUDIO_STATUS_MUTED_BY_SELF) > 0 || (uParticipant.getM_iAudioStatus()&ModuleVirtualGUIConstants.AUDIO_STATUS_MUTED_BY_COMPUTER) > 0)
                m_oAudioButton.setBackgroundResource(R.drawable.mic_mute_by_self32);
            else
                m_oAudioButton.setBackgroundResource(R.drawable.mic_unmute32);
        }
        else if(uParticipant.getM_iAudioMode() == AudioMode.USE_TELEPHONE)
        {
            // A participant id of -1 means no phone participant is known, and the plain unmuted
            // phone icon is shown.
            if(uParticipant.getM_iParticipantId() != -1)
            {
                if((uParticipant.getM_iAudioStatus()&ModuleVirtualGUIConstants.AUDIO_STATUS_MUTED_BY_SELF) > 0 && (uParticipant.getM_iAudioStatus()&ModuleVirtualGUIConstants.AUDIO_STATUS_MUTED_BY_HOST) > 0)
                    m_oAudioButton.setBackgroundResource(R.drawable.phone_mute_by_both32);
                else if((uParticipant.getM_iAudioStatus()&ModuleVirtualGUIConstants.AUDIO_STATUS_MUTED_BY_HOST) > 0)
                    m_oAudioButton.setBackgroundResource(R.drawable.phone_mute_by_host32);
                else if((uParticipant.getM_iAudioStatus()&ModuleVirtualGUIConstants.AUDIO_STATUS_MUTED_BY_SELF) > 0 || (uParticipant.getM_iAudioStatus()&ModuleVirtualGUIConstants.AUDIO_STATUS_MUTED_BY_COMPUTER) > 0)
                    m_oAudioButton.setBackgroundResource(R.drawable.phone_mute_by_self32);
                else
                    m_oAudioButton.setBackgroundResource(R.drawable.phone_unmute32);
            }
            else
                m_oAudioButton.setBackgroundResource(R.drawable.phone_unmute32);
        }

        m_oAudioButton.setVisibility(View.VISIBLE);
        m_oChatButton.setVisibility(View.VISIBLE);
        m_oAttendeeButton.setVisibility(View.VISIBLE);
        if(!PJoinMeetingDialog.GetVirtualGUI().getM_oGUIVideo().GetWebcamStartedByUser())
            m_oSelfWebcamButton.setBackgroundResource(R.drawable.start_webcam);
        else
            m_oSelfWebcamButton.setBackgroundResource(R.drawable.stop_webcam);
        m_oSelfWebcamButton.setVisibility(View.VISIBLE);
        // Non-hosts whose host forbids attendee cameras get a disabled, greyed webcam button.
        if(((iUserType & USER_TYPE_HOST)<= 0) && !PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().GetHostAllowAttendeeToOpenCamera())
        {
            m_oSelfWebcamButton.setBackgroundResource(R.drawable.disabled_webcam);
            m_oSelfWebcamButton.setEnabled(false);
        }
        else
            m_oSelfWebcamButton.setEnabled(true);

        if(PUtility.isTablet(m_oContext))
        {
            m_oMoreButton.setVisibility(View.VISIBLE);
            m_oCloseButton.setVisibility(View.VISIBLE);
        }
        else
        {
            m_oBottomCloseButton.setVisibility(View.VISIBLE);
            m_oBottomMoreButton.setVisibility(View.VISIBLE);
            m_oBottomMeetingIDButton.setVisibility(View.VISIBLE);
        }
    }

    // Landscape button state, with the same audio icon rules as portrait; the top close and more
    // buttons are used, and tablets show the meeting id to hosts.
    public void UpdateControllerItemsForLandscapeMode()
    {
        Participant uParticipant = PJoinMeetingDialog.GetPhysicalGUI().GetParticipantIsMe();
        int iUserType = uParticipant.getM_iUserType();
        if(uParticipant.getM_iAudioMode() == AudioMode.MIC_PUSH_TO_TALK)
        {
            boolean bHandleSelfMute = false;
            if((uParticipant.getM_iAudioStatus()&ModuleVirtualGUIConstants.AUDIO_STATUS_MUTED_BY_SELF) > 0 && (uParticipant.getM_iAudioStatus()&ModuleVirtualGUIConstants.AUDIO_STATUS_MUTED_BY_HOST) > 0)
            {
                bHandleSelfMute = true;
                m_oAudioButton.setBackgroundResource(R.drawable.mic_mute_by_both32);
            }
            else if((uParticipant.getM_iAudioStatus()&ModuleVirtualGUIConstants.AUDIO_STATUS_MUTED_BY_HOST) > 0)
            {
                bHandleSelfMute = true;
                m_oAudioButton.setBackgroundResource(R.drawable.mic_mute_by_host32);
            }
            else if((uParticipant.getM_iAudioStatus()&ModuleVirtualGUIConstants.AUDIO_STATUS_MUTED_BY_SELF) > 0 || (uParticipant.getM_iAudioStatus()&ModuleVirtualGUIConstants.AUDIO_STATUS_MUTED_BY_COMPUTER) > 0)
            {
                bHandleSelfMute = true;
                m_oAudioButton.setBackgroundResource(R.drawable.mic_mute_by_self32);
            }

            if(bHandleSelfMute == false)
                m_oAudioButton.setBackgroundResource(R.drawable.push_to_talk_white);
        }
        else if(uParticipant.getM_iAudioMode() == AudioMode.MIC_AUTO_TALK)
        {
            if((uParticipant.getM_iAudioStatus()&ModuleVirtualGUIConstants.AUDIO_STATUS_MUTED_BY_SELF) > 0 && (uParticipant.getM_iAudioStatus()&ModuleVirtualGUIConstants.AUDIO_STATUS_MUTED_BY_HOST) > 0)
                m_oAudioButton.setBackgroundResource(R.drawable.mic_mute_by_both32);
            else if((uParticipant.getM_iAudioStatus()&ModuleVirtualGUIConstants.AUDIO_STATUS_MUTED_BY_HOST) > 0)
                m_oAudioButton.setBackgroundResource(R.drawable.mic_mute_by_host32);
            else if((uParticipant.getM_iAudioStatus()&ModuleVirtualGUIConstants.AUDIO_STATUS_MUTED_BY_SELF) > 0 || (uParticipant.getM_iAudioStatus()&ModuleVirtualGUIConstants.AUDIO_STATUS_MUTED_BY_COMPUTER) > 0)
                m_oAudioButton.setBackgroundResource(R.drawable.mic_mute_by_self32);
            else
                m_oAudioButton.setBackgroundResource(R.drawable.mic_unmute32);
        }
        else if(uParticipant.getM_iAudioMode() == AudioMode.USE_TELEPHONE)
        {
            if(uParticipant.getM_iParticipantId() != -1)
            {
                if((uParticipant.getM_iAudioStatus()&ModuleVirtualGUIConstants.AUDIO_STATUS_MUTED_BY_SELF) > 0 && (uParticipant.getM_iAudioStatus()&ModuleVirtualGUIConstants.AUDIO_STATUS_MUTED_BY_HOST) > 0)
                    m_oAudioButton.setBackgroundResource(R.drawable.phone_mute_by_both32);
                else if((uParticipant.getM_iAudioStatus()&ModuleVirtualGUIConstants.AUDIO_STATUS_MUTED_BY_HOST) > 0)
                    m_oAudioButton.setBackgroundResource(R.drawable.phone_mute_by_host32);
                else if((uParticipant.getM_iAudioStatus()&ModuleVirtualGUIConstants.AUDIO_STATUS_MUTED_BY_SELF) > 0 || (uParticipant.getM_iAudioStatus()&ModuleVirtualGUIConstants.AUDIO_STATUS_MUTED_BY_COMPUTER) > 0)
                    m_oAudioButton.setBackgroundResource(R.drawable.phone_mute_by_self32);
                else
                    m_oAudioButton.setBackgroundResource(R.drawable.phone_unmute32);
            }
            else
                m_oAudioButton.setBackgroundResource(R.drawable.phone_unmute32);
        }

        m_oAudioButton.setVisibility(View.VISIBLE);
        m_oChatButton.setVisibility(View.VISIBLE);
        m_oAttendeeButton.setVisibility(View.VISIBLE);
        if(!PJoinMeetingDialog.GetVirtualGUI().getM_oGUIVideo().GetWebcamStartedByUser())
            m_oSelfWebcamButton.setBackgroundResource(R.drawable.start_webcam);
        else
            m_oSelfWebcamButton.setBackgroundResource(R.drawable.stop_webcam);
        m_oSelfWebcamButton.setVisibility(View.VISIBLE);
        if(((iUserType & USER_TYPE_HOST)<= 0) && !PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().GetHostAllowAttendeeToOpenCamera())
        {
            m_oSelfWebcamButton.setBackgroundResource(R.drawable.disabled_webcam);
            m_oSelfWebcamButton.setEnabled(false);
        }
        else
            m_oSelfWebcamButton.setEnabled(true);

        if(PUtility.isTablet(m_oContext))
        {
            if((iUserType & USER_TYPE_HOST)> 0)
                m_oMeetingIDButton.setVisibility(View.VISIBLE);
        }
        m_oCloseButton.setVisibility(View.VISIBLE);
        m_oMoreButton.setVisibility(View.VISIBLE);
    }

    // Hides every toolbar button, then redraws them through the portrait or landscape method when
    // the audio mode, audio status or user type differs from the stored values, a force flag is
    // set or push-to-talk is active.
    public void UpdateControllerItems() {

        m_oChatButton.setVisibility(View.GONE);
        m_oAttendeeButton.setVisibility(View.GONE);
        m_oAudioButton.setVisibility(View.GONE);
        m_oSelfWebcamButton.setVisibility(View.GONE);
        m_oCloseButton.setVisibility(View.GONE);
        m_oMoreButton.setVisibility(View.GONE);
        m_oMeetingIDButton.setVisibility(View.GONE);
        m_oBottomCloseButton.setVisibility(View.GONE);
        m_oBottomMeetingIDButton.setVisibility(View.GONE);
        m_oBottomMoreButton.setVisibility(View.GONE);

        // Tablets do nothing here; on phones in portrait the bottom toolbar mirrors the top
        // toolbar's visibility.
        if (PUtility.isTablet(m_oContext)) {
        } else {
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                if(m_oToolbarRelativeLayout.getVisibility() != View.VISIBLE){
                    m_oBottomToolbarRelativeLayout.setVisibility(View.GONE);
                }else{
                    m_oBottomToolbarRelativeLayout.setVisibility(View.VISIBLE);
                    m_oBottomToolbarRelativeLayout.bringToFront();
                }
            }
        }

        Participant uParticipant = PJoinMeetingDialog.GetPhysicalGUI().GetParticipantIsMe();
        int iUserId = PJoinMeetingDialog.GetVirtualGUI().getM_oGUIUser().GetUserId();
        int iParticipantID =  PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().GetMyTelephoneParticipantId();
        OptionToControlParticipant uOptionToControlParticipant = PJoinMeetingDialog.GetPhysicalGUI().GetOptionToControlParticipant(iUserId, iParticipantID);
        // A change in the mute-all or unmute-all option, or in the raise-hand option, since the
        // last call forces a redraw.
        if (uOptionToControlParticipant.getM_bMuteAll() != m_uPreviousOptionToControlParticipant.getM_bMuteAll() || uOptionToControlParticipant.getM_bUnmuteAll() != m_uPreviousOptionToControlParticipant.getM_bUnmuteAll()) {
            m_bUpdateMuteUnmuteAllStatus = true;
        }

        if (uOptionToControlParticipant.getM_bCanRaiseHand() != m_uPreviousOptionToControlParticipant.getM_bCanRaiseHand()) {
            m_bUpdateRaiseHandStatus = true;
        }
        // The options just read become the baseline for the next comparison.
        m_uPreviousOptionToControlParticipant = uOptionToControlParticipant;

        AudioMode iAudioMode = PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().GetAudioMode();
        int iAudioStatus = uParticipant.getM_iAudioStatus();
        int iUserType = uParticipant.getM_iUserType();

        // Push-to-talk redraws on every call, since the pressed state changes the icon without
        // changing mode or status.
        if (m_iPreviousAudioMode != iAudioMode || m_iPreviousAudioStatus != iAudioStatus || m_iPreviousUserType != iUserType || m_bUpdateMuteUnmuteAllStatus || m_bUpdateRaiseHandStatus || m_bCameraButtonPressed || m_bUpdateControllerItems || (iAudioMode == AudioMode.MIC_PUSH_TO_TALK)) {
            // The one-shot force flags are cleared once the redraw is chosen.
            m_bCameraButtonPressed = false;
            m_bUpdateControllerItems = false;

            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                UpdateControllerItemsForPortraitMode();
            } else {
                UpdateControllerItemsForLandscapeMode();

                m_iPreviousAudioMode = uParticipant.getM_iAudioMode();
                m_iPreviousAudioStatus = uParticipant.getM_iAudioStatus();
                m_iPreviousUserType = uParticipant.getM_iUserType();
                m_bUpdateMuteUnmuteAllStatus = false;
                m_bUpdateRaiseHandStatus = false;
            }
        }

    }

    // Fills the invite panel with HTML text: the join address, meeting id, password, conference
    // number and access codes.
    public void UpdateInviteAttendeeDialog(){

        String sMeetingServer = PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().GetJoinMeetingURL();
        String sMeetingId = ""+PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().GetMeetingId();
        String sMeetingPassword= PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().GetMeetingPassword();
        String sConferenceCall= PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().GetCallNumberWithoutPBX();
        String sHostAccessCode = PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().GetAccessCodeWithoutPBX();
        String sAttendeeAccessCode = PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().GetAttendeeAccessCodeWithoutPBX();
        boolean bPaidAudioEnabled = false;

        if(sMeetingServer.contains("http://") || sMeetingServer.contains("https://"))
        {

        }else{

            if(PJoinMeetingDialog.GetVirtualGUI().getM_oGUISystem().GetSSLOnly() || PJoinMeetingDialog.GetVirtualGUI().getM_oGUISystem().GetUseSSLManageWeb()){
                sMeetingServer = "https://"+sMeetingServer;
            }else{
                sMeetingServer = "http://"+sMeetingServer;
            }
        }

        // An empty password is shown as fixed English text.
        if(sMeetingPassword.length() == 0)
            sMeetingPassword = "No password needed";

        String sCallNumber;
        // With PBX integration the PBX number and attendee code are used; otherwise the non-PBX
        // number, noting whether paid audio is on.
        if (PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().GetIntegrateWithPBX()) {
            sCallNumber = PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().GetCallNumber();
            sAttendeeAccessCode = PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().GetAttendeeAccessCode();
        }
        else{
            if(PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().GetPaidAudioEnabled()){
                bPaidAudioEnabled = true;
            }
            sCallNumber = PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().GetCallNumberWithoutPBX();
        }
        // With no call number both codes are blanked; the attendee code
        // "USE_MEETING_ID_AS_ACCESS_CODE" is replaced by the meeting id.
        if(sCallNumber.isEmpty()){
            sHostAccessCode = "";
            sAttendeeAccessCode ="";
        } else if (sAttendeeAccessCode.compareTo("USE_MEETING_ID_AS_ACCESS_CODE") == 0) {
            sAttendeeAccessCode = sMeetingId;
        }
        sConferenceCall = sCallNumber;
        // Every ")" gets a line break after it: "A) B)" becomes "A)<br> B)<br>", and the cut below
        // leaves "A)<br> B)".
        String sTemp = sConferenceCall.replaceAll("[)]", ")<br>");

        // The guard ensures a "<br>" exists.
        if(sTemp.toLowerCase().contains("<br>")){
            // The cut ends at the last "<br>", so that trailing break is dropped and its ")" kept.
            sConferenceCall = sTemp.substring(0, sTemp.lastIndexOf("<br>"));
        }

        String sFormatedMeetingId = PJoinMeetingDialog.GetPhysicalGUI().GetFormatedMeetingId();

        m_oInviteAttendeeEditText.setText(Html.fromHtml(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CInviteAttendee_::OnInitDialog.ViewOnlyMessage1") + "<br><br>"));

        m_oInviteAttendeeEditText.append(Html.fromHtml(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CInviteAttendee_::OnInitDialog.JoinMessageStart1")+"<br>"));
        m_oInviteAttendeeEditText.append(Html.fromHtml("<b>"+sMeetingServer+"</b><br><br>"));
        m_oInviteAttendeeEditText.append(Html.fromHtml(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CInviteAttendee_::OnInitDialog.JoinMessage2") + "<br><br>"));
        m_oInviteAttendeeEditText.append(Html.fromHtml(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CInviteAttendee_::OnInitDialog.JoinMessage4") + " <b>" + sFormatedMeetingId + "</b><br><br>"));
        m_oInviteAttendeeEditText.append(Html.fromHtml(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CInviteAttendee_::OnInitDialog.JoinMessage3")+" <b> "+sMeetingPassword+"</b><br><br>"));
        m_oInviteAttendeeEditText.append(Html.fromHtml(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CInviteAttendee_::OnInitDialog.JoinMessage5")+":<br>"));
        m_oInviteAttendeeEditText.append(Html.fromHtml("<b>"+sConferenceCall+"</b> <br><br>"));

        // Paid audio lists both attendee and host codes; otherwise only the attendee code is
        // shown.
        if(bPaidAudioEnabled){
            m_oInviteAttendeeEditText.append(Html.fromHtml(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CEditConferenceCall::OnInitDialog.AttendeeAccessCode")+": <b>"+sAttendeeAccessCode+"</b><br>"));
            m_oInviteAttendeeEditText.append(Html.fromHtml(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CEditConferenceCall::OnInitDialog.HostAccessCode")+": <b>"+sHostAccessCode+"</b><br>"));
        }else{
            m_oInviteAttendeeEditText.append(Html.fromHtml(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CInviteAttendee_::OnInitDialog.AccessCode")+": <b>"+sAttendeeAccessCode+"</b><br>"));
        }

    }

    // Builds the plain-text invite used by copy and email; each Spanned from Html.fromHtml is
    // turned into plain text as it is concatenated onto the String.
    public String GetTextToCopy(){

        String sMeetingServer = PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().GetJoinMeetingURL();
        String sMeetingId = ""+PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().GetMeetingId();
        String sMeetingPassword= PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().GetMeetingPassword();
        String sHostAccessCode = PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().GetAccessCodeWithoutPBX();
        String sAttendeeAccessCode = PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().GetAttendeeAccessCodeWithoutPBX();
        boolean bPaidAudioEnabled = false;

        String sTextToCopy = Html.fromHtml(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CInviteAttendee::OnBnClickedCopy1.CopyText6")).toString();

        if(sMeetingServer.contains("http://") || sMeetingServer.contains("https://")) {

        }else{

            if(PJoinMeetingDialog.GetVirtualGUI().getM_oGUISystem().GetSSLOnly() || PJoinMeetingDialog.GetVirtualGUI().getM_oGUISystem().GetUseSSLManageWeb()){
                sMeetingServer = "https://"+sMeetingServer;
            }else{
                sMeetingServer = "http://"+sMeetingServer;
            }
        }

        // The join link is built before an empty password is replaced, so the link carries the
        // password as given, possibly empty, while the password line further down shows the
        // translated no-password text.
        sTextToCopy += Html.fromHtml("<br>"+sMeetingServer+"/join?id="+sMeetingId+"&password="+sMeetingPassword);

        if(sMeetingPassword.length() == 0)
            sMeetingPassword = PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CInviteAttendee_::OnInitDialog.NoPassword");

        // With the panelist box checked, "&plst=Y" follows the link.
        if(m_oInvitePanelistCheckBox.isChecked()){
            sTextToCopy += Html.fromHtml("&plst=Y");
        }

        sTextToCopy += Html.fromHtml("<br><br>"+PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.IDD_JOIN_DIALOG.IDC_STATIC2")+": "+sMeetingId);
        sTextToCopy += Html.fromHtml("<br>"+PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CInviteAttendee::OnBnClickedCopy1.CopyText5")+": "+sMeetingPassword);
        sTextToCopy += Html.fromHtml("<br><br>"+PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CCalendar::MeetingOutLookCalendarFile.JoinConferenceCall"));
        sTextToCopy += Html.fromHtml("<br><br>"+PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CCalendar::MeetingOutLookCalendarFile.Dial")+": <br>");

        String sConferenceCall = "";
        String sOptionalCallNumber = "";

        String sCallNumber = "";
        if (PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().GetIntegrateWithPBX()) {
            sCallNumber = PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().GetCallNumber();
            sAttendeeAccessCode = PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().GetAttendeeAccessCode();
        }
        else{
            if(PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().GetPaidAudioEnabled()){
                bPaidAudioEnabled = true;
            }
            sCallNumber = PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().GetCallNumberWithoutPBX();
        }

        // Same access code rules as the invite panel: no number blanks both codes, and the
        // meeting-id placeholder becomes the meeting id.
        if(sCallNumber.isEmpty()){
            sHostAccessCode = "";
            sAttendeeAccessCode ="";
        } else if (sAttendeeAccessCode.compareTo("USE_MEETING_ID_AS_ACCESS_CODE") == 0) {
            sAttendeeAccessCode = sMeetingId;
        }

        if(sCallNumber.length() > 0){
            // The call number is split at the first blank line: the part before holds the main
            // numbers and the part after the optional numbers.
            String [] sCallNumberSection = sCallNumber.split("\r\n\r\n");

            if(sCallNumberSection.length > 0){
                sConferenceCall = sCallNumberSection[0].replaceAll("[)]", ")<br>");
                sConferenceCall += "<br>";
                // Appending one "<br>" and cutting at the last "<br>" removes just that one, so
                // "A)B" becomes "A)<br>B" and "A)" stays "A)<br>".
                sConferenceCall = sConferenceCall.substring(0,sConferenceCall.lastIndexOf("<br>"));
            }

            if(sCallNumberSection.length > 1) {
                // Each CR and each LF becomes its own "<br>", so a CRLF pair yields two breaks.
                sOptionalCallNumber = sCallNumberSection[1].replaceAll("[\r\n]", "<br>");
            }
        }

        sTextToCopy += Html.fromHtml(sConferenceCall);

        if(bPaidAudioEnabled){
            sTextToCopy += Html.fromHtml("<br><br>"+PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CEditConferenceCall::OnInitDialog.AttendeeAccessCode")+": "+sAttendeeAccessCode+"<br><br>");
            sTextToCopy += Html.fromHtml("<br><br>"+PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CEditConferenceCall::OnInitDialog.HostAccessCode")+": "+sHostAccessCode+"<br><br>");
        }else{
            sTextToCopy += Html.fromHtml("<br><br>"+PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CInviteAttendee_::OnInitDialog.AccessCode")+": "+sAttendeeAccessCode+"<br><br>");
        }

        // Optional numbers appear only when there are any and the user preference allows them.
        if(sOptionalCallNumber.length() > 0 && PJoinMeetingDialog.GetVirtualGUI().getM_oGUIUserPreference().GetShowOptionalCallNumber()) {
            sTextToCopy += Html.fromHtml(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("EmailInvitation::CreateEmailMessage.OptionalNumbers")+ ": <br><b>" + sOptionalCallNumber + "</b> <br><br>");
        }

        sTextToCopy += Html.fromHtml(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("EmailInvitation::CreateEmailMessage.TipsWireless") + "<br>" + PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("EmailInvitation::CreateEmailMessage.TipsHeadset") + "<br><br>");
        sTextToCopy += Html.fromHtml(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("EmailInvitation::CreateEmailMessage.PhoneMenu") + ":<br>1. " + PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("EmailInvitation::CreateEmailMessage.RaiseHand") + "<br>2. " + PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("EmailInvitation::CreateEmailMessage.MuteOrUnmute"));

        return sTextToCopy;
    }

    // Fills the call info panel: main and optional numbers split as in GetTextToCopy, the access
    // code and the meeting pin, with fixed English labels.
    public void UpdateCallInfo(){
        m_oCallInfoEditText.setText(Html.fromHtml("<b>Dial:</b>"));

        String sCallNumber = "";
        if (PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().GetIntegrateWithPBX())
            sCallNumber = PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().GetCallNumber();
        else
            sCallNumber = PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().GetCallNumberWithoutPBX();

        String sConferenceCall = "";
        String sOptionalCallNumber = "";
        if(sCallNumber.length() > 0){
            String [] sCallNumberSection = sCallNumber.split("\r\n\r\n");

            if(sCallNumberSection.length > 0){
                sConferenceCall = sCallNumberSection[0].replaceAll("[)]", ")<br>");
                sConferenceCall += "<br>";
                sConferenceCall = sConferenceCall.substring(0,sConferenceCall.lastIndexOf("<br>"));
            }

            if(sCallNumberSection.length > 1){
                sOptionalCallNumber = sCallNumberSection[1].replaceAll("[\r\n]", "<br>");
            }
        }

        m_oCallInfoEditText.append(Html.fromHtml("<br>"+sConferenceCall));
        m_oCallInfoEditText.append(Html.fromHtml("<br><br><b>International numbers:</b>"));
        m_oCallInfoEditText.append(Html.fromHtml("<br>"+sOptionalCallNumber+"<br><br>"));
        // The access code goes with the call number chosen above.
        m_oCallInfoEditText.append(Html.fromHtml("<b>Access Code: </b>"+(PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().GetIntegrateWithPBX() ? PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().GetAttendeeAccessCode() : PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().GetAttendeeAccessCodeWithoutPBX())+"<br><br>"));
        m_oCallInfoEditText.append(Html.fromHtml("<b>Pin:</b> #"+PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().GetPin()));
    }

	// Toggles one panel: each show flag true means the next call for that panel opens it, and
	// opening it hides the others and resets their flags, so at most one panel is open; NO_DIALOG
	// hides all of them and re-arms every flag.
	public void ShowHideDialogs(int iCurrentDialog){
		switch(iCurrentDialog){
			case NO_DIALOG: 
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
			case CHAT_DIALOG:
				// Opening chat hides the toolbars on phones and then closes any other open panel.
				if(m_bShowChatPanel){
					m_ChatLayout.setVisibility(View.VISIBLE);
					m_ChatLayout.bringToFront();
					
					m_bShowChatPanel = false;
					if(!PUtility.isTablet(m_oContext)){
						m_oToolbarRelativeLayout.setVisibility(View.GONE);
						m_oBottomToolbarRelativeLayout.setVisibility(View.GONE);
						
						// A delay of 0 replaces any pending fade with one that runs as soon as the
						// main thread is free; its end also hides the switch and minimize icons.
						m_oToolbarHandler.removeCallbacks( m_oAnimationRunnable );
						m_oToolbarHandler.postDelayed( m_oAnimationRunnable, 0 );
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
					
					if(m_AboutLayout.getVisibility() == View.VISIBLE){
						m_AboutLayout.setVisibility(View.GONE);
						m_bShowAboutPanel = true;
					}
				} else{
					m_ChatLayout.setVisibility(View.GONE);
					m_bShowChatPanel = true;
				}
				
				break;
			case ATTENDEELIST_DIALOG:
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
			case INVITE_ATTENDEE_DIALOG:
				if(m_bShowInviteAttendee){
					// The invite text is rebuilt just before the panel opens so it reflects
					// current meeting data.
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
			case ABOUT_DIALOG:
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
			case CALL_INFO_DIALOG:
				if(m_bShowCallInfoPanel){
					// Call info is likewise rebuilt on each open.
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

	// Opens the address in whatever app handles ACTION_VIEW for it, as message 5117 does with the
	// pushed address.
	public void OpenURL(String url) {
	    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
	    startActivity(browserIntent);
	}
	
	// Sets the recipient the chat spinner preselects on its next refresh.
	public static void SetChatToUserId(int iUserId){
		m_iChatToUserId = iUserId;
	}

	// Forwards each key press to the remote viewer: both shifts, enter and delete get fixed codes,
	// and any other key sends the Unicode character for its meta state, which is 0 for keys with
	// no character, such as arrows.
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		int iascii = event.getUnicodeChar(event.getMetaState());
		
		// Special keys are sent as X11 keysyms, all others as their character code
		switch (keyCode) {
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
	    
	    // Volume keys are also passed to the framework so they still change the volume; every
	    // other key is consumed.
	    if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN || keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
	        return super.onKeyUp(keyCode, event);
	    }
	    
	    return true;
	}

	// Sends the matching release for every key and consumes the event.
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

	// When the engine flags a presenter request, asks the host in a non-cancelable dialog; YES
	// makes the requester presenter with their user id and uid.
	public void OnRequestToBePresenter(){
		if(PJoinMeetingDialog.GetPhysicalGUI().getM_bShowChangeToBePresenter()){
			final Participant uParticpant = PJoinMeetingDialog.GetPhysicalGUI().GetParticipantToBePresenter();
			 AlertDialog.Builder builder = new AlertDialog.Builder(this);
			   builder.setTitle("Request presenter");
			   builder.setMessage(uParticpant.getM_sUserName() + " wants to become presenter, give permission?");
			   builder.setCancelable(false);
			   builder.setPositiveButton("YES",
					    new DialogInterface.OnClickListener() {
					        public void onClick(DialogInterface dialog, int which) {
					        	PJoinMeetingDialog.GetVirtualGUI().getM_oVHostControlDialog().ChangePresenter(uParticpant.getM_iUserId(), uParticpant.getM_sUserUid());
					        }
					    
					});
				builder.setNegativeButton("NO",
				new DialogInterface.OnClickListener() {
				        public void onClick(DialogInterface dialog, int id) {
				        	dialog.cancel();
				        }
				   });

				AlertDialog alert1 = builder.create();
				alert1.setCanceledOnTouchOutside(false);
				alert1.show();
		   }
	}

	// Handles a chat message from the engine: it shows and blinks the chat button when the panel
	// is hidden, chooses who a reply goes to, appends the message and refreshes the recipient
	// spinner.
	public void OnChatMessageUpdate(){
		ChatMessageStructure uChatMessageStructure = PJoinMeetingDialog.GetPhysicalGUI().getM_uChatMessageStructure();

		if(m_ChatLayout.getVisibility() != View.VISIBLE)
			m_bBlinkFlag = true;
		// Setting the flag makes the next chat-button press open the panel rather than close it.
		m_bShowChatPanel = true;
		if(m_bBlinkFlag == true){
			// The toolbar comes forward with a 6000 ms fade so the blinking button can be seen.
			m_oToolbarRelativeLayout.setVisibility(View.VISIBLE);	
			m_oToolbarRelativeLayout.bringToFront();
			
			m_oToolbarHandler.removeCallbacks( m_oAnimationRunnable );
			m_oToolbarHandler.postDelayed( m_oAnimationRunnable, 6000);
			
			if(!PUtility.isTablet(m_oContext) && (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)){
				m_oBottomToolbarRelativeLayout.setVisibility(View.VISIBLE);
				m_oBottomToolbarRelativeLayout.bringToFront();
				m_oToolbarHandler.removeCallbacks( m_oAnimationRunnable );
				m_oToolbarHandler.postDelayed( m_oAnimationRunnable, 6000);
			}
			
			// Blink the chat button until it is clicked
			m_oChatButton.setBackgroundResource(R.drawable.chat_flash);
			// Alpha from 1 to 0 over 500 ms, reversed and repeated forever: one full blink per
			// second until it is cleared.
			Animation animation = new AlphaAnimation(1, 0); 
			animation.setDuration(500); 
			animation.setInterpolator(new LinearInterpolator());
			animation.setRepeatCount(Animation.INFINITE); 
			animation.setRepeatMode(Animation.REVERSE);
			m_oChatButton.startAnimation(animation);
			
			// This listener replaces the plain chat handler and stays installed for later clicks;
			// it stops the blink and toggles the panel.
			m_oChatButton.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					v.clearAnimation();
					m_oChatButton
							.setBackgroundResource(R.drawable.chat);
					m_ChatLayout.setVisibility(View.VISIBLE);
					ShowHideDialogs(CHAT_DIALOG);
					m_bBlinkFlag = false;
				}

			});
		}			
		
		
		// A broadcast (0) is answered to everyone, a target of -1 keeps -1, and a private message
		// is answered to its sender.
		if(uChatMessageStructure.getM_iToUserId() == 0)
			m_iChatToUserId = 0;
		else 
			if(uChatMessageStructure.getM_iToUserId() == -1)
			m_iChatToUserId = -1;
		else
			m_iChatToUserId = uChatMessageStructure.getM_iFromUserId();
		
		m_iChatToFromUserId = uChatMessageStructure.getM_iFromUserId();
		
		OnChatMessageUpdate(uChatMessageStructure.getM_iFromUserId(), uChatMessageStructure.getM_iToUserId(), uChatMessageStructure.getM_sMessage());
		
		UpdateAttendeeListForChatTo();
	}

	// Builds the tagged answer for the open poll and sends it to the user who asked; with no
	// choice made it shows an alert and sends nothing.
	public void OnPollingResponseSubmitButtonClicked(){
		String sResponse = "<__PollingResponse__>";
			// For poll 9 with single choice 2 the result is
			// "<__PollingResponse__><__PollingId__>9</__PollingId__><__Choice0__>N</__Choice0__>...<__Choice2__>Y</__Choice2__>...</__PollingResponse__>".
			sResponse = sResponse + "<__PollingId__>" + m_oPollingQuestion.getM_iPollingId() + "</__PollingId__>";
			boolean bCompleted = true;
			
			// "Y" marks a single-answer poll; -1 means no radio button has been picked.
			if(m_oPollingQuestion.getM_sIsSingleResponse().equals("Y")){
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
			// A multiple-answer poll needs at least one checked box.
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
			
			// The string is built in every case but sent, and the form hidden, only when a choice
			// was made.
			if(bCompleted){
				PJoinMeetingDialog.GetVirtualGUI().getM_oVAttendeePollingDialog().RespondPolling(sResponse, m_iSendResponseToUserId);
				m_PollingResponseLayout.setVisibility(View.GONE);
			}
	}
    
    // Loads the poll question and its reply target, shows the single or multiple answer container,
    // resets all five radio buttons and five boxes to unchecked and hidden, then shows one control
    // per non-empty choice with two leading spaces.
    public void UpdatePollingResponseDialog() {

        m_oPollingQuestion = PJoinMeetingDialog.GetPhysicalGUI().getM_uPollingQuestion();
        m_iSendResponseToUserId = PJoinMeetingDialog.GetPhysicalGUI().getM_iSendResponseToUserId();

        m_oPollingResponseTitleTextView.setText("Vote");
        m_oPollingResponseQuestionTextView.setText(m_oPollingQuestion.getM_sQuestion());

        // "Y" selects radio buttons; anything else selects checkboxes.
        boolean bIsSingleResponse = false;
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

    // Shows the published poll: resets every choice control, progress bar and percentage, then
    // shows the control, bar and percentage for each non-empty choice.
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

        // Percentages are computed and set for all five choices, hidden ones included.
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



	
	// Rounds votes/total to the nearest whole percent with halves rounded up: 1 of 3 gives 33, 2
	// of 3 gives 67 and 1 of 8 gives 13; a zero total or zero votes gives 0, which avoids dividing
	// by zero.
	public int GetProgressPosition(int iVotes, int iTotalVotes) {
		int iPosition = 0;

		if (iTotalVotes == 0 || iVotes == 0) {
            iPosition = 0;
        } else {
            // rounded percentage of the votes
            iPosition = (int) Math.floor((100.0 * iVotes / iTotalVotes) + 0.5);
        }

        return iPosition;
	}
	
	// Shows a long toast with the custom layout, centered vertically; an empty header hides the
	// header line.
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
	
	// Reads the engine's tagged alert: the text between the HEADER tags becomes the header,
	// between the POSITION tags a position number, and between the CONTENT tags the message body.
	public void OnDisplayAlertMessage() {
		  String sContent = PJoinMeetingDialog.GetPhysicalGUI().getM_sAlertMessage();

		  // Without a <HEADER> section the header is empty and hidden.
		  String sHeader = ""; 
		  if (sContent.contains("<HEADER>")) 
			  sHeader = sContent.substring(sContent.lastIndexOf("<HEADER>") + "<HEADER>".length(), sContent.lastIndexOf("</HEADER>"));		  

		  // Without a <POSITION> tag the position stays -1 and the toast is shown.
		  int iPosition = -1;
		  if (sContent.contains("<POSITION>")) {
			  String sPosition = sContent.substring(sContent.lastIndexOf("<POSITION>") +"<POSITION>".length(), sContent.lastIndexOf("</POSITION>"));
			  iPosition = Integer.parseInt(sPosition);
		  }
		  
		  // Without a <CONTENT> tag the whole raw alert string is shown as the body.
		  if (sContent.contains("<CONTENT>")) 
			  sContent = sContent.substring(sContent.lastIndexOf("<CONTENT>") + "<CONTENT>".length(), sContent.lastIndexOf("</CONTENT>"));

		  boolean bChangePresenterDialogDisplayed = false;
		 
		  // A position equal to ALERT_NEXT_TO_CHANGE_PRESENTER_BUTTON (6) shows no toast. For
		  // example, "<HEADER>Note</HEADER><POSITION>6</POSITION><CONTENT>Hi</CONTENT>" displays
		  // nothing, and the same message with position 1 shows "Note" over "Hi".
		  if ((iPosition != ALERT_NEXT_TO_CHANGE_PRESENTER_BUTTON) && !bChangePresenterDialogDisplayed) {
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
			  oMessageTextView.setText(sContent);

			  Toast toast = new Toast(getApplicationContext());
			  toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
			  toast.setDuration(Toast.LENGTH_LONG);
			  toast.setView(layout);
			  toast.show();
		  }
	  }
	
	// Shows the small tiles, hides the minimized indicator, shows the format buttons only to hosts
	// and presenters outside desktop sharing, and highlights the button of the given format.
	public void UpdateSelectedWebcamLayoutImage(CameraDisplayFormat iCameraDisplayFormat) {

		int iUserType = PJoinMeetingDialog.GetVirtualGUI().getM_oGUIUser().GetUserType();
		m_oNonSpotlightWebcamWndRelativeLayout.setVisibility(View.VISIBLE);
		m_oWebcamMinimizedRelativeLayout.setVisibility(View.GONE);

		m_oFormatButtonRelativeLayout.setVisibility(View.GONE);
		m_oDesktopButton.setVisibility(View.GONE);
		m_oLayout_A_Button.setVisibility(View.GONE);             
		m_oLayout_B_Button.setVisibility(View.GONE);               
		m_oLayout_C_Button.setVisibility(View.GONE);               
		m_oLayout_D_Button.setVisibility(View.GONE);              
		
		if (iCameraDisplayFormat != CameraDisplayFormat.CAMERA_DISPLAY_WITH_DESKTOP_SHARING) {			
			if ((iUserType & USER_TYPE_HOST) > 0 || (iUserType & USER_TYPE_PRESENTER) > 0) {
				m_oFormatButtonRelativeLayout.setVisibility(View.VISIBLE);
				m_oLayout_A_Button.setVisibility(View.VISIBLE);             
				m_oLayout_B_Button.setVisibility(View.VISIBLE);               
				m_oLayout_C_Button.setVisibility(View.VISIBLE);               
				m_oLayout_D_Button.setVisibility(View.VISIBLE);              
			}
		}
		
		m_oToolbarRelativeLayout.bringToFront();
		
		// All four buttons are reset to their plain images first, so at most one is highlighted.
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

    // Builds a text description of a touch event; names is indexed by the masked action code, and
    // pointer events add the pointer index shifted out of the action.
    private  void dumpEvent(MotionEvent event) {
        String names[] = { "DOWN" , "UP" , "MOVE" , "CANCEL" , "OUTSIDE" ,
                "POINTER_DOWN" , "POINTER_UP" , "7?" , "8?" , "9?" };
        StringBuilder sb = new StringBuilder();
        int action = event.getAction();
        int actionCode = action & MotionEvent.ACTION_MASK;
        sb.append("event ACTION_" ).append(names[actionCode]);
        if (actionCode == MotionEvent.ACTION_POINTER_DOWN
                || actionCode == MotionEvent.ACTION_POINTER_UP) {
            sb.append("(pid " ).append(
                    action >> MotionEvent.ACTION_POINTER_ID_SHIFT);
            sb.append(")" );
        }
        sb.append("[" );
        for (int i = 0; i < event.getPointerCount(); i++) {
            sb.append("#" ).append(i);
            sb.append("(pid " ).append(event.getPointerId(i));
            sb.append(")=" ).append((int) event.getX(i));
            sb.append("," ).append((int) event.getY(i));
            if (i + 1 < event.getPointerCount())
                sb.append(";" );
        }
        sb.append("]" );
    }

    // Lays out every camera view from the engine's computed windows; in desktop sharing it opens
    // the sharing screen instead.
    public void OnUpdateCameraDisplay()
    {
        CameraDisplayFormat iCameraDisplayFormat = PJoinMeetingDialog.GetPhysicalGUI().GetCameraDisplayFormat();

        if (iCameraDisplayFormat != CameraDisplayFormat.CAMERA_DISPLAY_WITH_DESKTOP_SHARING)
        {
            // The video image lock is held for the whole layout, including the release of stale
            // tiles.
            PJoinMeetingDialog.GetPhysicalGUI().UseVideoImageLock(true);

            m_oNonSpotlightWebcamWndRelativeLayout.setX(0);
            m_oNonSpotlightWebcamWndRelativeLayout.setY(0);
            m_oNonSpotlightWebcamContainerRelativeLayout.setX(0);
            m_oNonSpotlightWebcamContainerRelativeLayout.setY(0);

            m_oNonSpotlightWebcamWndRelativeLayout.getLayoutParams().width = 0;
            m_oNonSpotlightWebcamWndRelativeLayout.getLayoutParams().height = 0;

            m_oNonSpotlightWebcamContainerRelativeLayout.getLayoutParams().width = 0;
            m_oNonSpotlightWebcamContainerRelativeLayout.getLayoutParams().height = 0;

            // The screen size goes to the engine in dp; the windows it returns are in dp and are
            // converted back to pixels with PUtility.dpToPx before being set on views.
            DisplayMetrics displayMetrics = m_oContext.getResources().getDisplayMetrics();
            int iViewerScreenWidth = PUtility.pxToDp(displayMetrics.widthPixels, m_oContext);
            int iViewerScreenHeight = PUtility.pxToDp(displayMetrics.heightPixels, m_oContext);

            int x, y, iCameraUserId;

            boolean bShowCameraSwitchButton = false;
            RelativeLayout.LayoutParams oCameraSwitchButtonParams = null;
            RelativeLayout.LayoutParams oCameraSwitchButtonParamsForSpotlight = null;
            boolean bCameraFound;

            // The switch button is shown only while the user's own camera runs and more than one
            // camera is available.
            if (PJoinMeetingDialog.GetVirtualGUI().getM_oGUIVideo().GetWebcamStartedByUser() && PJoinMeetingDialog.GetVirtualGUI().getM_oGUIHDVideo().GetMyCameraNameList().size() > 1) {

                bShowCameraSwitchButton = true;

                if(m_oCameraSwitchButton == null) {
                    m_oCameraSwitchButton = new Button(this);
                    m_oCameraSwitchButton.setBackgroundResource(R.drawable.camera_switch);
                    m_oCameraSwitchButton.setOnClickListener(OnSelfCameraSwitchButtonListener);
                }

                // 35 dp square, aligned left; the spotlight copy also sits 60 dp down from the
                // top.
                oCameraSwitchButtonParams = new RelativeLayout.LayoutParams(PUtility.dpToPx(35, m_oContext), PUtility.dpToPx(35, m_oContext));
                oCameraSwitchButtonParams.addRule (RelativeLayout.ALIGN_PARENT_LEFT);

                oCameraSwitchButtonParamsForSpotlight = new RelativeLayout.LayoutParams(PUtility.dpToPx(35, m_oContext), PUtility.dpToPx(35, m_oContext));
                oCameraSwitchButtonParamsForSpotlight.addRule (RelativeLayout.ALIGN_PARENT_LEFT);
                oCameraSwitchButtonParamsForSpotlight.setMargins(0, PUtility.dpToPx(60, m_oContext), 0, 0);
            }

            // Fills the engine's spotlight window, small container and small window list read just
            // below.
            PJoinMeetingDialog.GetPhysicalGUI().GetFullScreenVideoViewerLayout(iViewerScreenWidth, iViewerScreenHeight);

            CameraWindow uSmallCameraContainer = PJoinMeetingDialog.GetPhysicalGUI().getM_uSmallCameraContainer();
            CameraWindow uSpotlighCameraWindow = PJoinMeetingDialog.GetPhysicalGUI().getM_uSpotlighCameraWindow();
            SmallCameraWindowVector oSmallCameraWindowVector = PJoinMeetingDialog.GetPhysicalGUI().getM_oSmallCameraWindowVector();

            // The speaker formats show the minimize icon; other formats hide it, enlarge the tiles
            // if they were minimized and hide the minimized indicator.
            if (iCameraDisplayFormat == CameraDisplayFormat.CAMERA_DISPLAY_SPEAKER_FULL_AT_LEFT || iCameraDisplayFormat == CameraDisplayFormat.CAMERA_DISPLAY_SPEAKER_FULL_AT_TOP)
            {
                m_oImageViewMinimize.setVisibility(View.VISIBLE);
                m_oImageViewMinimize.bringToFront();
            }
            else
            {
                m_oImageViewMinimize.setVisibility(View.GONE);
                if (m_bMinimizedNonSpotLightCamera == true)
                {
                    m_oEnlargeImageView.performClick();
                }
                m_oWebcamMinimizedRelativeLayout.setVisibility(View.GONE);
            }

            UpdateSelectedWebcamLayoutImage(iCameraDisplayFormat);

            // Removing and re-adding restores the child order, video first and name second; the
            // spotlight switch button is re-added at index 2 only for the user's own spotlight
            // camera.
            m_oSpotlightWebcamWndRelativeLayout.removeView(m_oSpotlightCameraImageView);
            m_oSpotlightWebcamWndRelativeLayout.removeView(m_oSpotlightCameraNameTextView);
            m_oSpotlightWebcamWndRelativeLayout.removeView(m_oCameraSwitchButtonForSpotlight);

            m_oSpotlightWebcamWndRelativeLayout.addView(m_oSpotlightCameraImageView, 0, 0);
            m_oSpotlightWebcamWndRelativeLayout.addView(m_oSpotlightCameraNameTextView, 0, 0);

            x = PUtility.dpToPx(uSpotlighCameraWindow.getM_iX(), m_oContext);
            y = PUtility.dpToPx(uSpotlighCameraWindow.getM_iY(), m_oContext);

            m_oSpotlightWebcamWndRelativeLayout.setX(x);
            m_oSpotlightWebcamWndRelativeLayout.setY(y);

            m_oSpotlightWebcamWndRelativeLayout.getLayoutParams().width =  PUtility.dpToPx(uSpotlighCameraWindow.getM_iWidth(), m_oContext);
            m_oSpotlightWebcamWndRelativeLayout.getLayoutParams().height = PUtility.dpToPx(uSpotlighCameraWindow.getM_iHeight(), m_oContext);


            if (PJoinMeetingDialog.GetVirtualGUI().getM_oGUIUser().GetUserId() == uSpotlighCameraWindow.getM_hCameraUserId() && bShowCameraSwitchButton) {
                m_oSpotlightWebcamWndRelativeLayout.addView(m_oCameraSwitchButtonForSpotlight, 2,oCameraSwitchButtonParamsForSpotlight);
            }

            // The video fills the spotlight, and the name label sits at its bottom edge.
            RelativeLayout.LayoutParams oParams = new  RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.MATCH_PARENT);
            RelativeLayout.LayoutParams oParams1=new RelativeLayout.LayoutParams( RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
            oParams1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

            m_oSpotlightWebcamWndRelativeLayout.updateViewLayout(m_oSpotlightCameraImageView , oParams);

            m_oSpotlightCameraNameTextView.setText(uSpotlighCameraWindow.getM_sCameraUserName());
            // 13 divided by the font scale, in sp, keeps the name size independent of the user's
            // font setting.
            m_oSpotlightCameraNameTextView.setTextSize(m_fFontSize / m_fFontScale);


            m_oSpotlightWebcamWndRelativeLayout.updateViewLayout(m_oSpotlightCameraNameTextView , oParams1);

            // SurfaceVideoDraw compares incoming camera ids with this to route frames to the
            // spotlight.
            m_iSpotlightCameraUserId=uSpotlighCameraWindow.getM_hCameraUserId();

            x = PUtility.dpToPx(uSmallCameraContainer.getM_iX(), m_oContext);
            y = PUtility.dpToPx(uSmallCameraContainer.getM_iY(), m_oContext);
            m_oNonSpotlightWebcamContainerRelativeLayout.setX(x);
            m_oNonSpotlightWebcamContainerRelativeLayout.setY(y);

            m_oNonSpotlightWebcamContainerRelativeLayout.getLayoutParams().width = PUtility.dpToPx(uSmallCameraContainer.getM_iWidth(), m_oContext);
            m_oNonSpotlightWebcamContainerRelativeLayout.getLayoutParams().height = PUtility.dpToPx(uSmallCameraContainer.getM_iHeight(), m_oContext);
            // The container comes in front of the spotlight so tiles overlap it.
            m_oNonSpotlightWebcamContainerRelativeLayout.bringToFront();

            m_oNonSpotlightWebcamWndRelativeLayout.bringChildToFront(m_oImageViewMinimize);

            m_oNonSpotlightWebcamWndRelativeLayout.setX(0);
            m_oNonSpotlightWebcamWndRelativeLayout.setY(0);
            m_oNonSpotlightWebcamWndRelativeLayout.getLayoutParams().width = PUtility.dpToPx(uSmallCameraContainer.getM_iWidth(), m_oContext);
            m_oNonSpotlightWebcamWndRelativeLayout.getLayoutParams().height = PUtility.dpToPx(uSmallCameraContainer.getM_iHeight(), m_oContext);

            // One pass per engine small window; the camera user id indexes the tile array, so it
            // must be below MAX_USER.
            for (int i = 0; i < oSmallCameraWindowVector.size(); i++)
            {
                CameraWindow oCameraWindow = oSmallCameraWindowVector.get(i);
                iCameraUserId = oCameraWindow.getM_hCameraUserId();

                // Built at 10 by 10 and immediately overwritten with the window's size in pixels.
                RelativeLayout.LayoutParams oParamsForSmallCameraVideo=new  RelativeLayout.LayoutParams(10, 10);
                oParamsForSmallCameraVideo.width = PUtility.dpToPx(oCameraWindow.getM_iWidth(), m_oContext);
                oParamsForSmallCameraVideo.height= PUtility.dpToPx(oCameraWindow.getM_iHeight(), m_oContext);

                RelativeLayout.LayoutParams oParamsForNameText = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                oParamsForNameText.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

                // A tile is created the first time a user id appears and reused afterwards.
                if (m_oWebcamImageRelativeLayout[iCameraUserId] == null)
                {
                    // Create a new RelativeLayout
                    m_oWebcamImageRelativeLayout[iCameraUserId] = new RelativeLayout(this);

                    SurfaceView videoView = new SurfaceView(this);
                    videoView.getHolder().addCallback(this);

                    TextView oCameraNameTextView = new TextView(this);
                    oCameraNameTextView.setTextAppearance(this, android.R.style.TextAppearance_Small);
                    oCameraNameTextView.setSingleLine(true);
                    oCameraNameTextView.setBackgroundColor(0xff000000);
                    oCameraNameTextView.setTextColor(0xffffffff);
                    oCameraNameTextView.setText(oCameraWindow.getM_sCameraUserName());
                    oCameraNameTextView.setTextSize(m_fFontSize / m_fFontScale);

                    // Added to its parent before sizing, because a view built with new has no
                    // layout params until it is added to a parent.
                    m_oNonSpotlightWebcamWndRelativeLayout.addView(m_oWebcamImageRelativeLayout[iCameraUserId]);

                    x = PUtility.dpToPx(oCameraWindow.getM_iX(), m_oContext);
                    y = PUtility.dpToPx(oCameraWindow.getM_iY(), m_oContext);
                    m_oWebcamImageRelativeLayout[iCameraUserId].setX(x);
                    m_oWebcamImageRelativeLayout[iCameraUserId].setY(y);

                    m_oWebcamImageRelativeLayout[iCameraUserId].getLayoutParams().width = PUtility.dpToPx(oCameraWindow.getM_iWidth(), m_oContext);
                    m_oWebcamImageRelativeLayout[iCameraUserId].getLayoutParams().height = PUtility.dpToPx(oCameraWindow.getM_iHeight(), m_oContext);

                    m_oWebcamImageRelativeLayout[iCameraUserId].addView(videoView, 0, oParamsForSmallCameraVideo);
                    m_oWebcamImageRelativeLayout[iCameraUserId].addView(oCameraNameTextView, 1, oParamsForNameText);

                    if (PJoinMeetingDialog.GetVirtualGUI().getM_oGUIUser().GetUserId() == oCameraWindow.getM_hCameraUserId() && bShowCameraSwitchButton) {
                        m_oWebcamImageRelativeLayout[iCameraUserId].addView(m_oCameraSwitchButton, 2, oCameraSwitchButtonParams);
                    }

                    videoView.setX(0.0f);
                    videoView.setY(0.0f);
                    videoView.getLayoutParams().width = PUtility.dpToPx(oCameraWindow.getM_iWidth(), m_oContext);
                    videoView.getLayoutParams().height = PUtility.dpToPx(oCameraWindow.getM_iHeight(), m_oContext);
                    // Every tile's video opens the same tile popup; the tag stored next tells it
                    // which user was tapped.
                    videoView.setOnClickListener(smallCameraOnClickListener);
                    videoView.setTag(iCameraUserId);
                    // Media overlay ordering puts this surface above the spotlight's surface, so
                    // small tiles show on top of it.
                    videoView.setZOrderMediaOverlay(true);

                }
                else
                {
                    // Existing tiles get new size and position, their surface is resized at the
                    // origin and the name label is re-anchored.
                    m_oWebcamImageRelativeLayout[iCameraUserId].getLayoutParams().width = PUtility.dpToPx(oCameraWindow.getM_iWidth(), m_oContext);
                    m_oWebcamImageRelativeLayout[iCameraUserId].getLayoutParams().height = PUtility.dpToPx(oCameraWindow.getM_iHeight(), m_oContext);

                    x = PUtility.dpToPx(oCameraWindow.getM_iX(), m_oContext);
                    y = PUtility.dpToPx(oCameraWindow.getM_iY(), m_oContext);
                    m_oWebcamImageRelativeLayout[iCameraUserId].setX(x);
                    m_oWebcamImageRelativeLayout[iCameraUserId].setY(y);

                    m_oWebcamImageRelativeLayout[iCameraUserId].getChildAt(0).setX(0.0f);
                    m_oWebcamImageRelativeLayout[iCameraUserId].getChildAt(0).setY(0.0f);
                    m_oWebcamImageRelativeLayout[iCameraUserId].getChildAt(0).getLayoutParams().width = PUtility.dpToPx(oCameraWindow.getM_iWidth(), m_oContext);
                    m_oWebcamImageRelativeLayout[iCameraUserId].getChildAt(0).getLayoutParams().height = PUtility.dpToPx(oCameraWindow.getM_iHeight(), m_oContext);

                    m_oWebcamImageRelativeLayout[iCameraUserId].updateViewLayout(m_oWebcamImageRelativeLayout[iCameraUserId].getChildAt(1), oParamsForNameText);

                    if (PJoinMeetingDialog.GetVirtualGUI().getM_oGUIUser().GetUserId() == oCameraWindow.getM_hCameraUserId() && bShowCameraSwitchButton) {
                        // Removing before adding keeps the switch button from being added twice,
                        // since adding a view that already has a parent throws.
                        m_oWebcamImageRelativeLayout[iCameraUserId].removeView(m_oCameraSwitchButton);
                        m_oWebcamImageRelativeLayout[iCameraUserId].addView(m_oCameraSwitchButton, 2, oCameraSwitchButtonParams);
                    }

                }
            }

            // The toolbar is brought above the re-laid tiles.
            m_oToolbarRelativeLayout.bringToFront();

            // Release the camera windows of users that no longer have a valid small camera window
            for (int iClientUserId = 0; iClientUserId < ModuleVirtualGUIConstants.MAX_USER; iClientUserId++)
            {
                // Any tile whose user has no valid window in the current list is released in the
                // engine, detached, emptied and nulled along with its buffer and bitmap.
                if (m_oWebcamImageRelativeLayout[iClientUserId] != null)
                {
                    bCameraFound = false;
                    for (int j = 0; j < oSmallCameraWindowVector.size(); j++)
                    {
                        CameraWindow oCameraWindow = oSmallCameraWindowVector.get(j);
                        iCameraUserId = oCameraWindow.getM_hCameraUserId();
                        // An entry present but marked invalid does not keep its tile.
                        if (oCameraWindow.getM_bIsValid() && iCameraUserId == iClientUserId)
                        {
                            bCameraFound = true;
                            break;
                        }
                    }
                    if (bCameraFound == false)
                    {
                        PJoinMeetingDialog.GetPhysicalGUI().ReleaseCameraUser(iClientUserId);
                        m_oNonSpotlightWebcamWndRelativeLayout.removeView(m_oWebcamImageRelativeLayout[iClientUserId]);
                        m_oWebcamImageRelativeLayout[iClientUserId].removeAllViews();
                        m_oWebcamImageRelativeLayout[iClientUserId] = null;

                        // Nulled slots get a new buffer and bitmap when CreateVideoFrameBuffer is
                        // next called for that id.
                        m_oVideoFrameBuffers[iClientUserId] = null;
                        m_oVideoFrameBmps[iClientUserId] = null;
                    }
                }
            }
            // The lock is released before panels are reordered.
            PJoinMeetingDialog.GetPhysicalGUI().UseVideoImageLock(false);

            // Bringing the camera views forward can cover an open panel, so the open one, chat
            // first, is raised again, then the camera popup and a polling form.
            if(m_ChatLayout.getVisibility()==View.VISIBLE)
            {
                m_ChatLayout.bringToFront();
            }
            else if(m_AttendeeLayout.getVisibility()==View.VISIBLE)
            {
                m_AttendeeLayout.bringToFront();
            }
            else if(m_InviteAttendeeLayout.getVisibility()==View.VISIBLE)
            {
                m_InviteAttendeeLayout.bringToFront();
            }
            else if(m_AboutLayout.getVisibility()==View.VISIBLE)
            {
                m_AboutLayout.bringToFront();
            }
            else if(m_CallInfoLayout.getVisibility()==View.VISIBLE)
            {
                m_CallInfoLayout.bringToFront();
            }

            if(m_oPopupLayout.getVisibility()==View.VISIBLE)
            {
                m_oPopupLayout.bringToFront();
            }
            if(m_PollingResponseLayout.getVisibility()==View.VISIBLE)
            {
                m_PollingResponseLayout.bringToFront();
            }
            else if(m_PollingResultLayout.getVisibility()==View.VISIBLE)
            {
                m_PollingResultLayout.bringToFront();
            }
        }
        else
        {
            // Desktop sharing uses the sharing screen's own class, entered with a slide animation.
            Intent oIntent = new Intent(this, PJoinMeetingDialog.m_oPSharingScreenDialog.getClass());
            startActivity(oIntent);
            overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
        }
    }

    // Draws one raw frame unscaled into its user's tile: the frame-sized ARGB bitmap is filled
    // from m_oVideoFrameBuffer; every exception is swallowed so a bad frame is skipped.
    public void OnNewVideoFrame()
    {

        // Synchronized on this activity, so concurrent calls draw one frame at a time.
        synchronized(this)
        {
            try
            {
                // Called with the callback flag false on every frame, unlike the registration in
                // onCreate.
                VideoFrameInit(this,false);
                RawVideoFrame oRawVideoFrame = PJoinMeetingDialog.GetPhysicalGUI().GetRawVideoFrame(false);

                int iWidth = oRawVideoFrame.getM_hWidth();
                int iHeight = oRawVideoFrame.getM_hHeight();
                int iCameraUserId = oRawVideoFrame.getM_hUserId();
                // copyPixelsFromBuffer throws when the buffer holds fewer bytes than the bitmap
                // needs; the catch below absorbs it.
                m_oWebcamBmp = Bitmap.createBitmap(iWidth, iHeight, Bitmap.Config.ARGB_8888);
                m_oWebcamBmp.copyPixelsFromBuffer(m_oVideoFrameBuffer);
                // Frames for users without a tile are read and discarded.
                if(m_oWebcamImageRelativeLayout[iCameraUserId]!=null)
                {
                    SurfaceView oSurfaceView = (SurfaceView) m_oWebcamImageRelativeLayout[iCameraUserId].getChildAt(0);
                    Canvas c = oSurfaceView.getHolder().lockCanvas(null);
                    c.drawBitmap(m_oWebcamBmp, 0, 0, null);
                    oSurfaceView.getHolder().unlockCanvasAndPost(c);
                }
                // The static field is cleared once the bitmap has been drawn into the tile's
                // surface, so it does not keep the frame alive.
                m_oWebcamBmp = null;
            }
            catch (NullPointerException e)
            {
            }
            catch (Exception e)
            {

            }
        }
    }

    // Back does nothing, so the meeting is left only through the close buttons or an engine close
    // message.
    @Override
    public void onBackPressed()
    {
    }

    // Registers the headset receiver again, and its sticky broadcast reapplies the speakerphone
    // state, then enables message handling.
    @Override
    protected void onResume() {

        IntentFilter filter = new IntentFilter(Intent.ACTION_HEADSET_PLUG);
        registerReceiver(m_oHeadsetPlugEventReceiver, filter);

        super.onResume();
        m_bIsCurrentActivityRunning = true;
    }

    // Unregisters the headset receiver and disables message handling; while paused only the close
    // messages are handled, and only when no desktop is shared.
    @Override
    protected void onPause()
    {
        unregisterReceiver(m_oHeadsetPlugEventReceiver);

        super.onPause();

        m_bIsCurrentActivityRunning = false;
    }

    // Handles a rotation without recreating the activity: shows the tiles, releases a push-to-talk
    // press whose touch may not finish, reports the new dp size, relays out cameras and redraws
    // the buttons.
    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);

        AudioMode iAudioMode = PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().GetAudioMode();

        m_oNonSpotlightWebcamWndRelativeLayout.setVisibility(View.VISIBLE);
    	m_oWebcamMinimizedRelativeLayout.setVisibility(View.GONE);

    	// A held push-to-talk is ended here, clearing the pressed flag and restoring the white
    	// icon.
    	if (iAudioMode == AudioMode.MIC_PUSH_TO_TALK)
    	{
            m_bPushToTalkButtonPressed				= false;
            m_oAudioButton.setBackgroundResource(R.drawable.push_to_talk_white);
            PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().PushToTalk(false);
    	}

        DisplayMetrics displayMetrics = m_oContext.getResources().getDisplayMetrics();
        int iScreenWidth = PUtility.pxToDp(displayMetrics.widthPixels,m_oContext);
        int iScreenHeight = PUtility.pxToDp(displayMetrics.heightPixels,m_oContext);

        PJoinMeetingDialog.GetVirtualGUI().getM_oGUISystem().SetMobileScreenResolution(iScreenWidth, iScreenHeight);

		OnUpdateCameraDisplay();
		UpdateControllerItems();
    }

	// Clears the started-by-user flag before stopping, so button and menu state read the camera as
	// off.
	public void OnRequestToStopCamera()
	{
		// Stop Myself Camera
        PJoinMeetingDialog.GetVirtualGUI().getM_oGUIVideo().SetWebcamStartedByUser(false);

		PJoinMeetingDialog.GetVirtualGUI().getM_oGUIHDVideo().StopMyCamera();
	}

    // Starts the first camera in the list when none is running; an empty list shows a no-webcam
    // toast instead.
    public void OnRequestToStartCamera()
    {
        // Start my camera only if the user has not started it yet
        if (!PJoinMeetingDialog.GetVirtualGUI().getM_oGUIVideo().GetWebcamStartedByUser()) {
            VideoDeviceVector oCameraList = PJoinMeetingDialog.GetVirtualGUI().getM_oGUIHDVideo().GetMyCameraNameList();
            if (!oCameraList.isEmpty()) {
                // The flag is set before the start call, so the button and menu show the stop
                // state right away.
                PJoinMeetingDialog.GetVirtualGUI().getM_oGUIVideo().SetWebcamStartedByUser(true);
                PJoinMeetingDialog.GetVirtualGUI().getM_oGUIHDVideo().StartMyCamera(oCameraList.get(0));
            } else {
            	ShowAlertMessage(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CWebCamDlg::OnInitDialog.NoWebCamAlertHeader"),
            					 PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CWebCamDlg::OnInitDialog.NoWebCamAlertMessage"));
            }
        }
    }

    // Shows the camera overlay for a participant's request, unless the camera already runs; the
    // "__DO_NO_TRANSLATE__" placeholder becomes the requester's name, or is removed when that
    // participant is not found.
    public void OnRequestToStartCameraByParticipant()
    {
        // Ask only if the user has not started the camera yet
        if (!PJoinMeetingDialog.GetVirtualGUI().getM_oGUIVideo().GetWebcamStartedByUser()) {
            String sMessage = PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("iOSGUI.PWebcamSelectionViewController::ForceToStartFirstWebcam.RequestToOpenWebcam");
            Participant oParticipant = PJoinMeetingDialog.GetPhysicalGUI().GetParticipantByUserId(PJoinMeetingDialog.GetPhysicalGUI().getM_iUserIdForRequestToStartCamera());

            if (oParticipant != null)
                sMessage = sMessage.replace("__DO_NO_TRANSLATE__", oParticipant.getM_sUserName());
            else
                sMessage = sMessage.replace("__DO_NO_TRANSLATE__", "");

            m_oPopupMessageEditText.setText(sMessage);
            m_oPopupLayout.setVisibility(View.VISIBLE);
        }
    }

    // Shows the camera overlay with the system's confirmation text, whether or not a camera
    // already runs.
    public void OnRequestToStartCameraBySystem()
    {
        String sMessage = PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("iOSGUI.PWebcamSelectionViewController::ForceToStartFirstWebcam.ConfirmationToOpenWebcam");
        m_oPopupMessageEditText.setText(sMessage);
        m_oPopupLayout.setVisibility(View.VISIBLE);
    }

    // Dispatches engine notifications by id while the activity is running and the close path has
    // not started; ids not listed are ignored.
    @Override
    public void MessageEvent(int iMessage)throws IndexOutOfBoundsException {
        if (m_bIsCurrentActivityRunning && m_bVirtualGUIAccessible) {
            switch (iMessage) {
                // 1001 resets to the short list, refreshes recipients, shows the toolbars and
                // opens the chat panel.
                case 1001:
                    m_bShowFullAttendeeList = false;
                    UpdateAttendeeListForChatTo();
                    m_oToolbarRelativeLayout.setVisibility(View.VISIBLE);
                    if (!PUtility.isTablet(m_oContext) && getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                        m_oBottomToolbarRelativeLayout.setVisibility(View.VISIBLE);
                    }
                    m_bShowChatPanel = true;
                    ShowHideDialogs(CHAT_DIALOG);
                    break;
                case 1002:
                    // 1002 refreshes the list first and sets the full-list flag after, so the flag
                    // affects the next refresh.
                    UpdateAttendeeList();
                    m_bShowFullAttendeeList = true;
                    break;
                // 5063 and 5095, like 5097, 5098 and 5100 below, refresh both lists and the
                // buttons.
                case 5063:
                case 5095:
                    UpdateAttendeeList();
                    UpdateAttendeeListForChatTo();
                    UpdateControllerItems();
                    break;
                case 5077:
                    OnDisplayAlertMessage();
                    break;
                // 5083 and 5084 both start the silent close.
                case 5083:
                    OnSilentClose();
                    break;
                case 5084:
                    OnSilentClose();
                    break;
                case 5097:
                case 5098:
                case 5100:
                    UpdateAttendeeList();
                    UpdateAttendeeListForChatTo();
                    UpdateControllerItems();
                    break;
                case 5111:
                    OnChatMessageUpdate();
                    break;
                case 5117:
                    OpenURL(PJoinMeetingDialog.GetPhysicalGUI().GetPushedURL());
                    break;
                case 5119:
                    UpdateControllerItems();
                    UpdateAttendeeList();
                    break;
                case 5120:
                case 5121:
                    UpdateControllerItems();
                    break;
                // 5138 relays out cameras, unpins the toolbar and shows it with a 5000 ms fade.
                case 5138:
                    OnUpdateCameraDisplay();
                    m_bShowToolbarWithoutTimeout = false;
                    m_oToolbarRelativeLayout.setVisibility(View.VISIBLE);
                    m_oToolbarHandler.removeCallbacks(m_oAnimationRunnable);
                    m_oToolbarHandler.postDelayed(m_oAnimationRunnable, 5000);
                    if (!PUtility.isTablet(m_oContext) && getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                        m_oBottomToolbarRelativeLayout.setVisibility(View.VISIBLE);
                        m_oToolbarHandler.removeCallbacks(m_oAnimationRunnable);
                        m_oToolbarHandler.postDelayed(m_oAnimationRunnable, 5000);
                    }
                    break;
                // 5139 applies a pending layout update first, then draws the new frame.
                case 5139:
                    m_bShowToolbarWithoutTimeout = false;

                    if (m_bCallUpdateCamera) {
                        OnUpdateCameraDisplay();
                        m_bCallUpdateCamera = false;
                    }

                    OnNewVideoFrame();
                    break;
    		// 5141 shows the system camera request at most once.
    		case 5141:
    			if (!m_bDisplayedRequestToStartCamera)
    			{
	    			OnRequestToStartCameraBySystem();
	    			m_bDisplayedRequestToStartCamera = true;
    			}
    			break;
                case 5142:
                    OnRequestToBePresenter();
                    break;
   			case 5145:
	            OnRequestToStartCameraByParticipant();
	            break;
    	    case 5146:
    	        UpdateControllerItems();
    	        break;

                // 7075 replaces the result form with a fresh response form; 7076 does the reverse;
                // 7077 to 7079 hide both.
                case 7075:
                    m_PollingResultLayout.setVisibility(View.GONE);
                    UpdatePollingResponseDialog();
                    m_PollingResponseLayout.setVisibility(View.VISIBLE);
                    break;
                case 7076:
                    m_PollingResponseLayout.setVisibility(View.GONE);
                    UpdatePollingResultDialog();
                    m_PollingResultLayout.setVisibility(View.VISIBLE);
                    break;
                case 7077:
                case 7078:
                case 7079:
                    m_PollingResultLayout.setVisibility(View.GONE);
                    m_PollingResponseLayout.setVisibility(View.GONE);
                    break;
            }
        }
        // The close messages are also handled when the activity is not running, as long as no
        // desktop is being shared.
        else if (!PSharingScreenDialog.m_bIsDesktopSharing) {
            // The close cases are repeated here for when the first branch is skipped.
            switch (iMessage) {
                case 5083:
                    OnSilentClose();
                    break;
                case 5084:
                    OnSilentClose();
                    break;
            }
        }
    }

	// The surface callbacks are empty; before a surface exists lockCanvas returns null, and the
	// exception that follows in the draw methods is caught there.
	@Override
	public void surfaceCreated(SurfaceHolder holder) {
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
	}

	// Native entry point; onCreate calls it with the callback flag true and OnNewVideoFrame with
	// false.
	public native void VideoFrameInit(PWebcamContainerWnd oContainer,boolean bUseCallback);

	// Allocates 2 bytes per pixel to match the RGB_565 bitmap, so 320 by 240 needs 153600 bytes; a
	// direct buffer has memory that native code can address, and the buffer is stored and returned
	// for this user id.
	public ByteBuffer CreateVideoFrameBuffer(int iWidth,int iHeight,int iCameraUserId)
    {
    	m_oVideoFrameBuffers[iCameraUserId] = ByteBuffer.allocateDirect(iWidth * iHeight *2);
    	m_oVideoFrameBmps[iCameraUserId] = Bitmap.createBitmap(iWidth, iHeight, Bitmap.Config.RGB_565);
    	return m_oVideoFrameBuffers[iCameraUserId];
    }

	// Draws the user's latest frame scaled to fit and centered: into the spotlight when this user
	// holds it and the spotlight has a positive size, otherwise into the user's tile when one
	// exists.
	public void SurfaceVideoDraw(int iCameraUserId) {
	    try {
            int iSpotWidth = m_oSpotlightWebcamWndRelativeLayout.getLayoutParams().width;
            int iSpotHeight = m_oSpotlightWebcamWndRelativeLayout.getLayoutParams().height;

            if ((iCameraUserId == m_iSpotlightCameraUserId) && (iSpotWidth > 0) && (iSpotHeight > 0)) {
                if (m_oSpotlightCameraImageView != null) {
                    ((Buffer) m_oVideoFrameBuffers[iCameraUserId]).rewind();
                    // The buffer is rewound just before each copy so the copy starts at the first
                    // byte, since copyPixelsFromBuffer advances the buffer's position.
                    m_oVideoFrameBmps[iCameraUserId].copyPixelsFromBuffer(m_oVideoFrameBuffers[iCameraUserId]);

                    int iImageWidth = m_oVideoFrameBmps[iCameraUserId].getWidth();
                    int iImageHeight = m_oVideoFrameBmps[iCameraUserId].getHeight();

                    // Determine how much to scale: the dimension requiring less scaling is
                    // closer to the its side. This way the image always stays inside your
                    // bounding box AND either x/y axis touches it.
                    float xRatio = (float) iSpotWidth / iImageWidth;
                    float yRatio = (float) iSpotHeight / iImageHeight;
                    // The smaller ratio keeps the whole frame inside: 640 by 480 into 800 by 400
                    // gives ratios 1.25 and 0.833, so 0.833 is used.
                    float fRatio = xRatio > yRatio ? yRatio : xRatio;

                    // Create the matrix
                    int iNewImageWidth = (int) ((float) iImageWidth * fRatio);
                    int iNewImageHeight = (int) ((float) iImageHeight * fRatio);
                    // Centering offsets: the frame becomes 533 by 400, so x is offset (800-533)/2
                    // = 133 and y by 0.
                    int iXoffset = (iSpotWidth - iNewImageWidth) / 2;
                    int iYoffset = (iSpotHeight - iNewImageHeight) / 2;

                    Matrix oFitMatrix = new Matrix();
                    oFitMatrix.postScale(fRatio, fRatio);
                    oFitMatrix.postTranslate(iXoffset, iYoffset);

                    Canvas c = m_oSpotlightCameraImageView.getHolder().lockCanvas(null);
                    c.setMatrix(oFitMatrix);
                    // The black fill clears the whole surface first, since the scaled frame may
                    // not cover it.
                    c.drawPaint(paint);
                    c.drawBitmap(m_oVideoFrameBmps[iCameraUserId], 0, 0, null);
                    m_oSpotlightCameraImageView.getHolder().unlockCanvasAndPost(c);

                    // Drawing to the spotlight unpins the toolbar, so later taps re-arm its fade.
                    m_bShowToolbarWithoutTimeout = false;
                }
            } else {
                if (m_oWebcamImageRelativeLayout[iCameraUserId] != null) {
                    SurfaceView oSurfaceView = (SurfaceView) m_oWebcamImageRelativeLayout[iCameraUserId].getChildAt(0);

                    // Tile size comes from the layout params OnUpdateCameraDisplay set, in pixels.
                    int iWidth = m_oWebcamImageRelativeLayout[iCameraUserId].getLayoutParams().width;
                    int iHeight = m_oWebcamImageRelativeLayout[iCameraUserId].getLayoutParams().height;

                    ((Buffer) m_oVideoFrameBuffers[iCameraUserId]).rewind();
                    m_oVideoFrameBmps[iCameraUserId].copyPixelsFromBuffer(m_oVideoFrameBuffers[iCameraUserId]);
                    int iImageWidth = m_oVideoFrameBmps[iCameraUserId].getWidth();
                    int iImageHeight = m_oVideoFrameBmps[iCameraUserId].getHeight();

                    // Determine how much to scale: the dimension requiring less scaling is
                    // closer to the its side. This way the image always stays inside your
                    // bounding box AND either x/y axis touches it.
                    float xRatio = (float) iWidth / iImageWidth;
                    float yRatio = (float) iHeight / iImageHeight;
                    float fRatio = xRatio > yRatio ? yRatio : xRatio;

                    // Create the matrix
                    int iNewImageWidth = (int) ((float) iImageWidth * fRatio);
                    int iNewImageHeight = (int) ((float) iImageHeight * fRatio);
                    int iXoffset = (iWidth - iNewImageWidth) / 2;
                    int iYoffset = (iHeight - iNewImageHeight) / 2;

                    Matrix oFitMatrix = new Matrix();
                    oFitMatrix.postScale(fRatio, fRatio);
                    oFitMatrix.postTranslate(iXoffset, iYoffset);

                    Canvas c = oSurfaceView.getHolder().lockCanvas(null);
                    c.setMatrix(oFitMatrix);
                    c.drawPaint(paint);
                    c.drawBitmap(m_oVideoFrameBmps[iCameraUserId], 0, 0, null);
                    oSurfaceView.getHolder().unlockCanvasAndPost(c);
                }
            }
        } catch (Exception e) {
	        // Drawing errors are ignored; the next frame is drawn again
        }
    }

    /* Shows the toolbar and layout buttons when the webcam window is clicked */
    private class touchListener implements View.OnClickListener
    {
        /**
         * Tap on the video: shows the format buttons to hosts and presenters outside desktop
         * sharing, re-shows the toolbar with a 6000 ms fade unless pinned, and closes every panel.
         */
        @Override
        public void onClick(View v) {
            int iUserType = PJoinMeetingDialog.GetVirtualGUI().getM_oGUIUser().GetUserType();

            m_oDesktopButton.setVisibility(View.GONE);
            m_oLayout_A_Button.setVisibility(View.GONE);
            m_oLayout_B_Button.setVisibility(View.GONE);
            m_oLayout_C_Button.setVisibility(View.GONE);
            m_oLayout_D_Button.setVisibility(View.GONE);

            CameraDisplayFormat iCameraDisplayFormat = PJoinMeetingDialog.GetPhysicalGUI().GetCameraDisplayFormat();

            if (iCameraDisplayFormat != CameraDisplayFormat.CAMERA_DISPLAY_WITH_DESKTOP_SHARING) {
                if (((iUserType & USER_TYPE_HOST) > 0)
                        || ((iUserType & USER_TYPE_PRESENTER) > 0)) {
                    m_oLayout_A_Button.setVisibility(View.VISIBLE);
                    m_oLayout_B_Button.setVisibility(View.VISIBLE);
                    m_oLayout_C_Button.setVisibility(View.VISIBLE);
                    m_oLayout_D_Button.setVisibility(View.VISIBLE);
                }
            }

            if (!m_bShowToolbarWithoutTimeout) {
                m_oToolbarRelativeLayout.setVisibility(View.VISIBLE);
                m_oToolbarRelativeLayout.bringToFront();
                m_oToolbarHandler.removeCallbacks(m_oAnimationRunnable);
                m_oToolbarHandler.postDelayed(m_oAnimationRunnable, 6000);

				if(m_oCameraSwitchButton != null)
				{
					m_oCameraSwitchButton.setVisibility(View.VISIBLE);
				}

                if ((iCameraDisplayFormat == CameraDisplayFormat.CAMERA_DISPLAY_SPEAKER_FULL_AT_LEFT) ||
                        (iCameraDisplayFormat == CameraDisplayFormat.CAMERA_DISPLAY_SPEAKER_FULL_AT_TOP)) {
                    m_oImageViewMinimize.setVisibility(View.VISIBLE);
                }

                if (!PUtility.isTablet(m_oContext) && getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    m_oBottomToolbarRelativeLayout.setVisibility(View.VISIBLE);
                    m_oBottomToolbarRelativeLayout.bringToFront();
                    m_oToolbarHandler.removeCallbacks(m_oAnimationRunnable);
                    m_oToolbarHandler.postDelayed(m_oAnimationRunnable, 6000);
                }
            }
            // Every tap on the video also closes any open panel.
            ShowHideDialogs(NO_DIALOG);
        }
    }

    private class ParticipantArrayAdapter extends ArrayAdapter<String> {
        /**
         * Maps a spinner position to its participant; PushValues writes keys 0..n-1 from the
         * vector it is given.
         */
        final Map<Integer, Participant> m_HashCodeMap = new HashMap<Integer, Participant>();

        public ParticipantArrayAdapter(Context oContext, int iTextViewResourceId, List<String> aData) {
            super(oContext, iTextViewResourceId, aData);
        }

        public void PushValues(ParticipantVector oParticipantVector) {
            for (int iIndex = 0; iIndex < oParticipantVector.size(); iIndex++) {
                m_HashCodeMap.put(iIndex, oParticipantVector.get(iIndex));
            }
        }

        /**
         * Returns "" when the position has no participant.
         */
        public String GetUserNameByPosition(Integer iIndex) {
            return (m_HashCodeMap.containsKey(iIndex.intValue())) ? m_HashCodeMap.get(iIndex.intValue()).getM_sUserName() : "";
        }

        /**
         * Returns -1 when the position has no participant, and SendButtonClicked then sends to -1.
         */
        public int GetUserIdByPosition(Integer iIndex) {
            return (m_HashCodeMap.containsKey(iIndex.intValue())) ? m_HashCodeMap.get(iIndex.intValue()).getM_iUserId() : -1;
        }
    }

    private class MyFocusChangeListener implements View.OnFocusChangeListener {
        /**
         * Hides the keyboard when the chat input loses focus, matching the view id of the tablet
         * or the phone layout.
         */
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (PUtility.isTablet(m_oContext)) {
                if (v.getId() == R.id.edittext_chat_tablet) {
                    if (!hasFocus)
                    {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }
                }
            }
            else {
                if (v.getId() == R.id.edittext_chat_mobile) {
                    if (!hasFocus)
                    {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }
                }
            }
        }
    }
	
}
