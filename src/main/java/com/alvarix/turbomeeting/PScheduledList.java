package com.alvarix.turbomeeting;

//////////////////////////////////////////////////////////////////////////////////////////////////////////

/**
 * The class PScheduledList stores the data of one scheduled meeting.
 * 
 */
public class PScheduledList
{
	/**
	 * Fields are public and mutable. The no-argument constructor leaves the id at 0 and the type,
	 * title and subject null.
	 */
	public int m_iMeetingId;
	public MeetingType m_iMeetingType;
	public String m_sMeetingTitle;
	public String m_sMeetingSubject;
	
	//////////////////////////////////////////////////////////////////////////////////////////////////////////
	
	/**
	 * The constructor of the class in which all of the fields are initialized. 
	 * 
	 * @param a_iMeetingId Meeting Id.
	 * @param a_iMeetingType Type of the meeting.
	 * @param a_sMeetingTitle Title of the meeting.
	 * @param a_sMeetingSubject Subject of the meeting.
	 */
	public PScheduledList(int a_iMeetingId, MeetingType a_iMeetingType, String a_sMeetingTitle, String a_sMeetingSubject)
	{
		// Stores the arguments as given; null title, subject or type are not rejected.
		m_iMeetingId = a_iMeetingId;
		m_iMeetingType = a_iMeetingType;
		m_sMeetingTitle = a_sMeetingTitle;
		m_sMeetingSubject = a_sMeetingSubject;
	}//PScheduledList
	
	//////////////////////////////////////////////////////////////////////////////////////////////////////////
	
	/**
	 * The constructor of the class. 
	 * 
	 */
	public PScheduledList()
	{
		
	}//PScheduledList
	
}//class PScheduledList
