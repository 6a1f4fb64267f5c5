/*
 * Wraps a native about-dialog object whose only Java operation forwards a trace level string. With
 * no public constructor, instances come only through the protected one.
 */
package com.alvarix.turbomeeting;

public class VAboutDialog {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected VAboutDialog(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(VAboutDialog obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ModuleVirtualGUIJNI.delete_VAboutDialog(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void SetTraceLevel(String sTraceLevel) {
    ModuleVirtualGUIJNI.VAboutDialog_SetTraceLevel(swigCPtr, this, sTraceLevel);
  }

}
