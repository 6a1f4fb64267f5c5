package com.alvarix.turbomeeting;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.text.Html;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;

public class PWebcamContainerWnd extends Activity implements MessageEvent, PopupMenu.OnMenuItemClickListener, SurfaceHolder.Callback {
    private static Context m_oContext;
    private RelativeLayout m_oToolbarRelativeLayout;
    private RelativeLayout m_oBottomToolbarRelativeLayout;
    private Button m_oMeetingIDButton;
    private Button m_oBottomMeetingIDButton;
    private Button m_oCloseButton;
    private Button m_oBottomCloseButton;
    private Button m_oChatButton;
    private Button m_oBottomMoreButton;
    private Button m_oAudioButton;
    private Button m_oAttendeeButton;
    private Button m_oSelfWebcamButton;
    private Button m_oMoreButton;
    /**
     * This is public and static so other code can force the next UpdateControllerItems call to
     * rebuild the controls.
     */
    public static boolean m_bUpdateControllerItems = true;
    private OptionToControlParticipant m_uPreviousOptionToControlParticipant;
    private AudioMode m_iPreviousAudioMode;
    private int m_iPreviousAudioStatus;
    private int m_iPreviousUserType;
    private boolean m_bUpdateMuteUnmuteAllStatus;
    private boolean m_bUpdateRaiseHandStatus;
    private boolean m_bCameraButtonPressed;

    private EditText m_oCallInfoEditText;

    private CheckBox m_oInvitePanelistCheckBox;
    private EditText m_oInviteAttendeeEditText;

    /**
     * Every toolbar button is hidden at the start of each call, before the orientation-specific
     * update runs.
     */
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

        // On tablets the bottom toolbar is left as it is. On phones in portrait it follows the top
        // toolbar's visibility.
        if (PUtility.isTablet(m_oContext)) {
        } else {
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                if(m_oToolbarRelativeLayout.getVisibility() != View.VISIBLE){
                    m_oBottomToolbarRelativeLayout.setVisibility(View.GONE);
                }else{
                    m_oBottomToolbarRelativeLayout.setVisibility(View.VISIBLE);
                    // Raised above its siblings so that overlapping views in the layout do not
                    // cover it.
                    m_oBottomToolbarRelativeLayout.bringToFront();
                }
            }
        }

        Participant uParticipant = PJoinMeetingDialog.GetPhysicalGUI().GetParticipantIsMe();
        int iUserId = PJoinMeetingDialog.GetVirtualGUI().getM_oGUIUser().GetUserId();
        int iParticipantID =  PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().GetMyTelephoneParticipantId();
        OptionToControlParticipant uOptionToControlParticipant = PJoinMeetingDialog.GetPhysicalGUI().GetOptionToControlParticipant(iUserId, iParticipantID);
        // The mute-all and raise-hand flags stay set until a landscape update clears them.
        if (uOptionToControlParticipant.getM_bMuteAll() == m_uPreviousOptionToControlParticipant.getM_bMuteAll() || uOptionToControlParticipant.getM_bUnmuteAll() == m_uPreviousOptionToControlParticipant.getM_bUnmuteAll()) {
            m_bUpdateMuteUnmuteAllStatus = true;
        }

        if (uOptionToControlParticipant.getM_bCanRaiseHand() == m_uPreviousOptionToControlParticipant.getM_bCanRaiseHand()) {
            m_bUpdateRaiseHandStatus = true;
        }
        m_uPreviousOptionToControlParticipant = uOptionToControlParticipant;

        AudioMode iAudioMode = PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().GetAudioMode();
        int iAudioStatus = uParticipant.getM_iAudioStatus();
        int iUserType = uParticipant.getM_iUserType();

        // Push-to-talk mode refreshes the controls on every call, even when nothing else has
        // changed.
        if (m_iPreviousAudioMode != iAudioMode || m_iPreviousAudioStatus != iAudioStatus || m_iPreviousUserType != iUserType || m_bUpdateMuteUnmuteAllStatus || m_bUpdateRaiseHandStatus || m_bCameraButtonPressed || m_bUpdateControllerItems || (iAudioMode == AudioMode.MIC_PUSH_TO_TALK)) {
            // These one-shot requests are cleared before the layout update so they trigger only
            // one refresh.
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

    /**
     * Rebuilds the invitation text from the current meeting and audio settings on every call.
     */
    public void UpdateInviteAttendeeDialog(){

        String sMeetingServer = PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().GetJoinMeetingURL();
        String sMeetingId = ""+PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().GetMeetingId();
        String sMeetingPassword= PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().GetMeetingPassword();
        String sConferenceCall= PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().GetCallNumberWithoutPBX();
        String sHostAccessCode = PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().GetAccessCodeWithoutPBX();
        String sAttendeeAccessCode = PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().GetAttendeeAccessCodeWithoutPBX();
        boolean bPaidAudioEnabled = false;

        // A URL that already contains a scheme is kept unchanged. Otherwise either SSL setting
        // selects https.
        if(sMeetingServer.contains("http://") || sMeetingServer.contains("https://"))
        {

        }else{

            if(PJoinMeetingDialog.GetVirtualGUI().getM_oGUISystem().GetSSLOnly() || PJoinMeetingDialog.GetVirtualGUI().getM_oGUISystem().GetUseSSLManageWeb()){
                sMeetingServer = "https://"+sMeetingServer;
            }else{
                sMeetingServer = "http://"+sMeetingServer;
            }
        }

        // Empty passwords are shown with a fixed English phrase, while GetTextToCopy uses a
        // translated one.
        if(sMeetingPassword.length() == 0)
            sMeetingPassword = "No password needed";

        String sCallNumber;
        // With PBX integration, the PBX call number and attendee code replace the non-PBX ones.
        // Paid audio is only considered without PBX.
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
        // With no call number, both access codes are blanked so no code is shown.
        if(sCallNumber.isEmpty()){
            sHostAccessCode = "";
            sAttendeeAccessCode ="";
        } else if (sAttendeeAccessCode.compareTo("USE_MEETING_ID_AS_ACCESS_CODE") == 0) {
            sAttendeeAccessCode = sMeetingId;
        }
        // Each ")" gets a line break after it, so "US (123) UK (456)" becomes "US (123)<br> UK
        // (456)<br>".
        String sTemp = sConferenceCall.toString().replaceAll("[)]", ")<br>");

        // The guard ensures a "<br>" exists. Each one follows a ")", so its index is at least 1
        // and the -1 below cannot go negative.
        if(sTemp.toLowerCase().contains("<br>")){
            // The cut ends one character before the last "<br>", so that break and the ")" just
            // before it are both dropped.
            sConferenceCall = sTemp.substring(0, (sTemp.lastIndexOf("<br>")-1));
        }

        String sFormatedMeetingId = PJoinMeetingDialog.GetPhysicalGUI().GetFormatedMeetingId();

        // setText clears earlier content, and the following appends build on it in order.
        m_oInviteAttendeeEditText.setText(Html.fromHtml(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CInviteAttendee_::OnInitDialog.ViewOnlyMessage1") + "<br><br>"));

        m_oInviteAttendeeEditText.append(Html.fromHtml(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CInviteAttendee_::OnInitDialog.JoinMessageStart1")+"<br>"));
        m_oInviteAttendeeEditText.append(Html.fromHtml("<b>"+sMeetingServer+"</b><br><br>"));
        m_oInviteAttendeeEditText.append(Html.fromHtml(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CInviteAttendee_::OnInitDialog.JoinMessage2") + "<br><br>"));
        m_oInviteAttendeeEditText.append(Html.fromHtml(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CInviteAttendee_::OnInitDialog.JoinMessage4") + " <b>" + sFormatedMeetingId + "</b><br><br>"));
        m_oInviteAttendeeEditText.append(Html.fromHtml(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CInviteAttendee_::OnInitDialog.JoinMessage3")+" <b> "+sMeetingPassword+"</b><br><br>"));
        m_oInviteAttendeeEditText.append(Html.fromHtml(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CInviteAttendee_::OnInitDialog.JoinMessage5")+":<br>"));
        m_oInviteAttendeeEditText.append(Html.fromHtml("<b>"+sConferenceCall+"</b> <br><br>"));

        // Paid audio lists separate attendee and host codes. Otherwise only the attendee code is
        // shown.
        if(bPaidAudioEnabled){
            m_oInviteAttendeeEditText.append(Html.fromHtml(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CEditConferenceCall::OnInitDialog.AttendeeAccessCode")+": <b>"+sAttendeeAccessCode+"</b><br>"));
            m_oInviteAttendeeEditText.append(Html.fromHtml(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CEditConferenceCall::OnInitDialog.HostAccessCode")+": <b>"+sHostAccessCode+"</b><br>"));
        }else{
            m_oInviteAttendeeEditText.append(Html.fromHtml(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CInviteAttendee_::OnInitDialog.AccessCode")+": <b>"+sAttendeeAccessCode+"</b><br>"));
        }

    }

    /**
     * Produces a plain-text invitation with the join link, meeting ID, password, dial-in numbers
     * and phone tips.
     */
    public String GetTextToCopy(){

        String sMeetingServer = PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().GetJoinMeetingURL();
        String sMeetingId = ""+PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().GetMeetingId();
        String sMeetingPassword= PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().GetMeetingPassword();
        String sHostAccessCode = PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().GetAccessCodeWithoutPBX();
        String sAttendeeAccessCode = PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().GetAttendeeAccessCodeWithoutPBX();
        boolean bPaidAudioEnabled = false;

        // Each Spanned is concatenated as plain text, so markup only shapes line breaks and the
        // copied text carries no styling.
        String sTextToCopy = Html.fromHtml(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CInviteAttendee::OnBnClickedCopy1.CopyText6")).toString();

        if(sMeetingServer.contains("http://") || sMeetingServer.contains("https://")) {

        }else{

            if(PJoinMeetingDialog.GetVirtualGUI().getM_oGUISystem().GetSSLOnly() || PJoinMeetingDialog.GetVirtualGUI().getM_oGUISystem().GetUseSSLManageWeb()){
                sMeetingServer = "https://"+sMeetingServer;
            }else{
                sMeetingServer = "http://"+sMeetingServer;
            }
        }

        // The password goes into the link before the empty-password text is substituted below, so
        // an empty password stays empty in the URL.
        sTextToCopy += Html.fromHtml("<br>"+sMeetingServer+"/join?id="+sMeetingId+"&password="+sMeetingPassword);

        if(sMeetingPassword.length() == 0)
            sMeetingPassword = PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CInviteAttendee_::OnInitDialog.NoPassword");

        // This must come right after the link text so that "&plst=Y" extends the join URL's query
        // string.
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

        if(sCallNumber.isEmpty()){
            sHostAccessCode = "";
            sAttendeeAccessCode ="";
        } else if (sAttendeeAccessCode.compareTo("USE_MEETING_ID_AS_ACCESS_CODE") == 0) {
            sAttendeeAccessCode = sMeetingId;
        }

        if(sCallNumber.length() > 0){
            // Sections are separated by a blank CRLF line. The first holds the main numbers, the
            // second the optional ones, and any further sections are ignored.
            String [] sCallNumberSection = sCallNumber.split("\r\n\r\n");

            // split on a non-empty separator always returns at least one element, so this branch
            // runs whenever sCallNumber is non-empty.
            if(sCallNumberSection.length > 0){
                sConferenceCall = sCallNumberSection[0].toString().replaceAll("[)]", ")<br>");
                // Appending "<br>" and then cutting at the last "<br>" leaves the text as it was
                // after the replace. "US (123)" stays "US (123)<br>".
                sConferenceCall += "<br>";
                sConferenceCall = sConferenceCall.substring(0,sConferenceCall.lastIndexOf("<br>"));
            }

            if(sCallNumberSection.length > 1) {
                // CR and LF are replaced separately, so every CRLF pair becomes two "<br>".
                sOptionalCallNumber = sCallNumberSection[1].toString().replaceAll("[\r\n]", "<br>");
            }
        }

        sTextToCopy += Html.fromHtml(sConferenceCall);

        if(bPaidAudioEnabled){
            sTextToCopy += Html.fromHtml("<br><br>"+PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CEditConferenceCall::OnInitDialog.AttendeeAccessCode")+": "+sAttendeeAccessCode+"<br><br>");
            sTextToCopy += Html.fromHtml("<br><br>"+PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CEditConferenceCall::OnInitDialog.HostAccessCode")+": "+sHostAccessCode+"<br><br>");
        }else{
            sTextToCopy += Html.fromHtml("<br><br>"+PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CInviteAttendee_::OnInitDialog.AccessCode")+": "+sAttendeeAccessCode+"<br><br>");
        }

        // Optional numbers are added only when a second section exists and the user preference
        // allows it.
        if(sOptionalCallNumber.length() > 0 && PJoinMeetingDialog.GetVirtualGUI().getM_oGUIUserPreference().GetShowOptionalCallNumber()) {
            sTextToCopy += Html.fromHtml(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("EmailInvitation::CreateEmailMessage.OptionalNumbers")+ ": <br><b>" + sOptionalCallNumber + "</b> <br><br>");
        }

        sTextToCopy += Html.fromHtml(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("EmailInvitation::CreateEmailMessage.TipsWireless") + "<br>" + PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("EmailInvitation::CreateEmailMessage.TipsHeadset") + "<br><br>");
        sTextToCopy += Html.fromHtml(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("EmailInvitation::CreateEmailMessage.PhoneMenu") + ":<br>1. " + PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("EmailInvitation::CreateEmailMessage.RaiseHand") + "<br>2. " + PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("EmailInvitation::CreateEmailMessage.MuteOrUnmute"));

        return sTextToCopy;
    }

    public void UpdateCallInfo(){
        // setText replaces the previous content, so repeated calls do not pile up text.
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
                sConferenceCall = sCallNumberSection[0].toString().replaceAll("[)]", ")<br>");
                sConferenceCall += "<br>";
                sConferenceCall = sConferenceCall.substring(0,sConferenceCall.lastIndexOf("<br>"));
            }

            if(sCallNumberSection.length > 1){
                sOptionalCallNumber = sCallNumberSection[1].toString().replaceAll("[\r\n]", "<br>");
            }
        }

        m_oCallInfoEditText.append(Html.fromHtml("<br>"+sConferenceCall));
        m_oCallInfoEditText.append(Html.fromHtml("<br><br><b>International numbers:</b>"));
        m_oCallInfoEditText.append(Html.fromHtml("<br>"+sOptionalCallNumber+"<br><br>"));
        // The access code shown here is always the non-PBX attendee code, whichever call number
        // was chosen above.
        m_oCallInfoEditText.append(Html.fromHtml("<b>Access Code: </b>"+PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().GetAttendeeAccessCodeWithoutPBX()+"<br><br>"));
        m_oCallInfoEditText.append(Html.fromHtml("<b>Pin:</b> #"+PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().GetPin()));
    }
}
