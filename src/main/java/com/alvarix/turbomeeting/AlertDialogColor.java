/*
 * Int-backed constant type with one value, ALERT_COLOR_PINK, whose number is read from
 * ModuleVirtualGUIJNI when the class loads; swigValue gives that number back and swigToEnum maps a
 * number to the constant.
 */
package com.alvarix.turbomeeting;

public final class AlertDialogColor {
  public final static AlertDialogColor ALERT_COLOR_PINK = new AlertDialogColor("ALERT_COLOR_PINK", ModuleVirtualGUIJNI.ALERT_COLOR_PINK_get());
  
  public final int swigValue() {
    return swigValue;
  }
  
  public String toString() {
    return swigName;
  }
  
  /**
   * Tries the array slot indexed by the number first and falls back to a linear scan, so a native
   * value of, say, 3 still resolves here; a number with no constant throws
   * IllegalArgumentException.
   */
  public static AlertDialogColor swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + AlertDialogColor.class + " with value " + swigValue);
  }
  
  private AlertDialogColor(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }
  
  private AlertDialogColor(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }
  
  private AlertDialogColor(String swigName, AlertDialogColor swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }
  
  private static AlertDialogColor[] swigValues = { ALERT_COLOR_PINK };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
