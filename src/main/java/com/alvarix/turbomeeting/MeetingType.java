/*
 * Fixed set of meeting kinds, each pairing a name with an integer read from a native getter when
 * the class is first initialized. swigValue() supplies the number for native calls, toString()
 * supplies the name, and swigToEnum maps a number back to its constant.
 */
package com.alvarix.turbomeeting;

public final class MeetingType {
  public final static MeetingType GENERAL_MEETING = new MeetingType("GENERAL_MEETING", ModuleVirtualGUIJNI.GENERAL_MEETING_get());
  public final static MeetingType SEMINAR = new MeetingType("SEMINAR", ModuleVirtualGUIJNI.SEMINAR_get());
  public final static MeetingType REMOTE_SUPPORT = new MeetingType("REMOTE_SUPPORT", ModuleVirtualGUIJNI.REMOTE_SUPPORT_get());
  public final static MeetingType REMOTE_ACCESS = new MeetingType("REMOTE_ACCESS", ModuleVirtualGUIJNI.REMOTE_ACCESS_get());
  public final static MeetingType VIDEO_CONFERENCE = new MeetingType("VIDEO_CONFERENCE", ModuleVirtualGUIJNI.VIDEO_CONFERENCE_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * First tries the number as an array index and keeps that hit only if the stored value matches.
   * It then scans in declaration order, so the first constant holding a duplicate value wins. For
   * example, if SEMINAR held 1, swigToEnum(1) would return swigValues[1] without scanning.
   * Negative numbers skip the index try, and a number no constant holds throws.
   */
  public static MeetingType swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + MeetingType.class + " with value " + swigValue);
  }

  private MeetingType(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private MeetingType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private MeetingType(String swigName, MeetingType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Declared after the constants, so it holds built objects rather than nulls. swigNext below is
   * initialized after them too, so it is 0 once class setup ends.
   */
  private static MeetingType[] swigValues = { GENERAL_MEETING, SEMINAR, REMOTE_SUPPORT, REMOTE_ACCESS, VIDEO_CONFERENCE };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
