/*
 * Exposes a chat message's sender id, recipient id and text from the object behind swigCPtr; each
 * getter reads the current value through ModuleVirtualGUIJNI rather than keeping a Java copy.
 */
package com.alvarix.turbomeeting;

public class ChatMessageStructure {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  /**
   * The caller decides ownership: with cMemoryOwn false, delete only drops the handle and leaves
   * the object to whoever created it.
   */
  protected ChatMessageStructure(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ChatMessageStructure obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ModuleVirtualGUIJNI.delete_ChatMessageStructure(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public int getM_iFromUserId() {
    return ModuleVirtualGUIJNI.ChatMessageStructure_m_iFromUserId_get(swigCPtr, this);
  }

  public int getM_iToUserId() {
    return ModuleVirtualGUIJNI.ChatMessageStructure_m_iToUserId_get(swigCPtr, this);
  }

  public String getM_sMessage() {
    return ModuleVirtualGUIJNI.ChatMessageStructure_m_sMessage_get(swigCPtr, this);
  }

}
