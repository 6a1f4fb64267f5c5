package com.alvarix.turbomeeting;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.Point;
import android.graphics.PointF;
import android.os.Build;
import android.view.MenuItem;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupMenu;

import java.io.File;
import java.util.ArrayList;

import net.lingala.zip4j.core.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.ZipParameters;

@SuppressWarnings({"deprecation"})
public class PWebcamContainerWnd extends Activity implements MessageEvent, PopupMenu.OnMenuItemClickListener,
		SurfaceHolder.Callback
{
	public static final int MIC_AUTO_TALK 		   = 0;
	public static final int MIC_PUSH_TO_TALK 	   = 2;
	public static final int USE_TELEPHONE 		   = 3;

	private boolean m_bUpdateRaiseHandStatus = false;
	private boolean m_bUpdateMuteUnmuteAllStatus = false;
    private boolean m_bShowAboutPanel = false;
    private boolean m_bShowCallInfoPanel = false;

	private Button m_oMoreButton;
	private Button m_oBottomMoreButton;

    private Button m_oAudioButton;

	/** this member variable keeps reference to the context instance for this window */
	private static Context m_oContext;

	// Builds the audio popup from the current audio mode and the control options for this user.
	// Its item ids are separate from the ones handled by the activity's onMenuItemClick, because
	// this menu gets its own listener below.
	public void ShowMenuOnAudioButtonClicked()
	{
		int iUserId = PJoinMeetingDialog.GetVirtualGUI().getM_oGUIUser().GetUserId();
		AudioMode iAudioMode = PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().GetAudioMode();
		int iParticipantID = PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().GetMyTelephoneParticipantId();

		PopupMenu oPopupMenu = new PopupMenu(m_oContext, m_oAudioButton);

		// Within each mode, the mute entry takes precedence over the unmute entry, so at most one
		// of them is shown.
		OptionToControlParticipant uOptionToControlParticipant = PJoinMeetingDialog.GetPhysicalGUI().GetOptionToControlParticipant(iUserId, iParticipantID);

		// Each mode adds its own pair of ids: 1/2 for auto talk, 3/4 for telephone, 5/6 for push
		// to talk. The listener uses the id to choose between mic muting and telephone muting, so
		// ids must stay unique across modes.
		if (iAudioMode == AudioMode.MIC_AUTO_TALK)
		{
			if (uOptionToControlParticipant.getM_bMuteMyMicButton() || uOptionToControlParticipant.getM_bMuteMyPhoneButton())
				oPopupMenu.getMenu().add(0, 1, 0, PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CSliderDialog::OnUpdateLayout.MuteMe"));
			else if (uOptionToControlParticipant.getM_bUnmuteMyMicButton() || uOptionToControlParticipant.getM_bUnmuteMyPhoneButton())
				oPopupMenu.getMenu().add(0, 2, 0, PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CSliderDialog::OnUpdateLayout.UnmuteMe"));
		}
		else if (iAudioMode == AudioMode.USE_TELEPHONE)
		{
			if (uOptionToControlParticipant.getM_bMuteMyMicButton() || uOptionToControlParticipant.getM_bMuteMyPhoneButton())
				oPopupMenu.getMenu().add(0, 3, 0, PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CSliderDialog::OnUpdateLayout.MuteMe"));
			else if (uOptionToControlParticipant.getM_bUnmuteMyMicButton() || uOptionToControlParticipant.getM_bUnmuteMyPhoneButton())
				oPopupMenu.getMenu().add(0, 4, 0, PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CSliderDialog::OnUpdateLayout.UnmuteMe"));
		}
		else if (iAudioMode == AudioMode.MIC_PUSH_TO_TALK)
		{
			if (uOptionToControlParticipant.getM_bMuteMyMicButton() || uOptionToControlParticipant.getM_bMuteMyPhoneButton())
				oPopupMenu.getMenu().add(0, 5, 0, PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CSliderDialog::OnUpdateLayout.MuteMe"));
			else if (uOptionToControlParticipant.getM_bUnmuteMyMicButton() || uOptionToControlParticipant.getM_bUnmuteMyPhoneButton())
				oPopupMenu.getMenu().add(0, 6, 0, PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CSliderDialog::OnUpdateLayout.UnmuteMe"));
		}

		if (uOptionToControlParticipant.getM_bMuteAll())
			oPopupMenu.getMenu().add(0, 7, 0, PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CScreenShare::OnInitDialog.MuteAll"));
		else if (uOptionToControlParticipant.getM_bUnmuteAll())
			oPopupMenu.getMenu().add(0, 8, 0, PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CScreenShare::OnInitDialog.UnmuteAll"));

		// Mode-switch entries. Auto talk offers the phone (10). Telephone offers call information
		// (9) and the mic (11). Push to talk offers 12, which sets auto-talk mode.
		if (iAudioMode == AudioMode.MIC_AUTO_TALK)
			oPopupMenu.getMenu().add(0, 10, 0, PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CScreenShare::OnNMRclickAttendeeList.ChangeToUsePhone"));
		else if (iAudioMode == AudioMode.USE_TELEPHONE)
        {
            oPopupMenu.getMenu().add(0, 9, 0, PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.PConferenceCallInfoDialog::OnInitDialog.ConferenceCallInformation"));
            oPopupMenu.getMenu().add(0, 11, 0, PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CScreenShare::OnNMRclickAttendeeList.ChangeToUseMic"));
        }
		else if (iAudioMode == AudioMode.MIC_PUSH_TO_TALK)
			oPopupMenu.getMenu().add(0, 12, 0, PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CScreenShare::OnNMRclickAttendeeList.ChangeToUseMic"));

		oPopupMenu.show();
		// The listener is attached after show(). This works because a click can only arrive later
		// on the UI thread.
		oPopupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
			// These initializers run when the listener is created, so the ids are those at the
			// moment the menu opened, not at the moment of the click.
			int iUserId = PJoinMeetingDialog.GetVirtualGUI().getM_oGUIUser().GetUserId();
			int iParticipantID = PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().GetMyTelephoneParticipantId();
			boolean bUpdateAttendeeList = true;
			public boolean onMenuItemClick(MenuItem item)
			{
				switch (item.getItemId()) 
				{
				case 1:
				case 5:
					PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().MuteParticipant(iUserId);
					break;
				case 2:
				case 6:
					PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().UnmuteParticipant(iUserId);
					break;
				case 3:
					PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().MuteTelephoneParticipant(true, iParticipantID, iUserId);
					break;
				case 4:
					PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().MuteTelephoneParticipant(false, iParticipantID, iUserId);
					break;
				case 7:
					// Mute all and unmute all pass 0 rather than iUserId.
					PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().MuteParticipant(0); 
					m_bUpdateMuteUnmuteAllStatus = true;
					break;
				case 8:
					PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().UnmuteParticipant(0);
					m_bUpdateMuteUnmuteAllStatus = true;
					break;
                case 9:
                    m_bShowCallInfoPanel = true;
                    ShowHideDialogs(5);
                    // Opening the call-info panel skips the attendee list refresh that every other
                    // item triggers.
                    bUpdateAttendeeList = false;
                    break;
				case 10:
					PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().UseTelephone(true);
					break;
				case 11:
					PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().UseTelephone(false);
					break;
				case 12:
					PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().SetMicAudioMode(AudioMode.MIC_AUTO_TALK, (short)iUserId);
					break;
				default:
					break;
				}

				if (bUpdateAttendeeList)
					UpdateAttendeeList();

				// Returning false leaves the click unconsumed.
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
		// A default Point is (0,0).
		Point midPoint = new Point();
		return midPoint;
	}

	// Handles the activity's own menu. Every item except 13 ends by refreshing the controller
	// items and the chat-to list.
	public boolean onMenuItemClick(MenuItem item)
	{
		switch (item.getItemId()) {
			case 1:
                OnRequestToStartCamera();
				break;
			case 2:
                OnRequestToStopCamera();
				break;
			// These cases only set the raise-hand flag. Nothing here refreshes the status
			// directly.
			case 4:
				PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().LowerMyHand();
				m_bUpdateRaiseHandStatus = true;
				break;
			case 5:
				PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().RaiseMyHand();
				m_bUpdateRaiseHandStatus = true;
				break;
			case 6:
				PJoinMeetingDialog.GetVirtualGUI().getM_oVViewerFrameDialog().SendCtlAltDel();
				break;
			case 7:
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
			// Cases 8 and 9 show the same title and text. Only the flag passed to SendReboot
			// differs.
			case 8:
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
			case 9:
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
			case 10:
				PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().StartToBlankRemoteScreen();
				break;
			case 11:
				PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().StopBlankingRemoteScreen();
				break;
			case 12:
				try
				{
					// Only files that exist are put into the report archive.
					File fileToZip1 = new File("/sdcard/Turbomeeting/Cache.xml");
					File fileToZip2 = new File("/sdcard/Turbomeeting/rsp1024h.txt");
					File fileToZip3 = new File("/sdcard/Turbomeeting/rsp1024h.bak");
					File fileToZip4 = new File("/sdcard/Turbomeeting/rsp1024h.bak.bak");
					ArrayList<File> filesToAdd = new ArrayList<File>();
					if (fileToZip1.exists())
						filesToAdd.add(fileToZip1);
					if (fileToZip2.exists())
						filesToAdd.add(fileToZip2);
					if (fileToZip3.exists())
						filesToAdd.add(fileToZip3);
					if (fileToZip4.exists())
						filesToAdd.add(fileToZip4);
					ZipParameters parameters = new ZipParameters();
					// deflate, normal level
					parameters.setCompressionMethod(8);
					// Level 5 sits in the middle of the 0 to 9 deflate range.
					parameters.setCompressionLevel(5);
					File destinationFile = new File("/sdcard/Turbomeeting/report.zip");
					// An old report.zip is removed first, so the new archive holds only this run's
					// files.
					if (destinationFile.exists())
						destinationFile.delete();
					ZipFile zipFile = new ZipFile(destinationFile);
					zipFile.addFiles(filesToAdd, parameters);
				} 
				catch (ZipException e) 
				{
					// A zip failure is only printed. The log is still sent to support below.
					e.printStackTrace();
				}				
				PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().SendLogFileToSupport();
				break;
            case 13:
                m_bShowAboutPanel = true;
                ShowHideDialogs(4);
                // Returns early, so UpdateControllerItems and UpdateAttendeeListForChatTo are not
                // run for the About panel.
                return false;
			case 14:
				// On a phone in portrait, the popup is anchored to the bottom More button. Tablets
				// and landscape use the top one.
				boolean bIsTablet = PUtility.isTablet(m_oContext);
				if (!bIsTablet)
				{
					Configuration configuration = getResources().getConfiguration();
					if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT)
					{
						UpdateChangePresenterParticipant(m_oBottomMoreButton);
						// This break leaves the switch, so the top-button update below is skipped.
						break;
					}
				}
				UpdateChangePresenterParticipant(m_oMoreButton);
				break;
            case 15:
                UpdateAttendeeList();
                ShowHideDialogs(2);
                break;
			default:
				break;
		}

		UpdateControllerItems();
        UpdateAttendeeListForChatTo();
		return false;
	}

    public void SetFullScreenMode()
	{
		// The SYSTEM_UI_FLAG_* constants are API 16 additions, so older releases only get the
		// window fullscreen flag.
		if (Build.VERSION.SDK_INT < 16)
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

            // The window flag is set as well as the decor view flags.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FULLSCREEN);
			ActionBar actionBar = getActionBar();
			actionBar.hide();
		}
	}
}
