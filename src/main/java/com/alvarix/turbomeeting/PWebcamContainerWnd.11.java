package com.alvarix.turbomeeting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;
import java.nio.ByteBuffer;

/**
 * Meeting screen that shows one spotlight camera plus a strip of small camera windows, positioned
 * from the layout computed by the physical GUI. It is registered as the surface callback for every
 * small video view it creates.
 */
public class PWebcamContainerWnd extends Activity implements MessageEvent, PopupMenu.OnMenuItemClickListener,SurfaceHolder.Callback
{

    private static Context m_oContext;

    /**
     * These arrays are indexed by camera user id, so they have room for ids 0 to MAX_USER-1. An
     * entry is cleared when that user's small camera window is released.
     */
    public static ByteBuffer[] m_oVideoFrameBuffers = new ByteBuffer[ModuleVirtualGUIConstants.MAX_USER];
    public static Bitmap m_oWebcamBmp;
    public static Bitmap[] m_oVideoFrameBmps = new Bitmap[ModuleVirtualGUIConstants.MAX_USER];

    private MusicIntentReceiver m_oHeadsetPlugEventReceiver;

    // Set while this activity is between onResume and onPause.
    public static boolean m_bIsCurrentActivityRunning = false;

    private boolean m_bMinimizedNonSpotLightCamera = false;

    private LinearLayout m_oPopupLayout;
    private ImageView m_oImageViewMinimize;
    private ImageView m_oEnlargeImageView;

    private SurfaceView m_oSpotlightCameraImageView;
    private TextView m_oSpotlightCameraNameTextView;
    private RelativeLayout m_oSpotlightWebcamWndRelativeLayout;
    private RelativeLayout m_oNonSpotlightWebcamWndRelativeLayout;
    private RelativeLayout m_oNonSpotlightWebcamContainerRelativeLayout ;

    private RelativeLayout m_oWebcamMinimizedRelativeLayout;
    /**
     * Indexed by camera user id. Each non-null entry holds the video view as child 0, the name
     * text as child 1 and, for the local user only, the switch button as child 2. The update
     * branch finds children by these indices.
     */
    private RelativeLayout[ ] m_oWebcamImageRelativeLayout;
    private RelativeLayout m_ChatLayout;
    private RelativeLayout m_InviteAttendeeLayout;
    private RelativeLayout m_oToolbarRelativeLayout;
    private LinearLayout m_AttendeeLayout,m_AboutLayout,m_CallInfoLayout;
    private LinearLayout m_PollingResultLayout,m_PollingResponseLayout;

    Button m_oCameraSwitchButton = null;
    private Button m_oCameraSwitchButtonForSpotlight;

    public ByteBuffer m_oVideoFrameBuffer;
    private float m_oFontScale,m_oFontSize;

    private int m_iSpotlightCameraUserId;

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

    View.OnClickListener smallCameraOnClickListener;

    View.OnClickListener OnSelfCameraSwitchButtonListener;

    /**
     * Rebuilds every camera view from the current camera display format. In desktop-sharing format
     * it draws nothing here and opens the sharing screen instead.
     */
    public void OnUpdateCameraDisplay()
    {
        CameraDisplayFormat iCameraDisplayFormat = PJoinMeetingDialog.GetPhysicalGUI().GetCameraDisplayFormat();

        if (iCameraDisplayFormat != CameraDisplayFormat.CAMERA_DISPLAY_WITH_DESKTOP_SHARING)
        {
            // Taken before the layout is rebuilt and released only at the end of this branch. Any
            // early exit added in between would leave it held.
            PJoinMeetingDialog.GetPhysicalGUI().UseVideoImageLock(true);

            m_oNonSpotlightWebcamWndRelativeLayout.setX(0);
            m_oNonSpotlightWebcamWndRelativeLayout.setY(0);
            m_oNonSpotlightWebcamContainerRelativeLayout.setX(0);
            m_oNonSpotlightWebcamContainerRelativeLayout.setY(0);

            m_oNonSpotlightWebcamWndRelativeLayout.getLayoutParams().width = 0;
            m_oNonSpotlightWebcamWndRelativeLayout.getLayoutParams().height = 0;

            m_oNonSpotlightWebcamContainerRelativeLayout.getLayoutParams().width = 0;
            m_oNonSpotlightWebcamContainerRelativeLayout.getLayoutParams().height = 0;

            DisplayMetrics displayMetrics = m_oContext.getResources().getDisplayMetrics();
            // The layout is computed in dp from the screen size, and every window coordinate it
            // returns is converted back with dpToPx below.
            int iViewerScreenWidth = PUtility.pxToDp(displayMetrics.widthPixels, m_oContext);
            int iViewerScreenHeight = PUtility.pxToDp(displayMetrics.heightPixels, m_oContext);

            int x, y, iCameraUserId;

            boolean bShowCameraSwitchButton = false;
            RelativeLayout.LayoutParams oCameraSwitchButtonParams = null;
            RelativeLayout.LayoutParams oCameraSwitchButtonParamsForSpotlight = null;
            boolean bCameraFound;

            // The switch button is offered only when the local user started their webcam and has
            // more than one camera to switch between.
            if (PJoinMeetingDialog.GetVirtualGUI().getM_oGUIVideo().GetWebcamStartedByUser() && PJoinMeetingDialog.GetVirtualGUI().getM_oGUIHDVideo().GetMyCameraNameList().size() > 1) {

                bShowCameraSwitchButton = true;

                // Created once and reused on every pass, so the same instance is re-added to
                // whichever view shows the local user.
                if(m_oCameraSwitchButton == null) {
                    m_oCameraSwitchButton = new Button(this);
                    m_oCameraSwitchButton.setBackgroundResource(R.drawable.camera_switch);
                    m_oCameraSwitchButton.setOnClickListener(OnSelfCameraSwitchButtonListener);
                }

                // Both buttons are 35 dp square at the left edge. The spotlight copy sits 60 dp
                // lower, for example 120 px down at a density of 2.0.
                oCameraSwitchButtonParams = new RelativeLayout.LayoutParams(PUtility.dpToPx(35, m_oContext), PUtility.dpToPx(35, m_oContext));
                oCameraSwitchButtonParams.addRule (RelativeLayout.ALIGN_PARENT_LEFT);

                oCameraSwitchButtonParamsForSpotlight = new RelativeLayout.LayoutParams(PUtility.dpToPx(35, m_oContext), PUtility.dpToPx(35, m_oContext));
                oCameraSwitchButtonParamsForSpotlight.addRule (RelativeLayout.ALIGN_PARENT_LEFT);
                oCameraSwitchButtonParamsForSpotlight.setMargins(0, PUtility.dpToPx(60, m_oContext), 0, 0);
            }

            PJoinMeetingDialog.GetPhysicalGUI().GetFullScreenVideoViewerLayout(iViewerScreenWidth, iViewerScreenHeight);

            CameraWindow uSmallCameraContainer = PJoinMeetingDialog.GetPhysicalGUI().getM_uSmallCameraContainer();
            CameraWindow uSpotlighCameraWindow = PJoinMeetingDialog.GetPhysicalGUI().getM_uSpotlighCameraWindow();
            SmallCameraWindowVector oSmallCameraWindowVector = PJoinMeetingDialog.GetPhysicalGUI().getM_oSmallCameraWindowVector();

            if (iCameraDisplayFormat == CameraDisplayFormat.CAMERA_DISPLAY_SPEAKER_FULL_AT_LEFT || iCameraDisplayFormat == CameraDisplayFormat.CAMERA_DISPLAY_SPEAKER_FULL_AT_TOP)
            {
                m_oImageViewMinimize.setVisibility(View.VISIBLE);
                m_oImageViewMinimize.bringToFront();
            }
            else
            {
                m_oImageViewMinimize.setVisibility(View.GONE);
                // Minimizing is allowed only in the two speaker-full formats. When leaving them
                // while the strip is minimized, the enlarge handler runs first to restore it.
                if (m_bMinimizedNonSpotLightCamera == true)
                {
                    m_oEnlargeImageView.performClick();
                }
                m_oWebcamMinimizedRelativeLayout.setVisibility(View.GONE);
            }

            UpdateSelectedWebcamLayoutImage(iCameraDisplayFormat);

            // Removing these first lets them be re-added in a fixed order without a
            // child-already-has-parent error. The switch button is dropped every pass and re-added
            // only if the local user is in the spotlight.
            m_oSpotlightWebcamWndRelativeLayout.removeView(m_oSpotlightCameraImageView);
            m_oSpotlightWebcamWndRelativeLayout.removeView(m_oSpotlightCameraNameTextView);
            m_oSpotlightWebcamWndRelativeLayout.removeView(m_oCameraSwitchButtonForSpotlight);

            // This addView overload takes width and height, so both views start at 0x0. The name
            // text is added after the image so it draws above it, and their real params are
            // applied by updateViewLayout below.
            m_oSpotlightWebcamWndRelativeLayout.addView(m_oSpotlightCameraImageView, 0, 0);
            m_oSpotlightWebcamWndRelativeLayout.addView(m_oSpotlightCameraNameTextView, 0, 0);

            x = PUtility.dpToPx(uSpotlighCameraWindow.getM_iX(), m_oContext);
            y = PUtility.dpToPx(uSpotlighCameraWindow.getM_iY(), m_oContext);

            m_oSpotlightWebcamWndRelativeLayout.setX(x);
            m_oSpotlightWebcamWndRelativeLayout.setY(y);

            m_oSpotlightWebcamWndRelativeLayout.getLayoutParams().width =  PUtility.dpToPx((int) uSpotlighCameraWindow.getM_iWidth(), m_oContext);
            m_oSpotlightWebcamWndRelativeLayout.getLayoutParams().height = PUtility.dpToPx((int) uSpotlighCameraWindow.getM_iHeight(), m_oContext);


            if (PJoinMeetingDialog.GetVirtualGUI().getM_oGUIUser().GetUserId() == uSpotlighCameraWindow.getM_hCameraUserId() && bShowCameraSwitchButton) {
                m_oSpotlightWebcamWndRelativeLayout.addView(m_oCameraSwitchButtonForSpotlight, 2,oCameraSwitchButtonParamsForSpotlight);
            }

            RelativeLayout.LayoutParams oParams = new  RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.MATCH_PARENT);
            RelativeLayout.LayoutParams oParams1=new RelativeLayout.LayoutParams( RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
            oParams1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

            m_oSpotlightWebcamWndRelativeLayout.updateViewLayout(m_oSpotlightCameraImageView , oParams);

            m_oSpotlightCameraNameTextView.setText((CharSequence)uSpotlighCameraWindow.getM_sCameraUserName());
            // setTextSize works in sp, which the system multiplies by the font scale. Dividing by
            // that scale first cancels it. For example, 14 / 1.3 gives about 10.8 sp, which
            // renders at 14 dp.
            m_oSpotlightCameraNameTextView.setTextSize(m_oFontSize / m_oFontScale);


            m_oSpotlightWebcamWndRelativeLayout.updateViewLayout(m_oSpotlightCameraNameTextView , oParams1);

            m_iSpotlightCameraUserId=uSpotlighCameraWindow.getM_hCameraUserId();

            x = PUtility.dpToPx(uSmallCameraContainer.getM_iX(), m_oContext);
            y = PUtility.dpToPx(uSmallCameraContainer.getM_iY(), m_oContext);
            m_oNonSpotlightWebcamContainerRelativeLayout.setX(x);
            m_oNonSpotlightWebcamContainerRelativeLayout.setY(y);

            m_oNonSpotlightWebcamContainerRelativeLayout.getLayoutParams().width = PUtility.dpToPx((int) uSmallCameraContainer.getM_iWidth(), m_oContext);
            m_oNonSpotlightWebcamContainerRelativeLayout.getLayoutParams().height = PUtility.dpToPx((int) uSmallCameraContainer.getM_iHeight(), m_oContext);
            // Keeps the small camera strip drawn over the spotlight view.
            m_oNonSpotlightWebcamContainerRelativeLayout.bringToFront();

            m_oNonSpotlightWebcamWndRelativeLayout.bringChildToFront(m_oImageViewMinimize);

            // The inner window fills its container from the container's own origin, so it takes
            // the same size as the container.
            m_oNonSpotlightWebcamWndRelativeLayout.setX(0);
            m_oNonSpotlightWebcamWndRelativeLayout.setY(0);
            m_oNonSpotlightWebcamWndRelativeLayout.getLayoutParams().width = PUtility.dpToPx((int) uSmallCameraContainer.getM_iWidth(), m_oContext);
            m_oNonSpotlightWebcamWndRelativeLayout.getLayoutParams().height = PUtility.dpToPx((int) uSmallCameraContainer.getM_iHeight(), m_oContext);

            for (int i = 0; i < oSmallCameraWindowVector.size(); i++)
            {
                CameraWindow oCameraWindow = oSmallCameraWindowVector.get(i);
                iCameraUserId = oCameraWindow.getM_hCameraUserId();

                // The 10x10 size is replaced on the next two lines.
                RelativeLayout.LayoutParams oParamsForSmallCameraVideo=new  RelativeLayout.LayoutParams(10, 10);
                oParamsForSmallCameraVideo.width = PUtility.dpToPx((int) oCameraWindow.getM_iWidth(), m_oContext);
                oParamsForSmallCameraVideo.height= PUtility.dpToPx((int) oCameraWindow.getM_iHeight(), m_oContext);

                RelativeLayout.LayoutParams oParamsForNameText = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                oParamsForNameText.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

                // One layout per camera user id. It is created the first time that user appears
                // and afterwards only repositioned and resized.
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
                    oCameraNameTextView.setText((CharSequence)oCameraWindow.getM_sCameraUserName());
                    oCameraNameTextView.setTextSize(m_oFontSize / m_oFontScale);

                    m_oNonSpotlightWebcamWndRelativeLayout.addView(m_oWebcamImageRelativeLayout[iCameraUserId]);

                    x = PUtility.dpToPx(oCameraWindow.getM_iX(), m_oContext);
                    y = PUtility.dpToPx(oCameraWindow.getM_iY(), m_oContext);
                    m_oWebcamImageRelativeLayout[iCameraUserId].setX(x);
                    m_oWebcamImageRelativeLayout[iCameraUserId].setY(y);

                    m_oWebcamImageRelativeLayout[iCameraUserId].getLayoutParams().width = PUtility.dpToPx((int) oCameraWindow.getM_iWidth(), m_oContext);
                    m_oWebcamImageRelativeLayout[iCameraUserId].getLayoutParams().height = PUtility.dpToPx((int) oCameraWindow.getM_iHeight(), m_oContext);

                    // Child indices 0, 1 and 2 are fixed here and are read back by index in the
                    // else branch.
                    m_oWebcamImageRelativeLayout[iCameraUserId].addView(videoView, 0, oParamsForSmallCameraVideo);
                    m_oWebcamImageRelativeLayout[iCameraUserId].addView(oCameraNameTextView, 1, oParamsForNameText);

                    if (PJoinMeetingDialog.GetVirtualGUI().getM_oGUIUser().GetUserId() == oCameraWindow.getM_hCameraUserId() && bShowCameraSwitchButton) {
                        m_oWebcamImageRelativeLayout[iCameraUserId].addView(m_oCameraSwitchButton, 2, oCameraSwitchButtonParams);
                    }

                    videoView.setX(0.0f);
                    videoView.setY(0.0f);
                    videoView.getLayoutParams().width = PUtility.dpToPx((int) oCameraWindow.getM_iWidth(), m_oContext);
                    videoView.getLayoutParams().height = PUtility.dpToPx((int) oCameraWindow.getM_iHeight(), m_oContext);
                    videoView.setOnClickListener(smallCameraOnClickListener);
                    // The click listener reads this tag to know which user's camera was tapped.
                    videoView.setTag(iCameraUserId);
                    // Layers this surface above the spotlight SurfaceView, which would otherwise
                    // cover the small windows.
                    videoView.setZOrderMediaOverlay(true);

                }
                else
                {
                    m_oWebcamImageRelativeLayout[iCameraUserId].getLayoutParams().width = PUtility.dpToPx((int) oCameraWindow.getM_iWidth(), m_oContext);
                    m_oWebcamImageRelativeLayout[iCameraUserId].getLayoutParams().height = PUtility.dpToPx((int) oCameraWindow.getM_iHeight(), m_oContext);

                    x = PUtility.dpToPx(oCameraWindow.getM_iX(), m_oContext);
                    y = PUtility.dpToPx(oCameraWindow.getM_iY(), m_oContext);
                    m_oWebcamImageRelativeLayout[iCameraUserId].setX(x);
                    m_oWebcamImageRelativeLayout[iCameraUserId].setY(y);

                    m_oWebcamImageRelativeLayout[iCameraUserId].getChildAt(0).setX(0.0f);
                    m_oWebcamImageRelativeLayout[iCameraUserId].getChildAt(0).setY(0.0f);
                    m_oWebcamImageRelativeLayout[iCameraUserId].getChildAt(0).getLayoutParams().width = PUtility.dpToPx((int) oCameraWindow.getM_iWidth(), m_oContext);
                    m_oWebcamImageRelativeLayout[iCameraUserId].getChildAt(0).getLayoutParams().height = PUtility.dpToPx((int) oCameraWindow.getM_iHeight(), m_oContext);

                    m_oWebcamImageRelativeLayout[iCameraUserId].updateViewLayout(m_oWebcamImageRelativeLayout[iCameraUserId].getChildAt(1), oParamsForNameText);

                    if (PJoinMeetingDialog.GetVirtualGUI().getM_oGUIUser().GetUserId() == oCameraWindow.getM_hCameraUserId() && bShowCameraSwitchButton) {
                        m_oWebcamImageRelativeLayout[iCameraUserId].updateViewLayout(m_oWebcamImageRelativeLayout[iCameraUserId].getChildAt(2),oCameraSwitchButtonParams);
                    }

                }
            }

            // The toolbar stays above all camera views.
            m_oToolbarRelativeLayout.bringToFront();

            // Release the camera windows of users that no longer have a valid small camera window
            for (int iClientUserId = 0; iClientUserId < ModuleVirtualGUIConstants.MAX_USER; iClientUserId++)
            {
                if (m_oWebcamImageRelativeLayout[iClientUserId] != null)
                {
                    bCameraFound = false;
                    for (int j = 0; j < oSmallCameraWindowVector.size(); j++)
                    {
                        CameraWindow oCameraWindow = oSmallCameraWindowVector.get(j);
                        iCameraUserId = oCameraWindow.getM_hCameraUserId();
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

                        m_oVideoFrameBuffers[iClientUserId] = null;
                        m_oVideoFrameBmps[iClientUserId] = null;
                    }
                }
            }
            PJoinMeetingDialog.GetPhysicalGUI().UseVideoImageLock(false);

            // Only the first visible panel in this order is raised. The popup and the polling
            // panels are then raised above it.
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
            // Desktop-sharing format is handled by the sharing screen activity, which slides in
            // from the right.
            Intent oIntent = new Intent(this, PJoinMeetingDialog.m_oPSharingScreenDialog.getClass());
            startActivity(oIntent);
            overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
        }
    }

    /**
     * Runs under this activity's monitor because m_oWebcamBmp is shared static state. Any
     * exception while handling a frame drops that frame silently.
     */
    public void OnNewVideoFrame()
    {

        synchronized(this)
        {
            try
            {
                VideoFrameInit(this,false);
                RawVideoFrame oRawVideoFrame = PJoinMeetingDialog.GetPhysicalGUI().GetRawVideoFrame(false);

                int iWidth = oRawVideoFrame.getM_hWidth();
                int iHeight = oRawVideoFrame.getM_hHeight();
                int iCameraUserId = oRawVideoFrame.getM_hUserId();
                // For ARGB_8888, m_oVideoFrameBuffer must hold at least width*height*4 bytes. For
                // example, a 320x240 frame needs 307200 bytes, and copyPixelsFromBuffer throws if
                // fewer remain.
                m_oWebcamBmp = Bitmap.createBitmap(iWidth, iHeight, Bitmap.Config.ARGB_8888);
                m_oWebcamBmp.copyPixelsFromBuffer(m_oVideoFrameBuffer);
                if(m_oWebcamImageRelativeLayout[iCameraUserId]!=null)
                {
                    ImageView  oImageView = (ImageView) m_oWebcamImageRelativeLayout[iCameraUserId].getChildAt(0);
                    oImageView.setImageBitmap(m_oWebcamBmp);
                }
                // The static field is cleared once the bitmap has been handed to the view, so it
                // does not keep the frame alive.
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

    /**
     * Back is ignored, so this screen cannot be left with the back key.
     */
    @Override
    public void onBackPressed()
    {
    }

    @Override
    protected void onResume() {

        // Registered here and unregistered in onPause. The two must stay paired, because
        // unregistering a receiver that is not registered throws IllegalArgumentException.
        IntentFilter filter = new IntentFilter(Intent.ACTION_HEADSET_PLUG);
        registerReceiver(m_oHeadsetPlugEventReceiver, filter);

        super.onResume();
        // Read elsewhere to tell whether this screen is in the foreground. It is set only after
        // super.onResume returns.
        m_bIsCurrentActivityRunning = true;
    }

    @Override
    protected void onPause()
    {
        unregisterReceiver(m_oHeadsetPlugEventReceiver);

        super.onPause();

        m_bIsCurrentActivityRunning = false;
    }

}
