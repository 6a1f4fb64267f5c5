/*
 * Holds one row of the active meeting list: numeric id, display id and subject. The dialog builds
 * rows with the empty constructor and then sets the fields directly.
 */
package com.alvarix.turbomeeting;

/********************************************************************************************************
                           Sub Class Definition for Active Meeting List
*********************************************************************************************************/

public class PActiveMeetingList 
{
	
	/*
	 * Public data member section
	 */
	public String	m_sMeetingId;
	public String	m_sMeetingSubject;
	public int		m_iMeetingId;

	public PActiveMeetingList(int iMeetingId, String sMeetingId, String sMeetingSubject) 
	{
		m_iMeetingId 	     = iMeetingId;
		// Stored exactly as passed in; the dialog formats it itself, so 12345678 becomes
		// "1234-5678".
		m_sMeetingId  	     = sMeetingId;
		m_sMeetingSubject    = sMeetingSubject;
	}
	
	/**
	 * Fields stay null or zero until the caller assigns them.
	 */
	public PActiveMeetingList()
	{
	}
 }
