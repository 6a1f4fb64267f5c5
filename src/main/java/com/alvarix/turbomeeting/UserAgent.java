/*
 * Enum-like class whose three constants take their int values from ModuleVirtualGUIJNI when the
 * class initializes. swigValue gives the int, toString gives the name, and swigToEnum maps an int
 * back to its constant.
 */
package com.alvarix.turbomeeting;

public final class UserAgent {
  public final static UserAgent USER_AGENT_CLIENT = new UserAgent("USER_AGENT_CLIENT", ModuleVirtualGUIJNI.USER_AGENT_CLIENT_get());
  public final static UserAgent USER_AGENT_FLASH = new UserAgent("USER_AGENT_FLASH", ModuleVirtualGUIJNI.USER_AGENT_FLASH_get());
  public final static UserAgent USER_AGENT_JAVASCRIPT = new UserAgent("USER_AGENT_JAVASCRIPT", ModuleVirtualGUIJNI.USER_AGENT_JAVASCRIPT_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * First tries the value as an array index, which works when a constant sits at the position
   * equal to its value; otherwise it scans all three and throws IllegalArgumentException if none
   * match. For example, 1 stored at index 1 returns at once, while 3 fails the bound check against
   * length 3 and falls to the scan.
   */
  public static UserAgent swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + UserAgent.class + " with value " + swigValue);
  }

  private UserAgent(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private UserAgent(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private UserAgent(String swigName, UserAgent swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Must stay below the constant declarations: static fields initialize in text order, so placing
   * it above would fill the array with nulls.
   */
  private static UserAgent[] swigValues = { USER_AGENT_CLIENT, USER_AGENT_FLASH, USER_AGENT_JAVASCRIPT };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
