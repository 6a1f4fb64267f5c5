/*
 * Keeps the address of native video statistics; delete, which finalization also runs, clears the
 * address and frees the native object only if this wrapper owns it, so it is freed at most once.
 */
package com.alvarix.turbomeeting;

public class VideoStatistics {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected VideoStatistics(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(VideoStatistics obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ModuleVirtualGUIJNI.delete_VideoStatistics(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

}
