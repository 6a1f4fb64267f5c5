/*
 * Serves as the settings hub of the meeting app. It lists desktop sharing, audio, video and
 * general settings, and each entry opens its own screen and closes this one. A static mode value,
 * set through SetDialogOnBackButton, chooses how the bottom bar behaves and whether the top button
 * is shown. In mode 1 or 2 the bottom bar offers join and sign-in and the top button is hidden. In
 * mode 3 or 4 it offers meet and schedule, and the top button opens a sign-out/exit popup.
 * onCreate binds the views through InitializeLayout before it attaches listeners, and onStart
 * fills in the translated texts each time the screen becomes visible. All labels come from
 * PJoinMeetingDialog.m_oPhysicalGUI, which is used without a null check, so it must already exist
 * when this activity starts.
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
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager.LayoutParams;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Locale;

public class PSettingsDialog extends Activity implements PopupMenu.OnMenuItemClickListener
{
    private static Bundle   m_oBundle = null;
    private Button          m_oBackButton;
    private TextView        m_oTitleTextView;
    private Button          m_oDesktopSharingButton;
    private LinearLayout    m_oDesktopSharingLinearLayout;
    private TextView        m_oDesktopSharingTextView;
    private Button          m_oAudioButton;
    private LinearLayout    m_oAudioLinearLayout;
    private TextView        m_oAudioTextView;
    private Button          m_oVideoButton;
    private LinearLayout    m_oVideoLinearLayout;
    private TextView        m_oVideoTextView;
    private Button          m_oGeneralButton;
    private LinearLayout    m_oGeneralLinearLayout;
    private TextView        m_oGeneralTextView;
    private Button          m_oBottomJoinOrMeetButton;
    private Button          m_oBottomLoginOrScheduleButton;
    private Button          m_oBottomSettingsButton;
    /**
     * Static, so the mode outlives each instance and can be set before this screen is launched. A
     * value of 1 or 2 means join/sign-in, and 3 or 4 means meet/schedule. With any other value
     * onStart leaves the back button, icons and bottom labels as the layout defines them, while
     * the click handlers treat that value like 3 or 4.
     */
    private static int      m_iDialogOnBackButton = 1;

    /**
     * Item ids given to the popup menu in onCreate and matched again in onMenuItemClick; the two
     * must stay distinct.
     */
    private final static int POPUP_MENU_SIGN_OUT = 1;
    private final static int POPUP_MENU_EXIT     = 2;

    private PopupMenu m_oOptionPopupMenu;
    //-------------------------------------------------------------------------------------------------------------------------------------

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
    }
    //-------------------------------------------------------------------------------------------------------------------------------------

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        Intent oIntent = getIntent();
        // An EXIT extra of true finishes the activity and ends the whole process. System.exit does
        // not return, so in that case none of the setup below runs.
        if (true == oIntent.getBooleanExtra("EXIT", false))
        {
            finish();
            System.exit(0);
        }

        // The window flags and action bar state are applied before the layout is set.
        SetFullScreenMode();

        // Static, so it holds the latest saved state of any instance. On a first launch it is
        // null.
        m_oBundle = savedInstanceState;

        // The content view must be set before InitializeLayout, because that method finds every
        // view by id. The listeners below in turn need the fields that InitializeLayout fills, so
        // this order must be kept.
        setContentView(R.layout.p_settings_dialog);
        InitializeLayout();

        // Initialize pop up option menu
        m_oOptionPopupMenu = new PopupMenu(this, findViewById(R.id.back_button));
        // Clicks on popup items are routed to this activity's onMenuItemClick, which matches them
        // by the ids passed to add below.
        m_oOptionPopupMenu.setOnMenuItemClickListener(this);
        // The popup is anchored to the back button, so it opens next to the button whose click
        // handler shows it.
        m_oOptionPopupMenu.getMenu().add(Menu.NONE, POPUP_MENU_SIGN_OUT, Menu.NONE, PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.IDD_HEADMENU_DIALOG.IDC_SIGN_OUT"));
        m_oOptionPopupMenu.getMenu().add(Menu.NONE, POPUP_MENU_EXIT, Menu.NONE, PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.BUTTON.EXIT"));

        // Each category has three click targets: its label, its row layout and its arrow button.
        // All three do the same thing: start the target screen, apply the slide animation, then
        // finish this activity. Calling overridePendingTransition right after startActivity makes
        // the animation apply to that transition, and finishing keeps this screen off the back
        // stack.
        m_oDesktopSharingTextView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent oIntent = new Intent(PSettingsDialog.this, PDesktopSharingSettingsDialog.class);
                startActivity(oIntent);
                overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
                finish();
            }
        });
        m_oDesktopSharingLinearLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent oIntent = new Intent(PSettingsDialog.this, PDesktopSharingSettingsDialog.class);
                startActivity(oIntent);
                overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
                finish();
            }
        });
        m_oDesktopSharingButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent oIntent = new Intent(PSettingsDialog.this, PDesktopSharingSettingsDialog.class);
                startActivity(oIntent);
                overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
                finish();
            }
        });
        // The same three-target pattern as above, opening the audio settings screen.
        m_oAudioTextView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent oIntent = new Intent(PSettingsDialog.this, PAudioSettingsDialog.class);
                startActivity(oIntent);
                overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
                finish();
            }
        });
        m_oAudioLinearLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent oIntent = new Intent(PSettingsDialog.this, PAudioSettingsDialog.class);
                startActivity(oIntent);
                overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
                finish();
            }
        });
        m_oAudioButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent oIntent = new Intent(PSettingsDialog.this, PAudioSettingsDialog.class);
                startActivity(oIntent);
                overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
                finish();
            }
        });
        // The same three-target pattern, opening the video settings screen.
        m_oVideoTextView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent oIntent = new Intent(PSettingsDialog.this, PVideoSettingsDialog.class);
                startActivity(oIntent);
                overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
                finish();
            }
        });
        m_oVideoLinearLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent oIntent = new Intent(PSettingsDialog.this, PVideoSettingsDialog.class);
                startActivity(oIntent);
                overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
                finish();
            }
        });
        m_oVideoButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent oIntent = new Intent(PSettingsDialog.this, PVideoSettingsDialog.class);
                startActivity(oIntent);
                overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
                finish();
            }
        });
        // The same three-target pattern, opening the general settings screen.
        m_oGeneralTextView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent oIntent = new Intent(PSettingsDialog.this, PGeneralSettingsDialog.class);
                startActivity(oIntent);
                overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
                finish();
            }
        });
        m_oGeneralLinearLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent oIntent = new Intent(PSettingsDialog.this, PGeneralSettingsDialog.class);
                startActivity(oIntent);
                overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
                finish();
            }
        });
        m_oGeneralButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent oIntent = new Intent(PSettingsDialog.this, PGeneralSettingsDialog.class);
                startActivity(oIntent);
                overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
                finish();
            }
        });
        // The target screen depends on the current mode: 1 or 2 opens PJoinMeetingDialog, and any
        // other value opens PMeetDialog.
        m_oBottomJoinOrMeetButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent oIntent = null;

                if (1 == m_iDialogOnBackButton || 2 == m_iDialogOnBackButton)
                    oIntent = new Intent(PSettingsDialog.this, PJoinMeetingDialog.class);
                else oIntent = new Intent(PSettingsDialog.this, PMeetDialog.class);
                startActivity(oIntent);

                // The mode is set to 3 whichever screen was opened. For example, from mode 1 a tap
                // opens the join screen, and the next time settings starts onStart shows the back
                // button with Meet/Schedule labels.
                SetDialogOnBackButton(3);
                overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
                finish();
            }
        });
        // Uses the same mode test as the join/meet button: 1 or 2 opens the login screen, and
        // anything else opens the scheduled meetings screen. Unlike that button, this one leaves
        // the mode unchanged.
        m_oBottomLoginOrScheduleButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent oIntent = null;

                if (1 == m_iDialogOnBackButton || 2 == m_iDialogOnBackButton)
                    oIntent = new Intent(PSettingsDialog.this, PLoginDialog.class);
                else oIntent = new Intent(PSettingsDialog.this, PScheduledMeetingDialog.class);
                startActivity(oIntent);

                overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
                finish();
            }
        });
        // Despite its name, this button does not go back; it opens the sign-out/exit popup.
        // onStart shows it only in mode 3 or 4.
        m_oBackButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                m_oOptionPopupMenu.show();
            }
        });
    }
    //-------------------------------------------------------------------------------------------------------------------------------------

    public void ShowAlertMessage(String sHeader, String sAlertMessage)
    {
        // Inflates the custom toast layout so the message can carry an optional header line.
        LayoutInflater inflater = LayoutInflater.from(this);
        View layout = inflater.inflate(R.layout.p_toast_message, (ViewGroup) findViewById(R.id.toast_layout_root));

        TextView oHeaderTextView = (TextView) layout.findViewById(R.id.header);
        // An empty header hides the header view entirely instead of leaving a blank line. A null
        // header would throw when its length is read.
        if (sHeader.length() > 0) { oHeaderTextView.setVisibility(View.VISIBLE); oHeaderTextView.setText(sHeader); }
        else oHeaderTextView.setVisibility(View.GONE);

        TextView oMessageTextView = (TextView) layout.findViewById(R.id.text);
        oMessageTextView.setText(sAlertMessage);

        // The toast is built on the application context with the inflated view, centred vertically
        // and shown for the long duration.
        Toast toast = new Toast(getApplicationContext());
        toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }
    //-------------------------------------------------------------------------------------------------------------------------------------

    @Override
    protected void onResume()
    {
        super.onResume();
    }
    //-------------------------------------------------------------------------------------------------------------------------------------

    // Back key is ignored on this screen
    @Override
    public void onBackPressed()
    {
    }
    //-------------------------------------------------------------------------------------------------------------------------------------

    public static void SetDialogOnBackButton(int iDialog)
    {
        // Other screens call this to choose the mode before launching settings, and the join/meet
        // handler in onCreate sets it to 3. The value is read in onStart and in the bottom-bar
        // click handlers.
        m_iDialogOnBackButton = iDialog;
    }
    //-------------------------------------------------------------------------------------------------------------------------------------

    public void SetFullScreenMode()
    {
        // Before Jelly Bean only the fullscreen window flag is used. On newer versions the system
        // UI flags are set as well and the action bar is hidden.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
        {
            getWindow().setFlags(LayoutParams.FLAG_FULLSCREEN,LayoutParams.FLAG_FULLSCREEN);
        }
        else
        {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setFlags(LayoutParams.FLAG_FULLSCREEN, LayoutParams.FLAG_FULLSCREEN);
            ActionBar actionBar = getActionBar();
            // This assumes the theme provides an action bar; getActionBar returns null when the
            // theme has none.
            actionBar.hide();
        }
    }
    //-------------------------------------------------------------------------------------------------------------------------------------

    public void InitializeLayout()
    {
        // Orientation follows the device sensor, so the layout can rotate freely.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);

        // Both typefaces are loaded from assets at paths supplied by PUtility. The bold one is
        // used for the title and the three bottom buttons, and the regular one for the four
        // category labels.
        Typeface custom_font = Typeface.createFromAsset(getAssets(), PUtility.GetFontPath());
        Typeface custom_bold_font = Typeface.createFromAsset(getAssets(), PUtility.GetBoldFontPath());

        m_oTitleTextView = (TextView) findViewById(R.id.title_textview);
        m_oBackButton = (Button) findViewById(R.id.back_button);
        m_oGeneralTextView = (TextView) findViewById(R.id.textview_general);
        m_oGeneralLinearLayout = (LinearLayout) findViewById(R.id.general_right_button_layout);
        m_oGeneralButton = (Button) findViewById(R.id.general_right_button);
        m_oDesktopSharingTextView = (TextView) findViewById(R.id.textview_desktop_sharing);
        m_oDesktopSharingLinearLayout = (LinearLayout) findViewById(R.id.desktop_sharing_right_button_layout);
        m_oDesktopSharingButton = (Button) findViewById(R.id.desktop_sharing_right_button);
        m_oAudioTextView = (TextView) findViewById(R.id.textview_audio);
        m_oAudioLinearLayout = (LinearLayout) findViewById(R.id.audio_right_button_layout);
        m_oAudioButton = (Button) findViewById(R.id.audio_right_button);
        m_oVideoTextView = (TextView) findViewById(R.id.textview_video);
        m_oVideoLinearLayout = (LinearLayout) findViewById(R.id.video_right_button_layout);
        m_oVideoButton = (Button) findViewById(R.id.video_right_button);
        m_oBottomJoinOrMeetButton = (Button) findViewById(R.id.meet_button);
        m_oBottomLoginOrScheduleButton = (Button) findViewById(R.id.schedule_button);
        m_oBottomSettingsButton = (Button) findViewById(R.id.settings_button);

        m_oTitleTextView.setTypeface(custom_bold_font);
        m_oBottomJoinOrMeetButton.setTypeface(custom_bold_font);
        m_oBottomLoginOrScheduleButton.setTypeface(custom_bold_font);
        m_oBottomSettingsButton.setTypeface(custom_bold_font);
        m_oDesktopSharingTextView.setTypeface(custom_font);
        m_oAudioTextView.setTypeface(custom_font);
        m_oVideoTextView.setTypeface(custom_font);
        m_oGeneralTextView.setTypeface(custom_font);
    }
    //-------------------------------------------------------------------------------------------------------------------------------------

    public void onStart()
    {
        // Labels are set here rather than in onCreate, so they are refreshed every time the
        // activity becomes visible. That includes a return after the mode has changed while it was
        // stopped.
        super.onStart();

        // The title and the bottom settings button use the same translation key, upper-cased with
        // the default locale.
        m_oTitleTextView.setText((PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("AndroidGUI.PSettingsDialog.InitializeLayout.Settings").toUpperCase(Locale.getDefault())));
        m_oDesktopSharingTextView.setText(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.PPreferenceDialog::UpdatePreferenceOptionList.DesktopSharing"));
        m_oAudioTextView.setText(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CScreenShare::OnInitDialog.AudioMode"));
        m_oVideoTextView.setText(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.PVideoSettingDialog::OnInitDialog.Video"));
        m_oGeneralTextView.setText(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.PPreferenceDialog::UpdatePreferenceOptionList.General"));

        // Mode 1 or 2 hides the popup button and shows the join and sign-in icons and labels on
        // the two bottom buttons.
        if (1 == m_iDialogOnBackButton || 2 == m_iDialogOnBackButton)
        {
            m_oBackButton.setVisibility(View.GONE);

            m_oBottomJoinOrMeetButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.join, 0, 0);
            m_oBottomLoginOrScheduleButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.sign_in_on, 0, 0);
            m_oBottomJoinOrMeetButton.setText(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.PLoginDialog::OnInitDialog.Join").toUpperCase(Locale.getDefault()));
            m_oBottomLoginOrScheduleButton.setText(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.BUTTON.SIGN_IN").toUpperCase(Locale.getDefault()));
        }
        else if (3 == m_iDialogOnBackButton || 4 == m_iDialogOnBackButton)
        {
            // Mode 3 or 4 shows the popup button and switches the two bottom buttons to the meet
            // and schedule icons and labels.
            m_oBackButton.setVisibility(View.VISIBLE);

            m_oBottomJoinOrMeetButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.meet_on, 0, 0);
            m_oBottomLoginOrScheduleButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.schedule, 0, 0);
            m_oBottomJoinOrMeetButton.setText(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("AndroidGUI.PMeetDialog.InitializeLayout.Meet").toUpperCase(Locale.getDefault()));
            m_oBottomLoginOrScheduleButton.setText(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.PLoginDialog::OnInitDialog.Schedule").toUpperCase(Locale.getDefault()));
        }
        // The settings button label is set in every mode, outside the two branches.
        m_oBottomSettingsButton.setText(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("AndroidGUI.PSettingsDialog.InitializeLayout.Settings").toUpperCase(Locale.getDefault()));
    }
    //-------------------------------------------------------------------------------------------------------------------------------------

    @Override
    public boolean onMenuItemClick(MenuItem item)
    {
        switch (item.getItemId())
        {
            case POPUP_MENU_SIGN_OUT:
            {
                // Sign out opens the login screen with the slide animation and closes this one.
                Intent oIntent = new Intent(PSettingsDialog.this, PLoginDialog.class);
                startActivity(oIntent);
                overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
                finish();
                break;
            }
            case POPUP_MENU_EXIT:
            {
                // Exit starts PLoginDialog with CLEAR_TOP, which removes activities above an
                // existing instance in the task. The EXIT extra is passed for that screen to act
                // on, and this activity finishes.
                Intent oExitIntent = new Intent(PSettingsDialog.this, PLoginDialog.class);
                oExitIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                oExitIntent.putExtra("EXIT", true);
                startActivity(oExitIntent);
                finish();
                break;
            }
        }
        // Returns false for every item, including the two handled above.
        return false;
    }
    //-------------------------------------------------------------------------------------------------------------------------------------
}
