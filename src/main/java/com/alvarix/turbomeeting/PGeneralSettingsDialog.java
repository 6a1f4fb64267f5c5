/*
 * Shows the general settings: the chosen language, a link to About, and a button that asks the
 * engine to send the log files to support. onCreate builds the views and wires the clicks, onStart
 * fills the texts from translations and the stored language preference, and onResume and onPause
 * keep a static running flag. The engine's answer comes back through MessageEvent, which hides the
 * progress bar and shows the engine's alert text as a toast. Every way out starts the next screen
 * and finishes this one, so each visit creates a new instance.
 */
package com.alvarix.turbomeeting;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Locale;

/**
 * General settings screen: the chosen language, the About screen and sending the log files to
 * support. The engine reports the result of sending the logs with message 5077.
 */
public class PGeneralSettingsDialog extends Activity implements MessageEvent {

	/**
	 * Set true in onResume and false in onPause; because it is static, a pause of any instance
	 * clears it.
	 */
	public static boolean m_bIsCurrentActivityRunning = false;
	static public EventNotifier m_oEventNotifier;

	private static Bundle m_oBundle;
	private TextView m_oTitleTextView;
	private Button m_oBackButton;
	private TextView m_oLanguageTextView;
	private TextView m_oSelectedLanguageTextView;
	private LinearLayout m_oSelectedLanguageLinearLayout;
	private Button m_oSelectedLanguageButton;
	private TextView m_oAboutTextView;
	private Button m_oAboutButton;
	private Button m_oSendLogButton;
	private ProgressBar m_oProgressBar;

	public PGeneralSettingsDialog() {
		// The notifier is static, so the most recently constructed instance gets the messages.
		m_oEventNotifier = new EventNotifier(this);
	}

	@Override
	public void onSaveInstanceState (Bundle outState)
	{
	        super.onSaveInstanceState(outState);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    // With EXIT set, the screen finishes and System.exit ends the process before any view is
	    // built.
	    if (getIntent().getBooleanExtra("EXIT", false)) {
	            finish();
	            System.exit(0);
	    }
	    SetFullScreenMode();
	    m_oBundle = savedInstanceState;
		setContentView(R.layout.p_general_settings_dialog);
		InitializeLayout(savedInstanceState);

		// The label, the row and the arrow button all open the language screen, whose back
		// button returns to a fresh instance of this screen.
		View.OnClickListener oLanguageListener = new View.OnClickListener() {

		    public void onClick(View v) {
		    	// The language screen is opened and this one finished, so its changes are picked
		    	// up by the new instance's onStart.
		    	Intent oIntent= new Intent (PGeneralSettingsDialog.this,PLanguageSelectionDialog.class);
				startActivity(oIntent);
				overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
				finish();
		    }
		};
		m_oSelectedLanguageTextView.setOnClickListener(oLanguageListener);
		m_oSelectedLanguageLinearLayout.setOnClickListener(oLanguageListener);
		m_oSelectedLanguageButton.setOnClickListener(oLanguageListener);

		View.OnClickListener oAboutListener = new View.OnClickListener() {

		    public void onClick(View v) {
		    	Intent oIntent= new Intent (PGeneralSettingsDialog.this,PAboutDialog.class);
				startActivity(oIntent);
				overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
				finish();
		    }
		};
		m_oAboutTextView.setOnClickListener(oAboutListener);
		m_oAboutButton.setOnClickListener(oAboutListener);

		// The progress bar stays up until the engine answers with message 5077.
		m_oSendLogButton.setOnClickListener(new View.OnClickListener() {

		    public void onClick(View v) {
		    	// There is no timeout: if message 5077 never comes, or arrives while this screen
		    	// is paused, the bar stays visible.
		    	m_oProgressBar.setVisibility(View.VISIBLE);
		    	PWebcamContainerWnd.SendLogFilesToSupport();
		    }
		});

		m_oBackButton.setOnClickListener(new View.OnClickListener() {

		    public void onClick(View v) {
		    	// The settings screen is started anew rather than returned to, and this one is
		    	// finished so it does not stay in the back stack.
		    	Intent oIntent= new Intent (PGeneralSettingsDialog.this,PSettingsDialog.class);
				startActivity(oIntent);
				overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
				finish();
		    }
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		// MessageEvent acts only while this is true, so views are touched only between onResume
		// and onPause.
		m_bIsCurrentActivityRunning = true;
	}

	@Override
	protected void onPause() {
	        super.onPause();
	        m_bIsCurrentActivityRunning = false;
	}

	/**
	 * Below Jelly Bean only the window fullscreen flag is set; from Jelly Bean on, system UI flags
	 * also lay the content out under the status bar with stable insets, and the action bar is
	 * hidden.
	 */
	public void SetFullScreenMode() {
		if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}else {
		   getWindow().getDecorView().setSystemUiVisibility( View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN
		                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
		   getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		   ActionBar actionBar = getActionBar();
		   actionBar.hide();
		}
    }

	public void InitializeLayout(Bundle savedInstanceState) {

		// SENSOR lets the screen follow the device's rotation, including the reversed
		// orientations.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);

		Typeface  custom_font = Typeface.createFromAsset(getAssets(),PUtility.GetFontPath());
		Typeface  custom_bold_font = Typeface.createFromAsset(getAssets(),PUtility.GetBoldFontPath());

		m_oTitleTextView=(TextView) findViewById(R.id.title_textview);
		m_oBackButton=(Button) findViewById(R.id.back_button);
		m_oLanguageTextView=(TextView) findViewById(R.id.textview_language);
		m_oSelectedLanguageTextView=(TextView) findViewById(R.id.textview_selected_language);
		m_oSelectedLanguageLinearLayout=(LinearLayout) findViewById(R.id.selected_language_layout);
		m_oSelectedLanguageButton=(Button) findViewById(R.id.selected_language_button);
		m_oAboutTextView=(TextView) findViewById(R.id.textview_about);
		m_oAboutButton=(Button) findViewById(R.id.about_button);
		m_oSendLogButton=(Button) findViewById(R.id.send_log_button);
		m_oProgressBar=(ProgressBar) findViewById(R.id.progressbar);

		m_oTitleTextView.setTypeface(custom_bold_font);
		m_oLanguageTextView.setTypeface(custom_bold_font);
		m_oSelectedLanguageTextView.setTypeface(custom_font);
		m_oAboutTextView.setTypeface(custom_font);
		m_oSendLogButton.setTypeface(custom_font);
		// The progress bar starts hidden and is shown only after the send log button is tapped.
		m_oProgressBar.setVisibility(View.GONE);

		if(savedInstanceState!= null) {
			m_oBundle=savedInstanceState;
		}
	}

	@Override
	public void onStart() {
	    super.onStart();
	    // The title is upper-cased in the device's default locale; all texts are set here so they
	    // follow a language change made on another screen.
	    m_oTitleTextView.setText(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.PPreferenceDialog::UpdatePreferenceOptionList.General").toUpperCase(Locale.getDefault()));
	    m_oLanguageTextView.setText(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.PLanguageSettingDialog::OnInitDialog.Language"));
	    m_oAboutTextView.setText(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.MainWindow::MainWindow.About"));
	    m_oSendLogButton.setText(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.MainWindow::MainWindow.SendLogFileToSupport"));
	    // Re-read on every start because the language screen changes it while this one is gone.
	    m_oSelectedLanguageTextView.setText(GetLanguageName(PJoinMeetingDialog.GetVirtualGUI().getM_oGUIUserPreference().GetLocalLanguage()));
	}

	/**
	 * Name of a stored language code, as the language screen lists it. An empty code is Default.
	 */
	public String GetLanguageName(String sLocalLanguage) {
		// The code is matched ignoring case, so fre gives French; an unknown code such as ITA
		// comes back unchanged. The argument must be non-null, since length() is called on it
		// first.
		if (sLocalLanguage.length() == 0)
			return PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.COptionsDialog::OnInitDailog.DefaultLanguage");
		else if (sLocalLanguage.equalsIgnoreCase("CHI"))
			return "Chinese";
		else if (sLocalLanguage.equalsIgnoreCase("CHIT"))
			return "Chinese Traditional";
		else if (sLocalLanguage.equalsIgnoreCase("DTH"))
			return "Dutch";
		else if (sLocalLanguage.equalsIgnoreCase("ENG"))
			return "English";
		else if (sLocalLanguage.equalsIgnoreCase("FRE"))
			return "French";
		else if (sLocalLanguage.equalsIgnoreCase("GER"))
			return "German";
		else if (sLocalLanguage.equalsIgnoreCase("JPN"))
			return "Japanese";
		else if (sLocalLanguage.equalsIgnoreCase("PRT"))
			return "Portuguese";
		else if (sLocalLanguage.equalsIgnoreCase("SPA"))
			return "Spanish";
		else if (sLocalLanguage.equalsIgnoreCase("TUR"))
			return "Turkish";
		return sLocalLanguage;
	}

	/**
	 * Shows the engine's alert message as a long toast. The header is the text of the first tag
	 * pair and the content the text of the last one.
	 */
	public void ShowAlertMessage() {
		// The alert text is expected to hold tags; with a single pair such as <M>Sent</M>, header
		// and content are both Sent.
		String sContent = PJoinMeetingDialog.GetPhysicalGUI().getM_sAlertMessage();
		String sHeader = sContent;

		// Header: drop everything up to the first '>', then cut at the next '<'. For
		// <H>Logs</H><M>Sent</M> this gives Logs</H><M>Sent</M> and then Logs.
		sHeader = sHeader.substring(sHeader.indexOf(">") + 1, sHeader.length());
		sHeader = sHeader.substring(0, sHeader.indexOf("<"));

		// Content: cut at the last '<', then keep what follows the last '>' that remains. The same
		// input gives <H>Logs</H><M>Sent and then Sent. Both steps need a '<' in the text, or
		// substring gets a negative index and throws.
		sContent = sContent.substring(0, sContent.lastIndexOf("<"));
		sContent = sContent.substring(sContent.lastIndexOf(">") + 1, sContent.length());

		LayoutInflater inflater = getLayoutInflater();
		View layout = inflater.inflate(R.layout.p_toast_message,
			                               (ViewGroup) findViewById(R.id.toast_layout_root));
		TextView oHeaderTextView = (TextView)layout.findViewById(R.id.header);
		// An empty header, as from <H></H><M>Done</M>, hides the header line instead of leaving a
		// blank row.
		if (sHeader.length() > 0) {
			oHeaderTextView.setVisibility(View.VISIBLE);
			oHeaderTextView.setText(sHeader);
		}
		else {
			oHeaderTextView.setVisibility(View.GONE);
		}
		TextView oMessageTextView= (TextView) layout.findViewById(R.id.text);
		oMessageTextView.setText(sContent);

		// The toast shows the custom layout, centered vertically, for the long duration.
		Toast toast = new Toast(getApplicationContext());
		toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
		toast.setDuration(Toast.LENGTH_LONG);
		toast.setView(layout);
		toast.show();
	}

	/**
	 * The hardware back key does nothing, so this screen is left only through its own buttons.
	 */
	@Override
    public void onBackPressed() {

    }

	@Override
	public void MessageEvent(int iMessage) {
		// Messages are dropped while this activity is paused.
		if (m_bIsCurrentActivityRunning) {
			// Only 5077, the answer to the log upload, is handled; any other number is ignored.
			switch (iMessage) {
			case 5077:
				// The bar is hidden before the toast so the upload no longer looks busy while the
				// result is shown.
				m_oProgressBar.setVisibility(View.GONE);
				ShowAlertMessage();
				break;
			default:
				break;
			}
		}
	}
}
