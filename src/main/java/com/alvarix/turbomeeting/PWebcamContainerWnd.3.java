package com.alvarix.turbomeeting;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public class PWebcamContainerWnd extends Activity implements MessageEvent, PopupMenu.OnMenuItemClickListener, SurfaceHolder.Callback {

	private Handler m_oToolbarHandler; // for timer event
	private Runnable m_oAnimationRunnable;
	private boolean m_bMinimizedNonSpotLightCamera = false;

	private boolean m_bShowToolbarWithoutTimeout = false;
	private Button m_oSelfWebcamButton;
	private Button m_oDesktopButton;
	private Button m_oLayout_A_Button;
	private Button m_oLayout_B_Button;
	private Button m_oLayout_C_Button;
	private Button m_oLayout_D_Button;
	private Button m_oAttendeeButton;
	private Button m_oChatButton;
	private Button m_oAudioButton;
	private Button m_oMoreButton;
	private Button m_oCloseButton;
	private Button m_oSendButton;
	private Button m_oPopupOkButton;
	private Button m_oPopupCancelButton;
	private LinearLayout m_oPopupLayout;
	private ImageView m_oEnlargeImageView;
	private ImageView m_oImageViewMinimize;
	Button m_oCameraSwitchButton = null;

	public static Canvas m_oSpotlightCanvas;
	public static Bitmap m_oWebcamBmp;

	/**
	 * Indexed by user slot from 0 to MAX_USER - 1. These arrays are static and shared across
	 * activity instances.
	 */
	public static ByteBuffer m_oVideoFrameBuffers[] = new ByteBuffer[ModuleVirtualGUIConstants.MAX_USER];
	public static Bitmap  m_oVideoFrameBmps[] = new Bitmap[ModuleVirtualGUIConstants.MAX_USER];

	private static boolean m_oBlinkFlag = false;
	/**
	 * A static flag, set true once onCreate has built the views.
	 */
	public static boolean m_bIsCurrentActivityRunning = false;
	
	private ImageView m_oAboutLogoImageView;
	public static boolean m_bShowInvite = false;
	
	private RelativeLayout m_oNonSpotlightWebcamWndRelativeLayout;
	private float m_fNonSpotlightWebcamContainerPosition_X;
	private float m_fNonSpotlightWebcamContainerPosition_Y;

	private static Bundle m_oBundle;
    private static Context m_oContext;

	private static ArrayList<Participant> m_aParticipantArrayList;
	private static ParticipantVector m_oParticipantVector;
	private LinearLayout m_AboutLayout;
	private LinearLayout m_AttendeeLayout;
	private LinearLayout m_CallInfoLayout;
	private RelativeLayout m_ChatLayout;
	private RelativeLayout m_InviteAttendeeLayout;
	private LinearLayout m_PollingResponseLayout;
	private LinearLayout m_PollingResultLayout;
	private Button m_oAboutCloseButton;
	private PAttendeeListAdapter m_oAttendeeListAdapter;
	private Button m_oAttendeeListCloseButton;
	private Button m_oAttendeeListInviteButton;
	private Button m_oAttendeeListLowerAllHandButton;
	private Spinner m_oAttendeeListSpinner;
	private ListView m_oAttendeeListView;
	private Button m_oBottomCloseButton;
	private Button m_oBottomMoreButton;
	private RelativeLayout m_oBottomToolbarRelativeLayout;
	private Button m_oCallInfoCloseButton;
	private Button m_oChatCloseButton;
	private EditText m_oChatWindowEditText;
	private TextView m_oCompanyURLTextView;
	private MusicIntentReceiver m_oHeadsetPlugEventReceiver;
	private Button m_oInviteAttendeeCloseButton;
	private Button m_oInviteCopyButton;
	private Button m_oInviteEmailButton;
	private CheckBox m_oInvitePanelistCheckBox;
	private RelativeLayout m_oNonSpotlightWebcamContainerRelativeLayout;
	private ParticipantArrayAdapter m_oParticipantArrayAdapterForChatTo;
	private RadioButton m_oPollingResponseChoice0RadioButton;
	private RadioButton m_oPollingResponseChoice1RadioButton;
	private RadioButton m_oPollingResponseChoice2RadioButton;
	private RadioButton m_oPollingResponseChoice3RadioButton;
	private RadioButton m_oPollingResponseChoice4RadioButton;
	private Button m_oPollingResponseCloseButton;
	private Button m_oPollingResponseOkButton;
	private RadioGroup m_oPollingResponseSingleResponseRadioGroup;
	private Button m_oPollingResultCloseButton;
	private Button m_oPollingResultOkButton;
	private RelativeLayout m_oToolbarRelativeLayout;
	private PopupMenu m_oToolsOptionPopupMenu;
	private EditText m_oTraceLevelEditText;
	private ImageView m_oTraceLevelImage;
	private Button m_oTraceLevelOkButton;
	private RelativeLayout m_oWebcamContainerWndRelativeLayout;
	private RelativeLayout m_oWebcamMinimizedRelativeLayout;
	public List<String> m_AttendeeNameListForChatTo;
	private boolean m_bShowChatPanel;
	private boolean m_bShowAttendeePanel;
	private boolean m_bShowInviteAttendee;
	private boolean m_bShowCallInfoPanel;
	private boolean m_bShowFullAttendeeList;
	/**
	 * Holds the selected poll choice, from 0 to 4.
	 */
	private short m_iPollingResponseSingleOptionSelected;
	private boolean m_bCameraButtonPressed;

	private float m_oFontScale;
	private float m_oFontSize;
	@SuppressLint("UseSparseArrays")
	@Override
	protected void onCreate(Bundle savedInstanceState) {		
		super.onCreate(savedInstanceState);
		// The speakerphone is switched on when the window opens. Headset plug broadcasts go to
		// MusicIntentReceiver from here on.
		final AudioManager manager = (AudioManager) getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
		manager.setSpeakerphoneOn(true);
        this.m_oHeadsetPlugEventReceiver = new MusicIntentReceiver();
        final IntentFilter filter = new IntentFilter(Intent.ACTION_HEADSET_PLUG);
        registerReceiver(this.m_oHeadsetPlugEventReceiver, filter);		

		SetFullScreenMode();

		m_oBundle = savedInstanceState;
		// The layout must be inflated before InitializeLayout and the findViewById calls below.
		// Otherwise the view lookups find nothing.
		setContentView(R.layout.p_webcam_container_wnd);
        m_oContext = getApplicationContext();
        
		InitializeLayout(savedInstanceState);

		m_oFontScale = getResources().getConfiguration().fontScale;
		m_oFontSize = 13;

		// m_bShowInvite is a one-shot static flag. It opens the invite dialog, is cleared so a
		// recreated activity does not reopen it, and pins the toolbar so it does not fade.
		if (m_bShowInvite == true) {
			ShowHideDialogs(3);
			m_bShowInvite = false;
			m_bShowToolbarWithoutTimeout = true;
			m_oToolbarRelativeLayout.setVisibility(View.VISIBLE);
			// Set here only when the invite dialog opens first.
			m_bDisplayedRequestToStartCamera = true;
		}
        m_oToolbarRelativeLayout.bringToFront();

		// The system's start-camera request is made only when the user has not already started the
		// webcam.
		if (PJoinMeetingDialog.GetVirtualGUI().getM_oGUIVideo().GetWebcamStartedByUser() == false )
		OnRequestToStartCameraBySystem();
		
		// One Animation instance is started on both toolbars. The runnable resets its listener on
		// each run, and setAnimationListener replaces the previous one.
		final Animation fadeOut = AnimationUtils.loadAnimation(m_oContext, R.anim.up_slide_out);
		m_oNonSpotlightWebcamWndRelativeLayout.setOnClickListener(new touchListener());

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
        		        // The camera switch button can still be null here, so it is hidden only
        		        // when it exists.
        		        if (m_oCameraSwitchButton != null)
        		        	m_oCameraSwitchButton.setVisibility(View.GONE);
        		        m_oImageViewMinimize.setVisibility(View.GONE);
        		    }
        		});
            } 
        };
        this.m_bIsCurrentActivityRunning = true;
        
		DisplayMetrics metrics = m_oContext.getResources().getDisplayMetrics();
		int iWidth = metrics.widthPixels;
		int iHeight = metrics.heightPixels;
		if(iWidth<=0)iWidth = 320;	
		if(iHeight<=0)iHeight = 180;
		// createBitmap throws for a width or height of zero or less, hence the 320x180 fallback
		// above. At ARGB_8888 each pixel costs 4 bytes, so a 1920x1080 screen gives 1920*1080*4 =
		// 8,294,400 bytes.
		m_oWebcamBmp = Bitmap.createBitmap(iWidth,iHeight, Bitmap.Config.ARGB_8888);
		// This canvas draws straight into m_oWebcamBmp, so both statics must be replaced together.
		m_oSpotlightCanvas = new Canvas(m_oWebcamBmp);
        
		m_oWebcamContainerWndRelativeLayout.setOnClickListener(new touchListener());
        
        m_oEnlargeImageView.setOnClickListener(new View.OnClickListener() {
			@Override
		    public void onClick(View v) {				
				m_bMinimizedNonSpotLightCamera = false;
				// Puts the container back where the minimize handler last found it. If minimize
				// was never tapped, both values are still 0.
				m_oNonSpotlightWebcamContainerRelativeLayout.setX(m_fNonSpotlightWebcamContainerPosition_X);
				m_oNonSpotlightWebcamContainerRelativeLayout.setY(m_fNonSpotlightWebcamContainerPosition_Y);
		        m_oNonSpotlightWebcamWndRelativeLayout.setVisibility(View.VISIBLE);
		        m_oWebcamMinimizedRelativeLayout.setVisibility(View.GONE);					  
		    }
		});

        m_oImageViewMinimize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	m_bMinimizedNonSpotLightCamera = true;
            	// Saves the position before moving the container. Reversing the order would make
            	// the enlarge handler restore the corner position instead.
            	m_fNonSpotlightWebcamContainerPosition_X = m_oNonSpotlightWebcamContainerRelativeLayout.getX();
            	m_fNonSpotlightWebcamContainerPosition_Y = m_oNonSpotlightWebcamContainerRelativeLayout.getY();        	
                m_oNonSpotlightWebcamWndRelativeLayout.setVisibility(View.GONE);
        		// An X equal to the parent's width and a Y equal to its height put the container's
        		// top-left corner at the parent's bottom-right corner.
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
        
		m_oSendButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				SendButtonClicked();
		    }       
		});
                        
		m_oPopupOkButton.setOnClickListener(new View.OnClickListener() {
			@Override
		    public void onClick(View v) {
				// The camera is started before the request popup is hidden.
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
	        
		m_oChatButton.setOnClickListener(new View.OnClickListener() {
			@Override
		    public void onClick(View v) {
				// Opening chat restores the normal chat icon and clears the blink flag.
				m_oChatButton.setBackgroundResource(R.drawable.chat);
				UpdateAttendeeListForChatTo();
		        ShowHideDialogs(1);
		        m_oBlinkFlag = false;
		    }
		});
        
		m_oChatCloseButton.setOnClickListener(new View.OnClickListener() {
			@Override
		    public void onClick(View v) {      
		        // The soft keyboard is hidden before the chat panel closes, while the edit text
		        // still has a window token.
		        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		        imm.hideSoftInputFromWindow(m_oChatWindowEditText.getWindowToken(), 0);
		        m_bShowChatPanel = false;
		        // ShowHideDialogs indices as used in this file: 1 chat, 2 attendee list, 3 invite,
		        // 4 about, 5 call info.
		        ShowHideDialogs(1);
		        // On phones with the toolbar pinned, closing a panel shows both toolbars again.
		        // Tablets skip this step.
		        if (PUtility.isTablet(m_oContext) != true && m_bShowToolbarWithoutTimeout == true) {
					m_oToolbarRelativeLayout.setVisibility(View.VISIBLE);
					m_oBottomToolbarRelativeLayout.setVisibility(View.VISIBLE);
		        }
		    }
		});
    
		m_oAttendeeButton.setOnClickListener(new View.OnClickListener() {
			@Override
		    public void onClick(View v) {
				UpdateAttendeeList();
		        ShowHideDialogs(2);
		    }
		});
        
		m_oAttendeeListCloseButton.setOnClickListener(new View.OnClickListener() {
			@Override
		    public void onClick(View v) {
		        m_bShowAttendeePanel = false;
		        m_bShowFullAttendeeList = false;
		        ShowHideDialogs(2);
		        if (PUtility.isTablet(m_oContext) != true && m_bShowToolbarWithoutTimeout == true) {
					m_oToolbarRelativeLayout.setVisibility(View.VISIBLE);
					m_oBottomToolbarRelativeLayout.setVisibility(View.VISIBLE);
		        }
		    }
		});
        
		m_oAttendeeListInviteButton.setOnClickListener(new View.OnClickListener() {
			@Override
		    public void onClick(View v) {
		        ShowHideDialogs(3);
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
		        ShowHideDialogs(5);
		        if (PUtility.isTablet(m_oContext) != true && m_bShowToolbarWithoutTimeout == true) {
					m_oToolbarRelativeLayout.setVisibility(View.VISIBLE);
					m_oBottomToolbarRelativeLayout.setVisibility(View.VISIBLE);
		        }
			}
		});	
        
		// The audio button gets both a long-click and a touch listener, the push-to-talk handlers.
		m_oAudioButton.setOnLongClickListener(pushToTalkHoldListener);
		m_oAudioButton.setOnTouchListener(pushToTalkTouchListener);
        
		m_oSelfWebcamButton.setOnClickListener(new View.OnClickListener() {
			@Override
		    public void onClick(View v) {
				// This button toggles the webcam. It stops the camera if the user started it and
				// starts it otherwise. UpdateControllerItems then refreshes the controls with the
				// new state.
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
		
		m_oInviteAttendeeCloseButton.setOnClickListener(new View.OnClickListener() {
			@Override
		    public void onClick(View v) {
		        m_oInvitePanelistCheckBox.setChecked(false);
		        m_bShowInviteAttendee = false;
		        ShowHideDialogs(3);
		        if (PUtility.isTablet(m_oContext) != true && m_bShowToolbarWithoutTimeout == true) {
					m_oToolbarRelativeLayout.setVisibility(View.VISIBLE);
					m_oBottomToolbarRelativeLayout.setVisibility(View.VISIBLE);
		        }
		    }
		});
        
		m_oInviteEmailButton.setOnClickListener(new View.OnClickListener() {
			@Override
		    public void onClick(View v) {
				String sEmailAddress = "";
				// Subject is the translated caption, then ": ", then the meeting topic.
				String sEmailSubject = PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CInviteAttendee::OnBnClickedEmail1.EmailSubject") + ": " + PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().GetMeetingTopic();
        		String sEmailText = GetTextToCopy();
      	
		        String[] sEmailAddressList = { sEmailAddress };
			    Intent intent = new Intent(Intent.ACTION_SEND);
	      	
			    intent.putExtra(Intent.EXTRA_EMAIL, sEmailAddressList);
			    intent.putExtra(Intent.EXTRA_SUBJECT,sEmailSubject);
			    intent.putExtra(Intent.EXTRA_TEXT, sEmailText);
	            // The message/rfc822 type limits the chooser to apps that handle email.
	            intent.setType("message/rfc822");
            
	            startActivity(Intent.createChooser(intent,"Choose app to send email:"));
		    }          
		});
        
		m_oInviteCopyButton.setOnClickListener(new View.OnClickListener() {
			@Override
		    public void onClick(View v) {
				// Copy to clipboard
        		String sTextToCopy = GetTextToCopy();

        		ClipboardManager clipboard = (ClipboardManager) PWebcamContainerWnd.this.getSystemService(Context.CLIPBOARD_SERVICE);
        		// After copying the invite text, the panelist box is unchecked and the invite
        		// dialog is closed, the same as the close button does.
        		ClipData clip = ClipData.newPlainText("Copied Text", sTextToCopy);
        		clipboard.setPrimaryClip(clip);
        		m_oInvitePanelistCheckBox.setChecked(false);
				m_bShowInviteAttendee  = false;
		        ShowHideDialogs(3);				
		    }
		});
        
		m_oMoreButton.setOnClickListener(new View.OnClickListener() {
			@Override
		    public void onClick(View v) {
				// The tools list is rebuilt before each show, so the menu reflects the current
				// meeting state.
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
        m_InviteAttendeeLayout.setOnClickListener(null);
        m_AboutLayout.setOnClickListener(null);
        m_ChatLayout.setOnClickListener(null);
        m_CallInfoLayout.setOnClickListener(null);
    
		m_oAboutLogoImageView.setOnClickListener(new View.OnClickListener() {
			@Override
		    public void onClick(View v) {
				Intent intent = new Intent();
		        intent.setAction(Intent.ACTION_VIEW);
                // Opens this file in an external viewer app, typed as text/html.
                File file = new File("/sdcard/Turbomeeting/rsp1024h.txt"); 
                intent.setDataAndType(Uri.fromFile(file), "text/html");
                startActivity(intent);
		    }
		});			        
		        
		m_oTraceLevelImage.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
		    public boolean onLongClick(View v)
          	{
          		// A long press reveals the trace-level field only when both the field and its OK
          		// button are hidden. The field is emptied each time.
          		if( m_oTraceLevelEditText.getVisibility() == View.GONE && m_oTraceLevelOkButton.getVisibility() == View.GONE ){
          			m_oTraceLevelEditText.setText("");
          			m_oTraceLevelEditText.setVisibility(View.VISIBLE);
                    m_oTraceLevelOkButton.setVisibility(View.VISIBLE);
          		}
          		return true;
          	}
        });
	        
		m_oTraceLevelImage.setOnClickListener(new View.OnClickListener() {
			@Override
		    public void onClick(View v) {
				// Tapping the image while the field is shown passes the typed text to
				// SetTraceLevel and hides the field. The OK button below only hides it.
				if( m_oTraceLevelEditText.getVisibility() == View.VISIBLE && m_oTraceLevelOkButton.getVisibility() == View.VISIBLE ) {
					PJoinMeetingDialog.GetVirtualGUI().getM_oVAboutDialog().SetTraceLevel(m_oTraceLevelEditText.getText().toString());
          			m_oTraceLevelEditText.setVisibility(View.GONE);
                    m_oTraceLevelOkButton.setVisibility(View.GONE);
          		}
	    	}
		});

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
	        
		m_oPollingResponseOkButton.setOnClickListener(new View.OnClickListener() {
			@Override
		    public void onClick(View v) {				
				OnPollingResponseSubmitButtonClicked();
		    }          
		});
	        
	    m_oPollingResponseSingleResponseRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
	        @Override
	    	public void onCheckedChanged(RadioGroup group, int checkedId) {
	    		// Maps the checked radio button to a choice from 0 to 4. If none is checked, the
	    		// previous selection is kept.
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
		        ShowHideDialogs(4);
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

		// A new list is made on each onCreate, filled from the physical GUI's participant vector,
		// and given to the attendee adapter.
		m_aParticipantArrayList = new ArrayList<Participant>();
		
		m_oParticipantVector = PJoinMeetingDialog.GetPhysicalGUI().GetParticipantList(false);
		
		for (int iIndex=0;iIndex<m_oParticipantVector.size();iIndex++)
		{
			m_aParticipantArrayList.add(m_oParticipantVector.get(iIndex));	
		}		
		
		// Tablets and phones use different item layouts and list view ids within the same content
		// layout.
		if(PUtility.isTablet(m_oContext)){
			m_oAttendeeListAdapter = new PAttendeeListAdapter(this, R.layout.p_attendee_list_item_tablet, m_aParticipantArrayList);
			m_oAttendeeListView = (ListView) findViewById(R.id.listview_attendee_list_tablet);
		}else{
			m_oAttendeeListAdapter = new PAttendeeListAdapter(this, R.layout.p_attendee_list_item_mobile, m_aParticipantArrayList);
			m_oAttendeeListView = (ListView) findViewById(R.id.listview_attendee_list_mobile);
		}
		m_oAttendeeListView.setAdapter(m_oAttendeeListAdapter);
		UpdateAttendeeList();

		// The chat-to spinner id also depends on the device type.
		if (PUtility.isTablet(m_oContext)) {
			m_oAttendeeListSpinner = (Spinner) findViewById(R.id.spinner_attendee_tablet);
		} else {
			m_oAttendeeListSpinner = (Spinner) findViewById(R.id.spinner_attendee_mobile);
		}
		m_oParticipantArrayAdapterForChatTo = new ParticipantArrayAdapter(m_oContext, 
				android.R.layout.simple_spinner_item, m_AttendeeNameListForChatTo);				
		
		m_oAttendeeListSpinner.setAdapter(m_oParticipantArrayAdapterForChatTo);
		m_oAttendeeListSpinner.setOnItemSelectedListener(itemSelectedListener);
		UpdateAttendeeListForChatTo();

		m_oParticipantArrayAdapterForChatTo.setDropDownViewResource(R.layout.spinner_item);
		m_oAttendeeListSpinner.setAdapter(m_oParticipantArrayAdapterForChatTo);
		UpdateControllerItems();

		// The screen size is reported in dp, not pixels.
		int iScreenWidth = PUtility.pxToDp(metrics.widthPixels, m_oContext);
		int iScreenHeight = PUtility.pxToDp(metrics.heightPixels, m_oContext);
		PJoinMeetingDialog.GetVirtualGUI().getM_oGUISystem().SetMobileScreenResolution(iScreenWidth, iScreenHeight);

		CameraDisplayFormat iCameraDisplayFormat = PJoinMeetingDialog.GetPhysicalGUI().GetCameraDisplayFormat();
		UpdateSelectedWebcamLayoutImage(iCameraDisplayFormat);
	
	
		//init webcam
		int i;
		// Clears every per-user slot up to MAX_USER, because the static arrays outlive the
		// activity. VideoFrameInit then starts from empty slots rather than views and bitmaps of
		// an earlier instance.
		for(i=0;i<ModuleVirtualGUIConstants.MAX_USER;i++){
			//--- reset the virtual GUI
			if (m_oWebcamImageRelativeLayout[i] !=null)		
				m_oWebcamImageRelativeLayout[i] = null;
			
			if (m_oVideoFrameBuffers[i] !=null)		
				m_oVideoFrameBuffers[i] = null;
			
			if (m_oVideoFrameBmps[i] !=null)		
				m_oVideoFrameBmps[i] = null;			
		}
		
		// The minimize icon is set to 28 dp square, converted to pixels for this screen.
		m_oImageViewMinimize.getLayoutParams().height = PUtility.dpToPx(28, m_oContext);
		m_oImageViewMinimize.getLayoutParams().width  = PUtility.dpToPx(28, m_oContext);
		
		// The video image lock is held across ReleaseCameraUser(-1) and VideoFrameInit and
		// released just after, so OnUpdateCameraDisplay runs outside it.
		PJoinMeetingDialog.GetPhysicalGUI().UseVideoImageLock(true);
		PJoinMeetingDialog.GetPhysicalGUI().ReleaseCameraUser(-1);
		VideoFrameInit(this,true);
		
		PJoinMeetingDialog.GetPhysicalGUI().UseVideoImageLock(false);
		OnUpdateCameraDisplay();	
		
		if(m_bShowToolbarWithoutTimeout == false)
		{
			m_oToolbarRelativeLayout.setVisibility(View.VISIBLE);
			m_oBottomToolbarRelativeLayout.setVisibility(View.VISIBLE);
			// Removing pending callbacks first keeps a single fade queued. With a delay of 0 the
			// fade starts on the next handler turn, right after the toolbars are shown.
			m_oToolbarHandler.removeCallbacks(m_oAnimationRunnable);  
			m_oToolbarHandler.postDelayed( m_oAnimationRunnable, 0 );  			   
		}
		// While this activity is in front, the volume keys adjust the voice-call stream.
		setVolumeControlStream(AudioManager.STREAM_VOICE_CALL);        
	}
}
