/*
 * Wraps a native join dialog object: setters forward the server address, meeting id, password,
 * attendee name and attendee email, and JoinMeeting and CancelJoinMeeting run the native actions.
 * GetErrorMessageID returns a native string, and Java keeps none of the values it sends.
 */
package com.alvarix.turbomeeting;

public class VJoinMeetingDialog {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected VJoinMeetingDialog(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(VJoinMeetingDialog obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ModuleVirtualGUIJNI.delete_VJoinMeetingDialog(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void SetServerAddress(String sServerAddress) {
    ModuleVirtualGUIJNI.VJoinMeetingDialog_SetServerAddress(swigCPtr, this, sServerAddress);
  }

  /**
   * The meeting id is passed as a String, unlike the int meeting ids used by VScheduledDialog and
   * PhysicalGUI.
   */
  public void SetMeetingId(String sMeetingId) {
    ModuleVirtualGUIJNI.VJoinMeetingDialog_SetMeetingId(swigCPtr, this, sMeetingId);
  }

  public void SetMeetingPassword(String sMeetingPassword) {
    ModuleVirtualGUIJNI.VJoinMeetingDialog_SetMeetingPassword(swigCPtr, this, sMeetingPassword);
  }

  public void SetAttendeeName(String sAttendeeName) {
    ModuleVirtualGUIJNI.VJoinMeetingDialog_SetAttendeeName(swigCPtr, this, sAttendeeName);
  }

  public void SetAttendeeEmail(String sAttendeeEmail) {
    ModuleVirtualGUIJNI.VJoinMeetingDialog_SetAttendeeEmail(swigCPtr, this, sAttendeeEmail);
  }

  /**
   * Returns void, so nothing in this call tells the caller whether joining worked.
   */
  public void JoinMeeting() {
    ModuleVirtualGUIJNI.VJoinMeetingDialog_JoinMeeting(swigCPtr, this);
  }

  public void CancelJoinMeeting() {
    ModuleVirtualGUIJNI.VJoinMeetingDialog_CancelJoinMeeting(swigCPtr, this);
  }

  public String GetErrorMessageID() {
    return ModuleVirtualGUIJNI.VJoinMeetingDialog_GetErrorMessageID(swigCPtr, this);
  }

}
