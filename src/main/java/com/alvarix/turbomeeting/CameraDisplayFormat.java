/*
 * Holds five camera layout constants, each pairing a name with an int code fetched from
 * ModuleVirtualGUIJNI during class initialisation. swigValue passes a constant's code out,
 * toString gives its name, and swigToEnum turns a code back into the matching constant.
 */
package com.alvarix.turbomeeting;

public final class CameraDisplayFormat {
  /**
   * If any of these static calls throws, class initialisation fails and every later use of the
   * class fails with it.
   */
  public final static CameraDisplayFormat CAMERA_DISPLAY_EQUAL_SIZED = new CameraDisplayFormat("CAMERA_DISPLAY_EQUAL_SIZED", ModuleVirtualGUIJNI.CAMERA_DISPLAY_EQUAL_SIZED_get());
  public final static CameraDisplayFormat CAMERA_DISPLAY_SPEAKER_FULL_AT_LEFT = new CameraDisplayFormat("CAMERA_DISPLAY_SPEAKER_FULL_AT_LEFT", ModuleVirtualGUIJNI.CAMERA_DISPLAY_SPEAKER_FULL_AT_LEFT_get());
  public final static CameraDisplayFormat CAMERA_DISPLAY_SPEAKER_FULL_AT_TOP = new CameraDisplayFormat("CAMERA_DISPLAY_SPEAKER_FULL_AT_TOP", ModuleVirtualGUIJNI.CAMERA_DISPLAY_SPEAKER_FULL_AT_TOP_get());
  public final static CameraDisplayFormat CAMERA_DISPLAY_SPEAKER_HALF_AT_TOP = new CameraDisplayFormat("CAMERA_DISPLAY_SPEAKER_HALF_AT_TOP", ModuleVirtualGUIJNI.CAMERA_DISPLAY_SPEAKER_HALF_AT_TOP_get());
  public final static CameraDisplayFormat CAMERA_DISPLAY_WITH_DESKTOP_SHARING = new CameraDisplayFormat("CAMERA_DISPLAY_WITH_DESKTOP_SHARING", ModuleVirtualGUIJNI.CAMERA_DISPLAY_WITH_DESKTOP_SHARING_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Looks for the code at its own index before scanning. For example, if the five codes were 10 to
   * 14, the index test would fail on bounds and the scan would find code 12 at position 2.
   */
  public static CameraDisplayFormat swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + CameraDisplayFormat.class + " with value " + swigValue);
  }

  private CameraDisplayFormat(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * All five constants use this form. It also moves swigNext past the given code, but the swigNext
   * initialiser below runs after the constants and sets it to 0.
   */
  private CameraDisplayFormat(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private CameraDisplayFormat(String swigName, CameraDisplayFormat swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Entry order must match the constant declarations for the index shortcut to hit; any other
   * order still works but falls through to the scan.
   */
  private static CameraDisplayFormat[] swigValues = { CAMERA_DISPLAY_EQUAL_SIZED, CAMERA_DISPLAY_SPEAKER_FULL_AT_LEFT, CAMERA_DISPLAY_SPEAKER_FULL_AT_TOP, CAMERA_DISPLAY_SPEAKER_HALF_AT_TOP, CAMERA_DISPLAY_WITH_DESKTOP_SHARING };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
