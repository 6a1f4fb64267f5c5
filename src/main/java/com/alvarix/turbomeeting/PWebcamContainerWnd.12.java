package com.alvarix.turbomeeting;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.AudioManager;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Activity that shows meeting webcams and its toolbars. It reacts to numbered messages from the
 * meeting core and draws incoming video frames onto SurfaceViews.
 */
public class PWebcamContainerWnd extends Activity implements  MessageEvent, PopupMenu.OnMenuItemClickListener,SurfaceHolder.Callback{

    private static Context m_oContext;
	public static boolean m_bCallUpdateCamera				= false;
    /**
     * Both arrays are indexed by camera user id and hold at most MAX_USER entries. They are
     * static, so buffers outlive a single instance of this window.
     */
    public static ByteBuffer [] m_oVideoFrameBuffers		= new ByteBuffer[ModuleVirtualGUIConstants.MAX_USER];
    public static Bitmap []m_oVideoFrameBmps				= new Bitmap[ModuleVirtualGUIConstants.MAX_USER];

    private static boolean m_bVirtualGUIAccessible = true;
    public static boolean m_bIsCurrentActivityRunning		= false;

    private RelativeLayout m_oWebcamMinimizedRelativeLayout;
    private RelativeLayout m_oToolbarRelativeLayout;
    private RelativeLayout m_oBottomToolbarRelativeLayout;
    private RelativeLayout m_oSpotlightWebcamWndRelativeLayout;
    private RelativeLayout m_oNonSpotlightWebcamWndRelativeLayout;
    private SurfaceView m_oSpotlightCameraImageView;
    private LinearLayout m_oPopupLayout;
    private EditText m_oPopupMessageEditText;
    private ImageView m_oImageViewMinimize;
    private Button m_oDesktopButton;
    private Button m_oLayout_A_Button;
    private Button m_oLayout_B_Button;
    private Button m_oLayout_C_Button;
    private Button m_oLayout_D_Button;
    private Button m_oAudioButton;
    private LinearLayout m_PollingResponseLayout;
    private LinearLayout m_PollingResultLayout;
    private boolean m_bShowToolbarWithoutTimeout    = false;
    Button m_oCameraSwitchButton  =  null;

    public Paint paint = new Paint();

    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);

        AudioMode iAudioMode = PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().GetAudioMode();

        m_oNonSpotlightWebcamWndRelativeLayout.setVisibility(View.VISIBLE);
    	m_oWebcamMinimizedRelativeLayout.setVisibility(View.GONE);

    	// A push-to-talk press is released on rotation, so the microphone does not stay open after
    	// the layout is rebuilt.
    	if (iAudioMode == AudioMode.MIC_PUSH_TO_TALK)
    	{
            m_bPushToTalkButtonPressed				= false;
            m_oAudioButton.setBackgroundResource(R.drawable.push_to_talk_white);
            PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().PushToTalk(false);
    	}

        DisplayMetrics displayMetrics = m_oContext.getResources().getDisplayMetrics();
        int iScreenWidth = PUtility.pxToDp(displayMetrics.widthPixels,m_oContext);
        int iScreenHeight = PUtility.pxToDp(displayMetrics.heightPixels,m_oContext);

        // The screen size is sent in dp. It is sent before the camera display is rebuilt, so the
        // new layout uses the current orientation.
        PJoinMeetingDialog.GetVirtualGUI().getM_oGUISystem().SetMobileScreenResolution(iScreenWidth, iScreenHeight);

		OnUpdateCameraDisplay();
		UpdateControllerItems();
    }

	public void OnRequestToStopCamera()
	{
		// Stop Myself Camera
        PJoinMeetingDialog.GetVirtualGUI().getM_oGUIVideo().SetWebcamStartedByUser(false);

		PJoinMeetingDialog.GetVirtualGUI().getM_oGUIHDVideo().StopMyCamera();
	}

    public void OnRequestToStartCamera()
    {
        // Start my camera only if the user has not started it yet
        if (!PJoinMeetingDialog.GetVirtualGUI().getM_oGUIVideo().GetWebcamStartedByUser()) {
            VideoDeviceVector oCameraList = PJoinMeetingDialog.GetVirtualGUI().getM_oGUIHDVideo().GetMyCameraNameList();
            if (!oCameraList.isEmpty()) {
                PJoinMeetingDialog.GetVirtualGUI().getM_oGUIVideo().SetWebcamStartedByUser(true);
                PJoinMeetingDialog.GetVirtualGUI().getM_oGUIHDVideo().StartMyCamera(oCameraList.get(0));
            } else {
            	ShowAlertMessage(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CWebCamDlg::OnInitDialog.NoWebCamAlertHeader"),
            					 PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CWebCamDlg::OnInitDialog.NoWebCamAlertMessage"));
            }
        }
    }

    public void OnRequestToStartCameraByParticipant()
    {
        // Ask only if the user has not started the camera yet
        if (!PJoinMeetingDialog.GetVirtualGUI().getM_oGUIVideo().GetWebcamStartedByUser()) {
            String sMessage = PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("iOSGUI.PWebcamSelectionViewController::ForceToStartFirstWebcam.RequestToOpenWebcam");
            Participant oParticipant = PJoinMeetingDialog.GetPhysicalGUI().GetParticipantByUserId(PJoinMeetingDialog.GetPhysicalGUI().getM_iUserIdForRequestToStartCamera());

            // When the requesting participant is not found, the placeholder is replaced with an
            // empty string, so the prompt shows no name.
            if (oParticipant != null)
                sMessage = sMessage.replace("__DO_NO_TRANSLATE__", oParticipant.getM_sUserName());
            else
                sMessage = sMessage.replace("__DO_NO_TRANSLATE__", "");

            m_oPopupMessageEditText.setText(sMessage);
            m_oPopupLayout.setVisibility(View.VISIBLE);
        }
    }

    public void OnRequestToStartCameraBySystem()
    {
        String sMessage = PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("iOSGUI.PWebcamSelectionViewController::ForceToStartFirstWebcam.ConfirmationToOpenWebcam");
        m_oPopupMessageEditText.setText(sMessage);
        m_oPopupLayout.setVisibility(View.VISIBLE);
    }

    private boolean m_bShowChatPanel;
    private boolean m_bShowFullAttendeeList;
    private boolean m_bPushToTalkButtonPressed;
    private boolean m_bDisplayedRequestToStartCamera;
    private Handler m_oToolbarHandler;
    private Runnable m_oAnimationRunnable;
    private RelativeLayout[] m_oWebcamImageRelativeLayout;
    private int m_iSpotlightCameraUserId;

    @Override
    public void MessageEvent(int iMessage)throws IndexOutOfBoundsException {
        // Screen updates run only while this activity is in front and the virtual GUI can be
        // reached. Messages that arrive at other times are dropped, apart from the close messages
        // handled below.
        if (m_bIsCurrentActivityRunning && m_bVirtualGUIAccessible) {
            switch (iMessage) {
                case 1001:
                    m_bShowFullAttendeeList = false;
                    UpdateAttendeeListForChatTo();
                    m_oToolbarRelativeLayout.setVisibility(View.VISIBLE);
                    if (!PUtility.isTablet(m_oContext) && getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                        m_oBottomToolbarRelativeLayout.setVisibility(View.VISIBLE);
                    }
                    m_bShowChatPanel = true;
                    ShowHideDialogs(1);
                    break;
                case 1002:
                    UpdateAttendeeList();
                    m_bShowFullAttendeeList = true;
                    break;
                case 5063:
                case 5095:
                    UpdateAttendeeList();
                    UpdateAttendeeListForChatTo();
                    UpdateControllerItems();
                    break;
                case 5077:
                    OnDisplayAlertMessage();
                    break;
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
                case 5138:
                    OnUpdateCameraDisplay();
                    m_bShowToolbarWithoutTimeout = false;
                    m_oToolbarRelativeLayout.setVisibility(View.VISIBLE);
                    // Removing the pending hide before posting again keeps only one hide timer;
                    // each message restarts the 5 second countdown.
                    m_oToolbarHandler.removeCallbacks(m_oAnimationRunnable);
                    m_oToolbarHandler.postDelayed(m_oAnimationRunnable, 5000);
                    if (!PUtility.isTablet(m_oContext) && getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                        m_oBottomToolbarRelativeLayout.setVisibility(View.VISIBLE);
                        m_oToolbarHandler.removeCallbacks(m_oAnimationRunnable);
                        m_oToolbarHandler.postDelayed(m_oAnimationRunnable, 5000);
                    }
                    break;
                case 5139:
                    m_bShowToolbarWithoutTimeout = false;

                    // The static flag is cleared here, so a pending layout rebuild happens once,
                    // before the frame is drawn.
                    if (m_bCallUpdateCamera) {
                        OnUpdateCameraDisplay();
                        m_bCallUpdateCamera = false;
                    }

                    OnNewVideoFrame();
                    break;
    		case 5141:
    			// The system's camera prompt is shown at most once for each instance of this
    			// window.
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
        // desktop is being shared. When the first switch has already handled the same message,
        // OnSilentClose runs a second time.
        if (!PSharingScreenDialog.m_bIsDesktopSharing) {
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

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
	}

	public native void VideoFrameInit(PWebcamContainerWnd oContainer,boolean bUseCallback);

	public ByteBuffer CreateVideoFrameBuffer(int iWidth,int iHeight,int iCameraUserId)
    {
    	// Two bytes per pixel, to match the RGB_565 bitmap created next; copyPixelsFromBuffer
    	// needs at least width * height * 2 bytes. For example, 640x480 gives 614400 bytes.
    	// iCameraUserId must be in 0..MAX_USER-1, or the array store throws.
    	m_oVideoFrameBuffers[iCameraUserId] = ByteBuffer.allocateDirect(iWidth * iHeight *2);
    	m_oVideoFrameBmps[iCameraUserId] = Bitmap.createBitmap(iWidth, iHeight, Bitmap.Config.RGB_565);
    	return m_oVideoFrameBuffers[iCameraUserId];
    }

	/**
	 * Called once per decoded frame for one user. The spotlight user is drawn into the large
	 * surface and every other user into their own tile, each scaled to fit and centered.
	 */
	public void SurfaceVideoDraw(int iCameraUserId) {
	    try {
            // These are layout params, not measured sizes, so MATCH_PARENT or WRAP_CONTENT come
            // out negative. The spotlight is drawn only once explicit pixel sizes are set. Until
            // then, frames for the spotlight user go to that user's tile instead.
            int iSpotWidth = m_oSpotlightWebcamWndRelativeLayout.getLayoutParams().width;
            int iSpotHeight = m_oSpotlightWebcamWndRelativeLayout.getLayoutParams().height;

            if ((iCameraUserId == m_iSpotlightCameraUserId) && (iSpotWidth > 0) && (iSpotHeight > 0)) {
                if (m_oSpotlightCameraImageView != null) {
                    ((Buffer) m_oVideoFrameBuffers[iCameraUserId]).rewind();
                    m_oVideoFrameBmps[iCameraUserId].copyPixelsFromBuffer(m_oVideoFrameBuffers[iCameraUserId]);

                    int iImageWidth = m_oVideoFrameBmps[iCameraUserId].getWidth();
                    int iImageHeight = m_oVideoFrameBmps[iCameraUserId].getHeight();

                    // Determine how much to scale: the dimension requiring less scaling is
                    // closer to the its side. This way the image always stays inside your
                    // bounding box AND either x/y axis touches it.
                    float xRatio = (float) iSpotWidth / iImageWidth;
                    float yRatio = (float) iSpotHeight / iImageHeight;
                    // Takes the smaller ratio so the whole frame fits. For example, a 1000x600 box
                    // and a 640x480 frame give 1.5625 and 1.25, so 1.25 is used: the frame becomes
                    // 800x600 with offsets 100 and 0.
                    float fRatio = xRatio > yRatio ? yRatio : xRatio;

                    // Create the matrix
                    int iNewImageWidth = (int) ((float) iImageWidth * fRatio);
                    int iNewImageHeight = (int) ((float) iImageHeight * fRatio);
                    int iXoffset = (iSpotWidth - iNewImageWidth) / 2;
                    int iYoffset = (iSpotHeight - iNewImageHeight) / 2;

                    Matrix oFitMatrix = new Matrix();
                    // Scale first, then translate, so the centering offsets stay in surface pixels
                    // and are not scaled again.
                    oFitMatrix.postScale(fRatio, fRatio);
                    oFitMatrix.postTranslate(iXoffset, iYoffset);

                    // lockCanvas returns null while the surface is not ready. The exception this
                    // causes below is caught and the frame is skipped.
                    Canvas c = m_oSpotlightCameraImageView.getHolder().lockCanvas(null);
                    c.setMatrix(oFitMatrix);
                    // drawPaint fills the whole clip whatever the matrix is, which wipes the
                    // previous frame and the letterbox bands before the bitmap is drawn.
                    c.drawPaint(paint);
                    c.drawBitmap(m_oVideoFrameBmps[iCameraUserId], 0, 0, null);
                    m_oSpotlightCameraImageView.getHolder().unlockCanvasAndPost(c);

                    m_bShowToolbarWithoutTimeout = false;
                }
            } else {
                if (m_oWebcamImageRelativeLayout[iCameraUserId] != null) {
                    // The tile's first child is expected to be its SurfaceView. Any other view
                    // throws ClassCastException, which is swallowed below.
                    SurfaceView oSurfaceView = (SurfaceView) m_oWebcamImageRelativeLayout[iCameraUserId].getChildAt(0);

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
        @Override
        public void onClick(View v) {
            int iUserType = PJoinMeetingDialog.GetVirtualGUI().getM_oGUIUser().GetUserType();

            // All layout buttons are hidden first, so each click starts from the same state. They
            // are shown again only for the user type bits tested below, and never while the
            // desktop is shared.
            m_oDesktopButton.setVisibility(View.GONE);
            m_oLayout_A_Button.setVisibility(View.GONE);
            m_oLayout_B_Button.setVisibility(View.GONE);
            m_oLayout_C_Button.setVisibility(View.GONE);
            m_oLayout_D_Button.setVisibility(View.GONE);

            CameraDisplayFormat iCameraDisplayFormat = PJoinMeetingDialog.GetPhysicalGUI().GetCameraDisplayFormat();

            if (iCameraDisplayFormat != CameraDisplayFormat.CAMERA_DISPLAY_WITH_DESKTOP_SHARING) {
                if (((iUserType & 1) > 0)
                        || ((iUserType & 4) > 0)) {
                    m_oLayout_A_Button.setVisibility(View.VISIBLE);
                    m_oLayout_B_Button.setVisibility(View.VISIBLE);
                    m_oLayout_C_Button.setVisibility(View.VISIBLE);
                    m_oLayout_D_Button.setVisibility(View.VISIBLE);
                }
            }

            // While the toolbar is pinned it is left alone. Otherwise it is shown for 6 seconds,
            // and any hide already pending is replaced.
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

                // Only phones in portrait have the separate bottom toolbar; it shares the same
                // hide timer.
                if (!PUtility.isTablet(m_oContext) && getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    m_oBottomToolbarRelativeLayout.setVisibility(View.VISIBLE);
                    m_oBottomToolbarRelativeLayout.bringToFront();
                    m_oToolbarHandler.removeCallbacks(m_oAnimationRunnable);
                    m_oToolbarHandler.postDelayed(m_oAnimationRunnable, 6000);
                }
            }
            ShowHideDialogs(0);
        }
    }

    private class ParticipantArrayAdapter extends ArrayAdapter<String> {
        final Map<Integer, Participant> m_HashCodeMap = new HashMap<Integer, Participant>();

        public ParticipantArrayAdapter(Context oContext, int iTextViewResourceId, List<String> aData) {
            super(oContext, iTextViewResourceId, aData);
        }

        /**
         * Entries are keyed by list position, matching the adapter rows.
         */
        public void PushValues(ParticipantVector oParticipantVector) {
            for (int iIndex = 0; iIndex < oParticipantVector.size(); iIndex++) {
                m_HashCodeMap.put(iIndex, oParticipantVector.get(iIndex));
            }
        }

        public String GetUserNameByPosition(Integer iIndex) {
            return (m_HashCodeMap.containsKey(iIndex.intValue())) ? m_HashCodeMap.get(iIndex.intValue()).getM_sUserName() : "";
        }

        public int GetUserIdByPosition(Integer iIndex) {
            // Returns -1 for a position with no participant; the name lookup returns an empty
            // string in that case.
            return (m_HashCodeMap.containsKey(iIndex.intValue())) ? m_HashCodeMap.get(iIndex.intValue()).getM_iUserId() : -1;
        }
    }

    private class MyFocusChangeListener implements View.OnFocusChangeListener {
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

    private class MusicIntentReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context ctx, Intent intent) {
            if (intent.getAction().equals(
                    AudioManager.ACTION_HEADSET_PLUG)) {
                // State 0 means unplugged and routes sound to the speaker. State 1 means plugged
                // and turns the speaker off. Any other value leaves routing unchanged.
                int state = intent.getIntExtra("state", -1);
                switch (state) {
                    case 0:
                        Log.e("MusicIntentReceiver", "Headset is unplugged");
                        ((AudioManager) getApplicationContext().getSystemService(Context.AUDIO_SERVICE)).setSpeakerphoneOn(true);
                        break;
                    case 1:
                        Log.e("MusicIntentReceiver", "Headset is plugged");
                        ((AudioManager) getApplicationContext().getSystemService(Context.AUDIO_SERVICE)).setSpeakerphoneOn(false);
                        break;
                    default:
                        Log.e("MusicIntentReceiver", "I have no idea what the headset state is");
                }
            }
        }
    }


}
