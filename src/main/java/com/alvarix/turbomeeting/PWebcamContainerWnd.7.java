package com.alvarix.turbomeeting;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.view.Menu;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.Button;
import android.widget.PopupMenu;

/**
 * Activity around the webcam view. It keeps the meeting toolbar buttons and the tools popup in
 * step with the user's type, audio state and the current orientation.
 */
public class PWebcamContainerWnd extends Activity implements MessageEvent, PopupMenu.OnMenuItemClickListener, SurfaceHolder.Callback
{
    private Button m_oChatButton;
    private Button m_oAudioButton;
    private Button m_oAttendeeButton;
    private Button m_oSelfWebcamButton;
    private Button m_oMoreButton;
    private Button m_oCloseButton;
    private Button m_oBottomCloseButton;
    private Button m_oBottomMoreButton;
    private Button m_oBottomMeetingIDButton;
    private Button m_oMeetingIDButton;
    private PopupMenu m_oToolsOptionPopupMenu;
    /**
     * This is static, so every instance shares it. The tablet checks read it rather than this
     * activity.
     */
    private static Context m_oContext;

    public void UpdateToolsList()
    {
        // The menu is rebuilt on every call. Phones in portrait anchor it to the bottom tools
        // button; tablets and phone landscape use the top one.
        if(PUtility.isTablet(m_oContext))
            m_oToolsOptionPopupMenu = new PopupMenu(this, findViewById(R.id.button_tools));
        else if(this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)
            m_oToolsOptionPopupMenu = new PopupMenu(this, findViewById(R.id.button_tools_bottom));
        else
            m_oToolsOptionPopupMenu = new PopupMenu(this, findViewById(R.id.button_tools));
        int iUserType = PJoinMeetingDialog.GetVirtualGUI().getM_oGUIUser().GetUserType();
        int iUserId = PJoinMeetingDialog.GetVirtualGUI().getM_oGUIUser().GetUserId();
        int iParticipantID = PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().GetMyTelephoneParticipantId();

        // Participant permissions are looked up by both the user id and the telephone participant
        // id read above.
        OptionToControlParticipant uOptionToControlParticipant =PJoinMeetingDialog.GetPhysicalGUI().GetOptionToControlParticipant(iUserId, iParticipantID);

        if((iUserType & 1)> 0)
        {
            // The numeric item ids (1 to 15) are what the click listener receives to tell items
            // apart. They must stay distinct and unchanged.
            m_oToolsOptionPopupMenu.getMenu().add(Menu.NONE, 14, Menu.NONE, PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CScreenShare::OnInitDailog.ChangePresenterTooltip")).setIcon(R.drawable.change_presenter);
        }

        // The participant list entry needs bit 0x10 and appears only in tablet portrait or phone
        // landscape. In the other two layouts it is left out.
        if(((iUserType & 0x10) > 0)&&((PUtility.isTablet(m_oContext) && this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) || (!PUtility.isTablet(m_oContext) && this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)))
            m_oToolsOptionPopupMenu.getMenu().add(Menu.NONE, 15, Menu.NONE, PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.PAttendeeListDialog::OnInitDialog.ParticipantList")).setIcon(R.drawable.attendee);

        // Only one of lower hand (4) or raise hand (5) is added, chosen by the current hand state.
        if(uOptionToControlParticipant.getM_bCanRaiseHand())
        {
            if (PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().GetIsHandRaised())
                m_oToolsOptionPopupMenu.getMenu().add(Menu.NONE, 4, Menu.NONE, PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.PAttendeeControlDialog::OnInitDialog.LowerHand")).setIcon(R.drawable.lower_hand);
            else
                m_oToolsOptionPopupMenu.getMenu().add(Menu.NONE, 5, Menu.NONE, PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.PAttendeeControlDialog::OnInitDialog.RaiseHand")).setIcon(R.drawable.raise_hand);
        }

        // With bit 0x10 set, stop (2) is offered while the webcam runs. Start (1) is offered only
        // if bit 0x1 is set or the host allows attendee cameras. With bit 0x10 clear, neither is
        // added.
        if((iUserType & 0x10)> 0)
        {
            if (PJoinMeetingDialog.GetVirtualGUI().getM_oGUIVideo().GetWebcamStartedByUser())
            {
                m_oToolsOptionPopupMenu.getMenu().add(Menu.NONE, 2, Menu.NONE, PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CScreenShare::OnInitDailog.WebCamStop"));
            }
            else
            {
                if(((iUserType & 1)> 0) || PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().GetHostAllowAttendeeToOpenCamera())
                {
                    m_oToolsOptionPopupMenu.getMenu().add(Menu.NONE, 1, Menu.NONE, PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CScreenShare::OnInitDailog.WebCam"));
                }
            }
        }
        if(PJoinMeetingDialog.GetVirtualGUI().getM_oVViewerFrameDialog().ShowCtlAltDelButton())
            m_oToolsOptionPopupMenu.getMenu().add(Menu.NONE, 6 , Menu.NONE, PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.BUTTON.SEND_CTRL_ATL_DEL")).setIcon(R.drawable.send_ctrl_alt_del);
        if(PJoinMeetingDialog.GetVirtualGUI().getM_oVViewerFrameDialog().ShowCloseAndLockButton())
            m_oToolsOptionPopupMenu.getMenu().add(Menu.NONE, 7 , Menu.NONE, PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.BUTTON.VIEWER.LOCK_CLOSE_SUPPORTEE"));
        // Reboot and reboot to safe mode are added together or not at all.
        if (PJoinMeetingDialog.GetVirtualGUI().getM_oVViewerFrameDialog().ShowRebootButton())
        {
            m_oToolsOptionPopupMenu.getMenu().add(Menu.NONE, 8 , Menu.NONE, PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.MENU.VIEWER.REBOOT"));
            m_oToolsOptionPopupMenu.getMenu().add(Menu.NONE, 9 , Menu.NONE, PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.MENU.VIEWER.REBOOT_TO_SAFEMODE"));
        }

        boolean bDisplayOption = PJoinMeetingDialog.GetPhysicalGUI().ShowBlankRemoteScreenOption();
        // The else binds to the inner if, not this one. When bDisplayOption is false neither
        // blanking item is added. When it is true, exactly one is added: 10 if the start option is
        // displayed, otherwise 11.
        if(bDisplayOption)
            if (PJoinMeetingDialog.GetPhysicalGUI().getM_bDisplayStartOption())
                m_oToolsOptionPopupMenu.getMenu().add(Menu.NONE, 10, Menu.NONE, PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.PMainDialog::ShowToolsMenu.StartToBlankRemoteScreen"));
            else
                m_oToolsOptionPopupMenu.getMenu().add(Menu.NONE, 11, Menu.NONE, PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.PMainDialog::ShowToolsMenu.StopBlankingRemoteScreen"));

        // Send log file and About are always added, whatever the user type or layout.
        m_oToolsOptionPopupMenu.getMenu().add(Menu.NONE, 12 , Menu.NONE, PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.MainWindow::MainWindow.SendLogFileToSupport"));

        m_oToolsOptionPopupMenu.getMenu().add(Menu.NONE, 13, Menu.NONE, PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.MainWindow::MainWindow.About")).setIcon(R.drawable.turbomeeting);
        // Each call creates a new PopupMenu, so the listener must be registered again after the
        // items are added.
        m_oToolsOptionPopupMenu.setOnMenuItemClickListener(this);
    }

    public void UpdateControllerItemsForPortraitMode()
    {
        Participant uParticipant = PJoinMeetingDialog.GetPhysicalGUI().GetParticipantIsMe();
        int iUserType = uParticipant.getM_iUserType();
        if(uParticipant.getM_iAudioMode() == AudioMode.MIC_PUSH_TO_TALK)
        {
            // Set whenever any mute branch chose an icon. It is false only when no mute bit is
            // set, which falls back to the push-to-talk icon.
            boolean bHandleSelfMute = false;
            // Precedence is both, then host, then self or computer. A computer mute shows the
            // self-mute icon. Reordering these tests changes which icon wins when several bits are
            // set.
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
            // A participant id of -1 skips the status bits entirely and always shows the unmuted
            // phone icon.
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

        // This runs for every audio mode. For a mode other than the three above, the button keeps
        // whatever background it already had but is still shown.
        m_oAudioButton.setVisibility(View.VISIBLE);
        m_oChatButton.setVisibility(View.VISIBLE);
        m_oAttendeeButton.setVisibility(View.VISIBLE);
        if(!PJoinMeetingDialog.GetVirtualGUI().getM_oGUIVideo().GetWebcamStartedByUser())
            m_oSelfWebcamButton.setBackgroundResource(R.drawable.start_webcam);
        else
            m_oSelfWebcamButton.setBackgroundResource(R.drawable.stop_webcam);
        m_oSelfWebcamButton.setVisibility(View.VISIBLE);
        // This runs after the start/stop icon is set, so the disabled icon overrides it. Keep it
        // last. The rule matches the webcam items in UpdateToolsList: bit 0x1 set or the host
        // allows cameras.
        if(((iUserType & 1)<= 0) && !PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().GetHostAllowAttendeeToOpenCamera())
        {
            m_oSelfWebcamButton.setBackgroundResource(R.drawable.disabled_webcam);
            m_oSelfWebcamButton.setEnabled(false);
        }
        else
            m_oSelfWebcamButton.setEnabled(true);

        // Tablets show the top more and close buttons in portrait. Phones show the bottom close,
        // more and meeting ID buttons instead.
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

    /**
     * This only ever sets buttons VISIBLE and never hides one. The audio icon logic is the same as
     * in portrait.
     */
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
        // As in portrait, this must follow the start/stop icon so the disabled icon wins when the
        // camera is not allowed.
        if(((iUserType & 1)<= 0) && !PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().GetHostAllowAttendeeToOpenCamera())
        {
            m_oSelfWebcamButton.setBackgroundResource(R.drawable.disabled_webcam);
            m_oSelfWebcamButton.setEnabled(false);
        }
        else
            m_oSelfWebcamButton.setEnabled(true);

        // In landscape the meeting ID button is shown only on tablets and only with bit 0x1 set.
        // Close and more are shown on every device.
        if(PUtility.isTablet(m_oContext))
        {
            if((iUserType & 1)> 0)
                m_oMeetingIDButton.setVisibility(View.VISIBLE);
        }
        m_oCloseButton.setVisibility(View.VISIBLE);
        m_oMoreButton.setVisibility(View.VISIBLE);
    }
}
