/*
 * Integer limits, user ids, user types, audio mute states and participant status, each copied once
 * from a native getter when the interface is initialized.
 */
package com.alvarix.turbomeeting;

public interface ModuleVirtualGUIConstants {
  /**
   * These are filled at run time, so they are not compile-time constants and cannot be switch case
   * labels; compare them with if tests instead.
   */
  public final static int MAX_USER = ModuleVirtualGUIJNI.MAX_USER_get();
  public final static int STAFF_USER_ID = ModuleVirtualGUIJNI.STAFF_USER_ID_get();
  public final static int USER_TYPE_HOST = ModuleVirtualGUIJNI.USER_TYPE_HOST_get();
  public final static int USER_TYPE_PRESENTER = ModuleVirtualGUIJNI.USER_TYPE_PRESENTER_get();
  public final static int USER_TYPE_CONTROLLER = ModuleVirtualGUIJNI.USER_TYPE_CONTROLLER_get();
  public final static int USER_TYPE_PANELIST = ModuleVirtualGUIJNI.USER_TYPE_PANELIST_get();
  public final static int AUDIO_STATUS_MUTED_BY_SELF = ModuleVirtualGUIJNI.AUDIO_STATUS_MUTED_BY_SELF_get();
  public final static int AUDIO_STATUS_MUTED_BY_HOST = ModuleVirtualGUIJNI.AUDIO_STATUS_MUTED_BY_HOST_get();
  public final static int AUDIO_STATUS_MUTED_BY_COMPUTER = ModuleVirtualGUIJNI.AUDIO_STATUS_MUTED_BY_COMPUTER_get();
  public final static int PARTICIPANT_STATUS_ONLINE = ModuleVirtualGUIJNI.PARTICIPANT_STATUS_ONLINE_get();
}
