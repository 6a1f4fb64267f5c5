/*
 * Wraps a native scheduling object that creates, edits, deletes and starts scheduled meetings,
 * each returning the native boolean, and GetErrorMessage gives a native string. New and edited
 * meetings are passed as MeetingStructure wrappers, while deletes and starts take an int meeting
 * id.
 */
package com.alvarix.turbomeeting;

public class VScheduledDialog {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected VScheduledDialog(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(VScheduledDialog obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ModuleVirtualGUIJNI.delete_VScheduledDialog(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Passes the structure's address through getCPtr, so a null structure becomes address 0, and
   * also passes the wrapper itself so it stays reachable during the call.
   */
  public boolean NewMeeting(MeetingStructure uMeetingStructure) {
    return ModuleVirtualGUIJNI.VScheduledDialog_NewMeeting(swigCPtr, this, MeetingStructure.getCPtr(uMeetingStructure), uMeetingStructure);
  }

  public boolean EditScheduledMeeting(MeetingStructure uMeetingStructure) {
    return ModuleVirtualGUIJNI.VScheduledDialog_EditScheduledMeeting(swigCPtr, this, MeetingStructure.getCPtr(uMeetingStructure), uMeetingStructure);
  }

  public boolean DeleteScheduledMeeting(int iMeetingId) {
    return ModuleVirtualGUIJNI.VScheduledDialog_DeleteScheduledMeeting(swigCPtr, this, iMeetingId);
  }

  public boolean StartScheduledMeeting(int iMeetingId) {
    return ModuleVirtualGUIJNI.VScheduledDialog_StartScheduledMeeting(swigCPtr, this, iMeetingId);
  }

  public String GetErrorMessage() {
    return ModuleVirtualGUIJNI.VScheduledDialog_GetErrorMessage(swigCPtr, this);
  }

}
