/*
 * Enum-like class of participant content kinds. The int values of its three constants are read
 * from native constants when the class loads. swigToEnum maps an int from native code back to its
 * constant, and toString gives the constant's name.
 */
package com.alvarix.turbomeeting;

public final class ParticipantContentType {
  public final static ParticipantContentType PARTICIPANT_CONTENT_NORMAL = new ParticipantContentType("PARTICIPANT_CONTENT_NORMAL", ModuleVirtualGUIJNI.PARTICIPANT_CONTENT_NORMAL_get());
  public final static ParticipantContentType PARTICIPANT_CONTENT_ALL_LIST_LINK = new ParticipantContentType("PARTICIPANT_CONTENT_ALL_LIST_LINK", ModuleVirtualGUIJNI.PARTICIPANT_CONTENT_ALL_LIST_LINK_get());
  public final static ParticipantContentType PARTICIPANT_CONTENT_HIDDEN_VERBIAGE = new ParticipantContentType("PARTICIPANT_CONTENT_HIDDEN_VERBIAGE", ModuleVirtualGUIJNI.PARTICIPANT_CONTENT_HIDDEN_VERBIAGE_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static ParticipantContentType swigToEnum(int swigValue) {
    // Fast path: when a value equals its array index (values 0, 1 and 2, say), it is looked up
    // directly. Otherwise a linear scan finds the match, and a value that matches no constant
    // throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + ParticipantContentType.class + " with value " + swigValue);
  }

  /**
   * swigNext lets a constant without an explicit value take the previous value plus one. For
   * example, after a constant built with 4, this constructor would give 5.
   */
  private ParticipantContentType(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private ParticipantContentType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private ParticipantContentType(String swigName, ParticipantContentType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static ParticipantContentType[] swigValues = { PARTICIPANT_CONTENT_NORMAL, PARTICIPANT_CONTENT_ALL_LIST_LINK, PARTICIPANT_CONTENT_HIDDEN_VERBIAGE };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
