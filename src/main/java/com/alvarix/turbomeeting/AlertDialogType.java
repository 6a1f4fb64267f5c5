/*
 * Int-backed kinds of alert dialog: general, invite and push-to-talk. ALERT_TYPE_GENERAL reads its
 * number from ModuleVirtualGUIJNI and the other two follow it consecutively, so swigToEnum can map
 * a native number back to its kind.
 */
package com.alvarix.turbomeeting;

public final class AlertDialogType {
  public final static AlertDialogType ALERT_TYPE_GENERAL = new AlertDialogType("ALERT_TYPE_GENERAL", ModuleVirtualGUIJNI.ALERT_TYPE_GENERAL_get());
  public final static AlertDialogType ALERT_TYPE_INVITE = new AlertDialogType("ALERT_TYPE_INVITE");
  public final static AlertDialogType ALERT_TYPE_PUSH_TO_TALK = new AlertDialogType("ALERT_TYPE_PUSH_TO_TALK");
  
  public final int swigValue() {
    return swigValue;
  }
  
  public String toString() {
    return swigName;
  }
  
  /**
   * With a general value of 0 the numbers are 0, 1, 2 and swigToEnum(2) returns slot 2 at once;
   * any other start falls through to the scan, and an unmatched number throws
   * IllegalArgumentException.
   */
  public static AlertDialogType swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + AlertDialogType.class + " with value " + swigValue);
  }
  
  private AlertDialogType(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }
  
  private AlertDialogType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }
  
  private AlertDialogType(String swigName, AlertDialogType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }
  
  private static AlertDialogType[] swigValues = { ALERT_TYPE_GENERAL, ALERT_TYPE_INVITE, ALERT_TYPE_PUSH_TO_TALK };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
