/*
 * Holds a native frame record and reads its user id, width and height as ints on demand.
 * PhysicalGUI.GetRawVideoFrame hands out owned instances, so each can be deleted as soon as it has
 * been read.
 */
package com.alvarix.turbomeeting;

public class RawVideoFrame {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected RawVideoFrame(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RawVideoFrame obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees the owned native frame once; later getter calls pass address 0.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ModuleVirtualGUIJNI.delete_RawVideoFrame(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public int getM_hUserId() {
    return ModuleVirtualGUIJNI.RawVideoFrame_m_hUserId_get(swigCPtr, this);
  }

  public int getM_hWidth() {
    return ModuleVirtualGUIJNI.RawVideoFrame_m_hWidth_get(swigCPtr, this);
  }

  public int getM_hHeight() {
    return ModuleVirtualGUIJNI.RawVideoFrame_m_hHeight_get(swigCPtr, this);
  }

}
