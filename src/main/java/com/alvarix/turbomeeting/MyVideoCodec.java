/*
 * Fixed set of video codec choices, each pairing a name with an integer read from a native getter
 * at class initialization. swigValue() gives the number for native calls, toString() the name, and
 * swigToEnum turns a number back into its constant.
 */
package com.alvarix.turbomeeting;

public final class MyVideoCodec {
  public final static MyVideoCodec VIDEO_CODEC_DEFINED_BY_SERVER = new MyVideoCodec("VIDEO_CODEC_DEFINED_BY_SERVER", ModuleVirtualGUIJNI.VIDEO_CODEC_DEFINED_BY_SERVER_get());
  public final static MyVideoCodec VIDEO_CODEC_264 = new MyVideoCodec("VIDEO_CODEC_264", ModuleVirtualGUIJNI.VIDEO_CODEC_264_get());
  public final static MyVideoCodec VIDEO_CODEC_265 = new MyVideoCodec("VIDEO_CODEC_265", ModuleVirtualGUIJNI.VIDEO_CODEC_265_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Uses the number as an index when the stored value there matches, otherwise scans in order and
   * returns the first match. A number no constant holds throws IllegalArgumentException.
   */
  public static MyVideoCodec swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + MyVideoCodec.class + " with value " + swigValue);
  }

  private MyVideoCodec(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private MyVideoCodec(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private MyVideoCodec(String swigName, MyVideoCodec swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Placed after the constants so its entries are the built objects, not nulls.
   */
  private static MyVideoCodec[] swigValues = { VIDEO_CODEC_DEFINED_BY_SERVER, VIDEO_CODEC_264, VIDEO_CODEC_265 };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
