package com.alvarix.turbomeeting;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

/**
 * Shows the splash layout for SPLASH_TIME_OUT milliseconds, then opens PJoinMeetingDialog. It
 * forwards either a deep link or the join extras from the launching intent.
 */
public class PSplashScreen extends Activity {

	/*****************************************************************/
	// Defines
	/*****************************************************************/
	// Duration in miliseconds
	private static int SPLASH_TIME_OUT = 1500;
	
	// URL Command Line to emulate in mobile
	private String m_sURLCommandLineString = "";
	
	// Deep linking parameters
	private int m_iMeetingId;
	private String m_sPassword;
	private String m_sUsername;
	private String m_sServer;
	private boolean m_bStartMeeting;
	private boolean m_bURLCommandLine;
	
	/*****************************************************************/
	// Core Methods 
	/*****************************************************************/
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		// Set inside this activity what is the layout to use
		this.setContentView(R.layout.p_splash_screen);
		
		// Initialize parameters
		m_iMeetingId = 0;
		m_sPassword = "";
		m_sUsername = "";
		m_sServer = "";
		m_bStartMeeting = false;
		m_bURLCommandLine = false;
		  
		// Check deep linking
	    Uri oDataUrl = getIntent().getData();
	    
	    // If it is deep linking
	    if(oDataUrl != null)
	    {
		    // Check if it has parameters
			String sQuery = oDataUrl.getQuery();
			
			// A query with an "sp" parameter is percent-encoded as a whole, then "sp=" and
			// "&chk=" are restored. Example: query "sp=a b&chk=1" becomes
			// "<scheme>:sp=a%20b&chk=1". An opaque link such as "turbomeeting:" has no query
			// parameters to ask for, so it takes the plain form.
			if( oDataUrl.isHierarchical() && oDataUrl.getQueryParameter("sp") != null )
			{
				m_sURLCommandLineString = oDataUrl.getScheme() + ":" + Uri.encode(sQuery);
				m_sURLCommandLineString = m_sURLCommandLineString.replace("%26chk%3D", "&chk=");
				m_sURLCommandLineString = m_sURLCommandLineString.replace("sp%3D", "sp=");
			}
			else
				 m_sURLCommandLineString = oDataUrl.getScheme() + ":" + sQuery;
			
			m_bURLCommandLine = true;
	    }
	    // Otherwise it could come from my own intent
	    else
	    {
	    	// Then get the intent info
	        Intent oIntent = getIntent();
	        // Take out all the necessary parameters
	        m_sPassword = oIntent.getStringExtra("password");
	        m_sServer = oIntent.getStringExtra("server_address");
	        m_bStartMeeting = oIntent.getBooleanExtra("start_meeting", false);
	        m_sUsername = oIntent.getStringExtra("name");
	        // A missing meeting_id stays 0, which makes the delayed launch skip all of these
	        // extras.
	        m_iMeetingId = oIntent.getIntExtra("meeting_id", 0);

	    }
	    
	    
		LaunchJoinMeetingDialog();
		
	}
	
	/*****************************************************************/
	// Main Methods
	/*****************************************************************/
	private void LaunchJoinMeetingDialog()
	{
         // Created on the main thread in onCreate, so the runnable runs there after
         // SPLASH_TIME_OUT milliseconds.
         Handler h = new Handler();
         // Set a delay to go to the next screen
         // Feed a runner to run at the end of the delay
         h.postDelayed(new Runnable(){
             // Deep link and extras never both apply. A deep link leaves the meeting ID at 0, and
             // extras are forwarded only for an ID above 0.
             @Override
             public void run(){
            	 // Fill the parameters for the joinmeetingdialog
            	 Intent i = new Intent(PSplashScreen.this, PJoinMeetingDialog.class);
            	 
             	// If passed parameters for join meeting
            	 if( m_iMeetingId > 0 )
            	 {
	                 // Set parameters by intent requested
            		i.putExtra("meeting_id", m_iMeetingId);
                	i.putExtra("password", m_sPassword);
                	i.putExtra("name", m_sUsername);
                	i.putExtra("server_address", m_sServer);
                	i.putExtra("start_meeting", m_bStartMeeting);
            	 }
            	 // Otherwise fill m_sURLCommandLineString
            	 else if( m_bURLCommandLine )
            	 {
             	 	i.putExtra("URLCommandLine", m_sURLCommandLineString);
            	 }
                 i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                 startActivity(i);

                 // end the splash screen
                 PSplashScreen.this.finish();
             }
         }, SPLASH_TIME_OUT);
	}
}
