/*
 * Gives read access to two boolean flags of a participant held behind the long handle swigCPtr;
 * every getter passes that handle and this object to ModuleVirtualGUIJNI.
 */
package com.alvarix.turbomeeting;

public class CameraParticipant {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected CameraParticipant(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CameraParticipant obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees the native object only if this wrapper owns it, then zeroes the handle so repeat calls
   * and the finalizer do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ModuleVirtualGUIJNI.delete_CameraParticipant(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean getM_bIsMe() {
    return ModuleVirtualGUIJNI.CameraParticipant_m_bIsMe_get(swigCPtr, this);
  }

  public boolean getM_bIsSpotLight() {
    return ModuleVirtualGUIJNI.CameraParticipant_m_bIsSpotLight_get(swigCPtr, this);
  }

}
