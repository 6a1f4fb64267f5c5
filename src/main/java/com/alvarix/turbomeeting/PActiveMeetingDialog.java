package com.alvarix.turbomeeting;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Class containing all components for the active meeting dialog
 * 
 */
public class PActiveMeetingDialog extends Activity implements MessageEvent 
{

	/*
	 * Public data member section
	 */
	public static EventNotifier 		m_oEventNotifier;							// Event handler used to notify all events
	/*
	 * Private data member section
	 */			
	private ListView 						m_oActiveMeetingListView 		= null;	// Multiple Active Meeting ListView
	/**
	 * The list and the adapter are static and shared across instances. Refreshes clear and refill
	 * this same list object in place, rather than replacing it, so the adapter keeps seeing the
	 * current rows.
	 */
	private static ArrayList<PActiveMeetingList>	m_aActiveMeetingArrayList;	// Multiple Active Meeting  array list
	private static PActiveMeetingListAdapter 		m_oPActiveMeetingListAdapter;	// Multiple Active Meeting ListView Adapter
	private static Bundle 					m_oBundle;									// Bundle object passed by saved instance state
	private static boolean					m_bIsCurrentActivityRunning	= false;	// Used to determine the activity state (if it is in runnin mode or not)
	private static EditText					m_oSearchEditText;				// Editbox for search		
	private Context							m_oContext;									// Context
	private Button							m_oRefreshButton;							// Refresh Button
	private Button							m_oSearchButton;							// Search Button
	private static IntVector 					m_oActiveMeetingIdVector;					// Active Meeting Id Vector
	private static StringVector 			m_oActiveMeetingTopicVector;				// Active Meeting Topic
	private static RelativeLayout			m_oMiddleLayout_progress; 					// Progress layout	
	private static LinearLayout				m_oMiddleLayout;							// Middle layout holding the list			
	LinearLayout							m_oMainLayout;								// Main layout
	LinearLayout							m_oTopLayout;								// Top layout
	Button									m_oBackButton;								// Back button
	TextView								m_oTitleTextView;							// Title textfield
	
	/**
	 * Constructor
	 */
	public PActiveMeetingDialog()
	{
		// The static notifier always points at the latest instance.
		m_oEventNotifier	= new EventNotifier(this);
	}
	
	@Override
	public void onSaveInstanceState(Bundle outState) 
	{
		super.onSaveInstanceState(outState);
	}
	
	/* (non-Javadoc)
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		// An EXIT extra terminates the process before any layout work.
		if(this.getIntent().getBooleanExtra("EXIT",false)){
			this.finish();
			System.exit(0);
		}
		// Set this activity in full screen mode
		SetFullScreenMode();
		
		setContentView(R.layout.p_active_meeting_dialog);
		m_oContext	= getApplicationContext();
		InitializeLayout(savedInstanceState);
		
		// Set up the listener for back button
		m_oBackButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{	
				// Back to the main meeting GUI
				Intent	oIntent	= new Intent(PActiveMeetingDialog.this,PMeetDialog.class);
				startActivity(oIntent);
				// Slide transition effect
				overridePendingTransition( R.anim.right_slide_in, R.anim.right_slide_out);
				// Close this activity
				finish();
			}
		});	
		
		// Clear the search text when the right drawable is tapped
		m_oSearchEditText.setOnTouchListener(
				new View.OnTouchListener() {
					@Override
					public boolean onTouch(View v, MotionEvent event) {
						// Index into getCompoundDrawables(), which is ordered left, top, right,
						// bottom. onStart and afterTextChanged always set a right drawable, so
						// this entry is present.
						final int DRAWABLE_RIGHT = 2;
						
						if(event.getAction() == MotionEvent.ACTION_UP) {
							// A release inside the width of the right icon clears the search and
							// consumes the touch. Other touches fall through to normal editing.
							if(event.getRawX() >= (m_oSearchEditText.getRight() - m_oSearchEditText.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width())) {
								m_oSearchEditText.setText("");				
								return true;
							}
						}			
						return false;
					}
		        });

		m_oSearchEditText.addTextChangedListener
		(
			new TextWatcher()
			{				
				@Override
				public void onTextChanged(CharSequence s, int start,int before, int count){}
				
				@Override
				public void beforeTextChanged(CharSequence s, int start,int count, int after){}
				
				@Override
				public void afterTextChanged(Editable s)
				{
					// Emptying the field restores the white close icon and reloads the unfiltered
					// list. Typing only swaps the icon; filtering waits for the search button.
					if(s.length() == 0){
						m_oSearchEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.search_close_white, 0);
						UpdateActiveMeetingList();
					}
					else{
						m_oSearchEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.search_close, 0);
					}
				}
			}
		);
		
		m_oRefreshButton.setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Refresh works by clearing the text, which reaches afterTextChanged and
						// reloads the full list.
						m_oSearchEditText.setText("");
					}
				}
		);
		
		m_oSearchButton.setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						UpdateActiveMeetingList();
					}
				}
		);
		
		// Declare Array Adapter for the list view 
		m_aActiveMeetingArrayList	= new ArrayList<PActiveMeetingList>();
				
		// Set all active meeting list in differrent vector
		if(PJoinMeetingDialog.GetVirtualGUI().getM_oGUISystem().GetActiveMeetingRetrieved()){
			// The list is refreshed with the current search text only once meetings have been
			// retrieved. Otherwise whatever the vectors already hold is shown.
			PJoinMeetingDialog.GetPhysicalGUI().UpdateActiveMeetingList(true,m_oSearchEditText.getText().toString());
		}
		m_oActiveMeetingIdVector    = PJoinMeetingDialog.GetPhysicalGUI().GetActiveMeetingListMeetindIdVector();
		m_oActiveMeetingTopicVector = PJoinMeetingDialog.GetPhysicalGUI().GetActiveMeetingListTopicVector();

		// Both vectors are read by the same index j, so the topic vector must be at least as long
		// as the id vector.
		int iTotalSize	= (int)m_oActiveMeetingIdVector.size();
		m_aActiveMeetingArrayList.clear();
		for(int j=0;j<iTotalSize;j++){

			// Active meeting variable declare
			PActiveMeetingList	oPActiveMeetingList	= new PActiveMeetingList(); 
			oPActiveMeetingList.m_iMeetingId		= m_oActiveMeetingIdVector.get(j);
			String sMeetingId           		    = ""+m_oActiveMeetingIdVector.get(j);
			// Expects ids of at least 8 decimal digits. For example, 12345678 becomes "1234-5678",
			// and digits past the eighth are dropped from the display form.
			String sFirst4Chars				    	= sMeetingId.substring(0, 4);
			String sLast4Chars				    	= sMeetingId.substring(4, 8);
			oPActiveMeetingList.m_sMeetingId		= sFirst4Chars+"-"+sLast4Chars;
			oPActiveMeetingList.m_sMeetingSubject	= m_oActiveMeetingTopicVector.get(j);
			m_aActiveMeetingArrayList.add(oPActiveMeetingList);
		}

		m_oPActiveMeetingListAdapter	= new PActiveMeetingListAdapter(this,R.layout.p_active_list_item,m_aActiveMeetingArrayList);
		m_oActiveMeetingListView		= (ListView)findViewById(R.id.listview_active_meeting);
		m_oActiveMeetingListView.setAdapter(m_oPActiveMeetingListAdapter);
			
		m_oActiveMeetingListView.setOnItemClickListener
		(
			new AdapterView.OnItemClickListener()
			{
				@Override
				public void onItemClick(AdapterView<?> parent, View v, int position, long id)
				{
					TextView txtview_mid = (TextView)v.findViewById(R.id.textview_meeting_id);
					// Open join meeting GUI
					Intent	oIntent	= new Intent(m_oContext,PSignedJoinMeetingDialog.class);	
					// The static flag and the extra both mark the launch origin for
					// PSignedJoinMeetingDialog. The id is passed as the dashed display text from
					// the row.
					PActiveMeetingListAdapter.m_bIsLaunchedFromActiveMeeting	= true;
					oIntent.putExtra("IsLaunchedFromActiveMeeting",true);
					PSignedJoinMeetingDialog.SetMeetingId(txtview_mid.getText()+"");
					// Request code 2 is started here, but onActivityResult ignores the code and
					// always returns to PMeetDialog.
					startActivityForResult(oIntent,2);
					InputMethodManager imm = (InputMethodManager)getSystemService(Activity.INPUT_METHOD_SERVICE);
				    imm.hideSoftInputFromWindow(m_oSearchEditText.getWindowToken(), 0);
				}
			}
		);
		
		m_oTitleTextView.setOnClickListener( 
			new View.OnClickListener() {
				@Override
		         	public void onClick(View v) {
					InputMethodManager imm = (InputMethodManager)getSystemService(Activity.INPUT_METHOD_SERVICE);
				    imm.hideSoftInputFromWindow(m_oSearchEditText.getWindowToken(), 0);
		      	}
			}
		);
		
		m_oMiddleLayout.setOnClickListener( 
			new View.OnClickListener() {
				@Override
		         	public void onClick(View v) {
					InputMethodManager imm = (InputMethodManager)getSystemService(Activity.INPUT_METHOD_SERVICE);
				    imm.hideSoftInputFromWindow(m_oSearchEditText.getWindowToken(), 0);
		      	}
			}
		);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode,Intent data)
	{		
		// Any result, including a cancel, leaves this screen for PMeetDialog.
		super.onActivityResult(requestCode,resultCode,data);
		// Back to the main meeting GUI
		Intent	oIntent	= new Intent(PActiveMeetingDialog.this,PMeetDialog.class);
		startActivity(oIntent);
		// Close this activity
		finish();
	}
	
	/**
	 * Method to set the current screen in full screen mode
	 */
	public void SetFullScreenMode()
	{
		// Below API 16 only the window fullscreen flag is available.
		if(android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN){
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
					WindowManager.LayoutParams.FLAG_FULLSCREEN);    
		}
		else{
			getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_FULLSCREEN);			
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,  
					WindowManager.LayoutParams.FLAG_FULLSCREEN);
			
			ActionBar actionBar = getActionBar();
	        actionBar.hide();	
		}
	}
	
	/**
	 * Initialize the layout objects in this class 
	 * @param savedInstanceState saved Bundle from previous save instance state created
	 */
	public void InitializeLayout(Bundle savedInstanceState)
	{
		// Let the orientation sensor decide the screen orientation
		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR );
		
		Typeface					custom_font							= Typeface.createFromAsset(getAssets(),PUtility.GetFontPath());
		Typeface					custom_bold_font					= Typeface.createFromAsset(getAssets(),PUtility.GetBoldFontPath());
		m_oMainLayout													= (LinearLayout)findViewById(R.id.active_meeting_layout);	
		m_oTopLayout													= (LinearLayout)findViewById(R.id.top_layout);
		m_oMiddleLayout													= (LinearLayout)findViewById(R.id.middle_layout);
		m_oMiddleLayout_progress										= (RelativeLayout)findViewById(R.id.m_oMiddleLayout_progress);				
		m_oTitleTextView												= (TextView)findViewById(R.id.title_textview);
		m_oTitleTextView.setTypeface(custom_bold_font);
		m_oSearchEditText												= (EditText)findViewById(R.id.search_edittext);	
		m_oSearchButton													= (Button)findViewById(R.id.search_button);
		m_oRefreshButton												= (Button)findViewById(R.id.refresh_button);
		m_oBackButton													= (Button)findViewById(R.id.back_button);
		m_oSearchEditText.setTypeface(custom_font);
		
		if(savedInstanceState!=null){
			m_oBundle = savedInstanceState;
		}	
	}
	
	@Override
	public void onStart()
	{
		super.onStart();
		
		// Initialize the dialog title string
		m_oTitleTextView.setText(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("AndroidGUI.PActiveMeetingDialog.InitializeLayout.ActiveMeetingList").toUpperCase(Locale.getDefault()));
		// Initialize search hint
		m_oSearchEditText.setHint(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.IDD_ACTIVEGIALOG.IDC_SEARCH"));		
		// Keeps the landscape keyboard from replacing the screen with a fullscreen extract editor,
		// so the list stays visible while typing.
		m_oSearchEditText.setImeOptions(EditorInfo.IME_FLAG_NO_FULLSCREEN|EditorInfo.IME_FLAG_NO_EXTRACT_UI);
		// set default icon for search close
		m_oSearchEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.search_close_white, 0);
		// Set the back button background
		m_oBackButton.setBackgroundResource(R.drawable.back);
	}
	
	/**
	 * Handler for a clicked message id link; does nothing
	 * @param sMeetingId the clicked message Id
	 */
	public void OnClickLinkMessageId(String sMeetingId)
	{
	}	
	
	/**
	 * Method for the process to be executed when a button stop is clicked
	 * @param bIsVisibleCheckBox unused
	 */
	public void OnClickButtonStop(boolean bIsVisibleCheckBox)
	{
		// Update the current active meeting list
		UpdateActiveMeetingList();
	}
	
	/* (non-Javadoc)
	 * @see android.app.Activity#onResume()
	 */
	@Override
	protected void onResume() 
	{	
		super.onResume();
		/*
		 * On every start or restart of the activity, set the is current activity running
		 * pointer to true.  All other threads, notification should be held off when this
		 * variable is false.
		 */
		m_bIsCurrentActivityRunning	= true;
		UpdateActiveMeetingList();
	}

	/* (non-Javadoc)
	 * @see android.app.Activity#onPause()
	 */
	@Override
	protected void onPause() 
	{
		super.onPause();
		/*
		 * On pause of the activity, set the is current activity running
		 * pointer to false.  All other threads, notification should be held off when this
		 * variable is false.
		 */
		m_bIsCurrentActivityRunning	= false;
	}
	
	/**
	 * Method to update the Active Meeting List based on user search
	 */
	public void UpdateActiveMeetingList()
	{
		// Refreshes run one at a time on the shared serial executor, so two of them never clear
		// and fill the list at once.
		if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
	    {
			new UpdateActiveMeetingListTask().executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
	    }
	    else
	    {
	    	new UpdateActiveMeetingListTask().execute();
	    }
	}	
	
	class UpdateActiveMeetingListTask extends AsyncTask<Void, Void, String> 
	{
		@Override
	    protected void onPreExecute() 
	    {
	    	super.onPreExecute();    	
	    }
		@Override
		protected String doInBackground(Void... params) 
		{			
			try
			{			
				// Refreshes are skipped while paused. onPostExecute still runs and shows the list
				// with its old rows.
				if (m_bIsCurrentActivityRunning)
				{
					// The old ids and topics are cleared before the physical GUI rebuilds the
					// vectors for the current search text.
					if(!m_oActiveMeetingIdVector.isEmpty()){
						m_oActiveMeetingIdVector.clear();
					}
					if(!m_oActiveMeetingTopicVector.isEmpty()){
						m_oActiveMeetingTopicVector.clear();
					}
					// Until meetings have been retrieved, the progress layout replaces the list.
					// Views may only be changed on the main thread.
					runOnUiThread(new Runnable() { public void run() {
					if(PJoinMeetingDialog.GetVirtualGUI().getM_oGUISystem().GetActiveMeetingRetrieved()){
						m_oMiddleLayout_progress.setVisibility(View.GONE);
						m_oMiddleLayout.setVisibility(View.VISIBLE);
					}
					else{
						m_oMiddleLayout_progress.setVisibility(View.VISIBLE);
						m_oMiddleLayout.setVisibility(View.GONE);
					}
					}});
					// Set all active meeting list in differrent vector
					PJoinMeetingDialog.GetPhysicalGUI().UpdateActiveMeetingList(true,m_oSearchEditText.getText().toString());			
					m_oActiveMeetingIdVector	= PJoinMeetingDialog.GetPhysicalGUI().GetActiveMeetingListMeetindIdVector();			
					m_oActiveMeetingTopicVector	= PJoinMeetingDialog.GetPhysicalGUI().GetActiveMeetingListTopicVector();
					
					int iTotalSize				= (int)m_oActiveMeetingIdVector.size();
					// Cleared in place, then refilled, because the adapter was built on this
					// object.
					m_aActiveMeetingArrayList.clear();
					for(int j=0;j<iTotalSize;j++){					
						// Active meeting variable declare
						PActiveMeetingList	oPActiveMeetingList	= new PActiveMeetingList(); 
						oPActiveMeetingList.m_iMeetingId		= m_oActiveMeetingIdVector.get(j);
						String sMeetingId           		    = ""+m_oActiveMeetingIdVector.get(j);
						// Same 8-digit rule as in onCreate. A shorter id throws, the empty catch
						// swallows it, and the rows added so far are kept.
						String sFirst4Chars				    	= sMeetingId.substring(0, 4);
						String sLast4Chars				    	= sMeetingId.substring(4, 8);
						oPActiveMeetingList.m_sMeetingId		= sFirst4Chars+"-"+sLast4Chars;
						oPActiveMeetingList.m_sMeetingSubject	= m_oActiveMeetingTopicVector.get(j);
						m_aActiveMeetingArrayList.add(oPActiveMeetingList);								
					}		
				}
			}
			catch(Exception ex)
			{
				
			}
			return null;
		}
	
		@Override
	    protected void onPostExecute(String result) 
		{
			// This always hides the progress layout, even if the refresh was skipped or failed.
			m_oPActiveMeetingListAdapter.notifyDataSetChanged();
			m_oMiddleLayout_progress.setVisibility(View.GONE);
			m_oMiddleLayout.setVisibility(View.VISIBLE);
		}
   }
	
	@Override
	public void onBackPressed() 
	{	
		// Do nothing so that the user is forced to go back with the back button only
	}

	
	/*
	 * Interface from Message Event handler class
	 * @see com.alvarix.turbomeeting.MessageEvent#MessageEvent(int)
	 */
	@Override
	public void MessageEvent(int iMessage)
	{			
		// Code 5048 triggers a refresh. It is not gated here, but doInBackground checks the
		// running flag.
		switch (iMessage)
		{
			case 5048:
			{
				UpdateActiveMeetingList();	
				break;
			}
			default:
		}
	}
}
