/*
 * Reads and sets one flag, whether the webcam was started by the user, on the object behind
 * swigCPtr; the getter and setter each make a single ModuleVirtualGUIJNI call.
 */
package com.alvarix.turbomeeting;

public class GUIVideo {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected GUIVideo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(GUIVideo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees only an owned object, and zeroes the handle so the finalizer does nothing more.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ModuleVirtualGUIJNI.delete_GUIVideo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean GetWebcamStartedByUser() {
    return ModuleVirtualGUIJNI.GUIVideo_GetWebcamStartedByUser(swigCPtr, this);
  }

  public void SetWebcamStartedByUser(boolean bWebcamStartedByUser) {
    ModuleVirtualGUIJNI.GUIVideo_SetWebcamStartedByUser(swigCPtr, this, bWebcamStartedByUser);
  }

}
