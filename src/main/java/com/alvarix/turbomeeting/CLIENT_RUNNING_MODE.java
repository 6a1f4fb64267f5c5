/*
 * Declares an int-backed constant type with no constants and only private constructors, so no
 * instance can exist and swigToEnum has nothing to return.
 */
package com.alvarix.turbomeeting;

public final class CLIENT_RUNNING_MODE {

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * With an empty swigValues array, both the index test and the loop fail for every input, so any
   * call throws IllegalArgumentException naming the value.
   */
  public static CLIENT_RUNNING_MODE swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + CLIENT_RUNNING_MODE.class + " with value " + swigValue);
  }

  private CLIENT_RUNNING_MODE(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private CLIENT_RUNNING_MODE(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private CLIENT_RUNNING_MODE(String swigName, CLIENT_RUNNING_MODE swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static CLIENT_RUNNING_MODE[] swigValues = { };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
