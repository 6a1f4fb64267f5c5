/*
 * Wraps a native host-meeting object: setters forward the email requirement, subject, password and
 * meeting type, and StartMeeting returns the native boolean. GetErrorMessage returns a native
 * string. Nothing in Java checks that the setters ran before StartMeeting.
 */
package com.alvarix.turbomeeting;

public class VHostMeetingDialog {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected VHostMeetingDialog(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(VHostMeetingDialog obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ModuleVirtualGUIJNI.delete_VHostMeetingDialog(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void SetRequireAttendeeEmail(boolean bRequireAttendeeEmail) {
    ModuleVirtualGUIJNI.VHostMeetingDialog_SetRequireAttendeeEmail(swigCPtr, this, bRequireAttendeeEmail);
  }

  public void SetMeetingSubject(String sMeetingSubject) {
    ModuleVirtualGUIJNI.VHostMeetingDialog_SetMeetingSubject(swigCPtr, this, sMeetingSubject);
  }

  public void SetMeetingPassword(String sMeetingPassword) {
    ModuleVirtualGUIJNI.VHostMeetingDialog_SetMeetingPassword(swigCPtr, this, sMeetingPassword);
  }

  /**
   * Sends only the enum's int through swigValue, so a null MeetingType throws NullPointerException
   * before the native call.
   */
  public void SetMeetingType(MeetingType iMeetingType) {
    ModuleVirtualGUIJNI.VHostMeetingDialog_SetMeetingType(swigCPtr, this, iMeetingType.swigValue());
  }

  public boolean StartMeeting() {
    return ModuleVirtualGUIJNI.VHostMeetingDialog_StartMeeting(swigCPtr, this);
  }

  public String GetErrorMessage() {
    return ModuleVirtualGUIJNI.VHostMeetingDialog_GetErrorMessage(swigCPtr, this);
  }

}
