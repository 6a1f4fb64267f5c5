/*
 * Gives access to a list of ints held behind swigCPtr: its size as a long, whether it is empty,
 * element access by index, and clear, which changes the native list itself rather than a Java
 * copy.
 */
package com.alvarix.turbomeeting;

public class IntVector {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected IntVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IntVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ModuleVirtualGUIJNI.delete_IntVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public long size() {
    return ModuleVirtualGUIJNI.IntVector_size(swigCPtr, this);
  }

  public boolean isEmpty() {
    return ModuleVirtualGUIJNI.IntVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    ModuleVirtualGUIJNI.IntVector_clear(swigCPtr, this);
  }

  /**
   * Takes an int index while size returns a long, and no bounds check is made in Java before the
   * index goes to the native side.
   */
  public int get(int i) {
    return ModuleVirtualGUIJNI.IntVector_get(swigCPtr, this, i);
  }

}
