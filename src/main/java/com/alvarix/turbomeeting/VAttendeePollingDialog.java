/*
 * Wraps a native polling dialog object that submits a poll answer as a String together with a
 * target user id. Nothing is returned to Java.
 */
package com.alvarix.turbomeeting;

public class VAttendeePollingDialog {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected VAttendeePollingDialog(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(VAttendeePollingDialog obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ModuleVirtualGUIJNI.delete_VAttendeePollingDialog(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Both arguments go straight to the native call, with no checks in Java.
   */
  public void RespondPolling(String sResponse, int iSendResponseToUserId) {
    ModuleVirtualGUIJNI.VAttendeePollingDialog_RespondPolling(swigCPtr, this, sResponse, iSendResponseToUserId);
  }

}
