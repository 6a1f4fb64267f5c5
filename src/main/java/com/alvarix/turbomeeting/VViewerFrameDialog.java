/*
 * Wraps a native viewer window object. Three Send methods forward key-combination, close-and-lock
 * and reboot requests, three Show methods return booleans for the matching buttons, and KeyEvent
 * forwards raw key events.
 */
package com.alvarix.turbomeeting;

public class VViewerFrameDialog {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected VViewerFrameDialog(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(VViewerFrameDialog obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ModuleVirtualGUIJNI.delete_VViewerFrameDialog(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void SendCtlAltDel() {
    ModuleVirtualGUIJNI.VViewerFrameDialog_SendCtlAltDel(swigCPtr, this);
  }

  public void SendCloseAndLock() {
    ModuleVirtualGUIJNI.VViewerFrameDialog_SendCloseAndLock(swigCPtr, this);
  }

  public void SendReboot(boolean bSafeMode) {
    ModuleVirtualGUIJNI.VViewerFrameDialog_SendReboot(swigCPtr, this, bSafeMode);
  }

  public boolean ShowCtlAltDelButton() {
    return ModuleVirtualGUIJNI.VViewerFrameDialog_ShowCtlAltDelButton(swigCPtr, this);
  }

  public boolean ShowCloseAndLockButton() {
    return ModuleVirtualGUIJNI.VViewerFrameDialog_ShowCloseAndLockButton(swigCPtr, this);
  }

  public boolean ShowRebootButton() {
    return ModuleVirtualGUIJNI.VViewerFrameDialog_ShowRebootButton(swigCPtr, this);
  }

  /**
   * The key code and down flag go straight to the native call; Java keeps no key state, so pairing
   * down and up events is left to the caller.
   */
  public void KeyEvent(long lKey, boolean bKeyDown) {
    ModuleVirtualGUIJNI.VViewerFrameDialog_KeyEvent(swigCPtr, this, lKey, bKeyDown);
  }

}
