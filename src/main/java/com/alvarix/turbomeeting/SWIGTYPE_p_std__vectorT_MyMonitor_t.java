/*
 * Opaque handle that stores a native address without ownership and offers nothing beyond getCPtr;
 * the protected no-argument form holds address 0.
 */
package com.alvarix.turbomeeting;

public class SWIGTYPE_p_std__vectorT_MyMonitor_t {
  private long swigCPtr;

  protected SWIGTYPE_p_std__vectorT_MyMonitor_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_std__vectorT_MyMonitor_t() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_std__vectorT_MyMonitor_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
