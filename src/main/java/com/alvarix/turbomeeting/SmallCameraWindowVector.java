/*
 * Read-only wrapper for a native list of camera windows that offers only size and indexed get,
 * with no Java constructor to create one. PhysicalGUI hands it out non-owning.
 */
package com.alvarix.turbomeeting;

public class SmallCameraWindowVector {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected SmallCameraWindowVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SmallCameraWindowVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ModuleVirtualGUIJNI.delete_SmallCameraWindowVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public long size() {
    return ModuleVirtualGUIJNI.SmallCameraWindowVector_size(swigCPtr, this);
  }

  /**
   * Each call builds a new non-owning CameraWindow for index i, and Java does no bounds check.
   */
  public CameraWindow get(int i) {
    return new CameraWindow(ModuleVirtualGUIJNI.SmallCameraWindowVector_get(swigCPtr, this, i), false);
  }

}
