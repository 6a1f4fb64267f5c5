/*
 * Queries and controls the current meeting through the object behind swigCPtr. It covers the
 * meeting id, topic, password, join link and pin, host-set permission flags, hand raising, the
 * short participant list, panelist and attendee management, remote screen blanking, and sending
 * the log file. Each method is one ModuleVirtualGUIJNI call that passes the handle and this
 * wrapper, and no state is kept on the Java side beyond the handle and the ownership flag.
 */
package com.alvarix.turbomeeting;

public class GUIMeeting {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected GUIMeeting(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(GUIMeeting obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Once this has run, the handle is 0, and every method below forwards that 0 instead of a live
   * handle.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ModuleVirtualGUIJNI.delete_GUIMeeting(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Converts the returned code through MeetingType.swigToEnum, which throws
   * IllegalArgumentException for a code it does not list.
   */
  public MeetingType GetMeetingType() {
    return MeetingType.swigToEnum(ModuleVirtualGUIJNI.GUIMeeting_GetMeetingType(swigCPtr, this));
  }

  public int GetMeetingId() {
    return ModuleVirtualGUIJNI.GUIMeeting_GetMeetingId(swigCPtr, this);
  }

  public String GetMeetingTopic() {
    return ModuleVirtualGUIJNI.GUIMeeting_GetMeetingTopic(swigCPtr, this);
  }

  public String GetMeetingPassword() {
    return ModuleVirtualGUIJNI.GUIMeeting_GetMeetingPassword(swigCPtr, this);
  }

  public String GetJoinMeetingURL() {
    return ModuleVirtualGUIJNI.GUIMeeting_GetJoinMeetingURL(swigCPtr, this);
  }

  public String GetPin() {
    return ModuleVirtualGUIJNI.GUIMeeting_GetPin(swigCPtr, this);
  }

  public boolean GetDisableGiveControlInWebinar() {
    return ModuleVirtualGUIJNI.GUIMeeting_GetDisableGiveControlInWebinar(swigCPtr, this);
  }

  public boolean GetHostAllowAttendeeToOpenCamera() {
    return ModuleVirtualGUIJNI.GUIMeeting_GetHostAllowAttendeeToOpenCamera(swigCPtr, this);
  }

  public boolean GetShowLowerAllHandByHost() {
    return ModuleVirtualGUIJNI.GUIMeeting_GetShowLowerAllHandByHost(swigCPtr, this);
  }

  public boolean GetIsHandRaised() {
    return ModuleVirtualGUIJNI.GUIMeeting_GetIsHandRaised(swigCPtr, this);
  }

  /**
   * RaiseMyHand and LowerMyHand take no id, while LowerHandByHost below names the user whose hand
   * is lowered.
   */
  public void RaiseMyHand() {
    ModuleVirtualGUIJNI.GUIMeeting_RaiseMyHand(swigCPtr, this);
  }

  public void LowerMyHand() {
    ModuleVirtualGUIJNI.GUIMeeting_LowerMyHand(swigCPtr, this);
  }

  public void LowerHandByHost(int iUserId) {
    ModuleVirtualGUIJNI.GUIMeeting_LowerHandByHost(swigCPtr, this, iUserId);
  }

  public boolean IsParticipantInShortList(int iUserId) {
    return ModuleVirtualGUIJNI.GUIMeeting_IsParticipantInShortList(swigCPtr, this, iUserId);
  }

  public boolean ShowParticipantInShortList(int iUserId) {
    return ModuleVirtualGUIJNI.GUIMeeting_ShowParticipantInShortList(swigCPtr, this, iUserId);
  }

  /**
   * Takes a short user id where the neighbouring methods take an int, so the caller must fit the
   * id into -32768 to 32767.
   */
  public void DisplayMeetingControlPanel(short hUserId) {
    ModuleVirtualGUIJNI.GUIMeeting_DisplayMeetingControlPanel(swigCPtr, this, hUserId);
  }

  public void RemoveAttendee(int iUserId) {
    ModuleVirtualGUIJNI.GUIMeeting_RemoveAttendee(swigCPtr, this, iUserId);
  }

  public void MakePanelist(int iUserId) {
    ModuleVirtualGUIJNI.GUIMeeting_MakePanelist(swigCPtr, this, iUserId);
  }

  public void ReclaimPanelist(int iUserId) {
    ModuleVirtualGUIJNI.GUIMeeting_ReclaimPanelist(swigCPtr, this, iUserId);
  }

  public void StartToBlankRemoteScreen() {
    ModuleVirtualGUIJNI.GUIMeeting_StartToBlankRemoteScreen(swigCPtr, this);
  }

  public void StopBlankingRemoteScreen() {
    ModuleVirtualGUIJNI.GUIMeeting_StopBlankingRemoteScreen(swigCPtr, this);
  }

  public void SendLogFileToSupport() {
    ModuleVirtualGUIJNI.GUIMeeting_SendLogFileToSupport(swigCPtr, this);
  }

}
