/*
 * Wraps three audio mode constants whose int codes are read from ModuleVirtualGUIJNI when the
 * class loads. swigToEnum maps a code back to its constant, and GUIAudio uses it on the code that
 * GetAudioMode returns.
 */
package com.alvarix.turbomeeting;

public final class AudioMode {
  public final static AudioMode MIC_AUTO_TALK = new AudioMode("MIC_AUTO_TALK", ModuleVirtualGUIJNI.MIC_AUTO_TALK_get());
  public final static AudioMode MIC_PUSH_TO_TALK = new AudioMode("MIC_PUSH_TO_TALK", ModuleVirtualGUIJNI.MIC_PUSH_TO_TALK_get());
  public final static AudioMode USE_TELEPHONE = new AudioMode("USE_TELEPHONE", ModuleVirtualGUIJNI.USE_TELEPHONE_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Tries the code as an array index first, then scans all three entries. If the codes were 0, 1
   * and 2, swigToEnum(2) would return the third entry at once, while a code matching no entry
   * throws IllegalArgumentException.
   */
  public static AudioMode swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + AudioMode.class + " with value " + swigValue);
  }

  private AudioMode(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private AudioMode(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private AudioMode(String swigName, AudioMode swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * This must stay below the constants, because static fields initialise in source order; declared
   * earlier, it would hold nulls.
   */
  private static AudioMode[] swigValues = { MIC_AUTO_TALK, MIC_PUSH_TO_TALK, USE_TELEPHONE };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
