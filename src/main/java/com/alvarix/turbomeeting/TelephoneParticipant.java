/*
 * Holds a native telephone participant record and reads two mute flags from it, one for the host
 * and one for the participant. The public constructor creates and owns a new native record, and
 * PhysicalGUI.GetTelephoneParticipant also returns owned instances.
 */
package com.alvarix.turbomeeting;

public class TelephoneParticipant {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected TelephoneParticipant(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TelephoneParticipant obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees owned records once; a second call sees address 0 and returns.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ModuleVirtualGUIJNI.delete_TelephoneParticipant(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public TelephoneParticipant() {
    this(ModuleVirtualGUIJNI.new_TelephoneParticipant(), true);
  }

  public boolean getM_bMutedByHost() {
    return ModuleVirtualGUIJNI.TelephoneParticipant_m_bMutedByHost_get(swigCPtr, this);
  }

  public boolean getM_bMutedBySelf() {
    return ModuleVirtualGUIJNI.TelephoneParticipant_m_bMutedBySelf_get(swigCPtr, this);
  }

}
