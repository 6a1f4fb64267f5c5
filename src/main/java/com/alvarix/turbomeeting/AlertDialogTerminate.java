/*
 * Int-backed pair of constants for how an alert dialog ended, by the system or by the user; the
 * system value comes from ModuleVirtualGUIJNI and the user value is the next number after it.
 */
package com.alvarix.turbomeeting;

public final class AlertDialogTerminate {
  public final static AlertDialogTerminate ALERT_TERMINATE_BY_SYSTEM = new AlertDialogTerminate("ALERT_TERMINATE_BY_SYSTEM", ModuleVirtualGUIJNI.ALERT_TERMINATE_BY_SYSTEM_get());
  public final static AlertDialogTerminate ALERT_TERMINATE_BY_USER = new AlertDialogTerminate("ALERT_TERMINATE_BY_USER");
  
  public final int swigValue() {
    return swigValue;
  }
  
  public String toString() {
    return swigName;
  }
  
  public static AlertDialogTerminate swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + AlertDialogTerminate.class + " with value " + swigValue);
  }
  
  private AlertDialogTerminate(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }
  
  /**
   * Fixes this constant's number and points the counter just past it, so a native value of 1 makes
   * the next plain constant 2.
   */
  private AlertDialogTerminate(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }
  
  private AlertDialogTerminate(String swigName, AlertDialogTerminate swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }
  
  private static AlertDialogTerminate[] swigValues = { ALERT_TERMINATE_BY_SYSTEM, ALERT_TERMINATE_BY_USER };
  /**
   * Runs after the constants are built, so it resets the counter they advanced back to 0; the
   * constants keep their numbers.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
