/*
 * Holds a handle to a recorder object and forwards each call, with that handle and this wrapper,
 * to a GUIRecorder_ static method of ModuleVirtualGUIJNI. The public constructor creates an owned
 * handle through new_GUIRecorder. delete releases it through delete_GUIRecorder only when owned
 * and then zeroes it, and finalize calls delete.
 */
package com.alvarix.turbomeeting;

public class GUIRecorder {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected GUIRecorder(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(GUIRecorder obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized and guarded by the non-zero check, so the release runs at most once per owned
   * handle.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ModuleVirtualGUIJNI.delete_GUIRecorder(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public GUIRecorder() {
    this(ModuleVirtualGUIJNI.new_GUIRecorder(), true);
  }

  public boolean StartRecording() {
    // Returns the boolean from the forwarded call; IsRecording and StopRecording return theirs the
    // same way.
    return ModuleVirtualGUIJNI.GUIRecorder_StartRecording(swigCPtr, this);
  }

  public void Run() {
    ModuleVirtualGUIJNI.GUIRecorder_Run(swigCPtr, this);
  }

  public boolean StopRecording() {
    return ModuleVirtualGUIJNI.GUIRecorder_StopRecording(swigCPtr, this);
  }

  public boolean IsRecording() {
    return ModuleVirtualGUIJNI.GUIRecorder_IsRecording(swigCPtr, this);
  }

  public boolean StartSaving() {
    return ModuleVirtualGUIJNI.GUIRecorder_StartSaving(swigCPtr, this);
  }

  public boolean GetSaveRecordBeforeClose() {
    return ModuleVirtualGUIJNI.GUIRecorder_GetSaveRecordBeforeClose(swigCPtr, this);
  }

  public void SetSaveRecordBeforeClose(boolean bEnable) {
    ModuleVirtualGUIJNI.GUIRecorder_SetSaveRecordBeforeClose(swigCPtr, this, bEnable);
  }

  public void GetConverterURL(String sConverterURL) {
    // Passes sConverterURL by value and returns nothing.
    ModuleVirtualGUIJNI.GUIRecorder_GetConverterURL(swigCPtr, this, sConverterURL);
  }

  public void SetStorageFilePath(String sStorageFilePath) {
    ModuleVirtualGUIJNI.GUIRecorder_SetStorageFilePath(swigCPtr, this, sStorageFilePath);
  }

}
