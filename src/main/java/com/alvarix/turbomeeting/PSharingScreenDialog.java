package com.alvarix.turbomeeting;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * Meeting screen while a desktop is shared. It is the webcam window with the shared desktop area
 * in its layout, so the toolbar, panels and every message are handled by PWebcamContainerWnd.
 * When the camera display format leaves desktop sharing, it hands over to PWebcamContainerWnd.
 */
public class PSharingScreenDialog extends PWebcamContainerWnd
{
	/**
	 * True while this screen shows a shared desktop. PJoinMeetingDialog routes the close
	 * messages here while it is set.
	 */
	public static boolean m_bIsDesktopSharing = false;

	private static PSharingScreenDialog m_oInstance = null;

	/**
	 * The instance on screen, for calls made on PJoinMeetingDialog.m_oPSharingScreenDialog.
	 */
	private static PSharingScreenDialog m_oShownInstance = null;

	/**
	 * ShowInvite as it was when this screen was opened, handed on if it gives way to the webcam
	 * window during onCreate.
	 */
	private boolean m_bShowInviteOnCreate = false;

	private Bitmap m_oSharedScreenBmp = null;

	/**
	 * Lazily creates one shared object, so getClass() names this screen.
	 */
	@Override
	public synchronized PSharingScreenDialog getInstance()
	{
		if (m_oInstance == null)
		{
			m_oInstance = new PSharingScreenDialog();
		}
		return m_oInstance;
	}

	/**
	 * The webcam window's onCreate inflates its own layout; this screen's layout includes it
	 * above the shared desktop area.
	 */
	@Override
	public void setContentView(int iLayoutResID)
	{
		if (iLayoutResID == R.layout.p_webcam_container_wnd)
			iLayoutResID = R.layout.p_sharing_screen_dialog;
		super.setContentView(iLayoutResID);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		m_bShowInviteOnCreate = getIntent().getBooleanExtra("ShowInvite", false) || PWebcamContainerWnd.m_bShowInvite;
		m_bIsDesktopSharing = (PJoinMeetingDialog.GetPhysicalGUI().GetCameraDisplayFormat() == CameraDisplayFormat.CAMERA_DISPLAY_WITH_DESKTOP_SHARING);
		m_oShownInstance = this;
		// The parent's onCreate opens the invite panel and pins the toolbar when this flag is set.
		PWebcamContainerWnd.m_bShowInvite = m_bShowInviteOnCreate;
		// The parent's onCreate ends by calling OnUpdateCameraDisplay, which shows the shared
		// desktop or, outside desktop sharing, hands over to the webcam window.
		super.onCreate(savedInstanceState);
		m_bShowInviteOnCreate = false;
	}

	@Override
	public void OnUpdateCameraDisplay()
	{
		if (isFinishing())
			return;
		if (PJoinMeetingDialog.GetPhysicalGUI().GetCameraDisplayFormat() == CameraDisplayFormat.CAMERA_DISPLAY_WITH_DESKTOP_SHARING)
		{
			ShowSharedScreen();
		}
		else
		{
			m_bIsDesktopSharing = false;
			// A hand-over during onCreate passes the invite request on; the parent has cleared it.
			PWebcamContainerWnd.m_bShowInvite = m_bShowInviteOnCreate;
			Intent oIntent = new Intent(this, PWebcamContainerWnd.class);
			startActivity(oIntent);
			overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
			finish();
		}
	}

	/**
	 * Shows the shared desktop area. The engine renders no desktop picture, so it shows a blank
	 * bitmap of the screen's size.
	 */
	public void ShowSharedScreen()
	{
		m_bIsDesktopSharing = true;
		ImageView oSharedScreenImageView = (ImageView)findViewById(R.id.image_shared_screen);
		if (m_oSharedScreenBmp == null)
		{
			DisplayMetrics metrics = getResources().getDisplayMetrics();
			m_oSharedScreenBmp = Bitmap.createBitmap(Math.max(metrics.widthPixels, 1), Math.max(metrics.heightPixels, 1), Bitmap.Config.ARGB_8888);
			m_oSharedScreenBmp.eraseColor(Color.WHITE);
			oSharedScreenImageView.setImageBitmap(m_oSharedScreenBmp);
		}
		// The webcam window's layout lies over the desktop here; its black background would hide it.
		findViewById(R.id.relativeLayout_webcam_container_wnd).setBackgroundColor(Color.TRANSPARENT);
		((RelativeLayout)findViewById(R.id.relative_layout_shared_screen)).setVisibility(View.VISIBLE);
		oSharedScreenImageView.setVisibility(View.VISIBLE);
	}

	/**
	 * Called by PAttendeeListAdapter on the object held by PJoinMeetingDialog when an attendee row
	 * is tapped. While this screen shows, the tap keeps the toolbar up: it is shown and its hide
	 * timer restarts, unless the toolbar is pinned.
	 */
	public void OnClickAttendeeItem(String sParticipantId)
	{
		PSharingScreenDialog oShown = m_oShownInstance;
		if (oShown != null && !oShown.isFinishing() && !oShown.m_bShowToolbarWithoutTimeout)
		{
			oShown.findViewById(R.id.relativeLayout_webcam_controller_wnd).setVisibility(View.VISIBLE);
			oShown.m_oToolbarHandler.removeCallbacks(oShown.m_oAnimationRunnable);
			oShown.m_oToolbarHandler.postDelayed(oShown.m_oAnimationRunnable, 6000);
		}
	}

	@Override
	protected void onDestroy()
	{
		if (m_oShownInstance == this)
		{
			m_oShownInstance = null;
			m_bIsDesktopSharing = false;
		}
		super.onDestroy();
	}
}
