/*
 * Wraps a native timer object through JNI with the same handle and ownership scheme as the other
 * wrappers: the public constructor allocates and owns it, and delete() or the finalizer frees it
 * once. Its fields are exposed as get/set pairs that read and write the native members directly,
 * and Start, Run and GUITimerMain hand control to native code.
 */
package com.alvarix.turbomeeting;

public class GUITimer {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected GUITimer(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(GUITimer obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Idempotent, because the handle is zeroed after the first call, so a later run of the finalizer
   * does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ModuleVirtualGUIJNI.delete_GUITimer(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public GUITimer() {
    this(ModuleVirtualGUIJNI.new_GUITimer(), true);
  }

  /**
   * Writes straight into the native member on each call, and the Java object holds no copy, so
   * native code sees the value at once and getM_bQuit reads it back from the same place; the other
   * pairs below work the same way.
   */
  public void setM_bQuit(boolean value) {
    ModuleVirtualGUIJNI.GUITimer_m_bQuit_set(swigCPtr, this, value);
  }

  public boolean getM_bQuit() {
    return ModuleVirtualGUIJNI.GUITimer_m_bQuit_get(swigCPtr, this);
  }

  public void setM_iTimerInterval(int value) {
    ModuleVirtualGUIJNI.GUITimer_m_iTimerInterval_set(swigCPtr, this, value);
  }

  public int getM_iTimerInterval() {
    return ModuleVirtualGUIJNI.GUITimer_m_iTimerInterval_get(swigCPtr, this);
  }

  public void setM_iNumberOfIntervalInSecond(int value) {
    ModuleVirtualGUIJNI.GUITimer_m_iNumberOfIntervalInSecond_set(swigCPtr, this, value);
  }

  public int getM_iNumberOfIntervalInSecond() {
    return ModuleVirtualGUIJNI.GUITimer_m_iNumberOfIntervalInSecond_get(swigCPtr, this);
  }

  public void setM_iTimeCheckFileTransferBlockRequestTimer(int value) {
    ModuleVirtualGUIJNI.GUITimer_m_iTimeCheckFileTransferBlockRequestTimer_set(swigCPtr, this, value);
  }

  public int getM_iTimeCheckFileTransferBlockRequestTimer() {
    return ModuleVirtualGUIJNI.GUITimer_m_iTimeCheckFileTransferBlockRequestTimer_get(swigCPtr, this);
  }

  public void setM_iTimeCheckReportClientStatusToServiceTimer(int value) {
    ModuleVirtualGUIJNI.GUITimer_m_iTimeCheckReportClientStatusToServiceTimer_set(swigCPtr, this, value);
  }

  public int getM_iTimeCheckReportClientStatusToServiceTimer() {
    return ModuleVirtualGUIJNI.GUITimer_m_iTimeCheckReportClientStatusToServiceTimer_get(swigCPtr, this);
  }

  /**
   * Start, Run and GUITimerMain return only when their native call returns, and nothing on the
   * Java side records whether the timer is running.
   */
  public void Start() {
    ModuleVirtualGUIJNI.GUITimer_Start(swigCPtr, this);
  }

  public void Run() {
    ModuleVirtualGUIJNI.GUITimer_Run(swigCPtr, this);
  }

  public void GUITimerMain() {
    ModuleVirtualGUIJNI.GUITimer_GUITimerMain(swigCPtr, this);
  }

}
