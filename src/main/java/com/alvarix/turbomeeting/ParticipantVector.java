/*
 * Wraps a native participant list held by its address in swigCPtr, and every method passes that
 * address and this to a matching ModuleVirtualGUIJNI call. delete frees the native list only when
 * swigCMemOwn is set, which holds for lists made by the public constructor or returned by
 * PhysicalGUI.
 */
package com.alvarix.turbomeeting;

public class ParticipantVector {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected ParticipantVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ParticipantVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Runs the native delete at most once: the owner flag is cleared first and the address is
   * zeroed, so a repeat call, including one from finalize, finds 0 and does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ModuleVirtualGUIJNI.delete_ParticipantVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ParticipantVector() {
    this(ModuleVirtualGUIJNI.new_ParticipantVector(), true);
  }

  public long size() {
    return ModuleVirtualGUIJNI.ParticipantVector_size(swigCPtr, this);
  }

  public boolean isEmpty() {
    return ModuleVirtualGUIJNI.ParticipantVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    ModuleVirtualGUIJNI.ParticipantVector_clear(swigCPtr, this);
  }

  public void add(Participant x) {
    ModuleVirtualGUIJNI.ParticipantVector_add(swigCPtr, this, Participant.getCPtr(x), x);
  }

  /**
   * The element wrapper is built non-owning, so deleting it never frees the list's entry.
   */
  public Participant get(int i) {
    return new Participant(ModuleVirtualGUIJNI.ParticipantVector_get(swigCPtr, this, i), false);
  }

}
