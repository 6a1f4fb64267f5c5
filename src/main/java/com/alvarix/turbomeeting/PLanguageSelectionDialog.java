/*
 * Settings screen where the user picks the interface language: each language has a radio button
 * and a tappable label, and the choice is stored as a short code in the user preference reached
 * through PJoinMeetingDialog's virtual GUI. On each start, FillLanguageList reads the stored code,
 * checks the matching button and records its id in m_iLanguageSet. Later checked-state changes set
 * m_iUserSelectedLanguage and call CheckUserSelection, which writes a new code and shows a toast
 * only when the pick differs from m_iLanguageSet. InitializeLayout must run after setContentView
 * and before any listener is attached, since the listeners and onStart use the views it looks up.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Locale;

/**
 * Full-screen activity that ignores the hardware back key, so it is left through its own back
 * button or an EXIT intent.
 */
public class PLanguageSelectionDialog extends Activity
{
	@Override
	public void onSaveInstanceState(Bundle outState) 
	{
		super.onSaveInstanceState(outState);
	}
	
	/**
	 * Language ids 0 to 12 link the buttons, the stored codes and the switch in
	 * CheckUserSelection. Because they are final fields initialized with constants, they are
	 * constant expressions and can serve as case labels. Italian (11) and Hindi (12) have no
	 * button or stored code on this screen.
	 */
	private final int LANGUAGE_TYPE_DEFAULT = 0;
	private final int LANGUAGE_TYPE_CHINESE = 1;
	private final int LANGUAGE_TYPE_CHINESE_TRADITIONAL = 2;
	private final int LANGUAGE_TYPE_DUTCH = 3;
	private final int LANGUAGE_TYPE_ENGLISH = 4;
	private final int LANGUAGE_TYPE_FRENCH = 5;
	private final int LANGUAGE_TYPE_GERMAN = 6;
	private final int LANGUAGE_TYPE_JAPANESE = 7;
	private final int LANGUAGE_TYPE_PORTUGUESE = 8;
	private final int LANGUAGE_TYPE_SPANISH = 9;
	private final int LANGUAGE_TYPE_TURKISH = 10;
	private final int LANGUAGE_TYPE_ITALIAN = 11;
	private final int LANGUAGE_TYPE_HINDI = 12;
	
	/**
	 * This field is static, so it is shared by every instance of this activity. It holds the state
	 * bundle last passed to onCreate.
	 */
	private static Bundle m_oBundle;
	
	private TextView m_oTitleTextView;
	private Button m_oBackButton;

	/**
	 * The group keeps at most one button checked, and its listener is the single place that turns
	 * a check into a saved language.
	 */
	private RadioGroup m_oLanguageRadioGroup;
	private RadioButton m_oDefaultLanguageRadioButton;
	private RadioButton m_oChineseLanguageRadioButton;
	private RadioButton m_oChineseTraditionalLanguageRadioButton;
	private RadioButton m_oDutchLanguageRadioButton;
	private RadioButton m_oEnglishLanguageRadioButton;
	private RadioButton m_oFrenchLanguageRadioButton;
	private RadioButton m_oGermanLanguageRadioButton;
	private RadioButton m_oJapaneseLanguageRadioButton;
	private RadioButton m_oPortugueseLanguageRadioButton;
	private RadioButton m_oSpanishLanguageRadioButton;
	private RadioButton m_oTurkishLanguageRadioButton;
	
	/**
	 * Labels beside the buttons; tapping one checks its button, so the group listener runs just as
	 * for a direct tap.
	 */
	private TextView m_oDefaultLanguageTextView;
	private TextView m_oChineseLanguageTextView;
	private TextView m_oChineseTraditionalLanguageTextView;
	private TextView m_oDutchLanguageTextView;
	private TextView m_oEnglishLanguageTextView;
	private TextView m_oFrenchLanguageTextView;
	private TextView m_oGermanLanguageTextView;
	private TextView m_oJapaneseLanguageTextView;
	private TextView m_oPortugueseLanguageTextView;
	private TextView m_oSpanishLanguageTextView;
	private TextView m_oTurkishLanguageTextView;
	
	/**
	 * -1 means nothing has been picked in this instance yet, and CheckUserSelection ignores any
	 * value below 0.
	 */
	private int m_iUserSelectedLanguage = -1;
	/**
	 * Id of the language this screen last saw as stored, starting at Default (0);
	 * CheckUserSelection compares against it to decide whether anything needs writing.
	 */
	private int m_iLanguageSet = 0;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		
		// With EXIT set to true the activity finishes and System.exit ends the process; that call
		// does not return, so nothing below runs in that case.
		if(getIntent().getBooleanExtra("EXIT", false))
		{
			finish();
			System.exit(0);
		}
		
		SetFullScreenMode();
		m_oBundle = savedInstanceState;
		// The layout must be inflated before InitializeLayout looks up its views, and those views
		// must exist before the listeners below are attached, or each set*Listener call would
		// dereference a null field.
		setContentView(R.layout.p_language_selection_dialog); 
		InitializeLayout(savedInstanceState);

		m_oBackButton.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				// Back navigation opens the general settings screen with a right slide animation
				// and finishes this activity, removing it from the back stack.
				Intent oIntent = new Intent(PLanguageSelectionDialog.this, PGeneralSettingsDialog.class);
				PLanguageSelectionDialog.this.startActivity(oIntent);
				PLanguageSelectionDialog.this.overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
				PLanguageSelectionDialog.this.finish();
			}
		});

		// Taps on a radio button itself reach only this listener, and CheckUserSelection keeps
		// m_iLanguageSet at the language it stores. Italian and Hindi have no button here, so
		// they are never selected from this screen.
		m_oLanguageRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() 
		{
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) 
			{
				
				// The chain stops at the first checked button and runs only one branch; if no
				// button is checked, none runs and nothing is saved. This listener also fires from
				// the setChecked calls in FillLanguageList.
				if(m_oDefaultLanguageRadioButton.isChecked() == true)
				{
					m_iUserSelectedLanguage = LANGUAGE_TYPE_DEFAULT;
					CheckUserSelection();
				}
				else if(m_oChineseLanguageRadioButton.isChecked() == true)
				{
					m_iUserSelectedLanguage = LANGUAGE_TYPE_CHINESE;
					CheckUserSelection();
				}
				else if(m_oChineseTraditionalLanguageRadioButton.isChecked() == true)
				{
					m_iUserSelectedLanguage = LANGUAGE_TYPE_CHINESE_TRADITIONAL;
					CheckUserSelection();
				}
				else if(m_oDutchLanguageRadioButton.isChecked() == true)
				{
					m_iUserSelectedLanguage = LANGUAGE_TYPE_DUTCH;
					CheckUserSelection();
				}
				else if(m_oEnglishLanguageRadioButton.isChecked() == true)
				{
					m_iUserSelectedLanguage = LANGUAGE_TYPE_ENGLISH;
					CheckUserSelection();
				}
				else if(m_oFrenchLanguageRadioButton.isChecked() == true)
				{
					m_iUserSelectedLanguage = LANGUAGE_TYPE_FRENCH;
					CheckUserSelection();
				}
				else if(m_oGermanLanguageRadioButton.isChecked() == true)
				{
					m_iUserSelectedLanguage = LANGUAGE_TYPE_GERMAN;
					CheckUserSelection();
				}
				else if(m_oJapaneseLanguageRadioButton.isChecked() == true)
				{
					m_iUserSelectedLanguage = LANGUAGE_TYPE_JAPANESE;
					CheckUserSelection();
				}
				else if(m_oPortugueseLanguageRadioButton.isChecked() == true)
				{
					m_iUserSelectedLanguage = LANGUAGE_TYPE_PORTUGUESE;
					CheckUserSelection();
				}
				else if(m_oSpanishLanguageRadioButton.isChecked() == true)
				{
					m_iUserSelectedLanguage = LANGUAGE_TYPE_SPANISH;
					CheckUserSelection();
				}
				else if(m_oTurkishLanguageRadioButton.isChecked() == true)
				{
					m_iUserSelectedLanguage = LANGUAGE_TYPE_TURKISH;
					CheckUserSelection();
				}
			}
		});
		
		m_oDefaultLanguageTextView.setOnClickListener(new View.OnClickListener() 
		{	
			@Override
			public void onClick(View v) 
			{
				// Here setChecked runs before m_iLanguageSet changes. The listener therefore
				// compares against the previous language, saving the new one and showing the
				// toast. A second tap on the same label is then a no-op.
				m_oDefaultLanguageRadioButton.setChecked(true);
				m_iLanguageSet = LANGUAGE_TYPE_DEFAULT;
			}
		});

		m_oChineseLanguageTextView.setOnClickListener(new View.OnClickListener() 
		{	
			@Override
			public void onClick(View v) 
			{
				m_oChineseLanguageRadioButton.setChecked(true);
				m_iLanguageSet = LANGUAGE_TYPE_CHINESE;
			}
		});

		m_oChineseTraditionalLanguageTextView.setOnClickListener(new View.OnClickListener() 
		{	
			@Override
			public void onClick(View v) 
			{
				m_oChineseTraditionalLanguageRadioButton.setChecked(true);
				m_iLanguageSet = LANGUAGE_TYPE_CHINESE_TRADITIONAL;
			}
		});

		m_oDutchLanguageTextView.setOnClickListener(new View.OnClickListener() 
		{	
			@Override
			public void onClick(View v) 
			{
				m_oDutchLanguageRadioButton.setChecked(true);
				m_iLanguageSet = LANGUAGE_TYPE_DUTCH;
			}
		});

		m_oEnglishLanguageTextView.setOnClickListener(new View.OnClickListener() 
		{	
			@Override
			public void onClick(View v) 
			{
				m_oEnglishLanguageRadioButton.setChecked(true);
				m_iLanguageSet = LANGUAGE_TYPE_ENGLISH;
			}
		});

		m_oFrenchLanguageTextView.setOnClickListener(new View.OnClickListener() 
		{	
			@Override
			public void onClick(View v) 
			{
				m_oFrenchLanguageRadioButton.setChecked(true);
				m_iLanguageSet = LANGUAGE_TYPE_FRENCH;
			}
		});

		m_oGermanLanguageTextView.setOnClickListener(new View.OnClickListener() 
		{	
			@Override
			public void onClick(View v) 
			{
				m_oGermanLanguageRadioButton.setChecked(true);
				m_iLanguageSet = LANGUAGE_TYPE_GERMAN;
			}
		});

		m_oJapaneseLanguageTextView.setOnClickListener(new View.OnClickListener() 
		{	
			@Override
			public void onClick(View v) 
			{
				m_oJapaneseLanguageRadioButton.setChecked(true);
				m_iLanguageSet = LANGUAGE_TYPE_JAPANESE;
			}
		});

		m_oPortugueseLanguageTextView.setOnClickListener(new View.OnClickListener() 
		{	
			@Override
			public void onClick(View v) 
			{
				m_oPortugueseLanguageRadioButton.setChecked(true);
				m_iLanguageSet = LANGUAGE_TYPE_PORTUGUESE;
			}
		});

		m_oSpanishLanguageTextView.setOnClickListener(new View.OnClickListener() 
		{	
			@Override
			public void onClick(View v) 
			{
				m_oSpanishLanguageRadioButton.setChecked(true);
				m_iLanguageSet = LANGUAGE_TYPE_SPANISH;
			}
		});

		m_oTurkishLanguageTextView.setOnClickListener(new View.OnClickListener() 
		{	
			@Override
			public void onClick(View v) 
			{
				m_oTurkishLanguageRadioButton.setChecked(true);
				m_iLanguageSet = LANGUAGE_TYPE_TURKISH;
			}
		});
	}
	
	/**
	 * Shows a long, vertically centred toast built from the p_toast_message layout. An empty
	 * header hides the header view entirely, leaving only the message. sHeader must not be null,
	 * since its length is read directly.
	 */
	public void ShowAlertMessage(String sHeader, String sAlertMessage)
	{
		LayoutInflater inflater = LayoutInflater.from(this);
		
		View layout = inflater.inflate(R.layout.p_toast_message, (ViewGroup) findViewById(R.id.toast_layout_root));

		TextView oHeaderTextView = (TextView) layout.findViewById(R.id.header);
		
		if(sHeader.length() > 0)
		{
			oHeaderTextView.setVisibility(View.VISIBLE);
			oHeaderTextView.setText(sHeader);
		}
		else
		{
			oHeaderTextView.setVisibility(View.GONE);
		}
		
		TextView oMessageTextView = (TextView) layout.findViewById(R.id.text);
		oMessageTextView.setText(sAlertMessage);
		
		Toast oToast = new Toast(getApplicationContext());
		oToast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
		oToast.setDuration(Toast.LENGTH_LONG);
		oToast.setView(layout);
		
		oToast.show();
	}
	
	protected void onResume() 
	{
		super.onResume();
	}

	/**
	 * Below API 16 only the window fullscreen flag is set. From API 16 on, the system UI flags
	 * also hide the status bar and lay content out under it with stable insets, the window flag is
	 * set as well, and the action bar is hidden.
	 */
	@SuppressWarnings("deprecation")
	public void SetFullScreenMode()
	{
		if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
		{
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
		else
		{
			getWindow().getDecorView().setSystemUiVisibility(
					View.SYSTEM_UI_FLAG_LAYOUT_STABLE
							| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
							| View.SYSTEM_UI_FLAG_FULLSCREEN);

	        getWindow().setFlags(
	                WindowManager.LayoutParams.FLAG_FULLSCREEN,
	                WindowManager.LayoutParams.FLAG_FULLSCREEN);
	        
	        ActionBar oActionBar = getActionBar();
	        oActionBar.hide();
		}
	}
	
	public void InitializeLayout(Bundle savedInstanceState) 
	{
		// The screen turns to whatever orientation the device sensor reports.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
		
		// Both typefaces load from the app assets at paths supplied by PUtility; only the title
		// gets the bold one.
		Typeface custom_font = Typeface.createFromAsset(getAssets(), PUtility.GetFontPath());
		Typeface custom_bold_font = Typeface.createFromAsset(getAssets(), PUtility.GetBoldFontPath());
		
		m_oTitleTextView = (TextView)findViewById(R.id.title_textview);
		m_oBackButton = (Button)findViewById(R.id.back_button);
		
		m_oLanguageRadioGroup = (RadioGroup)findViewById(R.id.language_radiogroup);
		m_oDefaultLanguageRadioButton = (RadioButton)findViewById(R.id.default_language_radiobutton);
		m_oChineseLanguageRadioButton = (RadioButton)findViewById(R.id.chinese_language_radiobutton);
		m_oChineseTraditionalLanguageRadioButton = (RadioButton)findViewById(R.id.chinese_traditional_language_radiobutton);
		m_oDutchLanguageRadioButton = (RadioButton)findViewById(R.id.dutch_language_radiobutton);
		m_oEnglishLanguageRadioButton = (RadioButton)findViewById(R.id.english_language_radiobutton);
		m_oFrenchLanguageRadioButton = (RadioButton)findViewById(R.id.french_language_radiobutton);
		m_oGermanLanguageRadioButton = (RadioButton)findViewById(R.id.german_language_radiobutton);
		m_oJapaneseLanguageRadioButton = (RadioButton)findViewById(R.id.japanese_language_radiobutton);
		m_oPortugueseLanguageRadioButton = (RadioButton)findViewById(R.id.portuguese_language_radiobutton);
		m_oSpanishLanguageRadioButton = (RadioButton)findViewById(R.id.spanish_language_radiobutton);
		m_oTurkishLanguageRadioButton = (RadioButton)findViewById(R.id.turkish_language_radiobutton);
		
		m_oDefaultLanguageTextView = (TextView)findViewById(R.id.default_language_textview);
		m_oChineseLanguageTextView = (TextView)findViewById(R.id.chinese_language_textview);
		m_oChineseTraditionalLanguageTextView = (TextView)findViewById(R.id.chinese_traditional_language_textview);
		m_oDutchLanguageTextView = (TextView)findViewById(R.id.dutch_language_textview);
		m_oEnglishLanguageTextView = (TextView)findViewById(R.id.english_language_textview);
		m_oFrenchLanguageTextView = (TextView)findViewById(R.id.french_language_textview);
		m_oGermanLanguageTextView = (TextView)findViewById(R.id.german_language_textview);
		m_oJapaneseLanguageTextView = (TextView)findViewById(R.id.japanese_language_textview);
		m_oPortugueseLanguageTextView = (TextView)findViewById(R.id.portuguese_language_textview);
		m_oSpanishLanguageTextView = (TextView)findViewById(R.id.spanish_language_textview);
		m_oTurkishLanguageTextView = (TextView)findViewById(R.id.turkish_language_textview);
		
		m_oTitleTextView.setTypeface(custom_bold_font);
		m_oDefaultLanguageTextView.setTypeface(custom_font);
		m_oChineseLanguageTextView.setTypeface(custom_font);
		m_oChineseTraditionalLanguageTextView.setTypeface(custom_font);
		m_oDutchLanguageTextView.setTypeface(custom_font);
		m_oEnglishLanguageTextView.setTypeface(custom_font);
		m_oFrenchLanguageTextView.setTypeface(custom_font);
		m_oGermanLanguageTextView.setTypeface(custom_font);
		m_oJapaneseLanguageTextView.setTypeface(custom_font);
		m_oPortugueseLanguageTextView.setTypeface(custom_font);
		m_oSpanishLanguageTextView.setTypeface(custom_font);
		m_oTurkishLanguageTextView.setTypeface(custom_font);
		
		if(savedInstanceState != null)
			m_oBundle = savedInstanceState;
	}
	
	public void onStart() 
	{
		super.onStart();

		// The title comes from the translation table and is upper-cased with the device locale.
		// FillLanguageList runs here rather than in onCreate, so the checked button matches the
		// stored preference each time the screen starts.
		m_oTitleTextView.setText(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.PLanguageSettingDialog::OnInitDialog.Language").toUpperCase(Locale.getDefault()));

		FillLanguageList();
	}

	public void FillLanguageList() 
	{
		// Only the Default label is translated; the other language names are fixed English text.
		m_oDefaultLanguageTextView.setText(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.COptionsDialog::OnInitDailog.DefaultLanguage"));
		m_oChineseLanguageTextView.setText("Chinese");
		m_oChineseTraditionalLanguageTextView.setText("Chinese Traditional");
		m_oDutchLanguageTextView.setText("Dutch");
		m_oEnglishLanguageTextView.setText("English");
		m_oFrenchLanguageTextView.setText("French");
		m_oGermanLanguageTextView.setText("German");
		m_oJapaneseLanguageTextView.setText("Japanese");
		m_oPortugueseLanguageTextView.setText("Portuguese");
		m_oSpanishLanguageTextView.setText("Spanish");
		m_oTurkishLanguageTextView.setText("Turkish");
		
		// An empty code means Default, and matching ignores case, so "eng" selects English just as
		// "ENG" does. A code that matches no branch leaves the buttons as they were and
		// m_iLanguageSet unchanged.
		String sLocalLanguage = PJoinMeetingDialog.GetVirtualGUI().getM_oGUIUserPreference().GetLocalLanguage();
		
		if ( sLocalLanguage.length() == 0 )
		{
			// m_iLanguageSet is set before setChecked because setChecked fires the group listener.
			// With the two ids already equal, CheckUserSelection neither writes the preference nor
			// shows the toast. In the reverse order, any start where the stored language differed
			// from the previously held id would rewrite the code and show the toast.
			m_iLanguageSet = LANGUAGE_TYPE_DEFAULT;
			m_oDefaultLanguageRadioButton.setChecked(true);
		}
		else if ( sLocalLanguage.equalsIgnoreCase( "CHI" ) )
		{
			m_iLanguageSet = LANGUAGE_TYPE_CHINESE;
			m_oChineseLanguageRadioButton.setChecked(true);
		}
		else if ( sLocalLanguage.equalsIgnoreCase( "CHIT" ) )
		{
			m_iLanguageSet = LANGUAGE_TYPE_CHINESE_TRADITIONAL;
			m_oChineseTraditionalLanguageRadioButton.setChecked(true);
		}
		else if ( sLocalLanguage.equalsIgnoreCase( "DTH" ) )
		{
			m_iLanguageSet = LANGUAGE_TYPE_DUTCH;
			m_oDutchLanguageRadioButton.setChecked(true);
		}
		else if ( sLocalLanguage.equalsIgnoreCase( "ENG" ) )
		{
			m_iLanguageSet = LANGUAGE_TYPE_ENGLISH;
			m_oEnglishLanguageRadioButton.setChecked(true);
		}
		else if ( sLocalLanguage.equalsIgnoreCase( "FRE" ) )
		{
			m_iLanguageSet = LANGUAGE_TYPE_FRENCH;
			m_oFrenchLanguageRadioButton.setChecked(true);
		}
		else if ( sLocalLanguage.equalsIgnoreCase( "GER" ) )
		{
			m_iLanguageSet = LANGUAGE_TYPE_GERMAN;
			m_oGermanLanguageRadioButton.setChecked(true);
		}
		else if ( sLocalLanguage.equalsIgnoreCase( "JPN" ) )
		{
			m_iLanguageSet = LANGUAGE_TYPE_JAPANESE;
			m_oJapaneseLanguageRadioButton.setChecked(true);
		}
		else if ( sLocalLanguage.equalsIgnoreCase( "PRT" ) )
		{
			m_iLanguageSet = LANGUAGE_TYPE_PORTUGUESE;
			m_oPortugueseLanguageRadioButton.setChecked(true);
		}
		else if ( sLocalLanguage.equalsIgnoreCase( "SPA" ) )
		{
			m_iLanguageSet = LANGUAGE_TYPE_SPANISH;
			m_oSpanishLanguageRadioButton.setChecked(true);
		}
		else if ( sLocalLanguage.equalsIgnoreCase( "TUR" ) )
		{
			m_iLanguageSet = LANGUAGE_TYPE_TURKISH;
			m_oTurkishLanguageRadioButton.setChecked(true);
		}
	}
	
	/**
	 * The empty body swallows the hardware back key, leaving the on-screen back button as the way
	 * back to general settings.
	 */
	@Override
	public void onBackPressed() 
	{
		
	}
	
	/**
	 * Writes a code only if a language has been picked (id 0 or more) and it differs from
	 * m_iLanguageSet. Example: with English stored (4), checking French sets
	 * m_iUserSelectedLanguage to 5, so "FRE" is written, m_iLanguageSet becomes 5 and the toast
	 * shows. A repeated callback for French then finds 5 equal to 5 and does nothing.
	 */
	public void CheckUserSelection()
	{
		if( ( m_iUserSelectedLanguage >= 0 ) && ( m_iUserSelectedLanguage != m_iLanguageSet ) )
		{
			switch ( m_iUserSelectedLanguage )
			{
				// Default and English both store "ENG", so after Default is chosen, the next
				// FillLanguageList finds "ENG" and checks the English button.
				case LANGUAGE_TYPE_DEFAULT:
				case LANGUAGE_TYPE_ENGLISH:
				{
					PJoinMeetingDialog.GetVirtualGUI().getM_oGUIUserPreference().SetLocalLanguage("ENG");
					break;
				}
				case LANGUAGE_TYPE_CHINESE:
				{
					PJoinMeetingDialog.GetVirtualGUI().getM_oGUIUserPreference().SetLocalLanguage("CHI");
					break;
				}
				case LANGUAGE_TYPE_CHINESE_TRADITIONAL:
				{
					PJoinMeetingDialog.GetVirtualGUI().getM_oGUIUserPreference().SetLocalLanguage("CHIT");
					break;
				}
				case LANGUAGE_TYPE_DUTCH:
				{
					PJoinMeetingDialog.GetVirtualGUI().getM_oGUIUserPreference().SetLocalLanguage("DTH");
					break;
				}
				case LANGUAGE_TYPE_FRENCH:
				{
					PJoinMeetingDialog.GetVirtualGUI().getM_oGUIUserPreference().SetLocalLanguage("FRE");
					break;
				}
				case LANGUAGE_TYPE_GERMAN:
				{
					PJoinMeetingDialog.GetVirtualGUI().getM_oGUIUserPreference().SetLocalLanguage("GER");
					break;
				}
				case LANGUAGE_TYPE_JAPANESE:
				{
					PJoinMeetingDialog.GetVirtualGUI().getM_oGUIUserPreference().SetLocalLanguage("JPN");
					break;
				}
				case LANGUAGE_TYPE_PORTUGUESE:
				{
					PJoinMeetingDialog.GetVirtualGUI().getM_oGUIUserPreference().SetLocalLanguage("PRT");
					break;
				}
				case LANGUAGE_TYPE_SPANISH:
				{
					PJoinMeetingDialog.GetVirtualGUI().getM_oGUIUserPreference().SetLocalLanguage("SPA");
					break;
				}
				case LANGUAGE_TYPE_TURKISH:
				{
					PJoinMeetingDialog.GetVirtualGUI().getM_oGUIUserPreference().SetLocalLanguage("TUR");
					break;
				}
				// For Italian, Hindi or any other id, no code is written, yet the lines after the
				// switch still update m_iLanguageSet and show the toast.
				case LANGUAGE_TYPE_ITALIAN:
				case LANGUAGE_TYPE_HINDI:
				default:
					break;
			}
	
			// Recording the new id here is what makes a repeated callback for the same language do
			// nothing. The toast pairs a fixed header with translated instruction text.
			m_iLanguageSet = m_iUserSelectedLanguage;
			ShowAlertMessage("TurboMeeting", PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.PLanguageSettingDialog::OnInitDialog.LanguageChangeInstruction"));		
		}
	}	
}
