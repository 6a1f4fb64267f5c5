/*
 * Reads the state of one camera window from the object behind swigCPtr: a validity flag, the
 * camera user's id and name, and the window's position and size. Each getter makes one
 * ModuleVirtualGUIJNI call, and there are no setters.
 */
package com.alvarix.turbomeeting;

public class CameraWindow {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected CameraWindow(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CameraWindow obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so that two threads, or a thread and the finalizer, cannot both free the same
   * handle. Ownership is cleared before the free call.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ModuleVirtualGUIJNI.delete_CameraWindow(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean getM_bIsValid() {
    return ModuleVirtualGUIJNI.CameraWindow_m_bIsValid_get(swigCPtr, this);
  }

  public int getM_hCameraUserId() {
    return ModuleVirtualGUIJNI.CameraWindow_m_hCameraUserId_get(swigCPtr, this);
  }

  public String getM_sCameraUserName() {
    return ModuleVirtualGUIJNI.CameraWindow_m_sCameraUserName_get(swigCPtr, this);
  }

  public int getM_iX() {
    return ModuleVirtualGUIJNI.CameraWindow_m_iX_get(swigCPtr, this);
  }

  public int getM_iY() {
    return ModuleVirtualGUIJNI.CameraWindow_m_iY_get(swigCPtr, this);
  }

  public int getM_iWidth() {
    return ModuleVirtualGUIJNI.CameraWindow_m_iWidth_get(swigCPtr, this);
  }

  public int getM_iHeight() {
    return ModuleVirtualGUIJNI.CameraWindow_m_iHeight_get(swigCPtr, this);
  }

}
