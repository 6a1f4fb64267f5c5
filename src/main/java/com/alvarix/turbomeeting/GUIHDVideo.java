/*
 * Holds a handle to an object reached through ModuleVirtualGUIJNI and exposes camera control,
 * spotlight selection, viewer layout and video-frame calls. Each instance method forwards swigCPtr
 * plus this wrapper to the matching GUIHDVideo_ static method of ModuleVirtualGUIJNI. The public
 * constructor obtains a fresh handle from new_GUIHDVideo and marks it owned. delete releases an
 * owned handle through delete_GUIHDVideo and then zeroes swigCPtr, and finalize calls delete, so
 * calls made after delete pass a zero handle onward.
 */
package com.alvarix.turbomeeting;

public class GUIHDVideo {
  /**
   * Handle that every instance call passes on; zero means no handle or one already dropped by
   * delete.
   */
  private long swigCPtr;
  /**
   * True only when this wrapper must release the handle through delete_GUIHDVideo; a wrapper built
   * with false never releases it.
   */
  protected boolean swigCMemOwn;

  /**
   * Wraps an existing handle without creating one, with cMemoryOwn deciding whether delete will
   * later release it.
   */
  protected GUIHDVideo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Maps a null wrapper to handle 0, so callers can pass null without a null check.
   */
  protected static long getCPtr(GUIHDVideo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Lets garbage collection release an owned handle that was never deleted explicitly; if delete
   * already ran, swigCPtr is 0 and this does nothing.
   */
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so delete and finalize on different threads cannot both see a non-zero handle and
   * release it twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // The ownership flag is cleared before the release call, and swigCPtr is zeroed even for a
        // non-owned handle, so each later delete skips the release.
        swigCMemOwn = false;
        ModuleVirtualGUIJNI.delete_GUIHDVideo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public GUIHDVideo() {
    // Creates a new handle and takes ownership of it, so this wrapper must be deleted or collected
    // to release it.
    this(ModuleVirtualGUIJNI.new_GUIHDVideo(), true);
  }

  public void GetCameraDisplayFormat(SWIGTYPE_p_CameraDisplayFormat iCameraDisplayFormat) {
    // Only the raw handle of iCameraDisplayFormat is passed, not the wrapper, unlike object
    // parameters such as VideoDevice, which go as handle and wrapper.
    ModuleVirtualGUIJNI.GUIHDVideo_GetCameraDisplayFormat(swigCPtr, this, SWIGTYPE_p_CameraDisplayFormat.getCPtr(iCameraDisplayFormat));
  }

  public void SetDisplayFormat(CameraDisplayFormat iNewCameraDisplayFormat) {
    // The enum crosses as its int swigValue; a null argument throws NullPointerException here,
    // before any forwarding.
    ModuleVirtualGUIJNI.GUIHDVideo_SetDisplayFormat(swigCPtr, this, iNewCameraDisplayFormat.swigValue());
  }

  public void SetMyDisplayFormat(CameraDisplayFormat iNewCameraDisplayFormat) {
    ModuleVirtualGUIJNI.GUIHDVideo_SetMyDisplayFormat(swigCPtr, this, iNewCameraDisplayFormat.swigValue());
  }

  public boolean IsCameraFormatController() {
    return ModuleVirtualGUIJNI.GUIHDVideo_IsCameraFormatController(swigCPtr, this);
  }

  public void SelectSpotlightCamera(int hSpotlightCameraUserId) {
    ModuleVirtualGUIJNI.GUIHDVideo_SelectSpotlightCamera(swigCPtr, this, hSpotlightCameraUserId);
  }

  public void RemoveSpotlightCamera(int hSpotlightCameraUserId) {
    ModuleVirtualGUIJNI.GUIHDVideo_RemoveSpotlightCamera(swigCPtr, this, hSpotlightCameraUserId);
  }

  public boolean GetIsAutoSelectSpotlightCamera() {
    return ModuleVirtualGUIJNI.GUIHDVideo_GetIsAutoSelectSpotlightCamera(swigCPtr, this);
  }

  public VideoDeviceVector GetMyCameraNameList() {
    // The returned handle is wrapped with the ownership flag set to true, so the caller receives a
    // new VideoDeviceVector holding that flag.
    return new VideoDeviceVector(ModuleVirtualGUIJNI.GUIHDVideo_GetMyCameraNameList(swigCPtr, this), true);
  }

  public CameraStatus GetMyCameraStatus() {
    // The int result is turned back into a CameraStatus through swigToEnum.
    return CameraStatus.swigToEnum(ModuleVirtualGUIJNI.GUIHDVideo_GetMyCameraStatus(swigCPtr, this));
  }

  public void StartMyCamera(VideoDevice sCameraName) {
    // sCameraName is passed both as its handle, which is 0 when null, and as the wrapper itself.
    ModuleVirtualGUIJNI.GUIHDVideo_StartMyCamera(swigCPtr, this, VideoDevice.getCPtr(sCameraName), sCameraName);
  }

  public void PauseMyCamera() {
    ModuleVirtualGUIJNI.GUIHDVideo_PauseMyCamera(swigCPtr, this);
  }

  public void StopMyCamera() {
    ModuleVirtualGUIJNI.GUIHDVideo_StopMyCamera(swigCPtr, this);
  }

  public void SwapMyCamera() {
    ModuleVirtualGUIJNI.GUIHDVideo_SwapMyCamera(swigCPtr, this);
  }

  public void StopOtherCameraByPresenter(int hCameraUserId) {
    ModuleVirtualGUIJNI.GUIHDVideo_StopOtherCameraByPresenter(swigCPtr, this, hCameraUserId);
  }

  public void StopAllCameraByPresenter() {
    ModuleVirtualGUIJNI.GUIHDVideo_StopAllCameraByPresenter(swigCPtr, this);
  }

  public void MinimizeCamera() {
    ModuleVirtualGUIJNI.GUIHDVideo_MinimizeCamera(swigCPtr, this);
  }

  public void ReplaceDisplayingCamera(int iCurrentUserId, int iNewUserId) {
    ModuleVirtualGUIJNI.GUIHDVideo_ReplaceDisplayingCamera(swigCPtr, this, iCurrentUserId, iNewUserId);
  }

  public void GetNonDisplayingCameraList(NonDisplayingCameraVector oNonDisplayCameraList) {
    // Returns nothing; the caller supplies oNonDisplayCameraList, passed as handle and wrapper.
    ModuleVirtualGUIJNI.GUIHDVideo_GetNonDisplayingCameraList(swigCPtr, this, NonDisplayingCameraVector.getCPtr(oNonDisplayCameraList), oNonDisplayCameraList);
  }

  public void GetCameraParticipantList(SWIGTYPE_p_int iNumberOfDisplayCamera, CameraParticipant uSpotLightCamera, NonDisplayingCameraVector oSmallCameraParticipantList) {
    // iNumberOfDisplayCamera goes only as a raw int-pointer handle, while the two object arguments
    // each go as handle plus wrapper.
    ModuleVirtualGUIJNI.GUIHDVideo_GetCameraParticipantList(swigCPtr, this, SWIGTYPE_p_int.getCPtr(iNumberOfDisplayCamera), CameraParticipant.getCPtr(uSpotLightCamera), uSpotLightCamera, NonDisplayingCameraVector.getCPtr(oSmallCameraParticipantList), oSmallCameraParticipantList);
  }

  public boolean GetCameraParticipant(int hCameraUserId, CameraParticipant uCameraParticipant) {
    return ModuleVirtualGUIJNI.GUIHDVideo_GetCameraParticipant(swigCPtr, this, hCameraUserId, CameraParticipant.getCPtr(uCameraParticipant), uCameraParticipant);
  }

  public int GetNumberOfCameraParticipant() {
    return ModuleVirtualGUIJNI.GUIHDVideo_GetNumberOfCameraParticipant(swigCPtr, this);
  }

  public void GetFullScreenVideoViewerSize(boolean bIsFullScreen, SWIGTYPE_p_void vMonitorHandle, int iViewerWindowWidth, int iViewerWindowHeight, SWIGTYPE_p_int iViewerWindowWidth1, SWIGTYPE_p_int iViewerWindowHeight1) {
    // Width and height appear twice: iViewerWindowWidth and iViewerWindowHeight by value, and
    // iViewerWindowWidth1 and iViewerWindowHeight1 as int-pointer handles.
    ModuleVirtualGUIJNI.GUIHDVideo_GetFullScreenVideoViewerSize(swigCPtr, this, bIsFullScreen, SWIGTYPE_p_void.getCPtr(vMonitorHandle), iViewerWindowWidth, iViewerWindowHeight, SWIGTYPE_p_int.getCPtr(iViewerWindowWidth1), SWIGTYPE_p_int.getCPtr(iViewerWindowHeight1));
  }

  public boolean GetFullScreenVideoViewerLayout(boolean bIsFullScreen, SWIGTYPE_p_void vMonitorHandle, int iViewerWindowWidth, int iViewerWindowHeight, SWIGTYPE_p_int iViewerWindowWidth1, SWIGTYPE_p_int iViewerWindowHeight1, CameraWindow uSmallCameraContainer, CameraWindow uSpotlighCameraWindow, SmallCameraWindowVector oSmallCameraWindowList) {
    // Same size arguments as GetFullScreenVideoViewerSize, plus two CameraWindow objects and a
    // SmallCameraWindowVector, each passed as handle and wrapper; returns the boolean result.
    return ModuleVirtualGUIJNI.GUIHDVideo_GetFullScreenVideoViewerLayout(swigCPtr, this, bIsFullScreen, SWIGTYPE_p_void.getCPtr(vMonitorHandle), iViewerWindowWidth, iViewerWindowHeight, SWIGTYPE_p_int.getCPtr(iViewerWindowWidth1), SWIGTYPE_p_int.getCPtr(iViewerWindowHeight1), CameraWindow.getCPtr(uSmallCameraContainer), uSmallCameraContainer, CameraWindow.getCPtr(uSpotlighCameraWindow), uSpotlighCameraWindow, SmallCameraWindowVector.getCPtr(oSmallCameraWindowList), oSmallCameraWindowList);
  }

  public boolean GetDesktopSharingViewerLayout(boolean bVideoAttachedToDesktopViewer, SWIGTYPE_p_void vMonitorHandle, int iViewerWindowWidth, int iViewerWindowHeight, SWIGTYPE_p_int iViewerWindowWidth1, SWIGTYPE_p_int iViewerWindowHeight1, CameraWindow uDesktopContainer, CameraWindow uVideoContainer, CameraWindow uChatContainer, CameraWindow uSpotlighCameraWindow, CameraWindow uMyCameraWindow, SmallCameraWindowVector uSmallCameraWindowList) {
    // Takes the same size arguments as the full-screen layout, with five CameraWindow containers
    // and a SmallCameraWindowVector.
    return ModuleVirtualGUIJNI.GUIHDVideo_GetDesktopSharingViewerLayout(swigCPtr, this, bVideoAttachedToDesktopViewer, SWIGTYPE_p_void.getCPtr(vMonitorHandle), iViewerWindowWidth, iViewerWindowHeight, SWIGTYPE_p_int.getCPtr(iViewerWindowWidth1), SWIGTYPE_p_int.getCPtr(iViewerWindowHeight1), CameraWindow.getCPtr(uDesktopContainer), uDesktopContainer, CameraWindow.getCPtr(uVideoContainer), uVideoContainer, CameraWindow.getCPtr(uChatContainer), uChatContainer, CameraWindow.getCPtr(uSpotlighCameraWindow), uSpotlighCameraWindow, CameraWindow.getCPtr(uMyCameraWindow), uMyCameraWindow, SmallCameraWindowVector.getCPtr(uSmallCameraWindowList), uSmallCameraWindowList);
  }

  public void GetFloatingVideoViewerLayout(SWIGTYPE_p_int iViewerWindowWidth, SWIGTYPE_p_int iViewerWindowHeight, CameraWindow uSpotlighCameraWindow, SmallCameraWindowVector uSmallCameraWindowList) {
    ModuleVirtualGUIJNI.GUIHDVideo_GetFloatingVideoViewerLayout(swigCPtr, this, SWIGTYPE_p_int.getCPtr(iViewerWindowWidth), SWIGTYPE_p_int.getCPtr(iViewerWindowHeight), CameraWindow.getCPtr(uSpotlighCameraWindow), uSpotlighCameraWindow, SmallCameraWindowVector.getCPtr(uSmallCameraWindowList), uSmallCameraWindowList);
  }

  public int GetMaxNumberOfCamera() {
    return ModuleVirtualGUIJNI.GUIHDVideo_GetMaxNumberOfCamera(swigCPtr, this);
  }

  public void SetVideoWindowController(SWIGTYPE_p_void hVideoWindowController) {
    ModuleVirtualGUIJNI.GUIHDVideo_SetVideoWindowController(swigCPtr, this, SWIGTYPE_p_void.getCPtr(hVideoWindowController));
  }

  public boolean GetAutoStartCamera() {
    return ModuleVirtualGUIJNI.GUIHDVideo_GetAutoStartCamera(swigCPtr, this);
  }

  /**
   * Static, so it needs no handle and can be called without an instance or after delete.
   */
  public static boolean NeedToPromptApplicationList() {
    return ModuleVirtualGUIJNI.GUIHDVideo_NeedToPromptApplicationList();
  }

  public void ResizeSmallCameraSizeForMobile(SWIGTYPE_p_int iCameraWidth, SWIGTYPE_p_int iCameraHeight) {
    // Width and height go only as int-pointer handles, with no by-value sizes.
    ModuleVirtualGUIJNI.GUIHDVideo_ResizeSmallCameraSizeForMobile(swigCPtr, this, SWIGTYPE_p_int.getCPtr(iCameraWidth), SWIGTYPE_p_int.getCPtr(iCameraHeight));
  }

  public void NewVideoFrame(RawVideoFrame uRawVideoFrame) {
    // The frame goes as handle and wrapper; VideoFrameDeployed below passes it the same way.
    ModuleVirtualGUIJNI.GUIHDVideo_NewVideoFrame(swigCPtr, this, RawVideoFrame.getCPtr(uRawVideoFrame), uRawVideoFrame);
  }

  public void VideoFrameDeployed(RawVideoFrame uRawVideoFrame) {
    ModuleVirtualGUIJNI.GUIHDVideo_VideoFrameDeployed(swigCPtr, this, RawVideoFrame.getCPtr(uRawVideoFrame), uRawVideoFrame);
  }

  public void NewVideoStatistics(VideoStatistics uVideoStatistics) {
    ModuleVirtualGUIJNI.GUIHDVideo_NewVideoStatistics(swigCPtr, this, VideoStatistics.getCPtr(uVideoStatistics), uVideoStatistics);
  }

}
