/*
 * Int-backed palette of ten annotation colours. Each colour's number is read from
 * ModuleVirtualGUIJNI as the class loads, and the constructor taking a number also moves swigNext
 * past it. swigValue hands the number to native calls and swigToEnum maps a native number back to
 * the colour.
 */
package com.alvarix.turbomeeting;

public final class AnnotationColor {
  public final static AnnotationColor ANNOTATION_COLOR_DEEP_RED = new AnnotationColor("ANNOTATION_COLOR_DEEP_RED", ModuleVirtualGUIJNI.ANNOTATION_COLOR_DEEP_RED_get());
  public final static AnnotationColor ANNOTATION_COLOR_RED = new AnnotationColor("ANNOTATION_COLOR_RED", ModuleVirtualGUIJNI.ANNOTATION_COLOR_RED_get());
  public final static AnnotationColor ANNOTATION_COLOR_BROWN = new AnnotationColor("ANNOTATION_COLOR_BROWN", ModuleVirtualGUIJNI.ANNOTATION_COLOR_BROWN_get());
  public final static AnnotationColor ANNOTATION_COLOR_YELLOW = new AnnotationColor("ANNOTATION_COLOR_YELLOW", ModuleVirtualGUIJNI.ANNOTATION_COLOR_YELLOW_get());
  public final static AnnotationColor ANNOTATION_COLOR_LIGHT_GREEN = new AnnotationColor("ANNOTATION_COLOR_LIGHT_GREEN", ModuleVirtualGUIJNI.ANNOTATION_COLOR_LIGHT_GREEN_get());
  public final static AnnotationColor ANNOTATION_COLOR_GREEN = new AnnotationColor("ANNOTATION_COLOR_GREEN", ModuleVirtualGUIJNI.ANNOTATION_COLOR_GREEN_get());
  public final static AnnotationColor ANNOTATION_COLOR_LIGHT_BLUE = new AnnotationColor("ANNOTATION_COLOR_LIGHT_BLUE", ModuleVirtualGUIJNI.ANNOTATION_COLOR_LIGHT_BLUE_get());
  public final static AnnotationColor ANNOTATION_COLOR_BLUE = new AnnotationColor("ANNOTATION_COLOR_BLUE", ModuleVirtualGUIJNI.ANNOTATION_COLOR_BLUE_get());
  public final static AnnotationColor ANNOTATION_COLOR_BLACK = new AnnotationColor("ANNOTATION_COLOR_BLACK", ModuleVirtualGUIJNI.ANNOTATION_COLOR_BLACK_get());
  public final static AnnotationColor ANNOTATION_COLOR_PURPLE = new AnnotationColor("ANNOTATION_COLOR_PURPLE", ModuleVirtualGUIJNI.ANNOTATION_COLOR_PURPLE_get());
  
  public final int swigValue() {
    return swigValue;
  }
  
  public String toString() {
    return swigName;
  }
  
  /**
   * Checks bounds before indexing, so a negative or too-large number such as -1 or 10 skips to the
   * scan instead of throwing ArrayIndexOutOfBoundsException; only a number matching no colour
   * throws IllegalArgumentException.
   */
  public static AnnotationColor swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + AnnotationColor.class + " with value " + swigValue);
  }
  
  private AnnotationColor(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }
  
  /**
   * Each colour goes through here, so after the last one swigNext sits one past
   * ANNOTATION_COLOR_PURPLE's number, until the later swigNext initialiser resets it to 0.
   */
  private AnnotationColor(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }
  
  /**
   * Gives a second name to an existing colour's number, so both names map to one number.
   */
  private AnnotationColor(String swigName, AnnotationColor swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }
  
  /**
   * Order must match declaration so each colour's slot is its position; the fast path in
   * swigToEnum only succeeds when native numbers equal those positions, 0 through 9.
   */
  private static AnnotationColor[] swigValues = { ANNOTATION_COLOR_DEEP_RED, ANNOTATION_COLOR_RED, ANNOTATION_COLOR_BROWN, ANNOTATION_COLOR_YELLOW, ANNOTATION_COLOR_LIGHT_GREEN, ANNOTATION_COLOR_GREEN, ANNOTATION_COLOR_LIGHT_BLUE, ANNOTATION_COLOR_BLUE, ANNOTATION_COLOR_BLACK, ANNOTATION_COLOR_PURPLE };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
