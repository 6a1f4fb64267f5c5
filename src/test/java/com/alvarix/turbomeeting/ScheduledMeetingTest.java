/*
 * Robolectric tests of the scheduled meetings list and its add and edit form. Each test signs in,
 * opens PScheduledMeetingDialog and drives Add, Edit, Delete, Start and Invite through the list's
 * row buttons. submit waits for the form to start the list again and opens that new list, so later
 * steps must use the returned list. Results are checked through GetScheduledMeetingByMeetingID
 * with the id stored in the list item, so the checks see what the engine saved rather than what
 * the form showed. row scrolls the ListView first, so the row view exists before rowView, tap or
 * stored read it.
 */
package com.alvarix.turbomeeting;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

import static com.alvarix.turbomeeting.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ScheduledMeetingTest {
	static Activity list() {
		// Signs in first, then opens the list screen directly rather than through the home screen.
		LoginTest.signIn();
		return open(PScheduledMeetingDialog.class, null);
	}

	/** Submits the form and returns the list it goes back to. */
	static Activity submit(Activity oForm) {
		click(oForm, R.id.submit_button);
		waitFor("the list", () -> nextName(oForm).equals("PScheduledMeetingDialog"));
		return next(oForm);
	}

	/** Adds a meeting through Add and the form, ticking recurring and emails required if asked. */
	static Activity add(Activity oList, String sSubject, boolean bFlags) {
		// The form is the screen that Add started; the list returned at the end is a new instance,
		// not oList.
		click(oList, R.id.add_schedule_button);
		Activity oForm = next(oList);
		type(oForm, R.id.subject_edittext, sSubject);
		if (bFlags) {
			// Clicking the text labels toggles the recurring and emails-required boxes, as the
			// edit test confirms by finding the recurring box ticked.
			click(oForm, R.id.recurring_meeting_textview);
			click(oForm, R.id.required_textview);
		}
		return submit(oForm);
	}

	/** Scrolls the list to the meeting's row; -1 when it is not listed. */
	static int row(Activity oList, String sSubject) {
		ListView oView = oList.findViewById(R.id.listview_scheduled_meeting);
		for (int i = 0; i < oView.getCount(); i++)
			if (((PScheduledList) oView.getItemAtPosition(i)).m_sMeetingSubject.equals(sSubject)) {
				oView.setSelection(i);
				idle(50);
				return i;
			}
		return -1;
	}

	static View rowView(Activity oList, String sSubject) {
		ListView oView = oList.findViewById(R.id.listview_scheduled_meeting);
		int i = row(oList, sSubject);
		assertTrue("no row " + sSubject, i >= 0);
		// The child index is the adapter position minus the first visible position: for example
		// row 12 with row 9 first on screen is child 3.
		return oView.getChildAt(i - oView.getFirstVisiblePosition());
	}

	static void tap(Activity oList, String sSubject, int iId) {
		rowView(oList, sSubject).findViewById(iId).performClick();
		idle(20);
	}

	/** The meeting as the engine stores it. */
	static MeetingStructure stored(Activity oList, String sSubject) {
		ListView oView = oList.findViewById(R.id.listview_scheduled_meeting);
		return PJoinMeetingDialog.GetPhysicalGUI().GetScheduledMeetingByMeetingID(((PScheduledList) oView.getItemAtPosition(row(oList, sSubject))).m_iMeetingId);
	}

	@Test
	public void addStoresTheMeetingAndListsIt() {
		Activity oList = list();
		click(oList, R.id.add_schedule_button);
		Activity oForm = next(oList);
		click(oForm, R.id.submit_button);
		// Submitting with no subject shows an alert that mentions the subject and stays on the
		// form.
		assertTrue(alertMessage().contains("subject"));
		alert().dismiss();
		type(oForm, R.id.subject_edittext, "Budget talk");
		// The webinar label is stored as MeetingType.SEMINAR, as the check after submit confirms.
		click(oForm, R.id.webinar_textview);
		Calendar c = Calendar.getInstance();
		click(oForm, R.id.start_date_edittext);
		DatePickerDialog oDate = (DatePickerDialog) ShadowDialog.getLatestDialog();
		// Yesterday is refused: the picker stays on today's day.
		oDate.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH) - 1);
		assertEquals(c.get(Calendar.DAY_OF_MONTH), oDate.getDatePicker().getDayOfMonth());
		// Two days ahead is accepted, and c now holds that date for the stored-value check.
		c.add(Calendar.DAY_OF_MONTH, 2);
		oDate.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
		oDate.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		click(oForm, R.id.start_time_edittext);
		TimePickerDialog oTime = (TimePickerDialog) ShadowDialog.getLatestDialog();
		oTime.updateTime(14, 5);
		oTime.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// The field shows 14:05 in 12-hour form.
		assertEquals("02:05 PM", text(oForm, R.id.start_time_edittext));
		Activity oAfter = submit(oForm);
		// The stored start is year/month/day from c, zero-padded, followed by the 24-hour time
		// 14:05.
		String sStart = String.format("%tY/%<tm/%<td 14:05", c);
		assertEquals(sStart, stored(oAfter, "Budget talk").getM_sScheduledStartTime());
		assertEquals(MeetingType.SEMINAR, stored(oAfter, "Budget talk").getM_iMeetingType());
		assertTrue(((TextView) rowView(oAfter, "Budget talk").findViewById(R.id.textview_meeting_id)).getText().toString().contains(sStart));
		// The row's invite button opens the invitation screen for that meeting.
		tap(oAfter, "Budget talk", R.id.textview_invite);
		assertEquals("PInviteAttendeeDialog", nextName(oAfter));
	}

	@Test
	public void editKeepsTheFlagsNotTouched() {
		Activity oList = add(list(), "Standup", true);
		tap(oList, "Standup", R.id.textview_edit);
		Activity oForm = next(oList);
		assertEquals("Standup", text(oForm, R.id.subject_edittext));
		assertTrue(((CheckBox) oForm.findViewById(R.id.recurring_meeting_checkbox)).isChecked());
		// Only the subject changes, yet both flags ticked by add must still be set after saving.
		type(oForm, R.id.subject_edittext, "Daily standup");
		MeetingStructure oMeeting = stored(submit(oForm), "Daily standup");
		assertTrue(oMeeting.getM_bIsRecurring());
		assertTrue(oMeeting.getM_bRequireAttendeeEmail());
	}

	@Test
	public void editKeepsARecurringMeetingsTimesAndANewFormStartsAsAMeeting() {
		LoginTest.signIn();
		// The meeting is created through the engine, bypassing the form, with a start that is only
		// a time and a full end date.
		MeetingStructure oMeeting = new MeetingStructure();
		oMeeting.setM_iMeetingType(MeetingType.SEMINAR);
		oMeeting.setM_sMeetingSubject("Office hours");
		oMeeting.setM_bIsRecurring(true);
		oMeeting.setM_sScheduledStartTime("09:30");
		oMeeting.setM_sScheduledEndTime("2027/02/01 10:30");
		assertTrue(PJoinMeetingDialog.GetVirtualGUI().getM_oVScheduledDialog().NewMeeting(oMeeting));
		Activity oList = open(PScheduledMeetingDialog.class, null);
		tap(oList, "Office hours", R.id.textview_edit);
		// Opens the edit form and submits it unchanged; the start, end and type must come back as
		// they were.
		oMeeting = stored(oList = submit(next(oList)), "Office hours");
		assertEquals("09:30", oMeeting.getM_sScheduledStartTime());
		assertEquals("2027/02/01 10:30", oMeeting.getM_sScheduledEndTime());
		assertEquals(MeetingType.SEMINAR, oMeeting.getM_iMeetingType());
		// A new form after editing a seminar still starts as a general meeting.
		assertEquals(MeetingType.GENERAL_MEETING, stored(add(oList, "Coffee chat", false), "Coffee chat").getM_iMeetingType());
	}

	@Test
	public void aSecondQuickSubmitAddsNoSecondMeeting() {
		Activity oList = list();
		click(oList, R.id.add_schedule_button);
		Activity oForm = next(oList);
		type(oForm, R.id.subject_edittext, "Lunch");
		View oSubmit = oForm.findViewById(R.id.submit_button);
		for (int i = 0; i < 2; i++)
			if (oSubmit.isEnabled()) oSubmit.performClick();
		waitFor("the list", () -> nextName(oForm).equals("PScheduledMeetingDialog"));
		// Extra time for any second add to reach the engine before counting.
		idle(300);
		// A fresh list is opened so that the count reflects what the engine stored.
		ListView oView = open(PScheduledMeetingDialog.class, null).findViewById(R.id.listview_scheduled_meeting);
		int iCount = 0;
		for (int i = 0; i < oView.getCount(); i++)
			if (((PScheduledList) oView.getItemAtPosition(i)).m_sMeetingSubject.equals("Lunch")) iCount++;
		assertEquals(1, iCount);
	}

	@Test
	public void aRecycledRemoteAccessRowLeavesNoJoinOnTheSubject() {
		LoginTest.signIn();
		MeetingStructure oMeeting = new MeetingStructure();
		oMeeting.setM_iMeetingType(MeetingType.REMOTE_ACCESS);
		oMeeting.setM_sMeetingSubject("Office PC");
		assertTrue(PJoinMeetingDialog.GetVirtualGUI().getM_oVScheduledDialog().NewMeeting(oMeeting));
		Activity oList = open(PScheduledMeetingDialog.class, null);
		ListView oView = oList.findViewById(R.id.listview_scheduled_meeting);
		int iAccess = row(oList, "Office PC");
		// A remote-access row is built first and then passed as the recycled view for the
		// "Planning" row.
		View oRow = oView.getAdapter().getView(iAccess, null, oView);
		oRow = oView.getAdapter().getView(row(oList, "Planning"), oRow, oView);
		// The recycled row's subject must no longer start anything, so no screen is started and
		// nextName stays empty.
		oRow.findViewById(R.id.textview_subject).performClick();
		assertEquals("", nextName(oList));
		// Removes the meeting this test added from the engine.
		PJoinMeetingDialog.GetVirtualGUI().getM_oVScheduledDialog().DeleteScheduledMeeting(((PScheduledList) oView.getItemAtPosition(iAccess)).m_iMeetingId);
	}

	@Test
	public void deleteAsksThenRemovesTheMeeting() {
		Activity oList = add(list(), "Retro", false);
		int iId = stored(oList, "Retro").getM_iMeetingId();
		tap(oList, "Retro", R.id.button_delete);
		assertEquals(t("PCGUI.CInitialMenuDialog.OnClickScheduledList.DeleteMeeting"), alertMessage());
		alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle(100);
		assertEquals(-1, row(oList, "Retro"));
		// Looking up a deleted id yields a meeting with an empty subject.
		assertEquals("", PJoinMeetingDialog.GetPhysicalGUI().GetScheduledMeetingByMeetingID(iId).getM_sMeetingSubject());
	}

	@Test
	public void startOpensTheMeeting() {
		Activity oList = add(list(), "Kickoff", false);
		tap(oList, "Kickoff", R.id.textview_start);
		waitFor("the meeting screen", () -> nextName(oList).equals("PSharingScreenDialog"));
		// Starting from the row opens the sharing screen with the meeting subject as its topic.
		assertEquals("Kickoff", PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().GetMeetingTopic());
	}

	@Test
	public void refusedStartShowsTheReason() {
		Activity oList = list();
		// The seeded "Weekly review" meeting has already started, so Start opens the alert screen
		// showing the translated reason.
		tap(oList, "Weekly review", R.id.textview_start);
		waitFor("the alert", () -> nextName(oList).equals("PAlertMessageDialog"));
		assertEquals(t("UserObject.*.meeting_already_started"), text(next(oList), R.id.alert_message_message));
	}
}
