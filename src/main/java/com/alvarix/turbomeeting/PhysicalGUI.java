/*
 * Exposes a native GUI session object to Java: the public constructor creates and owns it from a
 * language and country, and each method passes the held address plus this to a matching
 * ModuleVirtualGUIJNI call. Getters named getM_ wrap nested native objects without ownership and
 * return null for a zero address. Methods returning vectors, structures or participants wrap their
 * results with ownership, so each call yields a separate object that Java frees on delete or
 * finalize. Strings, ints and booleans come back as plain Java values.
 */
package com.alvarix.turbomeeting;

public class PhysicalGUI {
  /**
   * Native address of the session object; 0 once delete has run.
   */
  private long swigCPtr;
  /**
   * When true, delete frees the native object; instances made through the protected constructor
   * with false only borrow it.
   */
  protected boolean swigCMemOwn;

  protected PhysicalGUI(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * A null wrapper maps to address 0 here instead of raising NullPointerException.
   */
  protected static long getCPtr(PhysicalGUI obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Lets garbage collection release an owned native object; calling delete earlier frees it
   * without waiting for the collector.
   */
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so that delete and finalize on different threads cannot both reach the native
   * destructor; the flag is cleared before the native delete and the address zeroed after, so a
   * second call finds 0 and returns.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ModuleVirtualGUIJNI.delete_PhysicalGUI(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Owns the native object it creates, so delete or finalize frees it.
   */
  public PhysicalGUI(String sLanguage, String sCountry) {
    this(ModuleVirtualGUIJNI.new_PhysicalGUI(sLanguage, sCountry), true);
  }

  public void Start(String sCommandLine) {
    // Passing this beside the address keeps the wrapper reachable for the length of the native
    // call, so finalize cannot free the object mid-call.
    ModuleVirtualGUIJNI.PhysicalGUI_Start(swigCPtr, this, sCommandLine);
  }

  /**
   * The VirtualGUI wrapper borrows a member of this native object: a new wrapper is built on each
   * call, deleting it frees nothing, and a zero address gives null.
   */
  public VirtualGUI getM_oVirtualGUI() {
    long cPtr = ModuleVirtualGUIJNI.PhysicalGUI_m_oVirtualGUI_get(swigCPtr, this);
    return (cPtr == 0) ? null : new VirtualGUI(cPtr, false);
  }

  public String GetTranslation(String sKey) {
    return ModuleVirtualGUIJNI.PhysicalGUI_GetTranslation(swigCPtr, this, sKey);
  }

  public boolean IsCachedGUIMessageEmpty() {
    return ModuleVirtualGUIJNI.PhysicalGUI_IsCachedGUIMessageEmpty(swigCPtr, this);
  }

  /**
   * Owned result: each call returns a new vector that Java frees, so a caller that polls often can
   * delete each one when done rather than wait for finalize.
   */
  public Parameter_GUIMessageVector GetCachedGUIMessages() {
    return new Parameter_GUIMessageVector(ModuleVirtualGUIJNI.PhysicalGUI_GetCachedGUIMessages(swigCPtr, this), true);
  }

  public boolean IsCachedPhysicalGUIMessageEmpty() {
    return ModuleVirtualGUIJNI.PhysicalGUI_IsCachedPhysicalGUIMessageEmpty(swigCPtr, this);
  }

  /**
   * Same ownership as GetCachedGUIMessages, returning an owned IntVector.
   */
  public IntVector GetCachedPhysicalGUIMessages() {
    return new IntVector(ModuleVirtualGUIJNI.PhysicalGUI_GetCachedPhysicalGUIMessages(swigCPtr, this), true);
  }

  public String getM_sAlertMessage() {
    return ModuleVirtualGUIJNI.PhysicalGUI_m_sAlertMessage_get(swigCPtr, this);
  }

  public String getM_sOnCloseMessage() {
    return ModuleVirtualGUIJNI.PhysicalGUI_m_sOnCloseMessage_get(swigCPtr, this);
  }

  public boolean getM_bDisplayStartOption() {
    return ModuleVirtualGUIJNI.PhysicalGUI_m_bDisplayStartOption_get(swigCPtr, this);
  }

  public boolean getM_bShowChangeToBePresenter() {
    return ModuleVirtualGUIJNI.PhysicalGUI_m_bShowChangeToBePresenter_get(swigCPtr, this);
  }

  public int getM_iSendResponseToUserId() {
    return ModuleVirtualGUIJNI.PhysicalGUI_m_iSendResponseToUserId_get(swigCPtr, this);
  }

  public int getM_iUserIdForRequestToStartCamera() {
    return ModuleVirtualGUIJNI.PhysicalGUI_m_iUserIdForRequestToStartCamera_get(swigCPtr, this);
  }

  /**
   * Borrowed view with null on a zero address; the polling, camera and camera vector getters below
   * follow the same rule.
   */
  public ChatMessageStructure getM_uChatMessageStructure() {
    long cPtr = ModuleVirtualGUIJNI.PhysicalGUI_m_uChatMessageStructure_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ChatMessageStructure(cPtr, false);
  }

  public PollingQuestion getM_uPollingQuestion() {
    long cPtr = ModuleVirtualGUIJNI.PhysicalGUI_m_uPollingQuestion_get(swigCPtr, this);
    return (cPtr == 0) ? null : new PollingQuestion(cPtr, false);
  }

  public PollingQuestion getM_uPublishPollingQuestion() {
    long cPtr = ModuleVirtualGUIJNI.PhysicalGUI_m_uPublishPollingQuestion_get(swigCPtr, this);
    return (cPtr == 0) ? null : new PollingQuestion(cPtr, false);
  }

  public PollingResponse getM_uPublishPollingResponse() {
    long cPtr = ModuleVirtualGUIJNI.PhysicalGUI_m_uPublishPollingResponse_get(swigCPtr, this);
    return (cPtr == 0) ? null : new PollingResponse(cPtr, false);
  }

  public CameraWindow getM_uSmallCameraContainer() {
    long cPtr = ModuleVirtualGUIJNI.PhysicalGUI_m_uSmallCameraContainer_get(swigCPtr, this);
    return (cPtr == 0) ? null : new CameraWindow(cPtr, false);
  }

  public CameraWindow getM_uSpotlighCameraWindow() {
    long cPtr = ModuleVirtualGUIJNI.PhysicalGUI_m_uSpotlighCameraWindow_get(swigCPtr, this);
    return (cPtr == 0) ? null : new CameraWindow(cPtr, false);
  }

  /**
   * Also borrowed, so deleting the returned vector leaves the native vector in place, and its
   * elements from get are borrowed as well.
   */
  public SmallCameraWindowVector getM_oSmallCameraWindowVector() {
    long cPtr = ModuleVirtualGUIJNI.PhysicalGUI_m_oSmallCameraWindowVector_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SmallCameraWindowVector(cPtr, false);
  }

  public String GetServerAddressForLogin() {
    return ModuleVirtualGUIJNI.PhysicalGUI_GetServerAddressForLogin(swigCPtr, this);
  }

  public String GetEmailAddressForLogin() {
    return ModuleVirtualGUIJNI.PhysicalGUI_GetEmailAddressForLogin(swigCPtr, this);
  }

  public String GetPasswordForLogin() {
    return ModuleVirtualGUIJNI.PhysicalGUI_GetPasswordForLogin(swigCPtr, this);
  }

  public boolean GetRememberMe() {
    return ModuleVirtualGUIJNI.PhysicalGUI_GetRememberMe(swigCPtr, this);
  }

  /**
   * Returns an owned KeyValue built natively from the given command line text.
   */
  public KeyValue ParseWebCommandLine(String sCommandLine) {
    return new KeyValue(ModuleVirtualGUIJNI.PhysicalGUI_ParseWebCommandLine(swigCPtr, this, sCommandLine), true);
  }

  public String GetAttendeeName() {
    return ModuleVirtualGUIJNI.PhysicalGUI_GetAttendeeName(swigCPtr, this);
  }

  public String GetServerAddress() {
    return ModuleVirtualGUIJNI.PhysicalGUI_GetServerAddress(swigCPtr, this);
  }

  /**
   * Converts the native int into a CameraDisplayFormat constant through that type's swigToEnum
   * lookup.
   */
  public CameraDisplayFormat GetCameraDisplayFormat() {
    return CameraDisplayFormat.swigToEnum(ModuleVirtualGUIJNI.PhysicalGUI_GetCameraDisplayFormat(swigCPtr, this));
  }

  /**
   * Both arguments are forwarded as given and nothing returns to Java; meeting ids and topics are
   * read separately through the two getters that follow, each returning an owned vector.
   */
  public void UpdateActiveMeetingList(boolean bSearch, String sSearchText) {
    ModuleVirtualGUIJNI.PhysicalGUI_UpdateActiveMeetingList(swigCPtr, this, bSearch, sSearchText);
  }

  public IntVector GetActiveMeetingListMeetindIdVector() {
    return new IntVector(ModuleVirtualGUIJNI.PhysicalGUI_GetActiveMeetingListMeetindIdVector(swigCPtr, this), true);
  }

  public StringVector GetActiveMeetingListTopicVector() {
    return new StringVector(ModuleVirtualGUIJNI.PhysicalGUI_GetActiveMeetingListTopicVector(swigCPtr, this), true);
  }

  public void UpdateScheduledMeetingList() {
    ModuleVirtualGUIJNI.PhysicalGUI_UpdateScheduledMeetingList(swigCPtr, this);
  }

  public ScheduledMeetingVector GetScheduledMeetingList() {
    return new ScheduledMeetingVector(ModuleVirtualGUIJNI.PhysicalGUI_GetScheduledMeetingList(swigCPtr, this), true);
  }

  /**
   * No check on iMeetingId happens in Java; the id goes straight to the native call and the result
   * is owned.
   */
  public MeetingStructure GetScheduledMeetingByMeetingID(int iMeetingId) {
    return new MeetingStructure(ModuleVirtualGUIJNI.PhysicalGUI_GetScheduledMeetingByMeetingID(swigCPtr, this, iMeetingId), true);
  }

  public String GetAccessCodeNamePBXIntegration() {
    return ModuleVirtualGUIJNI.PhysicalGUI_GetAccessCodeNamePBXIntegration(swigCPtr, this);
  }

  public OptionToControlParticipant GetOptionToControlParticipant(int iUserId, int iParticipantId) {
    return new OptionToControlParticipant(ModuleVirtualGUIJNI.PhysicalGUI_GetOptionToControlParticipant(swigCPtr, this, iUserId, iParticipantId), true);
  }

  public TelephoneParticipant GetTelephoneParticipant(int iParticipantId) {
    return new TelephoneParticipant(ModuleVirtualGUIJNI.PhysicalGUI_GetTelephoneParticipant(swigCPtr, this, iParticipantId), true);
  }

  public CameraParticipant GetCameraParticipant(int iUserId) {
    return new CameraParticipant(ModuleVirtualGUIJNI.PhysicalGUI_GetCameraParticipant(swigCPtr, this, iUserId), true);
  }

  /**
   * Owned list with bIncludeMe forwarded as given; its Participant elements are borrowed from it.
   */
  public ParticipantVector GetParticipantList(boolean bIncludeMe) {
    return new ParticipantVector(ModuleVirtualGUIJNI.PhysicalGUI_GetParticipantList(swigCPtr, this, bIncludeMe), true);
  }

  public ParticipantVector GetParticipantListForChatTo() {
    return new ParticipantVector(ModuleVirtualGUIJNI.PhysicalGUI_GetParticipantListForChatTo(swigCPtr, this), true);
  }

  /**
   * Each participant lookup here returns an owned Participant, unlike the borrowed elements read
   * from a ParticipantVector.
   */
  public Participant GetParticipantIsMe() {
    return new Participant(ModuleVirtualGUIJNI.PhysicalGUI_GetParticipantIsMe(swigCPtr, this), true);
  }

  public Participant GetParticipantToBePresenter() {
    return new Participant(ModuleVirtualGUIJNI.PhysicalGUI_GetParticipantToBePresenter(swigCPtr, this), true);
  }

  public Participant GetParticipantByUserId(int iUserId) {
    return new Participant(ModuleVirtualGUIJNI.PhysicalGUI_GetParticipantByUserId(swigCPtr, this, iUserId), true);
  }

  /**
   * Java keeps no lock state; the flag goes straight to the native call.
   */
  public void UseVideoImageLock(boolean bLock) {
    ModuleVirtualGUIJNI.PhysicalGUI_UseVideoImageLock(swigCPtr, this, bLock);
  }

  public void ReleaseCameraUser(int iUserId) {
    ModuleVirtualGUIJNI.PhysicalGUI_ReleaseCameraUser(swigCPtr, this, iUserId);
  }

  public String GetFormatedMeetingId() {
    return ModuleVirtualGUIJNI.PhysicalGUI_GetFormatedMeetingId(swigCPtr, this);
  }

  public boolean ShowBlankRemoteScreenOption() {
    return ModuleVirtualGUIJNI.PhysicalGUI_ShowBlankRemoteScreenOption(swigCPtr, this);
  }

  /**
   * Sends the viewer width and height to the native side; this call returns nothing to Java.
   */
  public void GetFullScreenVideoViewerLayout(int iViewerWindowWidth, int iViewerWindowHeight) {
    ModuleVirtualGUIJNI.PhysicalGUI_GetFullScreenVideoViewerLayout(swigCPtr, this, iViewerWindowWidth, iViewerWindowHeight);
  }

  /**
   * Owned RawVideoFrame for the given bSpotlight flag, exposing user id, width and height.
   */
  public RawVideoFrame GetRawVideoFrame(boolean bSpotlight) {
    return new RawVideoFrame(ModuleVirtualGUIJNI.PhysicalGUI_GetRawVideoFrame(swigCPtr, this, bSpotlight), true);
  }

  public String GetPushedURL() {
    return ModuleVirtualGUIJNI.PhysicalGUI_GetPushedURL(swigCPtr, this);
  }

}
