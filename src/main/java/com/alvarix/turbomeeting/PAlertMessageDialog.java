package com.alvarix.turbomeeting;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

/**
 * Small dialog-themed window telling why a scheduled meeting could not be started. It opens next
 * to the Start link that was tapped.
 */
public class PAlertMessageDialog extends Activity
{
	/**
	 * Screen position of the tapped view, set by PScheduledListAdapter before it starts this
	 * screen. Null leaves the window where the theme puts it.
	 */
	public static int[] location;

	private TextView m_oTitleTextView;
	private TextView m_oMessageTextView;
	private Button m_oOkButton;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// An EXIT extra ends the whole process, not just this activity.
		if (getIntent().getBooleanExtra("EXIT", false)) {
			finish();
			System.exit(0);
		}

		setContentView(R.layout.p_alert_message_dialog);
		InitializeLayout();
		SetWindowPosition();

		m_oOkButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				finish();
			}
		});
	}

	public void InitializeLayout()
	{
		Typeface custom_font = Typeface.createFromAsset(getAssets(), PUtility.GetFontPath());
		Typeface custom_bold_font = Typeface.createFromAsset(getAssets(), PUtility.GetBoldFontPath());

		m_oTitleTextView = (TextView)findViewById(R.id.textview_alert_message_title);
		m_oMessageTextView = (TextView)findViewById(R.id.alert_message_message);
		m_oOkButton = (Button)findViewById(R.id.button_ok);

		m_oTitleTextView.setTypeface(custom_bold_font);
		m_oMessageTextView.setTypeface(custom_font);
		m_oOkButton.setTypeface(custom_font);

		m_oTitleTextView.setText(PJoinMeetingDialog.GetVirtualGUI().getM_oGUISystem().GetClientName());
		// The engine gives the reason as <__ErrorMessageID__>key</__ErrorMessageID__>.
		String sErrorCode = PJoinMeetingDialog.GetVirtualGUI().getM_oVScheduledDialog().GetErrorMessage();
		m_oMessageTextView.setText(PUtility.GetErrorMessageId(sErrorCode));
		m_oOkButton.setText(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.BUTTON.OK"));
	}

	/**
	 * Moves the window's top left corner to the stored screen position.
	 */
	public void SetWindowPosition()
	{
		if (location == null)
			return;
		WindowManager.LayoutParams oParams = getWindow().getAttributes();
		oParams.gravity = Gravity.TOP | Gravity.LEFT;
		oParams.x = location[0];
		oParams.y = location[1];
		getWindow().setAttributes(oParams);
	}
}
