/*
 * Wraps a native login object: callers set the email, password, server address and remember-me
 * flag, then call Login or CancelLogin, and GetErrorMessage returns a native string. Java stores
 * none of these values itself.
 */
package com.alvarix.turbomeeting;

public class VLoginDialog {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected VLoginDialog(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(VLoginDialog obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ModuleVirtualGUIJNI.delete_VLoginDialog(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void SetEmail(String sEmail) {
    ModuleVirtualGUIJNI.VLoginDialog_SetEmail(swigCPtr, this, sEmail);
  }

  public void SetPassword(String sPassword) {
    ModuleVirtualGUIJNI.VLoginDialog_SetPassword(swigCPtr, this, sPassword);
  }

  public void SetServerAddress(String sServerAddress) {
    ModuleVirtualGUIJNI.VLoginDialog_SetServerAddress(swigCPtr, this, sServerAddress);
  }

  public void SetRememberMe(boolean bRememberMe) {
    ModuleVirtualGUIJNI.VLoginDialog_SetRememberMe(swigCPtr, this, bRememberMe);
  }

  /**
   * Returns void, so the outcome is not reported through this call.
   */
  public void Login() {
    ModuleVirtualGUIJNI.VLoginDialog_Login(swigCPtr, this);
  }

  public void CancelLogin() {
    ModuleVirtualGUIJNI.VLoginDialog_CancelLogin(swigCPtr, this);
  }

  public String GetErrorMessage() {
    return ModuleVirtualGUIJNI.VLoginDialog_GetErrorMessage(swigCPtr, this);
  }

}
