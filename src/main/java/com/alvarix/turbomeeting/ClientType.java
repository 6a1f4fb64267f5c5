/*
 * Lists three client platform constants with int codes taken from ModuleVirtualGUIJNI at class
 * load, and converts between constant and code through swigValue and swigToEnum.
 */
package com.alvarix.turbomeeting;

public final class ClientType {
  public final static ClientType CLIENT_TYPE_PC = new ClientType("CLIENT_TYPE_PC", ModuleVirtualGUIJNI.CLIENT_TYPE_PC_get());
  public final static ClientType CLIENT_TYPE_MAC = new ClientType("CLIENT_TYPE_MAC", ModuleVirtualGUIJNI.CLIENT_TYPE_MAC_get());
  public final static ClientType CLIENT_TYPE_ANDROID = new ClientType("CLIENT_TYPE_ANDROID", ModuleVirtualGUIJNI.CLIENT_TYPE_ANDROID_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * A code equal to its array position returns in one step, and any other code costs a scan of the
   * three entries. A code such as -1 fails the index test because it is negative, and if no entry
   * carries it, the method throws IllegalArgumentException after the scan.
   */
  public static ClientType swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + ClientType.class + " with value " + swigValue);
  }

  private ClientType(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private ClientType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private ClientType(String swigName, ClientType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Entry order must follow the constant declarations for the index shortcut to hit; reordering
   * only sends lookups to the scan.
   */
  private static ClientType[] swigValues = { CLIENT_TYPE_PC, CLIENT_TYPE_MAC, CLIENT_TYPE_ANDROID };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
