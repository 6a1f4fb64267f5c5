/*
 * Wraps a native vector of GUI messages held by its address, reading the length and the elements
 * through JNI calls, and frees the native memory only when this wrapper owns it.
 */
package com.alvarix.turbomeeting;

public class Parameter_GUIMessageVector {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected Parameter_GUIMessageVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Parameter_GUIMessageVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ModuleVirtualGUIJNI.delete_Parameter_GUIMessageVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public long size() {
    return ModuleVirtualGUIJNI.Parameter_GUIMessageVector_size(swigCPtr, this);
  }

  /**
   * Each element is wrapped with ownership false, so deleting that wrapper never frees native
   * memory.
   */
  public Parameter_GUIMessage get(int i) {
    return new Parameter_GUIMessage(ModuleVirtualGUIJNI.Parameter_GUIMessageVector_get(swigCPtr, this, i), false);
  }

}
