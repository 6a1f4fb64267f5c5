/*
 * Carries an opaque native address with no ownership and no delete, so dropping it frees nothing;
 * getCPtr turns null into 0.
 */
package com.alvarix.turbomeeting;

public class SWIGTYPE_p_CameraDisplayFormat {
  private long swigCPtr;

  protected SWIGTYPE_p_CameraDisplayFormat(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_CameraDisplayFormat() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_CameraDisplayFormat obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
