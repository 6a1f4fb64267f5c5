/*
 * Wraps a native list of meetings and offers size, emptiness, clear and indexed reads.
 * PhysicalGUI.GetScheduledMeetingList returns owned instances, which free the list on delete.
 */
package com.alvarix.turbomeeting;

public class ScheduledMeetingVector {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected ScheduledMeetingVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ScheduledMeetingVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ModuleVirtualGUIJNI.delete_ScheduledMeetingVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Size comes back as a long while get takes an int index.
   */
  public long size() {
    return ModuleVirtualGUIJNI.ScheduledMeetingVector_size(swigCPtr, this);
  }

  public boolean isEmpty() {
    return ModuleVirtualGUIJNI.ScheduledMeetingVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    ModuleVirtualGUIJNI.ScheduledMeetingVector_clear(swigCPtr, this);
  }

  /**
   * The returned MeetingStructure borrows the element, unlike
   * PhysicalGUI.GetScheduledMeetingByMeetingID, which returns an owned one.
   */
  public MeetingStructure get(int i) {
    return new MeetingStructure(ModuleVirtualGUIJNI.ScheduledMeetingVector_get(swigCPtr, this, i), false);
  }

}
