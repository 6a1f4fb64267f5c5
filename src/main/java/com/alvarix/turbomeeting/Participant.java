/*
 * Java view of one native meeting participant, held by its address. Every getter reads its field
 * from the native record through JNI on each call, and nothing is cached here. Enum-typed fields
 * arrive as ints and are mapped by swigToEnum, which throws for a value it does not know.
 */
package com.alvarix.turbomeeting;

public class Participant {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  /**
   * cMemoryOwn decides whether delete frees the native record; a borrowed pointer is never freed
   * from here.
   */
  protected Participant(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * A null wrapper yields address 0, the same value delete leaves behind.
   */
  protected static long getCPtr(Participant obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Only the first call does anything, because the address is set to 0 afterwards. The native
   * delete runs only if this wrapper owned the memory. finalize also calls this.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ModuleVirtualGUIJNI.delete_Participant(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public int getM_iUserId() {
    return ModuleVirtualGUIJNI.Participant_m_iUserId_get(swigCPtr, this);
  }

  public int getM_iParticipantId() {
    return ModuleVirtualGUIJNI.Participant_m_iParticipantId_get(swigCPtr, this);
  }

  public String getM_sUserName() {
    return ModuleVirtualGUIJNI.Participant_m_sUserName_get(swigCPtr, this);
  }

  public String getM_sUserUid() {
    return ModuleVirtualGUIJNI.Participant_m_sUserUid_get(swigCPtr, this);
  }

  public int getM_iUserType() {
    return ModuleVirtualGUIJNI.Participant_m_iUserType_get(swigCPtr, this);
  }

  public UserAgent getM_iUserAgent() {
    return UserAgent.swigToEnum(ModuleVirtualGUIJNI.Participant_m_iUserAgent_get(swigCPtr, this));
  }

  public ClientType getM_iClientType() {
    return ClientType.swigToEnum(ModuleVirtualGUIJNI.Participant_m_iClientType_get(swigCPtr, this));
  }

  public ParticipantContentType getM_iParticipantContentType() {
    return ParticipantContentType.swigToEnum(ModuleVirtualGUIJNI.Participant_m_iParticipantContentType_get(swigCPtr, this));
  }

  public int getM_hStatus() {
    return ModuleVirtualGUIJNI.Participant_m_hStatus_get(swigCPtr, this);
  }

  public AudioMode getM_iAudioMode() {
    return AudioMode.swigToEnum(ModuleVirtualGUIJNI.Participant_m_iAudioMode_get(swigCPtr, this));
  }

  public int getM_iAudioStatus() {
    return ModuleVirtualGUIJNI.Participant_m_iAudioStatus_get(swigCPtr, this);
  }

  public boolean getM_bIsMe() {
    return ModuleVirtualGUIJNI.Participant_m_bIsMe_get(swigCPtr, this);
  }

  public boolean getM_bIsHandRaised() {
    return ModuleVirtualGUIJNI.Participant_m_bIsHandRaised_get(swigCPtr, this);
  }

  public boolean getM_bWebcamIsOn() {
    return ModuleVirtualGUIJNI.Participant_m_bWebcamIsOn_get(swigCPtr, this);
  }

}
