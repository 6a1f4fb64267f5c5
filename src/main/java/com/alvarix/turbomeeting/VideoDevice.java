/*
 * Holds the address of a native video device and frees it through the JNI module at most once, and
 * only if this wrapper owns it, on delete or at finalization.
 */
package com.alvarix.turbomeeting;

public class VideoDevice {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected VideoDevice(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(VideoDevice obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ModuleVirtualGUIJNI.delete_VideoDevice(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

}
