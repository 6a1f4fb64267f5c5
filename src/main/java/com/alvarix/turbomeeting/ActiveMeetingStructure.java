/*
 * Wraps a native meeting record (an int id and a topic string) held at the address in swigCPtr,
 * forwarding every getter and setter with that address to ModuleVirtualGUIJNI; the no-argument
 * constructor allocates the record and owns it.
 */
package com.alvarix.turbomeeting;

public class ActiveMeetingStructure {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  protected ActiveMeetingStructure(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(ActiveMeetingStructure obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * Frees only an owned record, clearing the flag first and zeroing the address after, so repeat
   * calls and a later finalize do nothing.
   */
  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
      ModuleVirtualGUIJNI.delete_ActiveMeetingStructure(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public void setM_iMeetingId(int value) {
    ModuleVirtualGUIJNI.ActiveMeetingStructure_m_iMeetingId_set(swigCPtr, this, value);
  }
  
  public int getM_iMeetingId() {
    return ModuleVirtualGUIJNI.ActiveMeetingStructure_m_iMeetingId_get(swigCPtr, this);
  }
  
  public void setSMeetingTopic(String value) {
    ModuleVirtualGUIJNI.ActiveMeetingStructure_sMeetingTopic_set(swigCPtr, this, value);
  }
  
  public String getSMeetingTopic() {
    return ModuleVirtualGUIJNI.ActiveMeetingStructure_sMeetingTopic_get(swigCPtr, this);
  }
  
  public ActiveMeetingStructure() {
    this(ModuleVirtualGUIJNI.new_ActiveMeetingStructure(), true);
  }
  
}
