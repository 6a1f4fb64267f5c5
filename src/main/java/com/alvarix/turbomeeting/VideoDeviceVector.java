/*
 * Wraps a native vector of video devices by address, answers size, emptiness and element lookups
 * through the JNI module, and frees the vector only when it owns it.
 */
package com.alvarix.turbomeeting;

public class VideoDeviceVector {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected VideoDeviceVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(VideoDeviceVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ModuleVirtualGUIJNI.delete_VideoDeviceVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public long size() {
    return ModuleVirtualGUIJNI.VideoDeviceVector_size(swigCPtr, this);
  }

  public boolean isEmpty() {
    return ModuleVirtualGUIJNI.VideoDeviceVector_isEmpty(swigCPtr, this);
  }

  /**
   * The element wrapper is built with ownership false, so deleting or collecting it never frees
   * the device through this wrapper.
   */
  public VideoDevice get(int i) {
    return new VideoDevice(ModuleVirtualGUIJNI.VideoDeviceVector_get(swigCPtr, this, i), false);
  }

}
