/*
 * Describes one meeting, stored in a native object behind swigCPtr: ids, type, subject, password,
 * join link, call numbers and access codes, paid-audio and recurrence flags, the attendee email
 * requirement, and start, end and time zone strings. Unlike the other wrappers here, it has a
 * public constructor that creates that object and owns it, so delete or the finalizer frees it.
 * Every getter and setter reads or writes the native field directly, and some fields have only a
 * getter or only a setter.
 */
package com.alvarix.turbomeeting;

public class MeetingStructure {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected MeetingStructure(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MeetingStructure obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ModuleVirtualGUIJNI.delete_MeetingStructure(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Passes true for ownership, so this wrapper frees the new native object; call delete to release
   * it before the finalizer runs.
   */
  public MeetingStructure() {
    this(ModuleVirtualGUIJNI.new_MeetingStructure(), true);
  }

  /**
   * The int id has no setter, while setM_sMeetingId writes the separate string id, and nothing in
   * Java keeps the two in step.
   */
  public int getM_iMeetingId() {
    return ModuleVirtualGUIJNI.MeetingStructure_m_iMeetingId_get(swigCPtr, this);
  }

  public void setM_sMeetingId(String value) {
    ModuleVirtualGUIJNI.MeetingStructure_m_sMeetingId_set(swigCPtr, this, value);
  }

  public String getM_sMeetingId() {
    return ModuleVirtualGUIJNI.MeetingStructure_m_sMeetingId_get(swigCPtr, this);
  }

  /**
   * A null type throws NullPointerException on swigValue before the native call.
   */
  public void setM_iMeetingType(MeetingType value) {
    ModuleVirtualGUIJNI.MeetingStructure_m_iMeetingType_set(swigCPtr, this, value.swigValue());
  }

  /**
   * Throws IllegalArgumentException if the stored code is none of the MeetingType constants.
   */
  public MeetingType getM_iMeetingType() {
    return MeetingType.swigToEnum(ModuleVirtualGUIJNI.MeetingStructure_m_iMeetingType_get(swigCPtr, this));
  }

  public void setM_sMeetingSubject(String value) {
    ModuleVirtualGUIJNI.MeetingStructure_m_sMeetingSubject_set(swigCPtr, this, value);
  }

  public String getM_sMeetingSubject() {
    return ModuleVirtualGUIJNI.MeetingStructure_m_sMeetingSubject_get(swigCPtr, this);
  }

  public void setM_sPassword(String value) {
    ModuleVirtualGUIJNI.MeetingStructure_m_sPassword_set(swigCPtr, this, value);
  }

  public String getM_sPassword() {
    return ModuleVirtualGUIJNI.MeetingStructure_m_sPassword_get(swigCPtr, this);
  }

  /**
   * The join link, PBX call number, PBX attendee access code, paid-audio flag and time zone are
   * read-only here.
   */
  public String getM_sJoinMeetingUrl() {
    return ModuleVirtualGUIJNI.MeetingStructure_m_sJoinMeetingUrl_get(swigCPtr, this);
  }

  public void setM_sCallNumber(String value) {
    ModuleVirtualGUIJNI.MeetingStructure_m_sCallNumber_set(swigCPtr, this, value);
  }

  public String getM_sCallNumber() {
    return ModuleVirtualGUIJNI.MeetingStructure_m_sCallNumber_get(swigCPtr, this);
  }

  public String getM_sPBXCallNumber() {
    return ModuleVirtualGUIJNI.MeetingStructure_m_sPBXCallNumber_get(swigCPtr, this);
  }

  /**
   * The access code can be written but has no getter; only the attendee access code can be read
   * back.
   */
  public void setM_sAccessCode(String value) {
    ModuleVirtualGUIJNI.MeetingStructure_m_sAccessCode_set(swigCPtr, this, value);
  }

  public void setM_sAttendeeAccessCode(String value) {
    ModuleVirtualGUIJNI.MeetingStructure_m_sAttendeeAccessCode_set(swigCPtr, this, value);
  }

  public String getM_sAttendeeAccessCode() {
    return ModuleVirtualGUIJNI.MeetingStructure_m_sAttendeeAccessCode_get(swigCPtr, this);
  }

  public String getM_sPBXAttendeeAccessCode() {
    return ModuleVirtualGUIJNI.MeetingStructure_m_sPBXAttendeeAccessCode_get(swigCPtr, this);
  }

  public boolean getM_bPaidAudioEnabled() {
    return ModuleVirtualGUIJNI.MeetingStructure_m_bPaidAudioEnabled_get(swigCPtr, this);
  }

  public void setM_bIsRecurring(boolean value) {
    ModuleVirtualGUIJNI.MeetingStructure_m_bIsRecurring_set(swigCPtr, this, value);
  }

  public boolean getM_bIsRecurring() {
    return ModuleVirtualGUIJNI.MeetingStructure_m_bIsRecurring_get(swigCPtr, this);
  }

  public void setM_bRequireAttendeeEmail(boolean value) {
    ModuleVirtualGUIJNI.MeetingStructure_m_bRequireAttendeeEmail_set(swigCPtr, this, value);
  }

  public boolean getM_bRequireAttendeeEmail() {
    return ModuleVirtualGUIJNI.MeetingStructure_m_bRequireAttendeeEmail_get(swigCPtr, this);
  }

  /**
   * The start time has only a setter, while the scheduled start and end times can be both set and
   * read.
   */
  public void setM_sStartTime(String value) {
    ModuleVirtualGUIJNI.MeetingStructure_m_sStartTime_set(swigCPtr, this, value);
  }

  public void setM_sScheduledStartTime(String value) {
    ModuleVirtualGUIJNI.MeetingStructure_m_sScheduledStartTime_set(swigCPtr, this, value);
  }

  public String getM_sScheduledStartTime() {
    return ModuleVirtualGUIJNI.MeetingStructure_m_sScheduledStartTime_get(swigCPtr, this);
  }

  public void setM_sScheduledEndTime(String value) {
    ModuleVirtualGUIJNI.MeetingStructure_m_sScheduledEndTime_set(swigCPtr, this, value);
  }

  public String getM_sScheduledEndTime() {
    return ModuleVirtualGUIJNI.MeetingStructure_m_sScheduledEndTime_get(swigCPtr, this);
  }

  public String getM_sTimeZone() {
    return ModuleVirtualGUIJNI.MeetingStructure_m_sTimeZone_get(swigCPtr, this);
  }

}
