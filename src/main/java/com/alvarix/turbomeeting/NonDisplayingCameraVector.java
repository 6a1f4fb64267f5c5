/*
 * Holds a native pointer and an ownership flag, with no operations beyond release. delete() frees
 * the native object only when it is owned and then zeroes the pointer, so later calls and
 * finalize() do nothing.
 */
package com.alvarix.turbomeeting;

public class NonDisplayingCameraVector {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected NonDisplayingCameraVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(NonDisplayingCameraVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ModuleVirtualGUIJNI.delete_NonDisplayingCameraVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

}
