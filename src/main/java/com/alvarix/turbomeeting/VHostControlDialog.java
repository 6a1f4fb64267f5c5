/*
 * Wraps a native host control object that forwards controller and presenter changes and sends chat
 * messages. Users are named by both an int id and a string uid, and only SendChatMessage reports a
 * result to Java.
 */
package com.alvarix.turbomeeting;

public class VHostControlDialog {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected VHostControlDialog(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(VHostControlDialog obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ModuleVirtualGUIJNI.delete_VHostControlDialog(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * bGiveControl is forwarded as given; the method returns nothing, so success is not visible
   * here.
   */
  public void ChangeController(int iUserId, String sUserUid, boolean bGiveControl) {
    ModuleVirtualGUIJNI.VHostControlDialog_ChangeController(swigCPtr, this, iUserId, sUserUid, bGiveControl);
  }

  public void ChangePresenter(int iUserId, String sUserUid) {
    ModuleVirtualGUIJNI.VHostControlDialog_ChangePresenter(swigCPtr, this, iUserId, sUserUid);
  }

  public boolean SendChatMessage(int iToUserId, String sMessage) {
    return ModuleVirtualGUIJNI.VHostControlDialog_SendChatMessage(swigCPtr, this, iToUserId, sMessage);
  }

}
