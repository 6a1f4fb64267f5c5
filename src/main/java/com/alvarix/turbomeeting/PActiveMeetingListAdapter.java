package com.alvarix.turbomeeting;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Binds active meetings to list rows: the dashed meeting id and the subject. Row clicks are
 * handled by the list's item click listener in PActiveMeetingDialog.
 */
public class PActiveMeetingListAdapter extends ArrayAdapter<PActiveMeetingList>
{
	/**
	 * Set by PActiveMeetingDialog when a meeting is joined from this list, so that leaving the
	 * meeting returns to the active meeting list.
	 */
	public static boolean m_bIsLaunchedFromActiveMeeting = false;

	private int m_iLayoutResourceId;
	private Context m_oContext;
	ArrayList<PActiveMeetingList> m_aData = null;
	private Typeface custom_font;

	public PActiveMeetingListAdapter(Context oContext, int iLayoutResourceId, ArrayList<PActiveMeetingList> aActiveMeetingArrayList)
	{
		super(oContext, iLayoutResourceId, aActiveMeetingArrayList);
		m_iLayoutResourceId = iLayoutResourceId;
		m_oContext = oContext;
		// The list is read directly by position; the dialog refills this same object.
		m_aData = aActiveMeetingArrayList;
		custom_font = Typeface.createFromAsset(oContext.getAssets(), PUtility.GetFontPath());
	}

	@Override
	public View getView(int iPosition, View oConvertView, ViewGroup oParent)
	{
		View oRow = oConvertView;
		ActiveMeetingListHolder oHolder;

		if (oRow == null)
		{
			// The cast requires the adapter's context to be an Activity.
			LayoutInflater oInflater = ((Activity)m_oContext).getLayoutInflater();
			oRow = oInflater.inflate(m_iLayoutResourceId, oParent, false);
			oHolder = new ActiveMeetingListHolder();
			oHolder.m_oMeetingIdTextView = (TextView)oRow.findViewById(R.id.textview_meeting_id);
			oHolder.m_oMeetingSubjectTextView = (TextView)oRow.findViewById(R.id.textview_subject);
			oHolder.m_oMeetingIdTextView.setTypeface(custom_font);
			oHolder.m_oMeetingSubjectTextView.setTypeface(custom_font);
			oRow.setTag(oHolder);
		}
		else
		{
			oHolder = (ActiveMeetingListHolder)oRow.getTag();
		}

		PActiveMeetingList oActiveMeeting = m_aData.get(iPosition);
		// The dialog's item click listener reads the dashed id back from this text view.
		oHolder.m_oMeetingIdTextView.setText(oActiveMeeting.m_sMeetingId);
		oHolder.m_oMeetingSubjectTextView.setText(oActiveMeeting.m_sMeetingSubject);

		return oRow;
	}

	static class ActiveMeetingListHolder
	{
		TextView m_oMeetingIdTextView;
		TextView m_oMeetingSubjectTextView;
	}
}
