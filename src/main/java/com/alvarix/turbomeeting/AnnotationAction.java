/*
 * Int-backed set of nine annotation tool actions, from stop and pen to erase and save. Every
 * constant reads its own number from ModuleVirtualGUIJNI when the class loads, so the numbers need
 * not be consecutive or start at 0, and swigValues keeps them in declaration order for swigToEnum
 * to map native numbers back.
 */
package com.alvarix.turbomeeting;

public final class AnnotationAction {
  public final static AnnotationAction ANNOTATION_STOP = new AnnotationAction("ANNOTATION_STOP", ModuleVirtualGUIJNI.ANNOTATION_STOP_get());
  public final static AnnotationAction ANNOTATION_PEN = new AnnotationAction("ANNOTATION_PEN", ModuleVirtualGUIJNI.ANNOTATION_PEN_get());
  public final static AnnotationAction ANNOTATION_HIGHLIGHTER = new AnnotationAction("ANNOTATION_HIGHLIGHTER", ModuleVirtualGUIJNI.ANNOTATION_HIGHLIGHTER_get());
  public final static AnnotationAction ANNOTATION_SPOT = new AnnotationAction("ANNOTATION_SPOT", ModuleVirtualGUIJNI.ANNOTATION_SPOT_get());
  public final static AnnotationAction ANNOTATION_ARROW = new AnnotationAction("ANNOTATION_ARROW", ModuleVirtualGUIJNI.ANNOTATION_ARROW_get());
  public final static AnnotationAction ANNOTATION_ERASE = new AnnotationAction("ANNOTATION_ERASE", ModuleVirtualGUIJNI.ANNOTATION_ERASE_get());
  public final static AnnotationAction ANNOTATION_ALL_CONTROL = new AnnotationAction("ANNOTATION_ALL_CONTROL", ModuleVirtualGUIJNI.ANNOTATION_ALL_CONTROL_get());
  public final static AnnotationAction ANNOTATION_NONE_CONTROL = new AnnotationAction("ANNOTATION_NONE_CONTROL", ModuleVirtualGUIJNI.ANNOTATION_NONE_CONTROL_get());
  public final static AnnotationAction ANNOTATION_SAVE = new AnnotationAction("ANNOTATION_SAVE", ModuleVirtualGUIJNI.ANNOTATION_SAVE_get());
  
  public final int swigValue() {
    return swigValue;
  }
  
  public String toString() {
    return swigName;
  }
  
  /**
   * If each native number equals its slot in swigValues the lookup is one array read; otherwise,
   * for example a pen value of 2 sitting at slot 1, the check fails and the scan over all nine
   * finds it.
   */
  public static AnnotationAction swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + AnnotationAction.class + " with value " + swigValue);
  }
  
  private AnnotationAction(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }
  
  private AnnotationAction(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }
  
  private AnnotationAction(String swigName, AnnotationAction swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }
  
  /**
   * Must come after all nine constants, since static fields initialise in textual order; the array
   * order is the slot order the fast lookup in swigToEnum relies on.
   */
  private static AnnotationAction[] swigValues = { ANNOTATION_STOP, ANNOTATION_PEN, ANNOTATION_HIGHLIGHTER, ANNOTATION_SPOT, ANNOTATION_ARROW, ANNOTATION_ERASE, ANNOTATION_ALL_CONTROL, ANNOTATION_NONE_CONTROL, ANNOTATION_SAVE };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
