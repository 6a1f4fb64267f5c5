/*
 * Java handle for a native struct that holds a GUI message code and two numeric parameters,
 * reached through ModuleVirtualGUIJNI by a raw pointer. The public constructor allocates a struct
 * that this handle owns. delete, which finalize also calls, frees the struct only when the handle
 * owns it and then zeroes the pointer, so later calls free nothing.
 */
package com.alvarix.turbomeeting;

public class Parameter_GUIMessage {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  protected Parameter_GUIMessage(long cPtr, boolean cMemoryOwn)
  {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }
  
  protected static long getCPtr(Parameter_GUIMessage obj)
  {
    // A null wrapper maps to pointer 0.
    return obj == null ? 0L : obj.swigCPtr;
  }
  
  protected void finalize()
  {
    delete();
  }
  
  public synchronized void delete()
  {
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwn)
      {
        this.swigCMemOwn = false;
        ModuleVirtualGUIJNI.delete_Parameter_GUIMessage(this.swigCPtr);
      }
      this.swigCPtr = 0L;
    }
  }
  
  public void setM_iGUIMessage(GUIMessage value)
  {
    // The enum is stored as its numeric value, and the getter below maps it back with swigToEnum.
    // Passing this keeps the wrapper reachable for the length of the native call.
    ModuleVirtualGUIJNI.Parameter_GUIMessage_m_iGUIMessage_set(this.swigCPtr, this, value.swigValue());
  }
  
  public GUIMessage getM_iGUIMessage()
  {
    return GUIMessage.swigToEnum(ModuleVirtualGUIJNI.Parameter_GUIMessage_m_iGUIMessage_get(this.swigCPtr, this));
  }
  
  public void setM_iParameter(long value)
  {
    ModuleVirtualGUIJNI.Parameter_GUIMessage_m_iParameter_set(this.swigCPtr, this, value);
  }
  
  public long getM_iParameter()
  {
    return ModuleVirtualGUIJNI.Parameter_GUIMessage_m_iParameter_get(this.swigCPtr, this);
  }
  
  public void setM_lParameter(int value)
  {
    ModuleVirtualGUIJNI.Parameter_GUIMessage_m_lParameter_set(this.swigCPtr, this, value);
  }
  
  public int getM_lParameter()
  {
    return ModuleVirtualGUIJNI.Parameter_GUIMessage_m_lParameter_get(this.swigCPtr, this);
  }
  
  public Parameter_GUIMessage()
  {
    this(ModuleVirtualGUIJNI.new_Parameter_GUIMessage(), true);
  }
}
