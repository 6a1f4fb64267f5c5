/*
 * Read-only view of native poll tallies: a total and one count for each choice slot 0 to 4,
 * matching the five choices of PollingQuestion. Each getter reads the native field at call time
 * rather than a Java copy.
 */
package com.alvarix.turbomeeting;

public class PollingResponse {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected PollingResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(PollingResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees the native record only for an owned instance and only once, since the address is zeroed
   * after.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ModuleVirtualGUIJNI.delete_PollingResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * No Java check ties the total to the per-choice counts; each comes back as a separate int.
   */
  public int getM_iTotalResponse() {
    return ModuleVirtualGUIJNI.PollingResponse_m_iTotalResponse_get(swigCPtr, this);
  }

  public int getM_iResponseChoice0() {
    return ModuleVirtualGUIJNI.PollingResponse_m_iResponseChoice0_get(swigCPtr, this);
  }

  public int getM_iResponseChoice1() {
    return ModuleVirtualGUIJNI.PollingResponse_m_iResponseChoice1_get(swigCPtr, this);
  }

  public int getM_iResponseChoice2() {
    return ModuleVirtualGUIJNI.PollingResponse_m_iResponseChoice2_get(swigCPtr, this);
  }

  public int getM_iResponseChoice3() {
    return ModuleVirtualGUIJNI.PollingResponse_m_iResponseChoice3_get(swigCPtr, this);
  }

  public int getM_iResponseChoice4() {
    return ModuleVirtualGUIJNI.PollingResponse_m_iResponseChoice4_get(swigCPtr, this);
  }

}
