/*
 * Wraps the native virtual GUI object by address and hands out its system, user, meeting, audio,
 * video, HD video, preference and dialog members as wrappers built from addresses the JNI module
 * returns. None of those wrappers owns its memory, so only this object's delete can free the
 * native GUI, and only when it was created as owner. Finalization also calls delete. Each getter
 * makes a new wrapper on every call and returns null when the member's address is zero.
 */
package com.alvarix.turbomeeting;

public class VirtualGUI {
  /**
   * Native address; zero once delete has run.
   */
  private long swigCPtr;
  /**
   * True only while this wrapper must free the native object; cleared before the free so that a
   * second delete cannot free it again.
   */
  protected boolean swigCMemOwn;

  protected VirtualGUI(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Gives zero for a null wrapper, so a missing object reaches native calls as a null address.
   */
  protected static long getCPtr(VirtualGUI obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so that an explicit delete and the finalizer cannot both reach the free; the
   * address is zeroed whether or not this wrapper owned it.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ModuleVirtualGUIJNI.delete_VirtualGUI(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public GUISystem getM_oGUISystem() {
    // A zero address becomes null, any other a non-owning wrapper, so deleting the returned object
    // leaves the member inside the native GUI in place; every getter below works the same way.
    long cPtr = ModuleVirtualGUIJNI.VirtualGUI_m_oGUISystem_get(swigCPtr, this);
    return (cPtr == 0) ? null : new GUISystem(cPtr, false);
  }

  public GUIUser getM_oGUIUser() {
    long cPtr = ModuleVirtualGUIJNI.VirtualGUI_m_oGUIUser_get(swigCPtr, this);
    return (cPtr == 0) ? null : new GUIUser(cPtr, false);
  }

  public GUIMeeting getM_oGUIMeeting() {
    long cPtr = ModuleVirtualGUIJNI.VirtualGUI_m_oGUIMeeting_get(swigCPtr, this);
    return (cPtr == 0) ? null : new GUIMeeting(cPtr, false);
  }

  public GUIAudio getM_oGUIAudio() {
    long cPtr = ModuleVirtualGUIJNI.VirtualGUI_m_oGUIAudio_get(swigCPtr, this);
    return (cPtr == 0) ? null : new GUIAudio(cPtr, false);
  }

  public GUIVideo getM_oGUIVideo() {
    long cPtr = ModuleVirtualGUIJNI.VirtualGUI_m_oGUIVideo_get(swigCPtr, this);
    return (cPtr == 0) ? null : new GUIVideo(cPtr, false);
  }

  public GUIHDVideo getM_oGUIHDVideo() {
    long cPtr = ModuleVirtualGUIJNI.VirtualGUI_m_oGUIHDVideo_get(swigCPtr, this);
    return (cPtr == 0) ? null : new GUIHDVideo(cPtr, false);
  }

  public GUIUserPreference getM_oGUIUserPreference() {
    long cPtr = ModuleVirtualGUIJNI.VirtualGUI_m_oGUIUserPreference_get(swigCPtr, this);
    return (cPtr == 0) ? null : new GUIUserPreference(cPtr, false);
  }

  public VJoinMeetingDialog getM_oVJoinMeetingDialog() {
    long cPtr = ModuleVirtualGUIJNI.VirtualGUI_m_oVJoinMeetingDialog_get(swigCPtr, this);
    return (cPtr == 0) ? null : new VJoinMeetingDialog(cPtr, false);
  }

  public VLoginDialog getM_oVLoginDialog() {
    long cPtr = ModuleVirtualGUIJNI.VirtualGUI_m_oVLoginDialog_get(swigCPtr, this);
    return (cPtr == 0) ? null : new VLoginDialog(cPtr, false);
  }

  public VHostMeetingDialog getM_oVHostMeetingDialog() {
    long cPtr = ModuleVirtualGUIJNI.VirtualGUI_m_oVHostMeetingDialog_get(swigCPtr, this);
    return (cPtr == 0) ? null : new VHostMeetingDialog(cPtr, false);
  }

  public VScheduledDialog getM_oVScheduledDialog() {
    long cPtr = ModuleVirtualGUIJNI.VirtualGUI_m_oVScheduledDialog_get(swigCPtr, this);
    return (cPtr == 0) ? null : new VScheduledDialog(cPtr, false);
  }

  public VHostControlDialog getM_oVHostControlDialog() {
    long cPtr = ModuleVirtualGUIJNI.VirtualGUI_m_oVHostControlDialog_get(swigCPtr, this);
    return (cPtr == 0) ? null : new VHostControlDialog(cPtr, false);
  }

  public VViewerFrameDialog getM_oVViewerFrameDialog() {
    long cPtr = ModuleVirtualGUIJNI.VirtualGUI_m_oVViewerFrameDialog_get(swigCPtr, this);
    return (cPtr == 0) ? null : new VViewerFrameDialog(cPtr, false);
  }

  public VAttendeePollingDialog getM_oVAttendeePollingDialog() {
    long cPtr = ModuleVirtualGUIJNI.VirtualGUI_m_oVAttendeePollingDialog_get(swigCPtr, this);
    return (cPtr == 0) ? null : new VAttendeePollingDialog(cPtr, false);
  }

  public VAttendeeControlDialog getM_oVAttendeeControlDialog() {
    long cPtr = ModuleVirtualGUIJNI.VirtualGUI_m_oVAttendeeControlDialog_get(swigCPtr, this);
    return (cPtr == 0) ? null : new VAttendeeControlDialog(cPtr, false);
  }

  public VAboutDialog getM_oVAboutDialog() {
    long cPtr = ModuleVirtualGUIJNI.VirtualGUI_m_oVAboutDialog_get(swigCPtr, this);
    return (cPtr == 0) ? null : new VAboutDialog(cPtr, false);
  }

  /**
   * The hosting tests call this with true to end the meeting just hosted before they host another.
   */
  public void ConfirmedClose(boolean bClose) {
    ModuleVirtualGUIJNI.VirtualGUI_ConfirmedClose(swigCPtr, this, bClose);
  }

}
