/*
 * Drives the active meeting list screen under Robolectric, starting from the home screen after a
 * sign-in or from a fresh launch while signed out. The rows helper turns the list's items into
 * text made of the dashed id and the subject, and waitForRows waits on that text, so every test
 * reads the list the same way. The tests search by subject or by id, refresh, clear the search
 * field, join from a row, and open the join screen from home.
 */
package com.alvarix.turbomeeting;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static com.alvarix.turbomeeting.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class ActiveMeetingTest {
	/**
	 * Signs in, taps the active meeting button on the home screen and returns the screen that tap
	 * started.
	 */
	static Activity list() {
		PMeetDialog oHome = LoginTest.signIn();
		click(oHome, R.id.active_meeting_button);
		return next(oHome);
	}

	/** The rows the list shows, as "dashed id subject". */
	static List<String> rows(Activity oList) {
		ListView oView = oList.findViewById(R.id.listview_active_meeting);
		List<String> aRows = new ArrayList<String>();
		try {
			for (int i = 0; i < oView.getCount(); i++) {
				PActiveMeetingList oRow = (PActiveMeetingList) oView.getItemAtPosition(i);
				aRows.add(oRow.m_sMeetingId + " " + oRow.m_sMeetingSubject);
			}
		} catch (IndexOutOfBoundsException e) {
			// the screen's refresh task is refilling the list right now
		}
		// Rows read before the exception are kept, so a check sees a partial list for that round
		// rather than an error.
		return aRows;
	}

	static void waitForRows(Activity oList, String sWhat, boolean bOnly) {
		// With bOnly the list must hold just that row: a single row prints as "[3456-7890 Product
		// webinar]", which must equal sWhat in brackets; without bOnly the row only has to be
		// present.
		waitFor(sWhat, () -> bOnly ? rows(oList).toString().equals("[" + sWhat + "]") : rows(oList).contains(sWhat));
	}

	@Test
	public void listSearchRefreshAndClear() {
		Activity oList = list();
		waitForRows(oList, "1234-5678 Weekly review", false);
		waitForRows(oList, "3456-7890 Product webinar", false);
		type(oList, R.id.search_edittext, "product web");
		click(oList, R.id.search_button);
		waitForRows(oList, "3456-7890 Product webinar", true);
		click(oList, R.id.refresh_button);
		waitForRows(oList, "1234-5678 Weekly review", false);
		// The search also matches the dashed meeting id, not only the subject.
		type(oList, R.id.search_edittext, "1234-5678");
		click(oList, R.id.search_button);
		waitForRows(oList, "1234-5678 Weekly review", true);
		EditText oSearch = oList.findViewById(R.id.search_edittext);
		long lNow = SystemClock.uptimeMillis();
		// An up touch one pixel inside the field's right edge and five pixels down clears the
		// search, so the field empties and the webinar row comes back.
		oSearch.dispatchTouchEvent(MotionEvent.obtain(lNow, lNow, MotionEvent.ACTION_UP, oSearch.getRight() - 1, 5, 0));
		assertEquals("", text(oList, R.id.search_edittext));
		waitForRows(oList, "3456-7890 Product webinar", false);
	}

	@Test
	public void searchBeforeTheMeetingsAreRetrievedFiltersTheList() {
		launch(null);
		// signed out, so the engine has retrieved no meeting list and the refresh shows its progress
		Activity oList = open(PActiveMeetingDialog.class, null);
		waitForRows(oList, "1234-5678 Weekly review", false);
		type(oList, R.id.search_edittext, "product web");
		// a frame lays the screen out, as it would on a device
		Shadows.shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
		click(oList, R.id.search_button);
		waitForRows(oList, "3456-7890 Product webinar", true);
	}

	@Test
	public void joinFromARowOpensTheMeeting() {
		Activity oList = list();
		waitForRows(oList, "1234-5678 Weekly review", false);
		ListView oView = oList.findViewById(R.id.listview_active_meeting);
		int i = rows(oList).indexOf("1234-5678 Weekly review");
		oView.setSelection(i);
		idle(50);
		// getChildAt counts from the first visible row, so the position is shifted: row 3 with row
		// 1 first visible is child 2.
		oView.performItemClick(oView.getChildAt(i - oView.getFirstVisiblePosition()), i, i);
		Activity oJoin = next(oList);
		assertEquals("1234-5678", text(oJoin, R.id.meeting_id_edittext));
		click(oJoin, R.id.join_button);
		waitFor("the meeting screen", () -> nextName(oJoin).equals("PSharingScreenDialog"));
		// The engine holds the id as the number 12345678, while the screen shows it dashed.
		assertEquals(12345678, PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().GetMeetingId());
	}

	@Test
	public void homeJoinOffersTheServerAndNameWithNoId() {
		PMeetDialog oHome = LoginTest.signIn();
		click(oHome, R.id.join_meeting_button);
		Activity oJoin = next(oHome);
		assertEquals("", text(oJoin, R.id.meeting_id_edittext));
		assertEquals("localhost", text(oJoin, R.id.meeting_server_address_edittext));
		assertFalse(text(oJoin, R.id.user_name_edittext).trim().isEmpty());
	}
}
