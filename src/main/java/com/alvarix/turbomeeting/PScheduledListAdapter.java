/*
 * Binds a list of scheduled meetings to list rows, one row per entry, each with a subject, a title
 * and Start, Invite, Edit and Delete controls. getView reuses a recycled row through a holder kept
 * in the row's tag, then rebinds every control to the entry at that position, so listeners and
 * states from an earlier meeting are replaced. Start runs the meeting start on a background thread
 * in an AsyncTask and opens either the sharing screen or an alert activity, depending on the
 * result. Edit and Delete work only when the system's scheduled-meeting query URL is empty, and
 * Delete asks for confirmation before removing the meeting.
 */
package com.alvarix.turbomeeting;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class PScheduledListAdapter extends ArrayAdapter<PScheduledList> 
{
	/**
	 * Layout resource inflated for each new row; the same id is also handed to ArrayAdapter.
	 */
	private int m_iLayoutResourceId;
	/**
	 * Used to inflate rows, launch activities and build dialogs; getView casts it to Activity, so
	 * it must be one.
	 */
	private Context m_oContext;	
	/**
	 * Holder of the row currently being bound; it is reassigned on every getView call, so it only
	 * means something during that call.
	 */
	private ScheduledMeetingListHolder m_oHolder = null;
	/**
	 * Taken once from the shared virtual GUI at construction and used to start and delete
	 * meetings.
	 */
	private VScheduledDialog m_oVScheduledDialog;
	/**
	 * Told of the start link click before a meeting is started, and of the meeting id after a
	 * confirmed delete.
	 */
	PScheduledMeetingDialog oScheduledMeetingListActivity = new PScheduledMeetingDialog();
	/**
	 * The same list passed to the superclass; rows read their entry from it by position.
	 */
	ArrayList<PScheduledList> m_aData = null;
	private Typeface custom_font;
	private Typeface custom_bold_font;
	/**
	 * Intent built in a start task's onPostExecute; one field shared by every row's tasks.
	 */
	private Intent m_oIntent;
	/**
	 * Set to true after any successful start from this list and never reset here; static, so every
	 * instance and the package see it.
	 */
	protected static boolean m_bIsLaunchedFromScheduledMeeting = false;
	
	public PScheduledListAdapter(Context  oContext, int iLayoutResourceId,ArrayList<PScheduledList> aScheduledMeetingArrayList) 
	{
		super(oContext, iLayoutResourceId, aScheduledMeetingArrayList);
		this.m_iLayoutResourceId = iLayoutResourceId;
		this.m_oContext = oContext;
		m_aData = aScheduledMeetingArrayList ;
		this.m_oVScheduledDialog = (PJoinMeetingDialog.GetVirtualGUI().getM_oVScheduledDialog());
		// Both fonts are loaded from assets once here rather than for each row.
		custom_font = Typeface.createFromAsset(oContext.getAssets(), PUtility.GetFontPath()); 
		custom_bold_font = Typeface.createFromAsset(oContext.getAssets(), PUtility.GetBoldFontPath()); 
	}
	
	@Override
	public View getView(final int iPosition, View oConvertView, ViewGroup oParent) 
	{
		View oRow = oConvertView;
	
		if(oRow == null)
		{
			LayoutInflater oInflater = ((Activity)m_oContext).getLayoutInflater();
			// attachToRoot is false because the list adds the returned row itself.
			oRow = oInflater.inflate(m_iLayoutResourceId, oParent, false);
			m_oHolder = new ScheduledMeetingListHolder();

			
			m_oHolder.m_oMeetingTitleTextView = (TextView )oRow.findViewById(R.id.textview_meeting_id);
			m_oHolder.m_oMeetingSubjectTextView = (TextView )oRow.findViewById(R.id.textview_subject);
			m_oHolder.m_oStartTextView = (TextView )oRow.findViewById(R.id.textview_start);
			m_oHolder.m_oInviteTextView = (TextView )oRow.findViewById(R.id.textview_invite);
			m_oHolder.m_oEditTextView = (TextView )oRow.findViewById(R.id.textview_edit);
			m_oHolder.m_oDeleteButton = (Button)oRow.findViewById(R.id.button_delete);
			m_oHolder.m_oDeleteButtonLinearLayout = (LinearLayout)oRow.findViewById(R.id.delete_button_layout_container);
			
			m_oHolder.m_oMeetingTitleTextView.setTypeface(custom_font);			
			m_oHolder.m_oMeetingSubjectTextView.setTypeface(custom_font);
			m_oHolder.m_oStartTextView.setTypeface(custom_font);
			m_oHolder.m_oInviteTextView.setTypeface(custom_font);
			m_oHolder.m_oEditTextView.setTypeface(custom_font);
			
			// These labels are the same for every row, so they are set only when the row is first
			// inflated; per-meeting text is set below on every call.
			m_oHolder.m_oStartTextView.setText(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CInitialMenuDialog::CinitialMenuDialig.Start"));
			m_oHolder.m_oInviteTextView.setText(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CInitialMenuDialog::CinitialMenuDialig.Invite"));
			m_oHolder.m_oEditTextView.setText(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CInitialMenuDialog::CinitialMenuDialig.Edit"));
			
			// Storing the holder lets a recycled row skip the findViewById lookups.
			oRow.setTag(m_oHolder);
		}
		else
		{
			m_oHolder = (ScheduledMeetingListHolder)oRow.getTag();
		}
		
		final PScheduledList oScheduledMeetingList = m_aData.get(iPosition);

		// Copied into the holder, but this adapter itself does not read them back.
		m_oHolder.m_iMeetingId = oScheduledMeetingList.m_iMeetingId;
		m_oHolder.m_iMeetingType = oScheduledMeetingList.m_iMeetingType;
		
		
		// A remote access subject is shown as HTML, with the translated label in blue followed by
		// the subject in black, and it becomes a link.
		if(oScheduledMeetingList.m_iMeetingType == MeetingType.REMOTE_ACCESS)
		{
			String sSubject = "<font color='blue'>" + PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CInitialMenuDialog.OnCustomDrawList.Access")+"</font>";
			sSubject += "&nbsp;&nbsp;&nbsp;<font color='black'>"+ oScheduledMeetingList.m_sMeetingSubject+"</font>";
			m_oHolder.m_oMeetingSubjectTextView.setText(Html.fromHtml(sSubject),TextView.BufferType.SPANNABLE);
			m_oHolder.m_oMeetingSubjectTextView.setTextColor(Color.parseColor("#3232ff"));	
			m_oHolder.m_oMeetingSubjectTextView.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View view) 
				{
					Intent oIntent = new Intent(m_oContext, PSignedJoinMeetingDialog.class);
					oIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					// The id goes through a static setter, not an intent extra, so it has to be
					// set before startActivity.
					PSignedJoinMeetingDialog.SetMeetingId( "" + oScheduledMeetingList.m_iMeetingId);
					m_oContext.startActivity( oIntent);		
				}		
			});
		}
		else
		{
			m_oHolder.m_oMeetingSubjectTextView.setTextColor(Color.parseColor("#000000"));
			m_oHolder.m_oMeetingSubjectTextView.setText(oScheduledMeetingList.m_sMeetingSubject);
			// Clearing the listener matters because a recycled row may still hold a remote access
			// row's link.
			m_oHolder.m_oMeetingSubjectTextView.setOnClickListener(null);
		}
		m_oHolder.m_oMeetingTitleTextView.setText(oScheduledMeetingList.m_sMeetingTitle );
		
		// Start is greyed and disabled for remote access rows; it still gets the listener below,
		// but a disabled view does not fire it.
		if(oScheduledMeetingList.m_iMeetingType == MeetingType.REMOTE_ACCESS)
		{
			m_oHolder.m_oStartTextView.setTextColor(Color.parseColor("#707070"));
			m_oHolder.m_oStartTextView.setEnabled(false);
		}
		else
		{
			m_oHolder.m_oStartTextView.setTextColor(Color.parseColor("#0000ff"));
			m_oHolder.m_oStartTextView.setEnabled(true);
		}
		// A start task hides this view, so a recycled row must be made visible again when it is
		// rebound.
		m_oHolder.m_oStartTextView.setVisibility(View.VISIBLE);
		m_oHolder.m_oStartTextView.setTag(oScheduledMeetingList.m_iMeetingId);
		m_oHolder.m_oStartTextView.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(final View view)
			{ 
				// From HONEYCOMB on, executeOnExecutor with the thread pool lets starts from
				// several rows run in parallel; the else branch repeats the same steps with plain
				// execute.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
				{
					new AsyncTask<Void, Void, String>()
					{
						// Each task keeps its own result, as the starts of two rows may run at once.
						private boolean m_bStartMeetingResult = false;

						@Override
						protected void onPreExecute() 
						{
							super.onPreExecute();
							// Hiding Start blocks a second tap while the start runs; it stays
							// hidden after a success and comes back only on failure.
							view.setVisibility(View.GONE);
						}

						protected String doInBackground(Void... params) 
						{
							oScheduledMeetingListActivity.OnClickLinkStart(oScheduledMeetingList.m_iMeetingId);
							// StartScheduledMeeting decides the outcome; the link click is
							// reported first, whatever the result.
							if(m_oVScheduledDialog.StartScheduledMeeting(oScheduledMeetingList.m_iMeetingId))
							{
								m_bIsLaunchedFromScheduledMeeting = true;
								m_bStartMeetingResult = true;
							}
							else
							{
								// On failure the Start link's screen position is stored in
								// PAlertMessageDialog's static location before that activity is
								// launched in onPostExecute.
								int []location = new int[2];
								view.getLocationOnScreen(location);
								PAlertMessageDialog.location = location;
								m_bStartMeetingResult = false;
							}
							return null;
						}
						@Override
						protected void onPostExecute(String msg)
						{	      
							// On success the intent targets the class of the current sharing
							// screen instance; a video conference asks for the invite through
							// PWebcamContainerWnd's static flag, and other types use the
							// ShowInvite and ShowToolbar extras.
							if(m_bStartMeetingResult)
							{
								m_oIntent = new Intent(m_oContext,PJoinMeetingDialog.m_oPSharingScreenDialog.getInstance().getClass());
								if( PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().GetMeetingType() == MeetingType.VIDEO_CONFERENCE)
								{
									PWebcamContainerWnd.m_bShowInvite = true;
								}
								else
								{
									m_oIntent.putExtra("ShowInvite", true);
									m_oIntent.putExtra("ShowToolbar", true);
								}
								m_oIntent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
							}
							else
							{
								m_oIntent = new Intent(m_oContext,PAlertMessageDialog.class);
								view.setVisibility(View.VISIBLE);

							}
							m_oIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
							m_oContext.startActivity(m_oIntent);
						}
					}.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, (Void [])null);
				}
				else
				{

					// Same task as above, for releases before HONEYCOMB.
					new AsyncTask<Void, Void, String>()
					{
						private boolean m_bStartMeetingResult = false;

						@Override
						protected void onPreExecute() 
						{
							super.onPreExecute();
							view.setVisibility(View.GONE);
						}

						protected String doInBackground(Void... params) 
						{
							oScheduledMeetingListActivity.OnClickLinkStart(oScheduledMeetingList.m_iMeetingId);
							if(m_oVScheduledDialog.StartScheduledMeeting(oScheduledMeetingList.m_iMeetingId))
							{
								m_bIsLaunchedFromScheduledMeeting = true;
								m_bStartMeetingResult = true;
							}
							else
							{
								int []location = new int[2];
								view.getLocationOnScreen(location);
								PAlertMessageDialog.location = location;
								m_bStartMeetingResult = false;
							}
							return null;
						}
						@Override
						protected void onPostExecute(String msg)
						{	
							if(m_bStartMeetingResult)
							{
								m_oIntent = new Intent(m_oContext,PJoinMeetingDialog.m_oPSharingScreenDialog.getInstance().getClass());
								if( PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().GetMeetingType() == MeetingType.VIDEO_CONFERENCE)
								{
									PWebcamContainerWnd.m_bShowInvite = true;
								}
								else
								{
									m_oIntent.putExtra("ShowInvite", true);
									m_oIntent.putExtra("ShowToolbar", true);
								}
								m_oIntent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
							}
							else
							{
								m_oIntent = new Intent(m_oContext,PAlertMessageDialog.class);
								view.setVisibility(View.VISIBLE);
							}
							

							m_oIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
							m_oContext.startActivity(m_oIntent);		
						}
					}.execute((Void [])null);
				}
			}		
		});


		// Invite is offered for every meeting type and passes the id as an int extra named
		// MeetingId.
		m_oHolder.m_oInviteTextView.setTag(oScheduledMeetingList.m_iMeetingId);
		m_oHolder.m_oInviteTextView.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{
				Intent oIntent = new Intent(m_oContext,PInviteAttendeeDialog.class);
				oIntent.putExtra("MeetingId", oScheduledMeetingList.m_iMeetingId);
				m_oContext.startActivity(oIntent );	
			}		 
		});

			// compareTo("") is 0 only for an empty string, so any non-empty query URL leaves Edit
			// and Delete disabled and grey.
			if(PJoinMeetingDialog.GetVirtualGUI().getM_oGUISystem().GetQueryScheduledMeetingURL().compareTo("") == 0)
			{
				m_oHolder.m_oEditTextView.setEnabled(true);
				m_oHolder.m_oDeleteButton.setEnabled(true);
				m_oHolder.m_oDeleteButtonLinearLayout.setEnabled(true);
				m_oHolder.m_oEditTextView.setTextColor(Color.parseColor("#0000ff"));			
				m_oHolder.m_oEditTextView.setTag(oScheduledMeetingList.m_iMeetingId);

				m_oHolder.m_oEditTextView.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v) 
					{
						// Opens the scheduling dialog for this meeting, clearing any activities
						// stacked above it.
						Intent oIntent = new Intent(m_oContext,PScheduleMeetingDialog.class);
						oIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						oIntent.putExtra("MeetingId", oScheduledMeetingList.m_iMeetingId);
						m_oContext.startActivity(oIntent);	
					}
				});

				// The tag holds the meeting id; the OK handler turns it into a string, so id 42
				// reaches OnClickButtonDelete as "42".
				m_oHolder.m_oDeleteButton.setTag(oScheduledMeetingList.m_iMeetingId);
				m_oHolder.m_oDeleteButton.setOnClickListener(new View.OnClickListener() 
				{
					@Override
					public void onClick(final View view) 
					{
						AlertDialog.Builder builder = new AlertDialog.Builder(m_oContext);
						builder.setTitle(PJoinMeetingDialog.GetVirtualGUI().getM_oGUISystem().GetClientName());
						builder.setMessage(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CInitialMenuDialog.OnClickScheduledList.DeleteMeeting"));
						// Not cancelable, so the dialog closes only through OK or Cancel.
						builder.setCancelable(false);
						builder.setPositiveButton(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.BUTTON.OK"), new DialogInterface.OnClickListener() 
						{
							public void onClick(DialogInterface dialog, int which)
							{
								dialog.dismiss();
								// The meeting is deleted through the virtual dialog first, and
								// only then is the delete reported to
								// oScheduledMeetingListActivity.
								m_oVScheduledDialog.DeleteScheduledMeeting(oScheduledMeetingList.m_iMeetingId);
								oScheduledMeetingListActivity.OnClickButtonDelete(view.getTag().toString());
							}
						});
						builder.setNegativeButton(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.BUTTON.CANCEL"),  new DialogInterface.OnClickListener() 
						{
							public void onClick(DialogInterface dialog, int id) 
							{   
								dialog.cancel();
							}
						});
						AlertDialog alert = builder.create();
						alert.show();   
					} 
				});
				
				m_oHolder.m_oDeleteButtonLinearLayout.setTag(oScheduledMeetingList.m_iMeetingId);
				// The container gets the same confirmation as the button, so a tap on the area
				// around the button behaves the same way.
				m_oHolder.m_oDeleteButtonLinearLayout.setOnClickListener(new View.OnClickListener() 
				{
					@Override
					public void onClick(final View view) 
					{
						AlertDialog.Builder builder = new AlertDialog.Builder(m_oContext);
						builder.setTitle(PJoinMeetingDialog.GetVirtualGUI().getM_oGUISystem().GetClientName());
						builder.setMessage(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CInitialMenuDialog.OnClickScheduledList.DeleteMeeting"));
						builder.setCancelable(false);
						builder.setPositiveButton(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.BUTTON.OK"), new DialogInterface.OnClickListener() 
						{
							public void onClick(DialogInterface dialog, int which)
							{
								dialog.dismiss();
								m_oVScheduledDialog.DeleteScheduledMeeting(oScheduledMeetingList.m_iMeetingId);
								oScheduledMeetingListActivity.OnClickButtonDelete(view.getTag().toString());
							}
						});
						builder.setNegativeButton(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.BUTTON.CANCEL"),  new DialogInterface.OnClickListener() 
						{
							public void onClick(DialogInterface dialog, int id) 
							{   
								dialog.cancel();
							}
						});
						AlertDialog alert = builder.create();
						alert.show();   
					} 
				});
			}
			else
			{
				// Disabled views do not fire their click listeners, so disabling these is enough
				// to block edit and delete on this row.
				m_oHolder.m_oEditTextView.setEnabled(false);
				m_oHolder.m_oDeleteButton.setEnabled(false);
				m_oHolder.m_oDeleteButtonLinearLayout.setEnabled(false);
				m_oHolder.m_oEditTextView.setTextColor(Color.parseColor("#707070"));
			}
			
		
		return oRow;
	}
	
	/**
	 * Caches one row's view lookups and the meeting it last showed; stored in the row's tag.
	 */
	static class ScheduledMeetingListHolder
	{
		int m_iMeetingId;
		MeetingType m_iMeetingType;
		TextView m_oMeetingSubjectTextView;
		TextView m_oMeetingTitleTextView; 
		TextView m_oStartTextView; 
		TextView m_oInviteTextView; 
		TextView m_oEditTextView; 
		Button m_oDeleteButton;
		LinearLayout m_oDeleteButtonLinearLayout;
	}
}
