/*
 * Wraps a native string list with size, emptiness, clear and indexed get. There is no add, so its
 * contents come from the native side, as with PhysicalGUI's active meeting topics.
 */
package com.alvarix.turbomeeting;

public class StringVector {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected StringVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(StringVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ModuleVirtualGUIJNI.delete_StringVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public long size() {
    return ModuleVirtualGUIJNI.StringVector_size(swigCPtr, this);
  }

  public boolean isEmpty() {
    return ModuleVirtualGUIJNI.StringVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    ModuleVirtualGUIJNI.StringVector_clear(swigCPtr, this);
  }

  /**
   * Returns a Java String directly, so no wrapper or ownership is involved, unlike get on the
   * other vectors.
   */
  public String get(int i) {
    return ModuleVirtualGUIJNI.StringVector_get(swigCPtr, this, i);
  }

}
