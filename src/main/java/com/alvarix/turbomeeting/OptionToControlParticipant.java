/*
 * Read-only view of a native record of boolean flags, one per participant-control action or
 * button. The public constructor allocates the native record and marks it owned, and each getter
 * reads one flag through a native call given the stored pointer. delete() frees an owned record
 * and zeroes the pointer, and finalize() calls it, so an explicit delete followed by garbage
 * collection frees only once.
 */
package com.alvarix.turbomeeting;

public class OptionToControlParticipant {
  /**
   * Address of the native record; 0 after delete() has run.
   */
  private long swigCPtr;
  /**
   * True only when this wrapper must free the native record; the protected constructor lets a
   * caller wrap a record it does not own.
   */
  protected boolean swigCMemOwn;

  protected OptionToControlParticipant(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Null maps to 0, so callers can pass an absent wrapper as address 0.
   */
  protected static long getCPtr(OptionToControlParticipant obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so the finalizer thread and application code cannot both free the record. The
   * ownership flag is cleared before the native free, so a failed free is not retried.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ModuleVirtualGUIJNI.delete_OptionToControlParticipant(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Creates a new native record owned by this wrapper; its flag values are set on the native side.
   */
  public OptionToControlParticipant() {
    this(ModuleVirtualGUIJNI.new_OptionToControlParticipant(), true);
  }

  public boolean getM_bMuteMicDropDown() {
    // Passing this along with the pointer keeps the wrapper referenced for the length of the
    // native read. Each getter re-reads its flag rather than caching it.
    return ModuleVirtualGUIJNI.OptionToControlParticipant_m_bMuteMicDropDown_get(swigCPtr, this);
  }

  public boolean getM_bMutePhoneDropDown() {
    return ModuleVirtualGUIJNI.OptionToControlParticipant_m_bMutePhoneDropDown_get(swigCPtr, this);
  }

  public boolean getM_bUnmuteMicDropDown() {
    return ModuleVirtualGUIJNI.OptionToControlParticipant_m_bUnmuteMicDropDown_get(swigCPtr, this);
  }

  public boolean getM_bUnmutePhoneDropDown() {
    return ModuleVirtualGUIJNI.OptionToControlParticipant_m_bUnmutePhoneDropDown_get(swigCPtr, this);
  }

  public boolean getM_bChangeToPushToTalk() {
    return ModuleVirtualGUIJNI.OptionToControlParticipant_m_bChangeToPushToTalk_get(swigCPtr, this);
  }

  public boolean getM_bChangeToFreeToTalk() {
    return ModuleVirtualGUIJNI.OptionToControlParticipant_m_bChangeToFreeToTalk_get(swigCPtr, this);
  }

  public boolean getM_bChangeToUsePhone() {
    return ModuleVirtualGUIJNI.OptionToControlParticipant_m_bChangeToUsePhone_get(swigCPtr, this);
  }

  public boolean getM_bChangeToUseMic() {
    return ModuleVirtualGUIJNI.OptionToControlParticipant_m_bChangeToUseMic_get(swigCPtr, this);
  }

  public boolean getM_bMakePanelist() {
    return ModuleVirtualGUIJNI.OptionToControlParticipant_m_bMakePanelist_get(swigCPtr, this);
  }

  public boolean getM_bReclaimPanelist() {
    return ModuleVirtualGUIJNI.OptionToControlParticipant_m_bReclaimPanelist_get(swigCPtr, this);
  }

  public boolean getM_bDisplayMeetingControlPanel() {
    return ModuleVirtualGUIJNI.OptionToControlParticipant_m_bDisplayMeetingControlPanel_get(swigCPtr, this);
  }

  public boolean getM_bRemoveThisAttendee() {
    return ModuleVirtualGUIJNI.OptionToControlParticipant_m_bRemoveThisAttendee_get(swigCPtr, this);
  }

  public boolean getM_bRemoveRaisedHand() {
    return ModuleVirtualGUIJNI.OptionToControlParticipant_m_bRemoveRaisedHand_get(swigCPtr, this);
  }

  public boolean getM_bRemoveWebcam() {
    return ModuleVirtualGUIJNI.OptionToControlParticipant_m_bRemoveWebcam_get(swigCPtr, this);
  }

  public boolean getM_bCanRaiseHand() {
    return ModuleVirtualGUIJNI.OptionToControlParticipant_m_bCanRaiseHand_get(swigCPtr, this);
  }

  public boolean getM_bMuteAll() {
    return ModuleVirtualGUIJNI.OptionToControlParticipant_m_bMuteAll_get(swigCPtr, this);
  }

  public boolean getM_bUnmuteAll() {
    return ModuleVirtualGUIJNI.OptionToControlParticipant_m_bUnmuteAll_get(swigCPtr, this);
  }

  public boolean getM_bMuteMyMicButton() {
    return ModuleVirtualGUIJNI.OptionToControlParticipant_m_bMuteMyMicButton_get(swigCPtr, this);
  }

  public boolean getM_bUnmuteMyMicButton() {
    return ModuleVirtualGUIJNI.OptionToControlParticipant_m_bUnmuteMyMicButton_get(swigCPtr, this);
  }

  public boolean getM_bMuteMyPhoneButton() {
    return ModuleVirtualGUIJNI.OptionToControlParticipant_m_bMuteMyPhoneButton_get(swigCPtr, this);
  }

  public boolean getM_bUnmuteMyPhoneButton() {
    return ModuleVirtualGUIJNI.OptionToControlParticipant_m_bUnmuteMyPhoneButton_get(swigCPtr, this);
  }

}
