/*
 * Shows the scheduled meetings as a numbered list and links to the meet, add-schedule and settings
 * screens. onCreate builds the layout, the popup menu and the button handlers, then fills the list
 * from the scheduled-meeting vector held by PJoinMeetingDialog's physical GUI.
 * UpdateScheduledMeetingList asks the backend to refresh that vector and rebuilds the list, but
 * only while the static running flag is true. That flag is set in InitializeLayout and onResume
 * and cleared in onPause, so refreshes requested by a delete or by message 5042 are ignored while
 * the screen is paused.
 */
package com.alvarix.turbomeeting;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.PopupMenu.OnMenuItemClickListener;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Locale;

public class PScheduledMeetingDialog extends Activity
implements OnMenuItemClickListener, MessageEvent {

	/**
	 * Set in the constructor, so it always refers to a notifier built for the most recently
	 * constructed instance.
	 */
	public static EventNotifier m_oEventNotifier;
	private static Bundle m_oBundle;
	private Button m_oBackButton, m_oAddScheduleButton;
	private Button m_oBottomMeetButton, m_oBottomScheduleButton,
		m_oBottomSettingsButton;
	private TextView m_oTitleTextView;
	private PopupMenu m_oOptionPopupMenu;
	/**
	 * Item ids for the two popup entries, which onMenuItemClick switches on.
	 */
	private static final int POPUP_MENU_SIGN_OUT = Menu.FIRST ;
	private static final int POPUP_MENU_EXIT = Menu.FIRST + 1;
	
	/**
	 * Display rows built from m_oScheduledMeetingVector; only meetings of the five listed types
	 * get a row.
	 */
	private static ArrayList<PScheduledList> m_aScheduledMeetingArrayList;
	private static ScheduledMeetingVector m_oScheduledMeetingVector;
	private static PScheduledListAdapter m_oPScheduledListAdapter;
	private ListView m_oScheduledListView;
	
	/**
	 * Static gate for UpdateScheduledMeetingList; true from InitializeLayout or onResume until
	 * onPause.
	 */
	public static boolean m_bIsCurrentActivityRunning = false;
	
	public PScheduledMeetingDialog() {
		
		m_oEventNotifier = new EventNotifier(this);
	}
	
	@Override
	public void onSaveInstanceState(Bundle oOutState) {
		
		super.onSaveInstanceState(oOutState);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		// keberadaan parameter ini berfungsi sebagai tanda apakah harus exit
		// dari aplikasi atau tidak..
		if ( getIntent().getBooleanExtra("EXIT", false) ){
			finish();
			System.exit(0);
		}
		SetFullScreenMode();
		// InitializeLayout runs after setContentView because it looks up views that only exist
		// once the layout is inflated.
		m_oBundle = savedInstanceState;
		setContentView(R.layout.p_scheduled_meeting_dialog);
		
		InitializeLayout(savedInstanceState);
		
		// The popup is anchored to the back button, whose click shows it; its labels come from the
		// physical GUI's translation table.
		m_oOptionPopupMenu = new PopupMenu(this, findViewById(R.id.back_button));
		m_oOptionPopupMenu.setOnMenuItemClickListener(this);
		m_oOptionPopupMenu.getMenu().add(Menu.NONE, POPUP_MENU_SIGN_OUT, Menu.NONE,
				PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.IDD_HEADMENU_DIALOG.IDC_SIGN_OUT"));
		m_oOptionPopupMenu.getMenu().add(Menu.NONE, POPUP_MENU_EXIT, Menu.NONE,
				PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.BUTTON.EXIT"));
		
		m_oBackButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View oView) {
				m_oOptionPopupMenu.show();
			}
		});
		
		m_oBottomMeetButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View oView) {

				Intent oIntent = new Intent(PScheduledMeetingDialog.this, PMeetDialog.class);
				startActivity(oIntent);
				overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
				finish();
			}
		});
		
		m_oBottomSettingsButton.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View oView) {

				Intent oIntent = new Intent(PScheduledMeetingDialog.this, PSettingsDialog.class);
				startActivity(oIntent);
				// The settings screen is told which screen its back button should return to before
				// this activity finishes.
				PSettingsDialog.SetDialogOnBackButton(4);
				overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
				finish();
			}
		});
		
		// Add Schedule Button
		m_oAddScheduleButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View oView) {

				Intent oIntent = new Intent(PScheduledMeetingDialog.this, PScheduleMeetingDialog.class);
				oIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(oIntent);
				overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
				// The static flag marks the next schedule screen as a new meeting rather than an
				// existing one; it is set right after startActivity, in the same handler.
				PScheduleMeetingDialog.IsExistingMeeting(false);
				finish();
			}
		});
		
		m_aScheduledMeetingArrayList = new ArrayList<PScheduledList>();

		// enumerate list & create the PScheduledList item..
		m_oScheduledMeetingVector =
				PJoinMeetingDialog.GetPhysicalGUI().GetScheduledMeetingList();
		int iSize = (int) m_oScheduledMeetingVector.size();
		// Numbering counts only rows that are actually added, so skipped meeting types leave no
		// gaps. For example, a vector of [general non-recurring, other type, seminar recurring]
		// gives "1 <start> (<ID>:<id>)" and "2 <Recurring>(<ID>:<id>)".
		int iMeetingIndex = 1;
		for ( int iCtr=0; iCtr < iSize; iCtr++ ) {
			PScheduledList oPScheduledList = new PScheduledList();
			MeetingStructure oMeetingStructure = m_oScheduledMeetingVector.get(iCtr);
			oPScheduledList.m_iMeetingId = oMeetingStructure.getM_iMeetingId();
			oPScheduledList.m_iMeetingType = oMeetingStructure.getM_iMeetingType();
			// meeting title
			if (    (oPScheduledList.m_iMeetingType == MeetingType.GENERAL_MEETING)
				 || (oPScheduledList.m_iMeetingType == MeetingType.SEMINAR)
				 || (oPScheduledList.m_iMeetingType == MeetingType.REMOTE_SUPPORT)
				 || (oPScheduledList.m_iMeetingType == MeetingType.REMOTE_ACCESS)
				 || (oPScheduledList.m_iMeetingType == MeetingType.VIDEO_CONFERENCE) ) {
				if ( oMeetingStructure.getM_bIsRecurring() ) {
					String strTemp =
							" " + PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CInitialMenuDialog::UpdateLayout.Recuring") +
							"(" + PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CInitialMenuDialog::UpdateLayout.ID") + ":";
					oPScheduledList.m_sMeetingTitle = iMeetingIndex + strTemp + oMeetingStructure.getM_sMeetingId() + ")";
				} 
				else  {
					String strDate = oMeetingStructure.getM_sScheduledStartTime();
					String strTemp =
							" (" + PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CInitialMenuDialog::UpdateLayout.ID") + ":";
					oPScheduledList.m_sMeetingTitle = iMeetingIndex + " " + strDate + strTemp + oMeetingStructure.getM_sMeetingId() + ")";
				}
				iMeetingIndex++;
				// subject
				oPScheduledList.m_sMeetingSubject = oMeetingStructure.getM_sMeetingSubject();
				
				m_aScheduledMeetingArrayList.add(oPScheduledList);
			}
		}
		m_oPScheduledListAdapter = new PScheduledListAdapter(this,
				R.layout.p_scheduled_list_item, m_aScheduledMeetingArrayList);
		m_oScheduledListView = (ListView) findViewById(R.id.listview_scheduled_meeting);
		m_oScheduledListView.setAdapter(m_oPScheduledListAdapter);
		m_oScheduledListView.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> oAdapterView, View oView,
					int iPosition, long lArg) {

				// no action
			}
		});
		
		// Defaults to true, so callers must pass UpdateList=false to skip the backend refresh
		// here; onResume still refreshes afterwards.
		boolean bUpdateList = getIntent().getBooleanExtra("UpdateList", true);
		System.out.println("UpdateList " + bUpdateList);
		if ( bUpdateList ) {
			// This runs because InitializeLayout already set the running flag.
			UpdateScheduledMeetingList();
		}
	}
	
	/**
	 * Clears the held vector, asks the backend to update it, fetches it again, and rebuilds the
	 * row list in place before notifying the adapter. Titles here use ". " after the index, so a
	 * non-recurring first meeting reads "1. <start> (<ID>:<id>)".
	 */
	public void UpdateScheduledMeetingList() {
		
		// Does nothing between onPause and the next onResume, so callbacks arriving then do not
		// touch the list.
		if ( m_bIsCurrentActivityRunning ) {
			if ( !m_oScheduledMeetingVector.isEmpty() )
				m_oScheduledMeetingVector.clear();
			
			// pertama-tama gw harus minta ke backend agar catch list terupdate..
			PJoinMeetingDialog.GetPhysicalGUI().UpdateScheduledMeetingList();
			
			m_oScheduledMeetingVector =
					PJoinMeetingDialog.GetPhysicalGUI().GetScheduledMeetingList();
			int iSize = (int) m_oScheduledMeetingVector.size();
			m_aScheduledMeetingArrayList.clear();
			int iMeetingIndex = 1;
			for ( int iCtr=0; iCtr < iSize; iCtr++ ) {
				PScheduledList oPScheduledList = new PScheduledList();
				MeetingStructure oMeetingStructure = m_oScheduledMeetingVector.get(iCtr);
				oPScheduledList.m_iMeetingId = oMeetingStructure.getM_iMeetingId();
				oPScheduledList.m_iMeetingType = oMeetingStructure.getM_iMeetingType();
				// meeting title
				if ((oPScheduledList.m_iMeetingType == MeetingType.GENERAL_MEETING) ||
					 (oPScheduledList.m_iMeetingType == MeetingType.SEMINAR) ||
					 (oPScheduledList.m_iMeetingType == MeetingType.REMOTE_SUPPORT) ||
					 (oPScheduledList.m_iMeetingType == MeetingType.REMOTE_ACCESS) ||
					 (oPScheduledList.m_iMeetingType == MeetingType.VIDEO_CONFERENCE)){
					if ( oMeetingStructure.getM_bIsRecurring() ) {
						String strTemp =
								". " + PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CInitialMenuDialog::UpdateLayout.Recuring") + "(" +
								PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CInitialMenuDialog::UpdateLayout.ID") + ":";
						oPScheduledList.m_sMeetingTitle = iMeetingIndex + strTemp + oMeetingStructure.getM_sMeetingId() + ")";
					} else  {
						String strDate = oMeetingStructure.getM_sScheduledStartTime();
						String strTemp =
								" (" + PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CInitialMenuDialog::UpdateLayout.ID") + ":";
						oPScheduledList.m_sMeetingTitle =
								iMeetingIndex + ". " + strDate + strTemp + oMeetingStructure.getM_sMeetingId() + ")";
					}
					iMeetingIndex++;
					// subject
					oPScheduledList.m_sMeetingSubject = oMeetingStructure.getM_sMeetingSubject();
					
					m_aScheduledMeetingArrayList.add(oPScheduledList);
				}
			}
			m_oPScheduledListAdapter.notifyDataSetChanged();
		}
	}
	
	public void SetFullScreenMode() {
		
		// Devices before Jelly Bean only get the fullscreen window flag; newer ones also get
		// layout-stable fullscreen system UI flags and a hidden action bar.
		if ( Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN ) {
			getWindow().setFlags(
					WindowManager.LayoutParams.FLAG_FULLSCREEN,    
					WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
		else {
			getWindow().getDecorView().setSystemUiVisibility(
					  View.SYSTEM_UI_FLAG_LAYOUT_STABLE
					| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
					| View.SYSTEM_UI_FLAG_FULLSCREEN );
			getWindow().setFlags(
				    WindowManager.LayoutParams.FLAG_FULLSCREEN,      
				    WindowManager.LayoutParams.FLAG_FULLSCREEN);
			ActionBar oActionBar = getActionBar();
			oActionBar.hide();
		}
	}
	
	/**
	 * Besides looking up views and applying the bold asset font to the title and bottom buttons,
	 * it marks the activity as running and allows sensor-driven rotation.
	 */
	public void InitializeLayout(Bundle savedInstanceState) {
		
		m_bIsCurrentActivityRunning = true;
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
		Typeface oCustomBoldTypeface =
				Typeface.createFromAsset(getAssets(), PUtility.GetBoldFontPath());
		
		m_oTitleTextView = (TextView) findViewById(R.id.title_textview);
		m_oBackButton = (Button) findViewById(R.id.back_button);
		m_oAddScheduleButton = (Button) findViewById(R.id.add_schedule_button);
		
		m_oBottomMeetButton = (Button) findViewById(R.id.meet_button);
		m_oBottomScheduleButton = (Button) findViewById(R.id.schedule_button);
		m_oBottomSettingsButton = (Button) findViewById(R.id.settings_button);
		
		m_oTitleTextView.setTypeface(oCustomBoldTypeface);
		m_oBottomMeetButton.setTypeface(oCustomBoldTypeface);
		m_oBottomScheduleButton.setTypeface(oCustomBoldTypeface);
		m_oBottomSettingsButton.setTypeface(oCustomBoldTypeface);
		
		m_oBackButton = (Button) findViewById(R.id.back_button);
		
		// A null state leaves the previously stored static bundle untouched.
		if ( savedInstanceState != null )
			m_oBundle = savedInstanceState;
	}
	
	/**
	 * Labels are set on every start, from translated strings upper-cased with the default locale.
	 */
	public void onStart() {
		
		super.onStart();
		// we need to include here this global translation..
		m_oTitleTextView.setText(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("OUTLOOK.CTMOutlookAddin::OnStartupComplete.ScheduledMeetings").toUpperCase(Locale.getDefault()));
		m_oBottomMeetButton.setText(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("AndroidGUI.PMeetDialog.InitializeLayout.Meet").toUpperCase(Locale.getDefault()));
		m_oBottomScheduleButton.setText(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.PLoginDialog::OnInitDialog.Schedule").toUpperCase(Locale.getDefault()));
		m_oBottomSettingsButton.setText(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("AndroidGUI.PSettingsDialog.InitializeLayout.Settings").toUpperCase(Locale.getDefault()));
	}

	@Override
	protected void onResume() {

		super.onResume();
		// Marks the activity running before the refresh at the end, since the refresh does nothing
		// while the flag is false. The add button is then shown only when the GUI system's
		// scheduled-meeting query URL is empty, and hidden otherwise.
		m_bIsCurrentActivityRunning = true;
		// set button visibility here...
		if (    PJoinMeetingDialog.GetVirtualGUI().getM_oGUISystem().
				GetQueryScheduledMeetingURL().compareTo("") == 0 )
			m_oAddScheduleButton.setVisibility(View.VISIBLE);
		else
			m_oAddScheduleButton.setVisibility(View.GONE);
		UpdateScheduledMeetingList();
	}
	
	@Override
	protected void onPause() {
		
		super.onPause();
		// Stops list refreshes until the activity resumes.
		m_bIsCurrentActivityRunning = false;
	}

	public void OnClickLinkStart(int iMeetingId) {
	}

	public void OnClickLinkInvite(String sMeetingId) {
	}

	public void OnClickLinkEdit(int iMeetingId) {
	}

	/**
	 * A delete is handled by rebuilding the list from the backend.
	 */
	public void OnClickButtonDelete(String sMeetingID) {
		
		UpdateScheduledMeetingList();
	}

	/**
	 * Not calling super keeps the back key from closing this screen; leaving it goes through the
	 * bottom buttons or the popup menu.
	 */
	@Override
	public void onBackPressed() {
		// no action here..
	}
	
	@Override
	public void MessageEvent(int iMessage) {
		
		switch ( iMessage ) {
		// Message 5042 triggers a list refresh; every other message is ignored.
		case 5042:
			UpdateScheduledMeetingList();
			break;
		default:
			break;
		}
	}
	
	public static void SetMeetingIDForInvite(String sMeetingId) {
	}
	
	@Override
	public boolean onMenuItemClick(MenuItem oMenuItem) {
		
        switch (oMenuItem.getItemId()) {
        // Sign-out opens the login screen and finishes this one.
        case POPUP_MENU_SIGN_OUT:
        	Intent oIntent = new Intent(this, PLoginDialog.class);
    		startActivity(oIntent);
    		overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
    		finish();
            break;
        // Exit finishes this activity, brings up the home screen in a new task, then kills this
        // app's own process.
        case POPUP_MENU_EXIT:
        	finish();
        	Intent intent = new Intent(Intent.ACTION_MAIN);
        	intent.addCategory(Intent.CATEGORY_HOME);
        	intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        	startActivity(intent);
            int pid = android.os.Process.myPid();
            android.os.Process.killProcess(pid);
            break;
        }
		// Returns false for every item, including the two it handles.
		return false;
	}
}
