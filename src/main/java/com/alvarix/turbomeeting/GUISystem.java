/*
 * Wraps one native object behind an opaque long handle and exposes its settings and state through
 * JNI calls on ModuleVirtualGUIJNI. The public constructor allocates the native object and makes
 * this wrapper its owner, while the protected constructor adopts an existing handle with whatever
 * ownership the caller gives. Every accessor passes the handle together with this, and nothing is
 * cached on the Java side, so each call reads or writes the native object afresh. The native
 * object is released once, by an explicit delete() or by the finalizer, whichever runs first.
 */
package com.alvarix.turbomeeting;

public class GUISystem {
  /**
   * Address of the native object; 0 means no object is attached, either because none was given or
   * because delete() has already run.
   */
  private long swigCPtr;
  /**
   * True when this wrapper must free the native object; a wrapper built around a borrowed handle
   * leaves it false so the native side is not freed twice.
   */
  protected boolean swigCMemOwn;

  /**
   * Adopts an existing native handle without allocating anything; cMemoryOwn decides whether
   * delete() will free it later.
   */
  protected GUISystem(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Unwraps a wrapper for passing to native code, mapping a null wrapper to the handle 0 instead
   * of throwing.
   */
  protected static long getCPtr(GUISystem obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Runs when the collector reclaims the wrapper, so an owned native object is freed even if
   * delete() was never called; because delete() is idempotent, whichever of the two runs second
   * does nothing.
   */
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so that a manual call and the finalizer cannot both see a live, owned handle at
   * the same moment.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Ownership is cleared before the native free, so even a reentrant call into delete()
        // finds nothing left to free.
        swigCMemOwn = false;
        ModuleVirtualGUIJNI.delete_GUISystem(swigCPtr);
      }
      // The handle is zeroed whether or not this wrapper owned it, so a non-owning wrapper simply
      // detaches.
      swigCPtr = 0;
    }
  }

  /**
   * Allocates a fresh native object and takes ownership of it, so delete() or finalization frees
   * it.
   */
  public GUISystem() {
    this(ModuleVirtualGUIJNI.new_GUISystem(), true);
  }

  public String GetClientVersion() {
    // Passing this alongside the raw handle keeps the wrapper reachable for the whole native call,
    // so the finalizer cannot free the object mid-call; every accessor below follows the same
    // pattern.
    return ModuleVirtualGUIJNI.GUISystem_GetClientVersion(swigCPtr, this);
  }

  public String GetSystemVersion() {
    return ModuleVirtualGUIJNI.GUISystem_GetSystemVersion(swigCPtr, this);
  }

  public String GetPublisher() {
    return ModuleVirtualGUIJNI.GUISystem_GetPublisher(swigCPtr, this);
  }

  public String GetAboutURL() {
    return ModuleVirtualGUIJNI.GUISystem_GetAboutURL(swigCPtr, this);
  }

  public String GetDeployMode() {
    return ModuleVirtualGUIJNI.GUISystem_GetDeployMode(swigCPtr, this);
  }

  public boolean GetDeployedForPartner() {
    return ModuleVirtualGUIJNI.GUISystem_GetDeployedForPartner(swigCPtr, this);
  }

  public String GetSubscriptionURL() {
    return ModuleVirtualGUIJNI.GUISystem_GetSubscriptionURL(swigCPtr, this);
  }

  public String GetPromotionURL() {
    return ModuleVirtualGUIJNI.GUISystem_GetPromotionURL(swigCPtr, this);
  }

  public long GetLanguageID() {
    return ModuleVirtualGUIJNI.GUISystem_GetLanguageID(swigCPtr, this);
  }

  public long GetUserLocale() {
    return ModuleVirtualGUIJNI.GUISystem_GetUserLocale(swigCPtr, this);
  }

  public short GetTraceLevel() {
    return ModuleVirtualGUIJNI.GUISystem_GetTraceLevel(swigCPtr, this);
  }

  public String GetSerialNumber() {
    return ModuleVirtualGUIJNI.GUISystem_GetSerialNumber(swigCPtr, this);
  }

  public String GetOEMId() {
    return ModuleVirtualGUIJNI.GUISystem_GetOEMId(swigCPtr, this);
  }

  public String GetPublisherURL() {
    return ModuleVirtualGUIJNI.GUISystem_GetPublisherURL(swigCPtr, this);
  }

  public String GetPublisherName() {
    return ModuleVirtualGUIJNI.GUISystem_GetPublisherName(swigCPtr, this);
  }

  public String GetOEMCompanyURL() {
    return ModuleVirtualGUIJNI.GUISystem_GetOEMCompanyURL(swigCPtr, this);
  }

  public String GetOEMCompanyName() {
    return ModuleVirtualGUIJNI.GUISystem_GetOEMCompanyName(swigCPtr, this);
  }

  public String GetPoweredByFieldName() {
    return ModuleVirtualGUIJNI.GUISystem_GetPoweredByFieldName(swigCPtr, this);
  }

  public String GetClientName() {
    return ModuleVirtualGUIJNI.GUISystem_GetClientName(swigCPtr, this);
  }

  public String GetLoginTitle() {
    return ModuleVirtualGUIJNI.GUISystem_GetLoginTitle(swigCPtr, this);
  }

  public int GetTimeZoneCode() {
    return ModuleVirtualGUIJNI.GUISystem_GetTimeZoneCode(swigCPtr, this);
  }

  public boolean GetSSLOnly() {
    return ModuleVirtualGUIJNI.GUISystem_GetSSLOnly(swigCPtr, this);
  }

  public boolean GetUseSSLManageWeb() {
    return ModuleVirtualGUIJNI.GUISystem_GetUseSSLManageWeb(swigCPtr, this);
  }

  public int GetAvailableMeetingRoom() {
    return ModuleVirtualGUIJNI.GUISystem_GetAvailableMeetingRoom(swigCPtr, this);
  }

  public int GetAvailableUser() {
    return ModuleVirtualGUIJNI.GUISystem_GetAvailableUser(swigCPtr, this);
  }

  public String GetAvailableMeetingRoomCaption() {
    return ModuleVirtualGUIJNI.GUISystem_GetAvailableMeetingRoomCaption(swigCPtr, this);
  }

  public String GetAvailableUserCaption() {
    return ModuleVirtualGUIJNI.GUISystem_GetAvailableUserCaption(swigCPtr, this);
  }

  public String GetDisablePoweredBy() {
    return ModuleVirtualGUIJNI.GUISystem_GetDisablePoweredBy(swigCPtr, this);
  }

  public boolean GetFirstLastNameReversed() {
    return ModuleVirtualGUIJNI.GUISystem_GetFirstLastNameReversed(swigCPtr, this);
  }

  public boolean GetAllowSupporterToPresent() {
    return ModuleVirtualGUIJNI.GUISystem_GetAllowSupporterToPresent(swigCPtr, this);
  }

  public boolean GetDisableTelephoneSetting() {
    return ModuleVirtualGUIJNI.GUISystem_GetDisableTelephoneSetting(swigCPtr, this);
  }

  public boolean GetLogined() {
    return ModuleVirtualGUIJNI.GUISystem_GetLogined(swigCPtr, this);
  }

  public String GetQueryScheduledMeetingURL() {
    return ModuleVirtualGUIJNI.GUISystem_GetQueryScheduledMeetingURL(swigCPtr, this);
  }

  public String GetUserForumURL() {
    return ModuleVirtualGUIJNI.GUISystem_GetUserForumURL(swigCPtr, this);
  }

  public boolean GetShowActiveMeetingTab() {
    return ModuleVirtualGUIJNI.GUISystem_GetShowActiveMeetingTab(swigCPtr, this);
  }

  public boolean GetDisableReportAtClient() {
    return ModuleVirtualGUIJNI.GUISystem_GetDisableReportAtClient(swigCPtr, this);
  }

  public boolean GetUseRemoteLogin() {
    return ModuleVirtualGUIJNI.GUISystem_GetUseRemoteLogin(swigCPtr, this);
  }

  public String GetCompanyName() {
    return ModuleVirtualGUIJNI.GUISystem_GetCompanyName(swigCPtr, this);
  }

  public String GetCompanyURL() {
    return ModuleVirtualGUIJNI.GUISystem_GetCompanyURL(swigCPtr, this);
  }

  /**
   * The path string is handed straight to native code, and the boolean result is whatever the
   * native call reports.
   */
  public boolean GetCompanyLogoPNGFile(String sLogoFile) {
    return ModuleVirtualGUIJNI.GUISystem_GetCompanyLogoPNGFile(swigCPtr, this, sLogoFile);
  }

  public String GetCustomizationId() {
    return ModuleVirtualGUIJNI.GUISystem_GetCustomizationId(swigCPtr, this);
  }

  public String GetEnableHDVideoConference() {
    return ModuleVirtualGUIJNI.GUISystem_GetEnableHDVideoConference(swigCPtr, this);
  }

  public boolean GetEnableVideoConference() {
    return ModuleVirtualGUIJNI.GUISystem_GetEnableVideoConference(swigCPtr, this);
  }

  /**
   * Width and height are forwarded unchanged as two ints; the Java side does no range check.
   */
  public void SetMobileScreenResolution(int iMobileScreenWidth, int iMobileScreenHeight) {
    ModuleVirtualGUIJNI.GUISystem_SetMobileScreenResolution(swigCPtr, this, iMobileScreenWidth, iMobileScreenHeight);
  }

  /**
   * User name and password pass through as plain Java strings; this wrapper keeps no copy of
   * either.
   */
  public void SetProxy(String sProxyUserName, String sProxyPassword) {
    ModuleVirtualGUIJNI.GUISystem_SetProxy(swigCPtr, this, sProxyUserName, sProxyPassword);
  }

  /**
   * The native result is wrapped with its ownership flag set to true, so the returned wrapper, not
   * this object, is responsible for that handle.
   */
  public SWIGTYPE_p_std__vectorT_MyMonitor_t GetMonitorList() {
    return new SWIGTYPE_p_std__vectorT_MyMonitor_t(ModuleVirtualGUIJNI.GUISystem_GetMonitorList(swigCPtr, this), true);
  }

  /**
   * This is a separate native call from GetMonitorList, so nothing on the Java side ties the count
   * to a list fetched earlier.
   */
  public int GetNumerOfMonitor() {
    return ModuleVirtualGUIJNI.GUISystem_GetNumerOfMonitor(swigCPtr, this);
  }

  /**
   * Both strings go straight to native code; nothing on the Java side links them to what
   * GetClientVersion later returns.
   */
  public void SetClientVersion(String sVersionName, String sVersionCode) {
    ModuleVirtualGUIJNI.GUISystem_SetClientVersion(swigCPtr, this, sVersionName, sVersionCode);
  }

  public boolean GetDisplayRecordingViewer() {
    return ModuleVirtualGUIJNI.GUISystem_GetDisplayRecordingViewer(swigCPtr, this);
  }

  public boolean GetEnableTelepresenceByServer() {
    return ModuleVirtualGUIJNI.GUISystem_GetEnableTelepresenceByServer(swigCPtr, this);
  }

  public boolean GetEnableInternalMeeting() {
    return ModuleVirtualGUIJNI.GUISystem_GetEnableInternalMeeting(swigCPtr, this);
  }

  public void SetOSVersion(String sOSVersion, String sOSVersionDescription) {
    ModuleVirtualGUIJNI.GUISystem_SetOSVersion(swigCPtr, this, sOSVersion, sOSVersionDescription);
  }

  public CLIENT_RUNNING_MODE GetClientRunningMode() {
    // The native call returns an integer, which CLIENT_RUNNING_MODE.swigToEnum maps to an enum
    // constant.
    return CLIENT_RUNNING_MODE.swigToEnum(ModuleVirtualGUIJNI.GUISystem_GetClientRunningMode(swigCPtr, this));
  }

  public boolean GetEnablePresence() {
    return ModuleVirtualGUIJNI.GUISystem_GetEnablePresence(swigCPtr, this);
  }

  /**
   * The setter and the getter below both go to native state, so the value read back depends on
   * what the native side keeps, not on a Java field.
   */
  public void SetUseMaxResolutionVideo(boolean bUseMaxResolutionVideo) {
    ModuleVirtualGUIJNI.GUISystem_SetUseMaxResolutionVideo(swigCPtr, this, bUseMaxResolutionVideo);
  }

  public boolean GetUseMaxResolutionVideo() {
    return ModuleVirtualGUIJNI.GUISystem_GetUseMaxResolutionVideo(swigCPtr, this);
  }

  /**
   * These Retrieved flags are read live on every call, so code that polls them sees any native
   * change at once, without any notification on the Java side.
   */
  public boolean GetScheduldedMeetingRetrieved() {
    return ModuleVirtualGUIJNI.GUISystem_GetScheduldedMeetingRetrieved(swigCPtr, this);
  }

  public boolean GetActiveMeetingRetrieved() {
    return ModuleVirtualGUIJNI.GUISystem_GetActiveMeetingRetrieved(swigCPtr, this);
  }

  public boolean GetContactRetrieved() {
    return ModuleVirtualGUIJNI.GUISystem_GetContactRetrieved(swigCPtr, this);
  }

  public boolean GetContactGroupRetrieved() {
    return ModuleVirtualGUIJNI.GUISystem_GetContactGroupRetrieved(swigCPtr, this);
  }

  public boolean GetPhoneGroupRetrieved() {
    return ModuleVirtualGUIJNI.GUISystem_GetPhoneGroupRetrieved(swigCPtr, this);
  }

  public boolean GetPhoneBookRetrieved() {
    return ModuleVirtualGUIJNI.GUISystem_GetPhoneBookRetrieved(swigCPtr, this);
  }

  public boolean GetDisableHostMeetingButton() {
    return ModuleVirtualGUIJNI.GUISystem_GetDisableHostMeetingButton(swigCPtr, this);
  }

  public boolean GetDisableInvite() {
    return ModuleVirtualGUIJNI.GUISystem_GetDisableInvite(swigCPtr, this);
  }

  public String GetUserName() {
    return ModuleVirtualGUIJNI.GUISystem_GetUserName(swigCPtr, this);
  }

  public int GetEmployeeId() {
    return ModuleVirtualGUIJNI.GUISystem_GetEmployeeId(swigCPtr, this);
  }

  public int GetCompanyId() {
    return ModuleVirtualGUIJNI.GUISystem_GetCompanyId(swigCPtr, this);
  }

}
