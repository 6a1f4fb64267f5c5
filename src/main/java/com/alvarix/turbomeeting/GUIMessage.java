/*
 * Enumerates thirty-five message kinds covering login, meeting lists, joining and leaving,
 * participants, chat, hand raising, presenter and controller changes, camera and video, audio
 * status, and polling. Each constant takes its int code from its own ModuleVirtualGUIJNI getter
 * while the class initialises, and swigValues lists the constants in declaration order. swigToEnum
 * maps an incoming code back to its constant, and toString returns the constant's name rather than
 * its code.
 */
package com.alvarix.turbomeeting;

public final class GUIMessage {
  /**
   * The constants are built in declaration order, with one native getter call each. If one call
   * throws, the class fails to initialise, the first use raises ExceptionInInitializerError, and
   * later uses raise NoClassDefFoundError.
   */
  public final static GUIMessage WM_LOGIN_FAILED = new GUIMessage("WM_LOGIN_FAILED", ModuleVirtualGUIJNI.WM_LOGIN_FAILED_get());
  public final static GUIMessage WM_SCHEDULED_MEETING_LIST_UPDATED = new GUIMessage("WM_SCHEDULED_MEETING_LIST_UPDATED", ModuleVirtualGUIJNI.WM_SCHEDULED_MEETING_LIST_UPDATED_get());
  public final static GUIMessage WM_ACTIVE_MEETING_LIST_UPDATED = new GUIMessage("WM_ACTIVE_MEETING_LIST_UPDATED", ModuleVirtualGUIJNI.WM_ACTIVE_MEETING_LIST_UPDATED_get());
  public final static GUIMessage WM_START_MEETING_COMPLETED = new GUIMessage("WM_START_MEETING_COMPLETED", ModuleVirtualGUIJNI.WM_START_MEETING_COMPLETED_get());
  public final static GUIMessage WM_ATTENDEE_LIST_UPDATED = new GUIMessage("WM_ATTENDEE_LIST_UPDATED", ModuleVirtualGUIJNI.WM_ATTENDEE_LIST_UPDATED_get());
  public final static GUIMessage WM_LOGIN_SUCCEEDED = new GUIMessage("WM_LOGIN_SUCCEEDED", ModuleVirtualGUIJNI.WM_LOGIN_SUCCEEDED_get());
  public final static GUIMessage WM_JOIN_MEETING_FAILED = new GUIMessage("WM_JOIN_MEETING_FAILED", ModuleVirtualGUIJNI.WM_JOIN_MEETING_FAILED_get());
  public final static GUIMessage WM_JOIN_MEETING_SUCCEEDED = new GUIMessage("WM_JOIN_MEETING_SUCCEEDED", ModuleVirtualGUIJNI.WM_JOIN_MEETING_SUCCEEDED_get());
  public final static GUIMessage WM_JOIN_MEETING_CANCELED = new GUIMessage("WM_JOIN_MEETING_CANCELED", ModuleVirtualGUIJNI.WM_JOIN_MEETING_CANCELED_get());
  public final static GUIMessage WM_JOIN_MEETING_NOT_STARTED = new GUIMessage("WM_JOIN_MEETING_NOT_STARTED", ModuleVirtualGUIJNI.WM_JOIN_MEETING_NOT_STARTED_get());
  public final static GUIMessage WM_JOIN_MEETING_EMAIL_REQUIRED = new GUIMessage("WM_JOIN_MEETING_EMAIL_REQUIRED", ModuleVirtualGUIJNI.WM_JOIN_MEETING_EMAIL_REQUIRED_get());
  public final static GUIMessage WM_DISPLAY_ALERT_MESSAGE = new GUIMessage("WM_DISPLAY_ALERT_MESSAGE", ModuleVirtualGUIJNI.WM_DISPLAY_ALERT_MESSAGE_get());
  public final static GUIMessage WM_MEETING_ENDED = new GUIMessage("WM_MEETING_ENDED", ModuleVirtualGUIJNI.WM_MEETING_ENDED_get());
  public final static GUIMessage WM_REMOVED_FROM_MEETING = new GUIMessage("WM_REMOVED_FROM_MEETING", ModuleVirtualGUIJNI.WM_REMOVED_FROM_MEETING_get());
  public final static GUIMessage WM_STOP_MY_CAMERA = new GUIMessage("WM_STOP_MY_CAMERA", ModuleVirtualGUIJNI.WM_STOP_MY_CAMERA_get());
  public final static GUIMessage WM_PARTICIPANT_JOINED = new GUIMessage("WM_PARTICIPANT_JOINED", ModuleVirtualGUIJNI.WM_PARTICIPANT_JOINED_get());
  public final static GUIMessage WM_PARTICIPANT_LEFT = new GUIMessage("WM_PARTICIPANT_LEFT", ModuleVirtualGUIJNI.WM_PARTICIPANT_LEFT_get());
  public final static GUIMessage WM_PARTICIPANT_UPDATED = new GUIMessage("WM_PARTICIPANT_UPDATED", ModuleVirtualGUIJNI.WM_PARTICIPANT_UPDATED_get());
  public final static GUIMessage WM_USER_TYPE_CHANGED = new GUIMessage("WM_USER_TYPE_CHANGED", ModuleVirtualGUIJNI.WM_USER_TYPE_CHANGED_get());
  public final static GUIMessage WM_CHAT_MESSAGE_RECEIVED = new GUIMessage("WM_CHAT_MESSAGE_RECEIVED", ModuleVirtualGUIJNI.WM_CHAT_MESSAGE_RECEIVED_get());
  public final static GUIMessage WM_URL_PUSHED = new GUIMessage("WM_URL_PUSHED", ModuleVirtualGUIJNI.WM_URL_PUSHED_get());
  public final static GUIMessage WM_HAND_RAISED_CHANGED = new GUIMessage("WM_HAND_RAISED_CHANGED", ModuleVirtualGUIJNI.WM_HAND_RAISED_CHANGED_get());
  public final static GUIMessage WM_CONTROLLER_CHANGED = new GUIMessage("WM_CONTROLLER_CHANGED", ModuleVirtualGUIJNI.WM_CONTROLLER_CHANGED_get());
  public final static GUIMessage WM_PRESENTER_CHANGED = new GUIMessage("WM_PRESENTER_CHANGED", ModuleVirtualGUIJNI.WM_PRESENTER_CHANGED_get());
  public final static GUIMessage WM_UPDATE_CAMERA_DISPLAY = new GUIMessage("WM_UPDATE_CAMERA_DISPLAY", ModuleVirtualGUIJNI.WM_UPDATE_CAMERA_DISPLAY_get());
  public final static GUIMessage WM_NEW_VIDEO_FRAME = new GUIMessage("WM_NEW_VIDEO_FRAME", ModuleVirtualGUIJNI.WM_NEW_VIDEO_FRAME_get());
  public final static GUIMessage WM_REQUEST_TO_START_CAMERA_BY_SYSTEM = new GUIMessage("WM_REQUEST_TO_START_CAMERA_BY_SYSTEM", ModuleVirtualGUIJNI.WM_REQUEST_TO_START_CAMERA_BY_SYSTEM_get());
  public final static GUIMessage WM_REQUEST_TO_BE_PRESENTER = new GUIMessage("WM_REQUEST_TO_BE_PRESENTER", ModuleVirtualGUIJNI.WM_REQUEST_TO_BE_PRESENTER_get());
  public final static GUIMessage WM_REQUEST_TO_START_CAMERA_BY_PARTICIPANT = new GUIMessage("WM_REQUEST_TO_START_CAMERA_BY_PARTICIPANT", ModuleVirtualGUIJNI.WM_REQUEST_TO_START_CAMERA_BY_PARTICIPANT_get());
  public final static GUIMessage WM_AUDIO_STATUS_CHANGED = new GUIMessage("WM_AUDIO_STATUS_CHANGED", ModuleVirtualGUIJNI.WM_AUDIO_STATUS_CHANGED_get());
  public final static GUIMessage WM_POLLING_QUESTION_RECEIVED = new GUIMessage("WM_POLLING_QUESTION_RECEIVED", ModuleVirtualGUIJNI.WM_POLLING_QUESTION_RECEIVED_get());
  public final static GUIMessage WM_POLLING_RESULT_RECEIVED = new GUIMessage("WM_POLLING_RESULT_RECEIVED", ModuleVirtualGUIJNI.WM_POLLING_RESULT_RECEIVED_get());
  public final static GUIMessage WM_POLLING_CLOSED = new GUIMessage("WM_POLLING_CLOSED", ModuleVirtualGUIJNI.WM_POLLING_CLOSED_get());
  public final static GUIMessage WM_POLLING_CANCELED = new GUIMessage("WM_POLLING_CANCELED", ModuleVirtualGUIJNI.WM_POLLING_CANCELED_get());
  public final static GUIMessage WM_POLLING_EXPIRED = new GUIMessage("WM_POLLING_EXPIRED", ModuleVirtualGUIJNI.WM_POLLING_EXPIRED_get());

  /**
   * Gives the int code to hand back to native calls; it is fixed per constant for the life of the
   * class.
   */
  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Uses a two-step lookup: the code is first tried as an index and accepted only if the entry
   * there carries that code; otherwise all thirty-five entries are scanned in order. If the codes
   * run 0 to 34 in declaration order, swigToEnum(19) returns WM_CHAT_MESSAGE_RECEIVED straight
   * away. A code of 35 fails the bounds test and scans every entry, then throws unless one of them
   * carries 35.
   */
  public static GUIMessage swigToEnum(int swigValue) {
    // The bounds tests come first, so a negative or too-large code never indexes the array.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    // The message names both the class and the code, so an unexpected code from the native side
    // shows up with its number.
    throw new IllegalArgumentException("No enum " + GUIMessage.class + " with value " + swigValue);
  }

  /**
   * Numbers a constant from swigNext and bumps the counter for the next one.
   */
  private GUIMessage(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * Every constant here uses this form; it records the given code and points swigNext one past it.
   */
  private GUIMessage(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  /**
   * Copies the code of an existing constant, giving an alias that equals it in swigValue but has
   * its own name.
   */
  private GUIMessage(String swigName, GUIMessage swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Declared after the constants because static initialisers run in source order; placed above
   * them, it would capture nulls. Its order also decides which lookups hit the index shortcut.
   */
  private static GUIMessage[] swigValues = { WM_LOGIN_FAILED, WM_SCHEDULED_MEETING_LIST_UPDATED, WM_ACTIVE_MEETING_LIST_UPDATED, WM_START_MEETING_COMPLETED, WM_ATTENDEE_LIST_UPDATED, WM_LOGIN_SUCCEEDED, WM_JOIN_MEETING_FAILED, WM_JOIN_MEETING_SUCCEEDED, WM_JOIN_MEETING_CANCELED, WM_JOIN_MEETING_NOT_STARTED, WM_JOIN_MEETING_EMAIL_REQUIRED, WM_DISPLAY_ALERT_MESSAGE, WM_MEETING_ENDED, WM_REMOVED_FROM_MEETING, WM_STOP_MY_CAMERA, WM_PARTICIPANT_JOINED, WM_PARTICIPANT_LEFT, WM_PARTICIPANT_UPDATED, WM_USER_TYPE_CHANGED, WM_CHAT_MESSAGE_RECEIVED, WM_URL_PUSHED, WM_HAND_RAISED_CHANGED, WM_CONTROLLER_CHANGED, WM_PRESENTER_CHANGED, WM_UPDATE_CAMERA_DISPLAY, WM_NEW_VIDEO_FRAME, WM_REQUEST_TO_START_CAMERA_BY_SYSTEM, WM_REQUEST_TO_BE_PRESENTER, WM_REQUEST_TO_START_CAMERA_BY_PARTICIPANT, WM_AUDIO_STATUS_CHANGED, WM_POLLING_QUESTION_RECEIVED, WM_POLLING_RESULT_RECEIVED, WM_POLLING_CLOSED, WM_POLLING_CANCELED, WM_POLLING_EXPIRED };
  /**
   * Initialised after the constants' constructors have run, so it ends up 0 whatever they set.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
