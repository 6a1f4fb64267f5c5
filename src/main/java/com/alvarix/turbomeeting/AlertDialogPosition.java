/*
 * Int-backed set of seven anchor positions for an alert dialog. Only the first constant takes its
 * number from ModuleVirtualGUIJNI; each later one takes the next number in turn, so the seven
 * values are consecutive and follow declaration order. swigToEnum turns a native number back into
 * its constant.
 */
package com.alvarix.turbomeeting;

public final class AlertDialogPosition {
  public final static AlertDialogPosition ALERT_NEXT_TO_MAIN_DIALOG = new AlertDialogPosition("ALERT_NEXT_TO_MAIN_DIALOG", ModuleVirtualGUIJNI.ALERT_NEXT_TO_MAIN_DIALOG_get());
  public final static AlertDialogPosition ALERT_NEXT_TO_TRAY_ICON = new AlertDialogPosition("ALERT_NEXT_TO_TRAY_ICON");
  public final static AlertDialogPosition ALERT_NEXT_TO_MINI_PANAL = new AlertDialogPosition("ALERT_NEXT_TO_MINI_PANAL");
  public final static AlertDialogPosition ALERT_NEXT_TO_INVITE_BUTTON = new AlertDialogPosition("ALERT_NEXT_TO_INVITE_BUTTON");
  public final static AlertDialogPosition ALERT_NEXT_TO_PUSH_TO_TALK_BUTTON = new AlertDialogPosition("ALERT_NEXT_TO_PUSH_TO_TALK_BUTTON");
  public final static AlertDialogPosition ALERT_NEXT_TO_PBX_CONNECT_BUTTON = new AlertDialogPosition("ALERT_NEXT_TO_PBX_CONNECT_BUTTON");
  public final static AlertDialogPosition ALERT_NEXT_TO_CHANGE_PRESENTER_BUTTON = new AlertDialogPosition("ALERT_NEXT_TO_CHANGE_PRESENTER_BUTTON");
  
  public final int swigValue() {
    return swigValue;
  }
  
  public String toString() {
    return swigName;
  }
  
  /**
   * The direct index only hits when the numbers start at 0; with a first value of 5, swigToEnum(5)
   * reads slot 5 (value 10), misses, and the scan returns the first constant.
   */
  public static AlertDialogPosition swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + AlertDialogPosition.class + " with value " + swigValue);
  }
  
  /**
   * Takes swigNext and advances it, relying on the preceding constructor to have set swigNext, so
   * reordering the constants changes their numbers; if the native first value is 5, the rest
   * become 6 through 11.
   */
  private AlertDialogPosition(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }
  
  private AlertDialogPosition(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }
  
  private AlertDialogPosition(String swigName, AlertDialogPosition swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }
  
  private static AlertDialogPosition[] swigValues = { ALERT_NEXT_TO_MAIN_DIALOG, ALERT_NEXT_TO_TRAY_ICON, ALERT_NEXT_TO_MINI_PANAL, ALERT_NEXT_TO_INVITE_BUTTON, ALERT_NEXT_TO_PUSH_TO_TALK_BUTTON, ALERT_NEXT_TO_PBX_CONNECT_BUTTON, ALERT_NEXT_TO_CHANGE_PRESENTER_BUTTON };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
