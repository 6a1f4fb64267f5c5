/*
 * Int-backed set of six pen widths for annotation, each with a number read from
 * ModuleVirtualGUIJNI when the class loads. The numbers are not derived from the 2-to-12 in the
 * names; whatever the native side returns is what swigValue passes back and what swigToEnum looks
 * up.
 */
package com.alvarix.turbomeeting;

public final class AnnotationPenSize {
  public final static AnnotationPenSize ANNOTATION_PEN_SIZE_2 = new AnnotationPenSize("ANNOTATION_PEN_SIZE_2", ModuleVirtualGUIJNI.ANNOTATION_PEN_SIZE_2_get());
  public final static AnnotationPenSize ANNOTATION_PEN_SIZE_4 = new AnnotationPenSize("ANNOTATION_PEN_SIZE_4", ModuleVirtualGUIJNI.ANNOTATION_PEN_SIZE_4_get());
  public final static AnnotationPenSize ANNOTATION_PEN_SIZE_6 = new AnnotationPenSize("ANNOTATION_PEN_SIZE_6", ModuleVirtualGUIJNI.ANNOTATION_PEN_SIZE_6_get());
  public final static AnnotationPenSize ANNOTATION_PEN_SIZE_8 = new AnnotationPenSize("ANNOTATION_PEN_SIZE_8", ModuleVirtualGUIJNI.ANNOTATION_PEN_SIZE_8_get());
  public final static AnnotationPenSize ANNOTATION_PEN_SIZE_10 = new AnnotationPenSize("ANNOTATION_PEN_SIZE_10", ModuleVirtualGUIJNI.ANNOTATION_PEN_SIZE_10_get());
  public final static AnnotationPenSize ANNOTATION_PEN_SIZE_12 = new AnnotationPenSize("ANNOTATION_PEN_SIZE_12", ModuleVirtualGUIJNI.ANNOTATION_PEN_SIZE_12_get());
  
  public final int swigValue() {
    return swigValue;
  }
  
  public String toString() {
    return swigName;
  }
  
  /**
   * If ANNOTATION_PEN_SIZE_4 reads 7, swigToEnum(7) finds 7 outside the six slots and the scan
   * returns it at slot 1; a number no size holds throws IllegalArgumentException.
   */
  public static AnnotationPenSize swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + AnnotationPenSize.class + " with value " + swigValue);
  }
  
  private AnnotationPenSize(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }
  
  private AnnotationPenSize(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }
  
  private AnnotationPenSize(String swigName, AnnotationPenSize swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }
  
  private static AnnotationPenSize[] swigValues = { ANNOTATION_PEN_SIZE_2, ANNOTATION_PEN_SIZE_4, ANNOTATION_PEN_SIZE_6, ANNOTATION_PEN_SIZE_8, ANNOTATION_PEN_SIZE_10, ANNOTATION_PEN_SIZE_12 };
  /**
   * Runs after the six constructors, which set it past each number, and resets it to 0 once
   * loading ends.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
