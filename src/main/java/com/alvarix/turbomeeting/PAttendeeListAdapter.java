/*
 * Binds each Participant in a shared list to one attendee-list row and builds the per-attendee
 * popup menu that issues meeting commands. getView recycles rows through AttendeeListHolder and
 * fills four widgets: the audio icon (GetAudioStatusBitmapID feeding DisplayAudioStatusIcon), the
 * role icon, the name label and the hand or webcam icon. Each widget's click opens
 * DisplayPopupMenu, except on link rows. DisplayPopupMenu asks the physical GUI which controls
 * apply to the clicked participant and adds matching items. A chosen item calls into the virtual
 * GUI, then notifies whichever of PSharingScreenDialog or PWebcamContainerWnd reports itself
 * running. Much state is read through static members of PJoinMeetingDialog, so those must be set
 * before any row is drawn or clicked.
 */
package com.alvarix.turbomeeting;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.PopupMenu;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Extends ArrayAdapter, so count and item lookup come from the superclass; this class supplies
 * only the row view and the menu logic behind it.
 */
public class PAttendeeListAdapter extends ArrayAdapter<Participant> {
	
	/**
	 * Status codes matched in DisplayAttendeeName's switch. ONLINE is not a case there, so an
	 * online participant gets no status word from the switch; the online checks elsewhere use
	 * ModuleVirtualGUIConstants instead.
	 */
	private static final int PARTICIPANT_STATUS_CONNECTING = 1;
	private static final int PARTICIPANT_STATUS_ONLINE = 2;
	private static final int PARTICIPANT_STATUS_OFFLINE = 3;
	private static final int PARTICIPANT_STATUS_WAITING_FOR_ROUTER_CLEANUP = 4;
	private static final int PARTICIPANT_STATUS_WAITING_FOR_HOST = 5;
	
	/**
	 * Item ids given to Menu.add in DisplayPopupMenu and switched on in the click handler.
	 * SEPARATOR has no case there, so tapping a '-------' row lands in default and triggers no
	 * refresh.
	 */
	private static final int POPUP_MENUITEM_GIVE_CONTROL = 1;
    private static final int POPUP_MENUITEM_MAKE_PRESENTER = 2;
    private static final int POPUP_MENUITEM_MUTE_ME = 3;
    private static final int POPUP_MENUITEM_UNMUTE_ME = 4;
    private static final int POPUP_MENUITEM_PUSH_TO_TALK = 5;
    private static final int POPUP_MENUITEM_FREE_TO_TALK = 6;
    private static final int POPUP_MENUITEM_DISPLAY_MEETING_CONTROL_PANEL = 7;
    private static final int POPUP_MENUITEM_CHANGE_TO_USE_TELEPHONE = 8;
    private static final int POPUP_MENUITEM_CHANGE_TO_USE_MIC = 9;
    private static final int POPUP_MENUITEM_REMOVE_ATTENDEE = 10;
    private static final int POPUP_MENUITEM_CHAT_TO = 11;
    private static final int POPUP_MENUITEM_REMOVE_RAISE_HAND = 12;
    private static final int POPUP_MENUITEM_MAKE_PANELIST = 13;
    private static final int POPUP_MENUITEM_RECLAIM_PANELIST = 14;
    private static final int POPUP_MENUITEM_REMOVE_WEBCAM = 15;
    private static final int POPUP_MENUITEM_SEPARATOR = 16;
    private static final int POPUP_MENUITEM_SHOW_IN_SHORTER_LIST = 17;
    
	/**
	 * Layout inflated for each new row; the constructor stores here the resource id it also passes
	 * to super.
	 */
	int m_iLayoutResourceId = 0;
	int m_iUserId = -1;
	/**
	 * The same list handed to the superclass, so getView indexes it directly by the position the
	 * list widget asks for.
	 */
	ArrayList<Participant>	m_aData = null;
	/**
	 * Cast to Activity in getView to obtain an inflater, so the adapter must be constructed with
	 * an Activity context.
	 */
	Context		m_oContext;
	/**
	 * Replaced by each DisplayPopupMenu call; only the latest menu is kept.
	 */
	private PopupMenu			oPopupMenu;
	/**
	 * Message codes posted to the running screen's event notifier: 1001 is sent from the chat-to
	 * branch of the menu handler, 1002 when the all-list link row's name is tapped.
	 */
	private final int			ATTENDEELIST_ADAPTOR_SHOW_CHAT_SHARING_SCREEN_DIALOG	= 1001;
	private final int			ATTENDEELIST_ADAPTOR_SHOW_FULL_ATTENDEE_LIST			= 1002;
    /**
     * Read once when the adapter is created, so PJoinMeetingDialog must already hold its virtual
     * GUI; the click handler fetches it again through GetVirtualGUI() instead of using this field.
     */
    private final VirtualGUI	m_oVirtualGUI = PJoinMeetingDialog.GetVirtualGUI();

    /**
     * textViewResourceId is used as the whole row layout, not just a TextView id, because getView
     * inflates it itself and never calls super.getView.
     */
    public PAttendeeListAdapter(Context context, int textViewResourceId, ArrayList<Participant> object) {
        super(context, textViewResourceId, object);
        m_iLayoutResourceId = textViewResourceId;
        m_oContext = context;
        m_aData = object;
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        AttendeeListHolder holder = null;
        
        // A new row is inflated with attachToRoot false because the list attaches rows itself; its
        // holder goes into the row's tag so a recycled convertView skips every findViewById.
        if(row == null) {
            LayoutInflater inflater = ((Activity)m_oContext).getLayoutInflater();
            row = inflater.inflate(m_iLayoutResourceId, parent,false);
            holder = new AttendeeListHolder();
            holder.m_oAudioStatusButton = (Button)row.findViewById(R.id.button_audio_source);
            holder.m_oUserTypeButton = (Button)row.findViewById(R.id.button_presenter_controller);
            holder.m_oAttendeeNameTextView = (TextView)row.findViewById(R.id.textview_attendee_name);
            holder.m_oRaiseHandButton = (Button) row.findViewById(R.id.button_raisehand_webcam);
            row.setTag(holder);
        } else {
            holder = (AttendeeListHolder)row.getTag();
        }
       
        // Every widget below is rebound for this position, since a recycled row still carries the
        // previous participant's icons, tags and listeners.
        final Participant oParticipant = m_aData.get(position);
    
        // Link and hidden-text rows carry no audio, so they get the blank id, which
        // DisplayAudioStatusIcon's default turns into a transparent background.
        if (oParticipant.getM_iParticipantContentType() == ParticipantContentType.PARTICIPANT_CONTENT_ALL_LIST_LINK ||
        	oParticipant.getM_iParticipantContentType() == ParticipantContentType.PARTICIPANT_CONTENT_HIDDEN_VERBIAGE) {
        	DisplayAudioStatusIcon(holder, AudioBitmapId.AUDIO_BITMAP_BLANK);
        } else {
        	AudioBitmapId oAudioBitmapId = GetAudioStatusBitmapID(oParticipant);
        	DisplayAudioStatusIcon(holder, oAudioBitmapId);
        }
        
        // The role icon and name are drawn for every row type, link rows included.
        DisplayUserTypeIcon(holder, oParticipant.getM_iUserType(), oParticipant.getM_iUserAgent());
        DisplayAttendeeName(holder, oParticipant);
      //Change icon if webcam is on or hand is raised
        holder.m_oRaiseHandButton.setBackgroundResource(0);
        
        // A raised hand outranks a running webcam, so a participant with both shows only the hand;
        // with neither, the background is made transparent so a recycled row drops its old icon.
        if (oParticipant.getM_bIsHandRaised()) {
            holder.m_oRaiseHandButton.setBackgroundResource(R.drawable.list_raise_hand);
        } else if (oParticipant.getM_bWebcamIsOn()) {
            holder.m_oRaiseHandButton.setBackgroundResource(R.drawable.list_webcam_started);
        } else {
            holder.m_oRaiseHandButton.setBackgroundColor(Color.TRANSPARENT);
        }
        
        // Tags hold the participant id; the click handlers pass its string form to
        // OnClickAttendeeItem before opening the menu.
        holder.m_oAudioStatusButton.setTag(oParticipant.getM_iParticipantId());
        // The listener captures this call's final oParticipant, so the menu is built for the
        // participant shown now, not the one a recycled row showed before.
        holder.m_oAudioStatusButton.setOnClickListener(new View.OnClickListener() {
	    	
            @Override
            public void onClick(View v) {
            	
            	PJoinMeetingDialog.m_oPSharingScreenDialog.OnClickAttendeeItem(v.getTag().toString());
            	DisplayPopupMenu(oParticipant, v);
            }
        });
        
        holder.m_oUserTypeButton.setTag(oParticipant.getM_iParticipantId());
        holder.m_oUserTypeButton.setOnClickListener(new View.OnClickListener() {
	    	
            @Override
            public void onClick(View v) {
            	
            	PJoinMeetingDialog.m_oPSharingScreenDialog.OnClickAttendeeItem(v.getTag().toString());
            	DisplayPopupMenu(oParticipant, v);
            }
        });
        
        holder.m_oAttendeeNameTextView.setTag(oParticipant.getM_iParticipantId());
        holder.m_oAttendeeNameTextView.setOnClickListener(new View.OnClickListener() {
	    	
            @Override
            public void onClick(View v) {
            	
            	// The all-list link row expands the list instead of opening a menu. The
            	// sharing-screen activity is asked first, the webcam window only if that one is
            	// not running, and nothing happens when neither runs. Unlike the other three
            	// widgets, this click does not call OnClickAttendeeItem.
            	if (oParticipant.getM_iParticipantContentType() == ParticipantContentType.PARTICIPANT_CONTENT_ALL_LIST_LINK)
            	{
            		if (PSharingScreenDialog.m_bIsCurrentActivityRunning)
            			PSharingScreenDialog.m_oEventNotifier.HandleMessage(ATTENDEELIST_ADAPTOR_SHOW_FULL_ATTENDEE_LIST);            		
            		else if (PWebcamContainerWnd.m_bIsCurrentActivityRunning)
            			PWebcamContainerWnd.m_oEventNotifier.HandleMessage(ATTENDEELIST_ADAPTOR_SHOW_FULL_ATTENDEE_LIST);
            	}
            	else
            		DisplayPopupMenu(oParticipant, v);
            }
        });     
        
        holder.m_oRaiseHandButton.setTag(oParticipant.getM_iParticipantId());
        holder.m_oRaiseHandButton.setOnClickListener(new View.OnClickListener() {
	    	
            @Override
            public void onClick(View v) {
            	
            	PJoinMeetingDialog.m_oPSharingScreenDialog.OnClickAttendeeItem(v.getTag().toString());
            	DisplayPopupMenu(oParticipant, v);
            }
        });
        
        return row;
    } 
    
    /**
     * Maps the id from GetAudioStatusBitmapID to a drawable on the audio button. BLANK and any
     * other unlisted id fall to default and clear the button to transparent, which also erases a
     * recycled row's old icon.
     */
    public void DisplayAudioStatusIcon(AttendeeListHolder holder, AudioBitmapId oAudioBitmapId) 
	{
	
	   switch(oAudioBitmapId) {

	   case AUDIO_BITMAP_MICUNMUTE_GREEN:
	   {
	     holder.m_oAudioStatusButton.setBackgroundResource(R.drawable.list_mic_unmute);
	   }
	   break;
	   
	   case AUDIO_BITMAP_MICMUTE_GREEN:
	   {
	      holder.m_oAudioStatusButton.setBackgroundResource(R.drawable.list_mic_mute_me);
	   }
	   break;
	   
	   case AUDIO_BITMAP_PHONECONNECT: 
	   {
	      holder.m_oAudioStatusButton.setBackgroundResource(R.drawable.list_phone_connect);
	   }
	   break;
	   
	   case AUDIO_BITMAP_MICMUTE_BY_HOST:
	   {
	      holder.m_oAudioStatusButton.setBackgroundResource(R.drawable.list_mic_mute);
	   }
	   break;
	   
	   case AUDIO_BITMAP_MICMUTE_BY_BOTH: 
	   {
	      holder.m_oAudioStatusButton.setBackgroundResource(R.drawable.list_mic_mute_by_both);
	   }
	   break;
	   
	   case AUDIO_BITMAP_PUSH_TO_TALK_GREEN: 
	   {
	      holder.m_oAudioStatusButton.setBackgroundResource(R.drawable.list_push_to_talk_blue);
	   }
	   break;

	   case AUDIO_BITMAP_PHONE_DISCONNECT:
	   {
	      holder.m_oAudioStatusButton.setBackgroundResource(R.drawable.list_phone_disconnect);
	   }
	   break;

	   // Disconnected-by-host reuses the plain disconnect drawable; only the by-both case has its
	   // own picture.
	   case AUDIO_BITMAP_PHONE_DISCONNECT_BY_HOST:
	   {
	      holder.m_oAudioStatusButton.setBackgroundResource(R.drawable.list_phone_disconnect);
	   }
	   break;

	   case AUDIO_BITMAP_PHONE_DISCONNECT_BY_BOTH:
	   {
	      holder.m_oAudioStatusButton.setBackgroundResource(R.drawable.list_phone_disconnect_by_both);
	   }
	   break;
	   
	default:
	{
		holder.m_oAudioStatusButton.setBackgroundColor(Color.TRANSPARENT);
	}
	break;
	 
	
	   }
	}
    
    /**
     * Builds 'name (status)' text from the role bits, the is-me flag and the status code. The
     * all-list link row is the exception: it shows the bare name underlined in blue.
     */
    public void DisplayAttendeeName(AttendeeListHolder holder, Participant oParticipant)
	{
		int iUserType  = oParticipant.getM_iUserType();
	 	boolean bIsMe  = oParticipant.getM_bIsMe();
	 	int   iStatus  = oParticipant.getM_hStatus();
	 	String sStatus = "";
	 	String sToShow = "";
	
	 	// Host text comes first, and its trailing comma is added only when more text is expected:
	 	// the local user still gets Me, and an offline host still gets a status word. E.g. with
	 	// the translations Host and Me, a remote online host gives 'Host', the local online host
	 	// gives 'Host, Me', a remote offline host gives 'Host, Offline'.
	 	if ((ModuleVirtualGUIConstants.USER_TYPE_HOST & iUserType) > 0)
	 	{
	 		sStatus = "";
	 		sStatus += PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CScreenShare::UpdateAttendeeList.Host"/* DNT */);
	 		if (!bIsMe && iStatus == ModuleVirtualGUIConstants.PARTICIPANT_STATUS_ONLINE)
	 		{
	 		}
	 		else
	 		{
	 			sStatus +=", ";
	 		}
	 	}
	
	 	// Me likewise gets a comma only when a status word should follow, e.g. the local user
	 	// offline gives 'Me, Offline', online gives just 'Me'.
	 	if (bIsMe)
	 	{
	 		sStatus += PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CScreenShare::UpdateAttendeeList.Me"/* DNT */);
	 		if (iStatus == ModuleVirtualGUIConstants.PARTICIPANT_STATUS_ONLINE)
	 		{
	 		}
	 		else
	 		{
	 			sStatus +=", ";
	 		}
	 	}
	
	 	// Statuses not listed here, online included, add nothing; both waiting codes share one
	 	// Waiting word.
	 	switch (iStatus)
	 	{
	 	case PARTICIPANT_STATUS_CONNECTING:
	 		sStatus += PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CScreenShare::UpdateAttendeeList.Connecting"/* DNT */);
	 		break;
	 	case PARTICIPANT_STATUS_OFFLINE:
	 		sStatus += PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CScreenShare::UpdateAttendeeList.Offline"/* DNT */);
		 	break;
	 	case PARTICIPANT_STATUS_WAITING_FOR_ROUTER_CLEANUP:
	 	case PARTICIPANT_STATUS_WAITING_FOR_HOST:
	 		sStatus += PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CScreenShare::UpdateAttendeeList.Waiting"/* DNT */);
		 	break;
	 	default:
	 		break;
	 	}
	
	 	sToShow = "";
	 	// An empty user name leaves sToShow empty, so the label then shows only the bracketed
	 	// part, if any.
	 	if (oParticipant.getM_sUserName().compareTo("") != 0)
	 		sToShow = oParticipant.getM_sUserName();
	
	 	// The link row ignores status and role entirely; both spans cover the whole name.
	 	if(oParticipant.getM_iParticipantContentType() == ParticipantContentType.PARTICIPANT_CONTENT_ALL_LIST_LINK) {
	 		
	 		SpannableString content = new SpannableString(sToShow);
	 		content.setSpan(new UnderlineSpan(), 0, sToShow.length(),0);
	 		content.setSpan( new ForegroundColorSpan(Color.BLUE), 0, content.length(), 0);
	 		holder.m_oAttendeeNameTextView.setText(content);
	 		
	 	} else {
	 		
		 	// The opening bracket is written only when status text exists. The panelist block then
		 	// either continues it with a comma or opens and closes its own bracket. E.g. a remote
		 	// online panelist gives 'name (Panelist)', a remote online host panelist gives 'name
		 	// (Host, Panelist)'.
		 	if(sStatus.length()!=0)
		 		sToShow += " (" + sStatus;
			
		 	// A panelist who is also presenter gets no Panelist word.
		 	if ((ModuleVirtualGUIConstants.USER_TYPE_PANELIST & iUserType) > 0  &&
		 		(ModuleVirtualGUIConstants.USER_TYPE_PRESENTER & iUserType) <= 0)
		 	{
		 		if(sStatus.length()!=0)
		 			sToShow += ", ";
		 		else
		 			sToShow += " (";
			
		 		sToShow += PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.PAttendeeControlDialog::UpdateAttendeeList.Panelist"/* DNT */);
		 		if(sStatus.length()==0)
		 			sToShow += ")";
		 	}
		 	// Closes the bracket opened at the status step; the panelist-only case closed its own
		 	// above, so at most one ')' is ever written.
		 	if(sStatus.length()!=0) 
		 		sToShow += ")";
			
		 	holder.m_oAttendeeNameTextView.setText(sToShow);
		 	
	 	}
	}
    
    /**
     * Chooses one role icon in priority order: presenter bit, then controller bit, then JavaScript
     * agent (view only), then Flash agent, else transparent. E.g. a user type with both presenter
     * and controller bits shows the monitor icon. The background is reset to 0 first so a recycled
     * row never keeps the previous icon.
     */
    public void DisplayUserTypeIcon(AttendeeListHolder holder, int iUserType, UserAgent iUserAgent)
	{
		holder.m_oUserTypeButton.setBackgroundResource(0);
		
	   if ((ModuleVirtualGUIConstants.USER_TYPE_PRESENTER & iUserType) > 0)
	   {
		   holder.m_oUserTypeButton.setBackgroundResource(R.drawable.list_monitor);
	   }
	   else
	   {
	      if ((ModuleVirtualGUIConstants.USER_TYPE_CONTROLLER & iUserType) > 0)
	      {
	    	  holder.m_oUserTypeButton.setBackgroundResource(R.drawable.list_keyboard);
	      }
	      else
	      {
	         // View only attendee
	         if (iUserAgent == UserAgent.USER_AGENT_JAVASCRIPT)
	         {
	        	 holder.m_oUserTypeButton.setBackgroundResource(R.drawable.list_view_only_attendee);
	         }
	         else
	         {
	            // Flashphone attendee
	            if (iUserAgent == UserAgent.USER_AGENT_FLASH)
	            {
	            	holder.m_oUserTypeButton.setBackgroundResource(R.drawable.list_flash_attendee);
	            }
	            else
	            {
	            	holder.m_oUserTypeButton.setBackgroundColor(Color.TRANSPARENT);
	            }
	         }
	      }
	   }
	}
    
    /**
     * Builds the menu in groups: audio controls; role, panelist and chat; control panel and short
     * list; removals. A '-------' item goes between groups. bDisplaySeperator records whether the
     * group just built added anything, and each separator block consumes or resets it. Items
     * depend on the OptionToControlParticipant flags for this participant, the local user's role
     * bits and the meeting type; Flash and JavaScript agents are denied most items.
     */
    public void DisplayPopupMenu(final Participant oParticipant, View v)
	{
		// Link and hidden-text rows stand for no real participant, so no menu is shown for them.
		if (oParticipant.getM_iParticipantContentType() == ParticipantContentType.PARTICIPANT_CONTENT_ALL_LIST_LINK ||
			oParticipant.getM_iParticipantContentType() == ParticipantContentType.PARTICIPANT_CONTENT_HIDDEN_VERBIAGE)
			return;
	
	    // Comparing these two ids selects the 'Mute me' or 'Mute' label and whether presenter,
	    // control and chat items are offered.
	    final int iUserId = oParticipant.getM_iUserId();
	    final int iMyUserId = m_oVirtualGUI.getM_oGUIUser().GetUserId();
	    final int iParticipantId = oParticipant.getM_iParticipantId();
	    
	    MeetingType iMeetingType = m_oVirtualGUI.getM_oGUIMeeting().GetMeetingType();
	    // These flags gate almost every item and are read again in the click handler to choose
	    // between mic and phone mute.
	    final OptionToControlParticipant uOptionToControlParticipant = PJoinMeetingDialog.GetPhysicalGUI().GetOptionToControlParticipant(iUserId, iParticipantId);
	    
	    oPopupMenu = new PopupMenu(m_oContext, v);
	    
	    // iMyUserType is the local user's role, not the clicked participant's, so the presenter and
	    // host checks below ask what this user may do.
	    int    iMyUserType = m_oVirtualGUI.getM_oGUIUser().GetUserType();
	    boolean bDisplaySeperator = false;
	
		// Mute and Unmute each use one item id for self and others; only the label differs. For
		// Flash and JavaScript agents no item is added, yet bDisplaySeperator is still set; the
		// separator block below checks the agent again and adds nothing for them.
		if (uOptionToControlParticipant.getM_bMuteMicDropDown() ||
			uOptionToControlParticipant.getM_bMutePhoneDropDown())
		{
			if (oParticipant.getM_iUserAgent() == UserAgent.USER_AGENT_FLASH ||
		 		oParticipant.getM_iUserAgent() == UserAgent.USER_AGENT_JAVASCRIPT) {
			} else {
				if (iUserId == iMyUserId)	{
					oPopupMenu.getMenu().add(Menu.NONE, POPUP_MENUITEM_MUTE_ME, Menu.NONE, PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CSliderDialog::OnUpdateLayout.MuteMe"/* DNT */));	 
			 	} else {
			 		oPopupMenu.getMenu().add(Menu.NONE, POPUP_MENUITEM_MUTE_ME, Menu.NONE, PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CScreenShare::OnNMRclickAttendeeList.Mute"/* DNT */));	 
			 	}
			}
			
			bDisplaySeperator = true;
		}
		if (uOptionToControlParticipant.getM_bUnmuteMicDropDown() ||
			uOptionToControlParticipant.getM_bUnmutePhoneDropDown())
		{
			if (oParticipant.getM_iUserAgent() == UserAgent.USER_AGENT_FLASH ||
				oParticipant.getM_iUserAgent() == UserAgent.USER_AGENT_JAVASCRIPT) {
			} else {
				if (iUserId == iMyUserId) {
					oPopupMenu.getMenu().add(Menu.NONE, POPUP_MENUITEM_UNMUTE_ME, Menu.NONE, PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CSliderDialog::OnUpdateLayout.UnmuteMe"/* DNT */));
			 	} else {
			 		oPopupMenu.getMenu().add(Menu.NONE, POPUP_MENUITEM_UNMUTE_ME, Menu.NONE, PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CScreenShare::OnNMRclickAttendeeList.Unmute"/* DNT */));
			 	}
			}
			
			bDisplaySeperator = true;
		}
		
		// Push-to-talk, free-to-talk, phone and mic switching follow the same pattern: the item
		// only for other agents, the flag set either way.
		if (uOptionToControlParticipant.getM_bChangeToPushToTalk()) {
	
			if (oParticipant.getM_iUserAgent() == UserAgent.USER_AGENT_FLASH ||
				oParticipant.getM_iUserAgent() == UserAgent.USER_AGENT_JAVASCRIPT) {
			} else {			
				oPopupMenu.getMenu().add(Menu.NONE, POPUP_MENUITEM_PUSH_TO_TALK, Menu.NONE, PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CScreenShare::OnNMRclickAttendeeList.Changetopush-to-talk"/* DNT */));
			}
			bDisplaySeperator = true;
		}
		
		if (uOptionToControlParticipant.getM_bChangeToFreeToTalk()) {
			if (oParticipant.getM_iUserAgent() == UserAgent.USER_AGENT_FLASH ||
				oParticipant.getM_iUserAgent() == UserAgent.USER_AGENT_JAVASCRIPT) {
			} else {			
				oPopupMenu.getMenu().add(Menu.NONE, POPUP_MENUITEM_FREE_TO_TALK, Menu.NONE, PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CScreenShare::OnNMRclickAttendeeList.Changetofree-to-talk"/* DNT */));
			}
			bDisplaySeperator = true;
		}
		
		if (uOptionToControlParticipant.getM_bChangeToUsePhone()) {
			
			if (oParticipant.getM_iUserAgent() == UserAgent.USER_AGENT_FLASH ||
				oParticipant.getM_iUserAgent() == UserAgent.USER_AGENT_JAVASCRIPT) {
			} else {
				oPopupMenu.getMenu().add(Menu.NONE, POPUP_MENUITEM_CHANGE_TO_USE_TELEPHONE, Menu.NONE, PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CScreenShare::OnNMRclickAttendeeList.ChangeToUsePhone"/* DNT */));
			}
			bDisplaySeperator = true;
		}
		if (uOptionToControlParticipant.getM_bChangeToUseMic()) {
			if (oParticipant.getM_iUserAgent() == UserAgent.USER_AGENT_FLASH ||
				oParticipant.getM_iUserAgent() == UserAgent.USER_AGENT_JAVASCRIPT) {
			} else {
				oPopupMenu.getMenu().add(Menu.NONE, POPUP_MENUITEM_CHANGE_TO_USE_MIC, Menu.NONE, PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CScreenShare::OnNMRclickAttendeeList.ChangeToUseMic"/* DNT */));
			}
			bDisplaySeperator = true;
		}
	
		// Separator after the audio group, added only when the next group will surely have an
		// item. The role tests repeat those guarding Make presenter below, and either panelist
		// flag counts too, so at least one role or panelist item always follows it.
		if (bDisplaySeperator) {
			bDisplaySeperator = false;
			if (oParticipant.getM_iUserAgent() == UserAgent.USER_AGENT_FLASH ||
				oParticipant.getM_iUserAgent() == UserAgent.USER_AGENT_JAVASCRIPT) {
			} else {
			   // Remote-access meetings get no presenter or control items, so they never need this
			   // separator for them.
			   if (iMeetingType != MeetingType.REMOTE_ACCESS) {
				   if (iUserId != iMyUserId && (ModuleVirtualGUIConstants.USER_TYPE_PRESENTER & iMyUserType) > 0) {
					   bDisplaySeperator = true;
				   } else if ((ModuleVirtualGUIConstants.USER_TYPE_HOST & iMyUserType) > 0 && (ModuleVirtualGUIConstants.USER_TYPE_PRESENTER & iMyUserType) == 0) {
					   bDisplaySeperator = true;
				   }
			   }
			   if (uOptionToControlParticipant.getM_bMakePanelist() || 
			       uOptionToControlParticipant.getM_bReclaimPanelist()) {
				   	bDisplaySeperator = true;
			   }
			   if (bDisplaySeperator) {
					oPopupMenu.getMenu().add(Menu.NONE, POPUP_MENUITEM_SEPARATOR, Menu.NONE, "-------");
	
					bDisplaySeperator = false;
			   }
			}
		}
	
		// A presenter may give control or the presenter role to someone else. A host who is not
		// presenter may only make someone presenter, and that branch does not exclude the local
		// user. Give control is also withheld when the meeting disables it in webinars.
		if (iMeetingType != MeetingType.REMOTE_ACCESS) {
			if (iUserId != iMyUserId && (ModuleVirtualGUIConstants.USER_TYPE_PRESENTER & iMyUserType) > 0){
				if (oParticipant.getM_iUserAgent() == UserAgent.USER_AGENT_FLASH ||
					oParticipant.getM_iUserAgent() == UserAgent.USER_AGENT_JAVASCRIPT) {
				} else {
					if (!m_oVirtualGUI.getM_oGUIMeeting().GetDisableGiveControlInWebinar()) {
						oPopupMenu.getMenu().add(Menu.NONE, POPUP_MENUITEM_GIVE_CONTROL, Menu.NONE, PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.PHostControlDialog::OnInitDialog.GiveControl"/* DNT */));
					}
					oPopupMenu.getMenu().add(Menu.NONE, POPUP_MENUITEM_MAKE_PRESENTER, Menu.NONE, PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.PHostControlDialog::OnRightClickAttendeeList.MakePresenter"/* DNT */));
				    bDisplaySeperator = true;
				}
			}
			else if ((ModuleVirtualGUIConstants.USER_TYPE_HOST & iMyUserType) > 0 && (ModuleVirtualGUIConstants.USER_TYPE_PRESENTER & iMyUserType) == 0){
				if (oParticipant.getM_iUserAgent() == UserAgent.USER_AGENT_FLASH ||
					oParticipant.getM_iUserAgent() == UserAgent.USER_AGENT_JAVASCRIPT) {
				} else {
					oPopupMenu.getMenu().add(Menu.NONE, POPUP_MENUITEM_MAKE_PRESENTER, Menu.NONE, PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.PHostControlDialog::OnRightClickAttendeeList.MakePresenter"/* DNT */));
					bDisplaySeperator = true;
				}
			}
	    }
	    
		if (uOptionToControlParticipant.getM_bMakePanelist()) {
			if (oParticipant.getM_iUserAgent() == UserAgent.USER_AGENT_FLASH ||
				oParticipant.getM_iUserAgent() == UserAgent.USER_AGENT_JAVASCRIPT) {
			} else {
				oPopupMenu.getMenu().add(Menu.NONE, POPUP_MENUITEM_MAKE_PANELIST, Menu.NONE, PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.PHostControlDialog::OnRightClickAttendeeList.MakePanelist"/* DNT */));
				bDisplaySeperator = true;
			}
		}
		
		if (uOptionToControlParticipant.getM_bReclaimPanelist()) {
			if (oParticipant.getM_iUserAgent() == UserAgent.USER_AGENT_FLASH ||
				oParticipant.getM_iUserAgent() == UserAgent.USER_AGENT_JAVASCRIPT) {
			} else {
				oPopupMenu.getMenu().add(Menu.NONE, POPUP_MENUITEM_RECLAIM_PANELIST, Menu.NONE, PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.PHostControlDialog::OnRightClickAttendeeList.ReclaimPanelist"/* DNT */));
				bDisplaySeperator = true;
			}
		}

		// Chat is offered for anyone but the local user; unlike most items it is withheld from
		// JavaScript agents only, so Flash agents still get it.
		if (iUserId != iMyUserId) {
			if (oParticipant.getM_iUserAgent() == UserAgent.USER_AGENT_JAVASCRIPT) {
			} else {				
				oPopupMenu.getMenu().add(Menu.NONE, POPUP_MENUITEM_CHAT_TO, Menu.NONE, PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.PAttendeeListDialog::OnRightClickAttendeeList.ChatTo"/* DNT */));
	
				bDisplaySeperator = true;
			}
		}
		
		// Separator before the control-panel item, added only when that item will follow.
		if (bDisplaySeperator)	{
			if (oParticipant.getM_iUserAgent() == UserAgent.USER_AGENT_FLASH ||
				oParticipant.getM_iUserAgent() == UserAgent.USER_AGENT_JAVASCRIPT) {
			} else {
				if (uOptionToControlParticipant.getM_bDisplayMeetingControlPanel()) {
						oPopupMenu.getMenu().add(Menu.NONE, POPUP_MENUITEM_SEPARATOR, Menu.NONE, "-------");
					bDisplaySeperator = false;
				}
			}
		}
	
		if (uOptionToControlParticipant.getM_bDisplayMeetingControlPanel()) {
			
			if (oParticipant.getM_iUserAgent() == UserAgent.USER_AGENT_FLASH ||
				oParticipant.getM_iUserAgent() == UserAgent.USER_AGENT_JAVASCRIPT) {
			} else {
				oPopupMenu.getMenu().add(Menu.NONE, POPUP_MENUITEM_DISPLAY_MEETING_CONTROL_PANEL, Menu.NONE, PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CScreenShare::OnNMRclickAttendeeList.DisplayMeetingControlPanel"/* DNT */));
				bDisplaySeperator = true;
			}
		}
		
		// The short-list item is not gated by agent or option flags; it appears whenever this user
		// id is absent from the meeting's short list.
		if (!PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().IsParticipantInShortList(iUserId))
		{
			oPopupMenu.getMenu().add(Menu.NONE, POPUP_MENUITEM_SHOW_IN_SHORTER_LIST, Menu.NONE, PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.PAttendeeListDialog::OnRightClickAttendeeList.ShowInShortList"/* DNT */));
			bDisplaySeperator = true;
		}
		
		// Separator before the removals, added for non-Flash and non-JavaScript agents when at
		// least one removal flag is set.
		if (bDisplaySeperator) {
			if (oParticipant.getM_iUserAgent() == UserAgent.USER_AGENT_FLASH ||
				oParticipant.getM_iUserAgent() == UserAgent.USER_AGENT_JAVASCRIPT) {
			} else {
				if (uOptionToControlParticipant.getM_bRemoveThisAttendee() ||
					uOptionToControlParticipant.getM_bRemoveRaisedHand() ||
					uOptionToControlParticipant.getM_bRemoveWebcam()) {
					oPopupMenu.getMenu().add(Menu.NONE, POPUP_MENUITEM_SEPARATOR, Menu.NONE, "-------");
				}
			}
		}
	
		if (uOptionToControlParticipant.getM_bRemoveWebcam()) {
			
			if (oParticipant.getM_iUserAgent() == UserAgent.USER_AGENT_FLASH ||
				oParticipant.getM_iUserAgent() == UserAgent.USER_AGENT_JAVASCRIPT) {
			} else {
				oPopupMenu.getMenu().add(Menu.NONE, POPUP_MENUITEM_REMOVE_WEBCAM, Menu.NONE, PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.PHostControlDialog::OnRightClickAttendeeList.RemoveWebcam"/* DNT */));
			}
		}
		
		// Removing a raised hand and removing the attendee are offered for every agent, unlike the
		// webcam item.
		if (uOptionToControlParticipant.getM_bRemoveRaisedHand()) {
		   oPopupMenu.getMenu().add(Menu.NONE, POPUP_MENUITEM_REMOVE_RAISE_HAND, Menu.NONE, PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.PHostControlDialog::OnRightClickAttendeeList.RemoveRaisedHand"/* DNT */));
		}
	
		if (uOptionToControlParticipant.getM_bRemoveThisAttendee()) {
			oPopupMenu.getMenu().add(Menu.NONE, POPUP_MENUITEM_REMOVE_ATTENDEE, Menu.NONE, PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CScreenShare::OnNMRclickAttendeeList.RemoveAttendee"/* DNT */));
		}
	
		// The listener is attached after show(); taps are delivered through the event loop after
		// this method returns, so none are missed.
		oPopupMenu.show();
		
		oPopupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
            	
            	// Every handled item leaves this true and triggers the refresh below; only ids
            	// with no case, in practice the separator, clear it.
            	boolean bUpdateAttendeeList = true;
            	boolean bShowChatTo = false;
            	
			   switch (item.getItemId()) 
			   {
			   case POPUP_MENUITEM_GIVE_CONTROL: 
			   	{
			   		PJoinMeetingDialog.GetVirtualGUI().getM_oVHostControlDialog().ChangeController(oParticipant.getM_iUserId(), oParticipant.getM_sUserUid(), true);  
			   	}
			      break;
			
			   case POPUP_MENUITEM_MAKE_PRESENTER: 
			   	{
			   		PJoinMeetingDialog.GetVirtualGUI().getM_oVHostControlDialog().ChangePresenter(oParticipant.getM_iUserId(), oParticipant.getM_sUserUid());
			   	}
			      break;
			
			   case POPUP_MENUITEM_PUSH_TO_TALK: 
			   	{
			   		// The user id is narrowed to short for these audio-mode and control-panel
			   		// calls.
			   		PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().SetMicAudioMode(AudioMode.MIC_PUSH_TO_TALK, (short)oParticipant.getM_iUserId());
			   	}	      
			      break;
			
			   case POPUP_MENUITEM_FREE_TO_TALK: 
			   	{
			   		PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().SetMicAudioMode(AudioMode.MIC_AUTO_TALK, (short)oParticipant.getM_iUserId());
			   	}
		         break;		      
			
			   // One id serves both 'Mute me' and 'Mute'; the handler re-reads the option flags
			   // and prefers the mic mute over the phone mute when both are allowed.
			   case POPUP_MENUITEM_MUTE_ME: 
			   	{
			   		if (uOptionToControlParticipant.getM_bMuteMicDropDown())
			   			PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().MuteParticipant(oParticipant.getM_iUserId()); //MUTE
			   		else if (uOptionToControlParticipant.getM_bMutePhoneDropDown())
			   			PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().MuteTelephoneParticipant(true, oParticipant.getM_iParticipantId(), oParticipant.getM_iUserId());
			   	}
			      break;
			
			   // Mirrors mute; iUserId is the same user id captured when the menu was built.
			   case POPUP_MENUITEM_UNMUTE_ME: 
			   	{
			   		if (uOptionToControlParticipant.getM_bUnmuteMicDropDown())
			   			PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().UnmuteParticipant(iUserId); //UNMUTE
			   		else if (uOptionToControlParticipant.getM_bUnmutePhoneDropDown())
			   			PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().MuteTelephoneParticipant(false, oParticipant.getM_iParticipantId(), oParticipant.getM_iUserId());
			   	}
			      break;
			
			   case POPUP_MENUITEM_SHOW_IN_SHORTER_LIST:
			   {
				   if (PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().ShowParticipantInShortList(iUserId))
					   bUpdateAttendeeList = true;
			   }
			   break;
			   
			   case POPUP_MENUITEM_CHANGE_TO_USE_TELEPHONE:
			   {
				   PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().ChangeUserAudioMode(oParticipant.getM_iUserId(), true);
			   }
			   break;
			   
			   case POPUP_MENUITEM_CHANGE_TO_USE_MIC:
			   {
				   PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().ChangeUserAudioMode(oParticipant.getM_iUserId(), false);
			   }
			   break;
			   
			   case POPUP_MENUITEM_DISPLAY_MEETING_CONTROL_PANEL:
			   {
				   PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().DisplayMeetingControlPanel((short)oParticipant.getM_iUserId()); 
			   }
			   break;
			   
			   case POPUP_MENUITEM_REMOVE_ATTENDEE:
			   {
				   PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().RemoveAttendee(oParticipant.getM_iUserId());
			   }
			   break;
			   
			   case POPUP_MENUITEM_REMOVE_RAISE_HAND:
			   {
				   PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().LowerHandByHost(oParticipant.getM_iUserId());
			   }
			   break;
			   
			   case POPUP_MENUITEM_MAKE_PANELIST:
			   {
				   PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().MakePanelist(oParticipant.getM_iUserId());
			   }
			   break;
			   
			   case POPUP_MENUITEM_RECLAIM_PANELIST:
			   {
				   PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().ReclaimPanelist(oParticipant.getM_iUserId());
			   }
			   break;

			   // For the local user the webcam is first marked as not started by the user, then
			   // the own camera stops; for anyone else the presenter-side stop is requested with
			   // that user's id.
			   case POPUP_MENUITEM_REMOVE_WEBCAM:
			   {
			      	bUpdateAttendeeList = true;
			      	
			      	if (PJoinMeetingDialog.GetVirtualGUI().getM_oGUIUser().GetUserId() == oParticipant.getM_iUserId()) {
			      		PJoinMeetingDialog.GetVirtualGUI().getM_oGUIVideo().SetWebcamStartedByUser(false);
			      		PJoinMeetingDialog.GetVirtualGUI().getM_oGUIHDVideo().StopMyCamera();
			      	} else {
			      		PJoinMeetingDialog.GetVirtualGUI().getM_oGUIHDVideo().StopOtherCameraByPresenter(iUserId);
			      	}
			   }
			   break;
			   
			   // Chat only sets a flag here; the chat screen is opened after the refresh below.
			   case POPUP_MENUITEM_CHAT_TO:
			   {
				   bShowChatTo = true;
			   }
			   break;
			   
			   default:
			   	{
			   		bUpdateAttendeeList = false;
			   	}
			      break;
			   }		
				
			   // The running screen's controller-update flag is set before the message is posted;
			   // the sharing-screen activity takes precedence over the webcam window, and nothing
			   // is posted when neither runs.
			   if (bUpdateAttendeeList)
			   {
				   // 5063: refresh the controller list
				   if (PSharingScreenDialog.m_bIsCurrentActivityRunning)
				   {
					   PSharingScreenDialog.m_bUpdateControllerItems = true;
					   PSharingScreenDialog.m_oEventNotifier.HandleMessage(5063);
				   }
				   else if (PWebcamContainerWnd.m_bIsCurrentActivityRunning)
				   {
					   PWebcamContainerWnd.m_bUpdateControllerItems = true;
					   PWebcamContainerWnd.m_oEventNotifier.HandleMessage(5063);
				   }
				   
				  // The chat target is added to the short list, stored as chat recipient on the
				  // running screen, and message 1001 is posted there; if neither screen runs, only
				  // the short-list step happens.
				  if (bShowChatTo)
				  {
					  PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().ShowParticipantInShortList(iUserId);
					  
					  if (PSharingScreenDialog.m_bIsCurrentActivityRunning)
					  {
						  PJoinMeetingDialog.m_oPSharingScreenDialog.SetChatToUserId(iUserId);
						  PSharingScreenDialog.m_oEventNotifier.HandleMessage(ATTENDEELIST_ADAPTOR_SHOW_CHAT_SHARING_SCREEN_DIALOG);
					  }
					  else if (PWebcamContainerWnd.m_bIsCurrentActivityRunning)
					  {
						  PWebcamContainerWnd.SetChatToUserId(iUserId);
						  PWebcamContainerWnd.m_oEventNotifier.HandleMessage(ATTENDEELIST_ADAPTOR_SHOW_CHAT_SHARING_SCREEN_DIALOG); 
					  }
					  
				  }
			   }		   

               // Returns true, marking the tap as handled for every item, the separator included.
               return true;
            }
		});		
	
	}
    
    /**
     * Derives the audio icon from the participant's audio mode and status bits. The result starts
     * as BLANK, so for an agent other than Flash or JavaScript, a mode outside the three handled
     * below leaves no icon.
     */
    public AudioBitmapId GetAudioStatusBitmapID(Participant oParticipant)
	{
	  AudioMode iAudioMode = oParticipant.getM_iAudioMode();
	  int iAudioStatus = oParticipant.getM_iAudioStatus();
	  AudioBitmapId oAudioBitmapId = AudioBitmapId.AUDIO_BITMAP_BLANK;
	  
	  // In mic modes, muted by both host and self wins, then muted by computer, then by host, then
	  // by self. E.g. host and self bits give BY_BOTH; computer and host bits without self give
	  // the green muted icon, since computer is tested before host.
	  if (iAudioMode == AudioMode.MIC_AUTO_TALK)
	  {
		  if ((iAudioStatus & ModuleVirtualGUIConstants.AUDIO_STATUS_MUTED_BY_HOST) > 0 && (iAudioStatus & ModuleVirtualGUIConstants.AUDIO_STATUS_MUTED_BY_SELF) > 0)
		      oAudioBitmapId = AudioBitmapId.AUDIO_BITMAP_MICMUTE_BY_BOTH;
		  else if ((iAudioStatus & ModuleVirtualGUIConstants.AUDIO_STATUS_MUTED_BY_COMPUTER) > 0)
			  oAudioBitmapId = AudioBitmapId.AUDIO_BITMAP_MICMUTE_GREEN;
		  else if ((iAudioStatus & ModuleVirtualGUIConstants.AUDIO_STATUS_MUTED_BY_HOST) > 0)
			  oAudioBitmapId = AudioBitmapId.AUDIO_BITMAP_MICMUTE_BY_HOST;
		  else if ((iAudioStatus & ModuleVirtualGUIConstants.AUDIO_STATUS_MUTED_BY_SELF) > 0)
			  oAudioBitmapId = AudioBitmapId.AUDIO_BITMAP_MICMUTE_GREEN;
		  else
			  oAudioBitmapId = AudioBitmapId.AUDIO_BITMAP_MICUNMUTE_GREEN;
	  }
	  // Push-to-talk uses the same order; only the unmuted result differs, giving the push-to-talk
	  // icon.
	  if (iAudioMode == AudioMode.MIC_PUSH_TO_TALK)
	  {
		  if ((iAudioStatus & ModuleVirtualGUIConstants.AUDIO_STATUS_MUTED_BY_HOST) > 0 && (iAudioStatus & ModuleVirtualGUIConstants.AUDIO_STATUS_MUTED_BY_SELF) > 0)
			  oAudioBitmapId = AudioBitmapId.AUDIO_BITMAP_MICMUTE_BY_BOTH;
		  else if ((iAudioStatus & ModuleVirtualGUIConstants.AUDIO_STATUS_MUTED_BY_COMPUTER) > 0)
			  oAudioBitmapId = AudioBitmapId.AUDIO_BITMAP_MICMUTE_GREEN;
		  else if ((iAudioStatus & ModuleVirtualGUIConstants.AUDIO_STATUS_MUTED_BY_HOST) > 0)
			  oAudioBitmapId = AudioBitmapId.AUDIO_BITMAP_MICMUTE_BY_HOST;
		  else if ((iAudioStatus & ModuleVirtualGUIConstants.AUDIO_STATUS_MUTED_BY_SELF) > 0)
			  oAudioBitmapId = AudioBitmapId.AUDIO_BITMAP_MICMUTE_GREEN;
		  else
			  oAudioBitmapId = AudioBitmapId.AUDIO_BITMAP_PUSH_TO_TALK_GREEN;
	  }
	  // A participant id other than -1 is looked up among telephone participants and that record's
	  // mute flags decide, keeping the connected icon when neither is set. With id -1 only the
	  // host bit of the status is consulted.
	  if (iAudioMode == AudioMode.USE_TELEPHONE)
	  {
		  oAudioBitmapId = AudioBitmapId.AUDIO_BITMAP_PHONECONNECT;
	
	      //  Check if it is in the Telephone participant list
	      int iParticipantId = oParticipant.getM_iParticipantId();
	
	      if (iParticipantId != -1) {
	    		  TelephoneParticipant oTelephonePar = new TelephoneParticipant();
	    		  oTelephonePar = PJoinMeetingDialog.GetPhysicalGUI().GetTelephoneParticipant(iParticipantId);
				  
				  if (oTelephonePar.getM_bMutedBySelf() && oTelephonePar.getM_bMutedByHost())
					  oAudioBitmapId = AudioBitmapId.AUDIO_BITMAP_PHONE_DISCONNECT_BY_BOTH;
	            else if (oTelephonePar.getM_bMutedBySelf()) 
	            	oAudioBitmapId = AudioBitmapId.AUDIO_BITMAP_PHONE_DISCONNECT;
	            else if (oTelephonePar.getM_bMutedByHost())
	            	oAudioBitmapId = AudioBitmapId.AUDIO_BITMAP_PHONE_DISCONNECT_BY_HOST;
	      } else {
			  if ((iAudioStatus & ModuleVirtualGUIConstants.AUDIO_STATUS_MUTED_BY_HOST) > 0)
				  oAudioBitmapId = AudioBitmapId.AUDIO_BITMAP_PHONE_DISCONNECT_BY_HOST;
			  else  
			  	  oAudioBitmapId = AudioBitmapId.AUDIO_BITMAP_PHONECONNECT;
	      }
	  }

	  // Flash and JavaScript agents override whatever the mode branches chose. They restart from
	  // the connected phone icon and apply the status bits when in telephone mode; a telephone
	  // record, when the id is valid, has the last word.
	  if (oParticipant.getM_iUserAgent() == UserAgent.USER_AGENT_FLASH ||
		  oParticipant.getM_iUserAgent() == UserAgent.USER_AGENT_JAVASCRIPT) {
		  oAudioBitmapId = AudioBitmapId.AUDIO_BITMAP_PHONECONNECT;
		  
		  if (oParticipant.getM_iAudioMode() == AudioMode.USE_TELEPHONE)
		  {
              // Here host is tested before self, while the telephone record below tests self
              // before host; both give BY_BOTH when both are set.
              if ((oParticipant.getM_iAudioStatus() & ModuleVirtualGUIConstants.AUDIO_STATUS_MUTED_BY_HOST) > 0 && 
            	  (oParticipant.getM_iAudioStatus() & ModuleVirtualGUIConstants.AUDIO_STATUS_MUTED_BY_SELF) > 0)
            	  oAudioBitmapId = AudioBitmapId.AUDIO_BITMAP_PHONE_DISCONNECT_BY_BOTH;
              else if ((oParticipant.getM_iAudioStatus() & ModuleVirtualGUIConstants.AUDIO_STATUS_MUTED_BY_HOST) > 0)
            	  oAudioBitmapId = AudioBitmapId.AUDIO_BITMAP_PHONE_DISCONNECT_BY_HOST;
              else if ((oParticipant.getM_iAudioStatus() & ModuleVirtualGUIConstants.AUDIO_STATUS_MUTED_BY_SELF) > 0)
            	  oAudioBitmapId = AudioBitmapId.AUDIO_BITMAP_PHONE_DISCONNECT;
		  }
          
          if (oParticipant.getM_iParticipantId() != -1) {
			  TelephoneParticipant oTelephonePar = PJoinMeetingDialog.GetPhysicalGUI().GetTelephoneParticipant(oParticipant.getM_iParticipantId());	  	  
			  
		  	  if (oTelephonePar.getM_bMutedBySelf() && oTelephonePar.getM_bMutedByHost())
			  	  oAudioBitmapId = AudioBitmapId.AUDIO_BITMAP_PHONE_DISCONNECT_BY_BOTH;
		      else if (oTelephonePar.getM_bMutedBySelf())
		      	  oAudioBitmapId = AudioBitmapId.AUDIO_BITMAP_PHONE_DISCONNECT;
		  	  else if (oTelephonePar.getM_bMutedByHost())
		      	  oAudioBitmapId = AudioBitmapId.AUDIO_BITMAP_PHONE_DISCONNECT_BY_HOST;
          }
	  }
	
	  return oAudioBitmapId;
	}
    
    /**
     * Caches the four widgets of one row; stored as the row's tag so recycled rows skip the view
     * lookups.
     */
    static class AttendeeListHolder
    {
    	Button m_oAudioStatusButton;
		Button m_oUserTypeButton;
		Button m_oRaiseHandButton;
		TextView m_oAttendeeNameTextView;
    }
}
