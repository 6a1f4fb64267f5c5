/*
 * Read-only view of a native poll record: the poll id, question text, a single-response setting
 * returned as a String, and five choice strings, each read from native memory on every call.
 * Instances from PhysicalGUI getters are borrowed, so delete there frees nothing.
 */
package com.alvarix.turbomeeting;

public class PollingQuestion {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected PollingQuestion(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(PollingQuestion obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees the native record only when owned; once swigCPtr is 0, later calls do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ModuleVirtualGUIJNI.delete_PollingQuestion(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public int getM_iPollingId() {
    return ModuleVirtualGUIJNI.PollingQuestion_m_iPollingId_get(swigCPtr, this);
  }

  public String getM_sQuestion() {
    return ModuleVirtualGUIJNI.PollingQuestion_m_sQuestion_get(swigCPtr, this);
  }

  /**
   * Comes back as a String rather than a boolean.
   */
  public String getM_sIsSingleResponse() {
    return ModuleVirtualGUIJNI.PollingQuestion_m_sIsSingleResponse_get(swigCPtr, this);
  }

  /**
   * Choices sit in fixed slots 0 to 4 and Java holds no count of how many are in use.
   */
  public String getM_sChoice0() {
    return ModuleVirtualGUIJNI.PollingQuestion_m_sChoice0_get(swigCPtr, this);
  }

  public String getM_sChoice1() {
    return ModuleVirtualGUIJNI.PollingQuestion_m_sChoice1_get(swigCPtr, this);
  }

  public String getM_sChoice2() {
    return ModuleVirtualGUIJNI.PollingQuestion_m_sChoice2_get(swigCPtr, this);
  }

  public String getM_sChoice3() {
    return ModuleVirtualGUIJNI.PollingQuestion_m_sChoice3_get(swigCPtr, this);
  }

  public String getM_sChoice4() {
    return ModuleVirtualGUIJNI.PollingQuestion_m_sChoice4_get(swigCPtr, this);
  }

}
