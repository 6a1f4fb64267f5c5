/*
 * Wraps a native attendee dialog object that sends chat text to a user id and returns the native
 * call's boolean unchanged.
 */
package com.alvarix.turbomeeting;

public class VAttendeeControlDialog {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected VAttendeeControlDialog(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(VAttendeeControlDialog obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ModuleVirtualGUIJNI.delete_VAttendeeControlDialog(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * iToUserId and sMessage are forwarded as given, with no checks in Java.
   */
  public boolean SendChatMessage(int iToUserId, String sMessage) {
    return ModuleVirtualGUIJNI.VAttendeeControlDialog_SendChatMessage(swigCPtr, this, iToUserId, sMessage);
  }

}
