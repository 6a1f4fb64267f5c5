/*
 * Drives meeting audio through the object behind swigCPtr: it reads and sets the mic mode, handles
 * push-to-talk and telephone use, mutes participants, manages the paid-audio flag, and fetches
 * call numbers and access codes with and without PBX. Enum values cross as int codes, with
 * AudioMode.swigValue going in and AudioMode.swigToEnum coming out.
 */
package com.alvarix.turbomeeting;

public class GUIAudio {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected GUIAudio(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(GUIAudio obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ModuleVirtualGUIJNI.delete_GUIAudio(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Throws IllegalArgumentException if the returned code matches none of the three AudioMode
   * constants.
   */
  public AudioMode GetAudioMode() {
    return AudioMode.swigToEnum(ModuleVirtualGUIJNI.GUIAudio_GetAudioMode(swigCPtr, this));
  }

  /**
   * A null mode throws NullPointerException on swigValue before anything is sent. The user id is a
   * short here, while the other methods take int ids, so ids outside -32768 to 32767 cannot be
   * passed.
   */
  public void SetMicAudioMode(AudioMode iAudioMode, short hUserId) {
    ModuleVirtualGUIJNI.GUIAudio_SetMicAudioMode(swigCPtr, this, iAudioMode.swigValue(), hUserId);
  }

  public void ChangeUserAudioMode(int iUserId, boolean bUseTelephone) {
    ModuleVirtualGUIJNI.GUIAudio_ChangeUserAudioMode(swigCPtr, this, iUserId, bUseTelephone);
  }

  public void PushToTalk(boolean bTalk) {
    ModuleVirtualGUIJNI.GUIAudio_PushToTalk(swigCPtr, this, bTalk);
  }

  public void UseTelephone(boolean bUseTelephone) {
    ModuleVirtualGUIJNI.GUIAudio_UseTelephone(swigCPtr, this, bUseTelephone);
  }

  public void MuteParticipant(int iUserId) {
    ModuleVirtualGUIJNI.GUIAudio_MuteParticipant(swigCPtr, this, iUserId);
  }

  public void UnmuteParticipant(int iUserId) {
    ModuleVirtualGUIJNI.GUIAudio_UnmuteParticipant(swigCPtr, this, iUserId);
  }

  /**
   * Unlike MuteParticipant, this takes both a participant id and a user id, and one method covers
   * both muting and unmuting through bMute.
   */
  public void MuteTelephoneParticipant(boolean bMute, int iParticipantId, int iUserId) {
    ModuleVirtualGUIJNI.GUIAudio_MuteTelephoneParticipant(swigCPtr, this, bMute, iParticipantId, iUserId);
  }

  public int GetMyTelephoneParticipantId() {
    return ModuleVirtualGUIJNI.GUIAudio_GetMyTelephoneParticipantId(swigCPtr, this);
  }

  public boolean GetIntegrateWithPBX() {
    return ModuleVirtualGUIJNI.GUIAudio_GetIntegrateWithPBX(swigCPtr, this);
  }

  public boolean GetPaidAudioEnabled() {
    return ModuleVirtualGUIJNI.GUIAudio_GetPaidAudioEnabled(swigCPtr, this);
  }

  public void SetPaidAudioEnabled(boolean bPaidAudioEnabled) {
    ModuleVirtualGUIJNI.GUIAudio_SetPaidAudioEnabled(swigCPtr, this, bPaidAudioEnabled);
  }

  public String GetCallNumber() {
    return ModuleVirtualGUIJNI.GUIAudio_GetCallNumber(swigCPtr, this);
  }

  public String GetCallNumberWithoutPBX() {
    return ModuleVirtualGUIJNI.GUIAudio_GetCallNumberWithoutPBX(swigCPtr, this);
  }

  public String GetAttendeeAccessCode() {
    return ModuleVirtualGUIJNI.GUIAudio_GetAttendeeAccessCode(swigCPtr, this);
  }

  public String GetAccessCodeWithoutPBX() {
    return ModuleVirtualGUIJNI.GUIAudio_GetAccessCodeWithoutPBX(swigCPtr, this);
  }

  public String GetAttendeeAccessCodeWithoutPBX() {
    return ModuleVirtualGUIJNI.GUIAudio_GetAttendeeAccessCodeWithoutPBX(swigCPtr, this);
  }

}
