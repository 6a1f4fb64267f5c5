/*
 * Looks up string values by string key in the object behind swigCPtr; GetValue is the only
 * accessor, so keys cannot be listed or set from Java.
 */
package com.alvarix.turbomeeting;

public class KeyValue {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected KeyValue(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(KeyValue obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ModuleVirtualGUIJNI.delete_KeyValue(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public String GetValue(String sKey) {
    return ModuleVirtualGUIJNI.KeyValue_GetValue(swigCPtr, this, sKey);
  }

}
