/*
 * Defines an int-backed constant type whose constant list is empty and whose constructors are
 * private, so no CameraStatus object is ever created.
 */
package com.alvarix.turbomeeting;

public final class CameraStatus {

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Since swigValues has length zero, neither the index shortcut nor the scan can match, and every
   * code, including 0, ends in IllegalArgumentException.
   */
  public static CameraStatus swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + CameraStatus.class + " with value " + swigValue);
  }

  private CameraStatus(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private CameraStatus(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private CameraStatus(String swigName, CameraStatus swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static CameraStatus[] swigValues = { };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
