/*
 * Wraps a native user record through JNI, following the shared handle and ownership scheme: the
 * public constructor allocates and owns the native object, and delete() or the finalizer frees it
 * once. Each profile getter and setter goes straight to the native record, so a Set followed by
 * the matching Get reads back through native code rather than from a Java copy. UpdateProfile is
 * the one call that passes another wrapper's raw address.
 */
package com.alvarix.turbomeeting;

public class GUIUser {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  /**
   * Adopts an existing handle; cMemoryOwn decides whether delete() frees it.
   */
  protected GUIUser(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(GUIUser obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Ownership is dropped before the native free and the handle is zeroed after, so repeated calls
   * and the finalizer free the record at most once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ModuleVirtualGUIJNI.delete_GUIUser(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public GUIUser() {
    this(ModuleVirtualGUIJNI.new_GUIUser(), true);
  }

  public String GetName() {
    return ModuleVirtualGUIJNI.GUIUser_GetName(swigCPtr, this);
  }

  public String GetFirstName() {
    return ModuleVirtualGUIJNI.GUIUser_GetFirstName(swigCPtr, this);
  }

  public String GetLastName() {
    return ModuleVirtualGUIJNI.GUIUser_GetLastName(swigCPtr, this);
  }

  public String GetEmail() {
    return ModuleVirtualGUIJNI.GUIUser_GetEmail(swigCPtr, this);
  }

  public String GetPhone() {
    return ModuleVirtualGUIJNI.GUIUser_GetPhone(swigCPtr, this);
  }

  public String GetPassword() {
    return ModuleVirtualGUIJNI.GUIUser_GetPassword(swigCPtr, this);
  }

  public String GetEmployeeUid() {
    return ModuleVirtualGUIJNI.GUIUser_GetEmployeeUid(swigCPtr, this);
  }

  public String GetCompanyUid() {
    return ModuleVirtualGUIJNI.GUIUser_GetCompanyUid(swigCPtr, this);
  }

  /**
   * Setters forward the string unchanged and keep nothing in Java, so nothing here checks or trims
   * it.
   */
  public void SetFirstName(String sFirstName) {
    ModuleVirtualGUIJNI.GUIUser_SetFirstName(swigCPtr, this, sFirstName);
  }

  public void SetLastName(String sLastName) {
    ModuleVirtualGUIJNI.GUIUser_SetLastName(swigCPtr, this, sLastName);
  }

  public void SetEmail(String sEmail) {
    ModuleVirtualGUIJNI.GUIUser_SetEmail(swigCPtr, this, sEmail);
  }

  public void SetPhone(String sPhone) {
    ModuleVirtualGUIJNI.GUIUser_SetPhone(swigCPtr, this, sPhone);
  }

  public void SetPassword(String sPassword) {
    ModuleVirtualGUIJNI.GUIUser_SetPassword(swigCPtr, this, sPassword);
  }

  public int GetUserId() {
    return ModuleVirtualGUIJNI.GUIUser_GetUserId(swigCPtr, this);
  }

  public String GetUserUid() {
    return ModuleVirtualGUIJNI.GUIUser_GetUserUid(swigCPtr, this);
  }

  public int GetUserType() {
    return ModuleVirtualGUIJNI.GUIUser_GetUserType(swigCPtr, this);
  }

  public int GetMyTelephoneParticipantId() {
    return ModuleVirtualGUIJNI.GUIUser_GetMyTelephoneParticipantId(swigCPtr, this);
  }

  /**
   * Only the raw address inside sErrorMessage, taken through getCPtr, reaches native code, so a
   * null wrapper arrives as 0; unlike this, the sErrorMessage object itself is not passed.
   */
  public boolean UpdateProfile(SWIGTYPE_p_p_char sErrorMessage) {
    return ModuleVirtualGUIJNI.GUIUser_UpdateProfile(swigCPtr, this, SWIGTYPE_p_p_char.getCPtr(sErrorMessage));
  }

}
