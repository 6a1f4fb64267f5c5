/*
 * The SWIG-generated class declares these methods native and passes each call to the C++ engine;
 * this stub answers them in Java instead. A long here is a counter into a static table rather than
 * a pointer. The server's meetings, accounts, cameras, chat and poll come from a tab-separated
 * resource read once per process. Engine replies are message numbers queued for the app's polling
 * loop, posted at once or, through later(), no sooner than 300 ms on. Delayed work runs only when
 * PhysicalGUI_IsCachedGUIMessageEmpty is called. Preferences and a trace log are written to files
 * under external storage.
 */
package com.alvarix.turbomeeting;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for the native ModuleVirtualGUI engine and the meeting server behind it. It has the
 * static methods, with SWIG's signatures, that the proxy classes call. Native objects are Obj
 * entries in a handle table; each keeps its members in a property map (so setters feed getters),
 * its member objects as sub-objects created once, and, for vectors, its elements in a list.
 */
public class ModuleVirtualGUIJNI {
  /**
   * Takes the place of a native C++ object. A key never set reads as 0, false or the empty string
   * through geti, getb and gets.
   */
  static final class Obj {
    final long id;
    final Map<String, Object> p = Collections.synchronizedMap(new HashMap<String, Object>());
    final List<Object> list = Collections.synchronizedList(new ArrayList<Object>());
    Obj(long id) { this.id = id; }
  }

  private static final Map<Long, Obj> handles = new ConcurrentHashMap<Long, Obj>();
  private static final AtomicLong nextHandle = new AtomicLong(1);

  /**
   * Handles count up from 1 and are never reused, so 0 never names a registered object;
   * participant(), hostId(), meeting, myUser and account all use 0 for none.
   */
  static long newObj() {
    long h = nextHandle.getAndIncrement();
    handles.put(h, new Obj(h));
    return h;
  }

  /** The object behind a handle; an unknown handle gets an empty, unregistered one. */
  static Obj obj(long h) {
    Obj o = handles.get(h);
    // A stale or zero handle therefore gives defaults on reads and loses writes here, instead of
    // reaching native code.
    return (o != null) ? o : new Obj(0);
  }

  /** Frees an object with its member objects and vector elements. */
  static void drop(long h) {
    Obj o = handles.remove(h);
    if (o == null) return;
    List<Object> owned = new ArrayList<Object>();
    synchronized (o.p) { owned.addAll(o.p.values()); }
    synchronized (o.list) { owned.addAll(o.list); }
    for (Object v : owned)
      if (v instanceof Obj) drop(((Obj) v).id);
  }

  /** The member object `name` of h, created on first use and owned by h. */
  static long sub(long h, String name) {
    Obj o = obj(h);
    synchronized (o.p) {
      Object v = o.p.get(name);
      // A plain value stored under the same name is replaced here by a new member object.
      if (!(v instanceof Obj)) {
        v = handles.get(newObj());
        o.p.put(name, v);
      }
      return ((Obj) v).id;
    }
  }

  /** A new object holding a deep copy of h (a by-value copy in C++ terms). */
  static long copyOf(long h) {
    long c = newObj();
    copyInto(h, c);
    return c;
  }

  /**
   * Keys that only the target has are kept, while the target's old list elements are dropped.
   * Member objects and list objects are copied deeply; plain values are shared.
   */
  static void copyInto(long from, long to) {
    // Without this check, clearList below would empty the source before it is read.
    if (from == to) return;
    Obj src = obj(from), dst = obj(to);
    clearList(to);
    Map<String, Object> props;
    List<Object> items;
    synchronized (src.p) { props = new HashMap<String, Object>(src.p); }
    synchronized (src.list) { items = new ArrayList<Object>(src.list); }
    for (Map.Entry<String, Object> e : props.entrySet())
      dst.p.put(e.getKey(), (e.getValue() instanceof Obj) ? obj(copyOf(((Obj) e.getValue()).id)) : e.getValue());
    for (Object v : items)
      dst.list.add((v instanceof Obj) ? obj(copyOf(((Obj) v).id)) : v);
  }

  /**
   * A null removes the key, so get() then gives null and the typed getters give their defaults.
   */
  static void put(long h, String key, Object value) {
    if (value == null) obj(h).p.remove(key); else obj(h).p.put(key, value);
  }

  static Object get(long h, String key) {
    return obj(h).p.get(key);
  }

  /**
   * Booleans read as 1 or 0, and a String or any other non-number reads as 0.
   */
  static int geti(long h, String key) {
    Object v = get(h, key);
    return (v instanceof Number) ? ((Number) v).intValue() : (Boolean.TRUE.equals(v) ? 1 : 0);
  }

  static long getl(long h, String key) {
    Object v = get(h, key);
    return (v instanceof Number) ? ((Number) v).longValue() : geti(h, key);
  }

  static boolean getb(long h, String key) {
    Object v = get(h, key);
    return (v instanceof Boolean) ? (Boolean) v : geti(h, key) != 0;
  }

  /**
   * Never returns null: a missing key gives an empty string, and any other value gives its
   * toString().
   */
  static String gets(long h, String key) {
    Object v = get(h, key);
    return (v == null) ? "" : v.toString();
  }

  static List<Object> list(long h) {
    return obj(h).list;
  }

  static void clearList(long h) {
    List<Object> items;
    Obj o = obj(h);
    synchronized (o.list) { items = new ArrayList<Object>(o.list); o.list.clear(); }
    for (Object v : items)
      if (v instanceof Obj) drop(((Obj) v).id);
  }

  // ---- message queues, polled by PJoinMeetingDialog.ProcessMessageTask
  private static final Object queueLock = new Object();
  private static final List<Integer> guiMessages = new ArrayList<Integer>();
  private static final List<Integer> physicalGUIMessages = new ArrayList<Integer>();

  /** Queues a GUI message, the id a GUIMessage value, and writes it to the trace log. */
  public static void PostGUIMessage(int iMessage) {
    trace("GUI message " + iMessage);
    // notifyAll ends a poller's 20 ms wait in isQueueEmpty as soon as a message arrives.
    synchronized (queueLock) { guiMessages.add(iMessage); queueLock.notifyAll(); }
  }

  /** The engine's trace log, a line a message, in the app's folder; send log zips it. */
  static synchronized void trace(String sLine) {
    // The file is reopened in append mode for every line. A write failure becomes an
    // IllegalStateException thrown to the caller, including PostGUIMessage.
    folderFile(TRACE).getParentFile().mkdirs();
    try (java.io.Writer out = new java.io.FileWriter(folderFile(TRACE), true)) { out.write(new java.util.Date() + " " + sLine + "\n"); } catch (java.io.IOException e) { throw new IllegalStateException(e); }
  }

  /** Waits up to 20 ms for a message when the queue is empty, so the polling loop idles. */
  private static boolean isQueueEmpty(List<Integer> queue) {
    synchronized (queueLock) {
      if (queue.isEmpty()) {
        try { queueLock.wait(20); } catch (InterruptedException e) { Thread.currentThread().interrupt(); }
      }
      return queue.isEmpty();
    }
  }

  /**
   * Drains the queue into a vector-like object whose elements carry only m_iGUIMessage, so
   * m_iParameter and m_lParameter read 0. Holding queueLock keeps a message posted meanwhile from
   * being lost between the copy and the clear.
   */
  private static long takeGUIMessages() {
    long v = newObj();
    synchronized (queueLock) {
      for (int iMessage : guiMessages) {
        long m = newObj();
        put(m, "m_iGUIMessage", iMessage);
        list(v).add(obj(m));
      }
      guiMessages.clear();
    }
    return v;
  }

  private static long takePhysicalGUIMessages() {
    long v = newObj();
    synchronized (queueLock) {
      list(v).addAll(physicalGUIMessages);
      physicalGUIMessages.clear();
    }
    return v;
  }

  // ---- the meeting server and this client's engine state
  // The server is seeded once from meeting_server.tsv beside this class and lives as long as the
  // process; each new PhysicalGUI is a fresh start of the app, which reloads the preferences
  // that the last one saved in the Turbomeeting folder.
  static final String SEED = "/meeting_server.tsv";
  static final String PREFS = "/Turbomeeting/engine_preferences.txt", TRACE = "/Turbomeeting/rsp1024h.txt", REPORT = "/Turbomeeting/report.zip";
  /**
   * Delay in ms before a later() task becomes due; after that it still waits until something calls
   * runDue.
   */
  static final int DELAY = 300;
  static final Map<String, String> server = new HashMap<String, String>();
  static final List<Long> accounts = new ArrayList<Long>();
  static final List<String> cameras = new ArrayList<String>();
  /**
   * Insertion-ordered, so meeting lists follow the seed file's order and then the order in which
   * later meetings were created.
   */
  static final Map<Integer, Long> meetings = new java.util.LinkedHashMap<Integer, Long>();
  /**
   * gui is the latest PhysicalGUI handle. meeting and myUser are 0 outside a meeting, and account
   * is 0 until a login succeeds.
   */
  static long gui, meeting, myUser, account;
  /**
   * Each value is a deadline in ms plus a Runnable, keyed by task name, so a second later() under
   * the same name replaces the first task and its deadline.
   */
  static final Map<String, Object[]> pending = new HashMap<String, Object[]>();
  static final java.util.Random random = new java.util.Random();

  static long vg() { return sub(gui, "m_oVirtualGUI"); }
  static long part(String name) { return sub(vg(), name); }
  /**
   * A key without a translation is returned unchanged.
   */
  static String tr(String sKey) { String s = GUITranslator.g_oGUITranslatorMap.get(sKey); return (s != null) ? s : sKey; }
  static String errorId(String sKey) { return "<__ErrorMessageID__>" + sKey + "</__ErrorMessageID__>"; }

  /**
   * Runs once per process, since the map is non-empty afterwards. Records are tab-separated with
   * the kind first, and the split keeps trailing empty fields. The server line must come before
   * any meeting, because newMeeting copies its fields. Each participant, chat or poll line must
   * follow its meeting, since an unknown meeting id unboxes null and throws NullPointerException.
   */
  static synchronized void seed() {
    if (!server.isEmpty()) return;
    try (java.io.BufferedReader in = new java.io.BufferedReader(new java.io.InputStreamReader(ModuleVirtualGUIJNI.class.getResourceAsStream(SEED), "UTF-8"))) {
      for (String line; (line = in.readLine()) != null; ) {
        if (line.startsWith("#") || line.trim().isEmpty()) continue;
        String[] f = line.split("\t", -1);
        if (f[0].equals("server")) {
          String[] keys = { "Name", "CallNumber", "AttendeeAccessCode", "PBXCallNumber", "PBXAttendeeAccessCode", "IntegrateWithPBX", "AccessCodeName", "ClientName" };
          for (int i = 0; i < keys.length; i++) server.put(keys[i], f[i + 1]);
        } else if (f[0].equals("account")) {
          long a = newObj();
          put(a, "Email", f[1]); put(a, "Password", f[2]); put(a, "FirstName", f[3]); put(a, "LastName", f[4]);
          accounts.add(a);
        } else if (f[0].equals("meeting")) {
          long m = newMeeting(Integer.parseInt(f[1]), f[2], meetingType(f[3]));
          put(m, "m_sPassword", f[4]); put(m, "Started", f[5].equals("yes")); put(m, "m_bRequireAttendeeEmail", f[6].equals("yes"));
          put(m, "m_bIsRecurring", f[7].equals("yes")); put(m, "m_sScheduledStartTime", f[8]); put(m, "m_sScheduledEndTime", f[9]); put(m, "m_sMeetingSubject", f[10]);
        } else if (f[0].equals("participant")) {
          // A role containing host gives 0x15 (the host, presenter and controller bits as this
          // class numbers them), panelist gives 0x80, and anything else gives 0.
          long p = addParticipant(meetings.get(Integer.parseInt(f[1])), f[2], f[3].contains("host") ? 0x01 | 0x04 | 0x10 : f[3].contains("panelist") ? 0x80 : 0, f[4].equals("phone"));
          put(p, "m_iAudioStatus", f[5].equals("muted") ? 0x01 : 0); put(p, "m_bIsHandRaised", f[6].equals("hand")); put(p, "m_bWebcamIsOn", f[7].equals("webcam"));
        } else if (f[0].equals("camera")) {
          cameras.add(f[1]);
        } else if (f[0].equals("chat")) {
          long m = meetings.get(Integer.parseInt(f[1]));
          put(m, "WelcomeFrom", f[2]); put(m, "Welcome", f[3]);
        } else if (f[0].equals("poll")) {
          long q = sub(meetings.get(Integer.parseInt(f[1])), "Poll");
          put(q, "m_iPollingId", 1); put(q, "m_sQuestion", f[2]); put(q, "m_sIsSingleResponse", f[3].equals("single") ? "Y" : "N");
          // Choices start at column 4 and each starts with one vote; RespondPolling counts only
          // choices 0 to 4.
          for (int i = 4; i < f.length; i++) { put(q, "m_sChoice" + (i - 4), f[i]); put(q, "Votes" + (i - 4), 1); }
        }
      }
    } catch (java.io.IOException e) {
      throw new IllegalStateException(e);
    }
  }

  /**
   * An unknown name gives -1.
   */
  static int meetingType(String sName) {
    String[] names = { "GENERAL_MEETING", "SEMINAR", "REMOTE_SUPPORT", "REMOTE_ACCESS", "VIDEO_CONFERENCE" };
    return java.util.Arrays.asList(names).indexOf(sName);
  }

  /**
   * Dial-in fields are copied from the server at creation, and NextUserId starts at 1. An existing
   * meeting with the same id is replaced in the map.
   */
  static long newMeeting(int iId, String sOwner, int iType) {
    long m = newObj();
    put(m, "m_iMeetingId", iId); put(m, "m_sMeetingId", "" + iId); put(m, "Owner", sOwner); put(m, "m_iMeetingType", iType);
    put(m, "m_sJoinMeetingUrl", server.get("Name")); put(m, "m_sTimeZone", java.util.TimeZone.getDefault().getID());
    put(m, "m_sCallNumber", server.get("CallNumber")); put(m, "m_sAttendeeAccessCode", server.get("AttendeeAccessCode"));
    put(m, "m_sPBXCallNumber", server.get("PBXCallNumber")); put(m, "m_sPBXAttendeeAccessCode", server.get("PBXAttendeeAccessCode"));
    put(m, "NextUserId", 1);
    meetings.put(iId, m);
    return m;
  }

  /**
   * Draws eight-digit ids from 10000000 to 99999999, drawing again until one is unused.
   */
  static int newMeetingId() {
    int iId;
    do { iId = 10000000 + random.nextInt(90000000); } while (meetings.containsKey(iId));
    return iId;
  }

  /**
   * Ids come from the meeting's own counter: the third to join gets user id 3 and uid3. A phone
   * participant gets a participant id equal to its user id; everyone else gets -1.
   */
  static long addParticipant(long m, String sName, int iUserType, boolean bPhone) {
    int iUserId = geti(m, "NextUserId");
    put(m, "NextUserId", iUserId + 1);
    long p = newObj();
    put(p, "m_iUserId", iUserId); put(p, "m_sUserName", sName); put(p, "m_sUserUid", "uid" + iUserId); put(p, "m_iUserType", iUserType);
    put(p, "m_hStatus", 2); put(p, "m_iAudioMode", bPhone ? 2 : 0); put(p, "m_iParticipantId", bPhone ? iUserId : -1);
    list(m).add(obj(p));
    return p;
  }

  /**
   * A snapshot of the current meeting's handles, empty outside a meeting, so callers may change
   * the meeting's list while looping.
   */
  static List<Long> participants() {
    List<Long> l = new ArrayList<Long>();
    if (meeting != 0) synchronized (list(meeting)) { for (Object o : list(meeting)) l.add(((Obj) o).id); }
    return l;
  }

  static long participant(int iUserId) {
    for (long p : participants()) if (geti(p, "m_iUserId") == iUserId) return p;
    return 0;
  }

  static boolean amHost() { return (geti(myUser, "m_iUserType") & 0x01) > 0; }

  /** Whether this client, the host of a remote-support meeting, views the desktop of someone else. */
  static boolean supporting() { return meeting != 0 && amHost() && geti(meeting, "m_iMeetingType") == 2 && !presenting(meeting); }

  /** Runs r on the polling thread after DELAY ms, unless cancelled under the same name first. */
  static void later(String sName, Runnable r) {
    synchronized (pending) { pending.put(sName, new Object[] { System.currentTimeMillis() + DELAY, r }); }
  }

  static boolean cancel(String sName) {
    synchronized (pending) { return pending.remove(sName) != null; }
  }

  /**
   * Due tasks are collected under the lock and run after it is released, so a task can call
   * later() or cancel() without the map changing mid-iteration.
   */
  static void runDue() {
    List<Runnable> due = new ArrayList<Runnable>();
    synchronized (pending) {
      for (java.util.Iterator<Object[]> i = pending.values().iterator(); i.hasNext(); ) {
        Object[] e = i.next();
        if ((Long) e[0] <= System.currentTimeMillis()) { due.add((Runnable) e[1]); i.remove(); }
      }
    }
    for (Runnable r : due) r.run();
  }

  // ---- preferences kept in a file, so they outlive a restart of the app
  static final String[][] SAVED = { { "", "AttendeeName" }, { "", "ServerAddress" }, { "", "ServerAddressForLogin" }, { "", "EmailAddressForLogin" },
      { "", "PasswordForLogin" }, { "", "RememberMe" }, { "m_oGUISystem", "UseMaxResolutionVideo" }, { "m_oGUIAudio", "PaidAudioEnabled" },
      { "m_oGUIUserPreference", "LocalLanguage" }, { "m_oGUIUserPreference", "MyVideoCodec" }, { "m_oGUIUserPreference", "MyCameraInMirrorImage" },
      { "m_oGUIUserPreference", "PreviousMeetingType" }, { "m_oGUIUserPreference", "DefaultAttendeeAudioMode" }, { "m_oGUIUserPreference", "DesktopSharingOptimization" } };

  static java.io.File folderFile(String sPath) { return new java.io.File(android.os.Environment.getExternalStorageDirectory().getPath() + sPath); }

  static long holder(String sPart) { return sPart.isEmpty() ? gui : part(sPart); }

  /**
   * Each SAVED row names a holder ("" for the PhysicalGUI itself, otherwise a VirtualGUI member)
   * and a key, stored as holder.key, for example m_oGUIUserPreference.LocalLanguage. A missing or
   * unreadable file leaves everything unset.
   */
  static void loadPreferences() {
    java.util.Properties p = new java.util.Properties();
    try (java.io.InputStream in = new java.io.FileInputStream(folderFile(PREFS))) { p.load(in); } catch (java.io.IOException e) { return; }
    for (String[] s : SAVED) {
      String v = p.getProperty(s[0] + "." + s[1]);
      // Values carry the type prefix that prefer writes: i:3 gives Integer 3, b:true gives Boolean
      // true, and s:ENG gives the string ENG.
      if (v != null) put(holder(s[0]), s[1], v.startsWith("i:") ? (Object) Integer.valueOf(v.substring(2)) : v.startsWith("b:") ? (Object) Boolean.valueOf(v.substring(2)) : v.substring(2));
    }
  }

  /** Sets a preference and writes them all to the file. */
  static void prefer(long h, String sKey, Object value) {
    put(h, sKey, value);
    java.util.Properties p = new java.util.Properties();
    // The whole file is rewritten from the current values, leaving out keys that are unset.
    for (String[] s : SAVED) {
      Object v = get(holder(s[0]), s[1]);
      if (v != null) p.setProperty(s[0] + "." + s[1], (v instanceof Integer ? "i:" : v instanceof Boolean ? "b:" : "s:") + v);
    }
    folderFile(PREFS).getParentFile().mkdirs();
    try (java.io.OutputStream out = new java.io.FileOutputStream(folderFile(PREFS))) { p.store(out, null); } catch (java.io.IOException e) { throw new IllegalStateException(e); }
  }

  // ---- entering and leaving a meeting
  static void enterMeeting(long m, String sName, int iUserType) {
    // The statics set here are what the in-meeting methods read, so the rest of this method relies
    // on them.
    meeting = m;
    myUser = addParticipant(m, sName, iUserType, false);
    put(myUser, "m_bIsMe", true); put(myUser, "m_iClientType", 2);
    long u = part("m_oGUIUser");
    put(u, "UserId", geti(myUser, "m_iUserId")); put(u, "Name", sName);
    long g = part("m_oGUIMeeting");
    for (String k : new String[] { "MeetingType:m_iMeetingType", "MeetingId:m_iMeetingId", "MeetingTopic:m_sMeetingSubject", "MeetingPassword:m_sPassword", "JoinMeetingURL:m_sJoinMeetingUrl" })
      put(g, k.split(":")[0], get(m, k.split(":")[1]));
    // The PIN is the user id followed by the last three digits of the meeting id: user 3 in
    // meeting 12345678 gives 3678.
    put(g, "Pin", "" + geti(myUser, "m_iUserId") + geti(m, "m_iMeetingId") % 1000);
    put(g, "IsHandRaised", false);
    long a = part("m_oGUIAudio");
    put(a, "AudioMode", 0); put(a, "MyTelephoneParticipantId", -1);
    // The seeded attendee code may contain USE_MEETING_ID_AS_ACCESS_CODE, which is replaced by the
    // meeting id.
    String sId = "" + geti(m, "m_iMeetingId"), sCode = server.get("AttendeeAccessCode").replace("USE_MEETING_ID_AS_ACCESS_CODE", sId);
    put(a, "CallNumber", server.get("PBXCallNumber")); put(a, "CallNumberWithoutPBX", server.get("CallNumber"));
    put(a, "AttendeeAccessCode", server.get("PBXAttendeeAccessCode")); put(a, "AttendeeAccessCodeWithoutPBX", sCode); put(a, "AccessCodeWithoutPBX", sCode);
    // Meeting ids need at least four digits here: 12345678 shows as 1234-5678, while a shorter id
    // throws.
    put(gui, "FormatedMeetingId", sId.substring(0, 4) + "-" + sId.substring(4));
    put(gui, "CameraDisplayFormat", presenting(m) ? 0 : 4);
    put(gui, "m_bDisplayStartOption", true);
    put(gui, "m_iSendResponseToUserId", hostId(m));
    PostGUIMessage(5063);
    // The welcome chat and the poll arrive no sooner than 300 ms later, and they read meeting when
    // they run, not m.
    if (get(m, "Welcome") != null) later("chat", new Runnable() { public void run() { for (long p : participants()) if (gets(p, "m_sUserName").equals(gets(meeting, "WelcomeFrom"))) receive(p, 0, gets(meeting, "Welcome")); } });
    if (get(m, "Poll") != null) later("poll", new Runnable() { public void run() { copyInto(sub(meeting, "Poll"), sub(gui, "m_uPollingQuestion")); PostGUIMessage(7075); } });
  }

  /** Whether this client's meeting shows cameras rather than a presenter's shared desktop. */
  static boolean presenting(long m) {
    if (geti(m, "m_iMeetingType") == 4) return true;
    // False as soon as another participant holds the presenter bit; a video conference (type 4)
    // always counts as showing cameras.
    for (long p : participantsOf(m)) if ((geti(p, "m_iUserType") & 0x04) > 0 && !getb(p, "m_bIsMe")) return false;
    return true;
  }

  static List<Long> participantsOf(long m) {
    List<Long> l = new ArrayList<Long>();
    synchronized (list(m)) { for (Object o : list(m)) l.add(((Obj) o).id); }
    return l;
  }

  static int hostId(long m) {
    for (long p : participantsOf(m)) if ((geti(p, "m_iUserType") & 0x01) > 0) return geti(p, "m_iUserId");
    return 0;
  }

  /**
   * A host leaving ends the meeting: it is marked not started and its participants are dropped. An
   * attendee leaving only removes itself.
   */
  static void leaveMeeting() {
    if (meeting == 0) return;
    list(meeting).remove(obj(myUser));
    if (amHost()) { put(meeting, "Started", false); clearList(meeting); }
    meeting = 0; myUser = 0;
  }

  static long accountOf(String sEmail) {
    // The input is trimmed and case is ignored; 0 means no such account.
    for (long a : accounts) if (gets(a, "Email").equalsIgnoreCase(sEmail.trim())) return a;
    return 0;
  }

  static boolean isServer(String sAddress) { return sAddress.trim().equalsIgnoreCase(server.get("Name")); }

  static String fullName(long a) { return (gets(a, "FirstName") + " " + gets(a, "LastName")).trim(); }

  static void audioChanged() { PostGUIMessage(5146); PostGUIMessage(5063); }

  static void setAudioStatus(long p, int iBits, boolean bOn) {
    // Sets or clears only the given bits: status 0x03 with 0x01 cleared becomes 0x02.
    put(p, "m_iAudioStatus", bOn ? (geti(p, "m_iAudioStatus") | iBits) : (geti(p, "m_iAudioStatus") & ~iBits));
  }

  static void fillOptions(long o, long target) {
    boolean bMe = target == myUser, bHost = amHost();
    int iStatus = geti(target, "m_iAudioStatus"), iMode = geti(target, "m_iAudioMode");
    // A host looking at someone else sees the host-mute bit 0x02; anyone else sees the self-mute
    // bit 0x01. The mute choices use phone keys for audio mode 2 and mic keys otherwise.
    boolean bMuted = (iStatus & (bHost && !bMe ? 0x02 : 0x01)) > 0;
    if (bMe || bHost) {
      put(o, iMode == 2 ? "m_bMutePhoneDropDown" : "m_bMuteMicDropDown", !bMuted);
      put(o, iMode == 2 ? "m_bUnmutePhoneDropDown" : "m_bUnmuteMicDropDown", bMuted);
    }
    if (bHost && iMode != 2) { put(o, "m_bChangeToPushToTalk", iMode == 0); put(o, "m_bChangeToFreeToTalk", iMode == 1); }
    if (bHost) { put(o, "m_bChangeToUsePhone", iMode != 2); put(o, "m_bChangeToUseMic", iMode == 2); }
    boolean bSeminar = geti(meeting, "m_iMeetingType") == 1, bPanelist = (geti(target, "m_iUserType") & 0x80) > 0;
    put(o, "m_bMakePanelist", bHost && bSeminar && !bMe && !bPanelist);
    put(o, "m_bReclaimPanelist", bHost && bSeminar && !bMe && bPanelist);
    put(o, "m_bRemoveThisAttendee", bHost && !bMe);
    put(o, "m_bRemoveRaisedHand", bHost && getb(target, "m_bIsHandRaised"));
    put(o, "m_bRemoveWebcam", (bHost || bMe) && getb(target, "m_bWebcamIsOn"));
    put(o, "m_bCanRaiseHand", !bHost);
    boolean bAnyMuted = false, bAnyOpen = false;
    // Mute-all is offered while any other participant lacks the host mute. Unmute-all is offered
    // only when every other participant has it and there is at least one.
    for (long p : participants()) if (p != myUser) { if ((geti(p, "m_iAudioStatus") & 0x02) > 0) bAnyMuted = true; else bAnyOpen = true; }
    put(o, "m_bMuteAll", bHost && bAnyOpen);
    put(o, "m_bUnmuteAll", bHost && !bAnyOpen && bAnyMuted);
    boolean bMyMuted = (geti(myUser, "m_iAudioStatus") & 0x01) > 0, bPhone = geti(myUser, "m_iAudioMode") == 2;
    put(o, bPhone ? "m_bMuteMyPhoneButton" : "m_bMuteMyMicButton", !bMyMuted);
    put(o, bPhone ? "m_bUnmuteMyPhoneButton" : "m_bUnmuteMyMicButton", bMyMuted);
  }

  /**
   * The chosen spotlight user if that user's webcam is on, otherwise the first participant with a
   * webcam on, otherwise 0.
   */
  static int spotlight() {
    int iChosen = geti(gui, "Spotlight");
    long p = participant(iChosen);
    if (p != 0 && getb(p, "m_bWebcamIsOn")) return iChosen;
    for (long q : participants()) if (getb(q, "m_bWebcamIsOn")) return geti(q, "m_iUserId");
    return 0;
  }

  static void window(long w, long p, int x, int y, int iWidth, int iHeight) {
    put(w, "m_bIsValid", p != 0); put(w, "m_hCameraUserId", geti(p, "m_iUserId")); put(w, "m_sCameraUserName", gets(p, "m_sUserName"));
    put(w, "m_iX", x); put(w, "m_iY", y); put(w, "m_iWidth", iWidth); put(w, "m_iHeight", iHeight);
  }

  /** Lays the cameras out for the display format: the spotlight camera and a strip of the others. */
  static void layoutCameras(int iWidth, int iHeight) {
    // For 800 by 600, format 1 gives a 600 by 600 spotlight and a strip at x 600, 200 wide, split
    // into equal heights. Format 2 gives 800 by 450 and a strip at y 450, 150 high, split into
    // equal widths. Format 3 gives an 800 by 300 spotlight. Format 0 with other cameras gives two
    // 400-wide halves.
    int iFormat = geti(gui, "CameraDisplayFormat"), iSpotlight = spotlight();
    List<Long> others = new ArrayList<Long>();
    for (long p : participants()) if (getb(p, "m_bWebcamIsOn") && geti(p, "m_iUserId") != iSpotlight) others.add(p);
    boolean bLeft = iFormat == 1, bEqual = iFormat == 0;
    int iMain = bEqual ? (others.isEmpty() ? 1 : 2) : (iFormat == 3 ? 2 : 4);
    int sw = bLeft ? iWidth * (iMain - 1) / iMain : bEqual && !others.isEmpty() ? iWidth / 2 : iWidth;
    int sh = bLeft || (bEqual && !others.isEmpty()) ? iHeight : iHeight * (iMain - 1) / iMain;
    window(sub(gui, "m_uSpotlighCameraWindow"), participant(iSpotlight), 0, 0, sw, sh);
    int cx = bLeft || bEqual ? sw : 0, cy = bLeft || bEqual ? 0 : sh;
    long container = sub(gui, "m_uSmallCameraContainer"), v = sub(gui, "m_oSmallCameraWindowVector");
    window(container, 0, cx, cy, iWidth - cx, iHeight - cy);
    clearList(v);
    int n = Math.max(1, others.size());
    for (int i = 0; i < others.size(); i++) {
      long w = newObj();
      if (bLeft || bEqual) window(w, others.get(i), 0, i * (iHeight - cy) / n, iWidth - cx, (iHeight - cy) / n);
      else window(w, others.get(i), i * iWidth / n, 0, iWidth / n, iHeight - cy);
      list(v).add(obj(w));
    }
  }

  /**
   * User id 0 sends to everyone; an unknown recipient, or no meeting, gives false. Each message is
   * kept as from>to:text in the meeting's Chat list.
   */
  static boolean chat(int iToUserId, String sMessage) {
    if (meeting == 0 || (iToUserId != 0 && participant(iToUserId) == 0)) return false;
    list(sub(meeting, "Chat")).add(geti(myUser, "m_iUserId") + ">" + iToUserId + ":" + sMessage);
    return true;
  }

  /** Hands a chat message from another participant to the meeting screen. */
  static void receive(long p, int iToUserId, String sMessage) {
    // This single structure holds only the latest received message.
    long c = sub(gui, "m_uChatMessageStructure");
    put(c, "m_iFromUserId", geti(p, "m_iUserId")); put(c, "m_iToUserId", iToUserId); put(c, "m_sMessage", sMessage);
    list(sub(meeting, "Chat")).add(geti(p, "m_iUserId") + ">" + iToUserId + ":" + sMessage);
    PostGUIMessage(5111);
  }

  static void hand(long p, boolean bUp) {
    if (p == 0) return;
    put(p, "m_bIsHandRaised", bUp);
    if (p == myUser) put(part("m_oGUIMeeting"), "IsHandRaised", bUp);
    PostGUIMessage(5119);
  }

  /** Mutes or unmutes one participant, or everyone else for 0; a host's mute of others is a host mute. */
  static void mute(int iUserId, boolean bMute) {
    // A host muting someone else sets 0x02; muting oneself, or any mute by a non-host, sets 0x01.
    for (long p : participants())
      if (iUserId == 0 ? p != myUser : geti(p, "m_iUserId") == iUserId) setAudioStatus(p, (p == myUser || !amHost()) ? 0x01 : 0x02, bMute);
    audioChanged();
  }

  /**
   * Copies the six editable fields from the caller's structure, then posts the scheduled-list
   * message 5042.
   */
  static void storeSchedule(long from, long m) {
    for (String k : new String[] { "m_sMeetingSubject", "m_sPassword", "m_bIsRecurring", "m_bRequireAttendeeEmail", "m_sScheduledStartTime", "m_sScheduledEndTime" })
      put(m, k, get(from, k));
    PostGUIMessage(5042);
  }

  // ---- enum and constant values
  // AlertDialogColor
  public final static int ALERT_COLOR_PINK_get() { return 0; }
  // AlertDialogPosition
  public final static int ALERT_NEXT_TO_MAIN_DIALOG_get() { return 0; }
  // AlertDialogTerminate
  public final static int ALERT_TERMINATE_BY_SYSTEM_get() { return 0; }
  // AlertDialogType
  public final static int ALERT_TYPE_GENERAL_get() { return 0; }
  // AnnotationAction
  public final static int ANNOTATION_STOP_get() { return 0; }
  public final static int ANNOTATION_PEN_get() { return 1; }
  public final static int ANNOTATION_HIGHLIGHTER_get() { return 2; }
  public final static int ANNOTATION_SPOT_get() { return 3; }
  public final static int ANNOTATION_ARROW_get() { return 4; }
  public final static int ANNOTATION_ERASE_get() { return 5; }
  public final static int ANNOTATION_ALL_CONTROL_get() { return 6; }
  public final static int ANNOTATION_NONE_CONTROL_get() { return 7; }
  public final static int ANNOTATION_SAVE_get() { return 8; }
  // AnnotationColor
  public final static int ANNOTATION_COLOR_DEEP_RED_get() { return 0; }
  public final static int ANNOTATION_COLOR_RED_get() { return 1; }
  public final static int ANNOTATION_COLOR_BROWN_get() { return 2; }
  public final static int ANNOTATION_COLOR_YELLOW_get() { return 3; }
  public final static int ANNOTATION_COLOR_LIGHT_GREEN_get() { return 4; }
  public final static int ANNOTATION_COLOR_GREEN_get() { return 5; }
  public final static int ANNOTATION_COLOR_LIGHT_BLUE_get() { return 6; }
  public final static int ANNOTATION_COLOR_BLUE_get() { return 7; }
  public final static int ANNOTATION_COLOR_BLACK_get() { return 8; }
  public final static int ANNOTATION_COLOR_PURPLE_get() { return 9; }
  // AnnotationPenSize
  public final static int ANNOTATION_PEN_SIZE_2_get() { return 0; }
  public final static int ANNOTATION_PEN_SIZE_4_get() { return 1; }
  public final static int ANNOTATION_PEN_SIZE_6_get() { return 2; }
  public final static int ANNOTATION_PEN_SIZE_8_get() { return 3; }
  public final static int ANNOTATION_PEN_SIZE_10_get() { return 4; }
  public final static int ANNOTATION_PEN_SIZE_12_get() { return 5; }
  // GUIMessage
  public final static int WM_LOGIN_FAILED_get() { return 5040; }
  /**
   * In the SWIG-generated class these getters read the engine's values through native calls; here
   * they are fixed. This stub posts message ids as literal numbers, so changing a value here does
   * not change what is posted.
   */
  public final static int WM_SCHEDULED_MEETING_LIST_UPDATED_get() { return 5042; }
  public final static int WM_ACTIVE_MEETING_LIST_UPDATED_get() { return 5048; }
  public final static int WM_START_MEETING_COMPLETED_get() { return 5051; }
  public final static int WM_ATTENDEE_LIST_UPDATED_get() { return 5063; }
  public final static int WM_LOGIN_SUCCEEDED_get() { return 5064; }
  public final static int WM_JOIN_MEETING_FAILED_get() { return 5071; }
  public final static int WM_JOIN_MEETING_SUCCEEDED_get() { return 5072; }
  public final static int WM_JOIN_MEETING_CANCELED_get() { return 5073; }
  public final static int WM_JOIN_MEETING_NOT_STARTED_get() { return 5074; }
  public final static int WM_JOIN_MEETING_EMAIL_REQUIRED_get() { return 5075; }
  public final static int WM_DISPLAY_ALERT_MESSAGE_get() { return 5077; }
  public final static int WM_MEETING_ENDED_get() { return 5083; }
  public final static int WM_REMOVED_FROM_MEETING_get() { return 5084; }
  public final static int WM_STOP_MY_CAMERA_get() { return 5085; }
  public final static int WM_PARTICIPANT_JOINED_get() { return 5095; }
  public final static int WM_PARTICIPANT_LEFT_get() { return 5097; }
  public final static int WM_PARTICIPANT_UPDATED_get() { return 5098; }
  public final static int WM_USER_TYPE_CHANGED_get() { return 5100; }
  public final static int WM_CHAT_MESSAGE_RECEIVED_get() { return 5111; }
  public final static int WM_URL_PUSHED_get() { return 5117; }
  public final static int WM_HAND_RAISED_CHANGED_get() { return 5119; }
  public final static int WM_CONTROLLER_CHANGED_get() { return 5120; }
  public final static int WM_PRESENTER_CHANGED_get() { return 5121; }
  public final static int WM_UPDATE_CAMERA_DISPLAY_get() { return 5138; }
  public final static int WM_NEW_VIDEO_FRAME_get() { return 5139; }
  public final static int WM_REQUEST_TO_START_CAMERA_BY_SYSTEM_get() { return 5141; }
  public final static int WM_REQUEST_TO_BE_PRESENTER_get() { return 5142; }
  public final static int WM_REQUEST_TO_START_CAMERA_BY_PARTICIPANT_get() { return 5145; }
  public final static int WM_AUDIO_STATUS_CHANGED_get() { return 5146; }
  public final static int WM_POLLING_QUESTION_RECEIVED_get() { return 7075; }
  public final static int WM_POLLING_RESULT_RECEIVED_get() { return 7076; }
  public final static int WM_POLLING_CLOSED_get() { return 7077; }
  public final static int WM_POLLING_CANCELED_get() { return 7078; }
  public final static int WM_POLLING_EXPIRED_get() { return 7079; }
  // MeetingType
  public final static int GENERAL_MEETING_get() { return 0; }
  public final static int SEMINAR_get() { return 1; }
  public final static int REMOTE_SUPPORT_get() { return 2; }
  public final static int REMOTE_ACCESS_get() { return 3; }
  public final static int VIDEO_CONFERENCE_get() { return 4; }
  // AudioMode
  public final static int MIC_AUTO_TALK_get() { return 0; }
  public final static int MIC_PUSH_TO_TALK_get() { return 1; }
  public final static int USE_TELEPHONE_get() { return 2; }
  // CameraDisplayFormat
  public final static int CAMERA_DISPLAY_EQUAL_SIZED_get() { return 0; }
  public final static int CAMERA_DISPLAY_SPEAKER_FULL_AT_LEFT_get() { return 1; }
  public final static int CAMERA_DISPLAY_SPEAKER_FULL_AT_TOP_get() { return 2; }
  public final static int CAMERA_DISPLAY_SPEAKER_HALF_AT_TOP_get() { return 3; }
  public final static int CAMERA_DISPLAY_WITH_DESKTOP_SHARING_get() { return 4; }
  // MyVideoCodec
  public final static int VIDEO_CODEC_DEFINED_BY_SERVER_get() { return 0; }
  public final static int VIDEO_CODEC_264_get() { return 1; }
  public final static int VIDEO_CODEC_265_get() { return 2; }
  // UserAgent
  public final static int USER_AGENT_CLIENT_get() { return 0; }
  public final static int USER_AGENT_FLASH_get() { return 1; }
  public final static int USER_AGENT_JAVASCRIPT_get() { return 2; }
  // ClientType
  public final static int CLIENT_TYPE_PC_get() { return 0; }
  public final static int CLIENT_TYPE_MAC_get() { return 1; }
  public final static int CLIENT_TYPE_ANDROID_get() { return 2; }
  // ParticipantContentType
  public final static int PARTICIPANT_CONTENT_NORMAL_get() { return 0; }
  public final static int PARTICIPANT_CONTENT_ALL_LIST_LINK_get() { return 1; }
  public final static int PARTICIPANT_CONTENT_HIDDEN_VERBIAGE_get() { return 2; }
  // AudioBitmapId
  public final static int AUDIO_BITMAP_BLANK_get() { return 0; }
  public final static int AUDIO_BITMAP_MICUNMUTE_GREEN_get() { return 1; }
  public final static int AUDIO_BITMAP_MICMUTE_GREEN_get() { return 2; }
  public final static int AUDIO_BITMAP_MICMUTE_BY_HOST_get() { return 3; }
  public final static int AUDIO_BITMAP_MICMUTE_BY_BOTH_get() { return 4; }
  public final static int AUDIO_BITMAP_PUSH_TO_TALK_GREEN_get() { return 5; }
  public final static int AUDIO_BITMAP_PHONECONNECT_get() { return 6; }
  public final static int AUDIO_BITMAP_PHONE_DISCONNECT_get() { return 7; }
  public final static int AUDIO_BITMAP_PHONE_DISCONNECT_BY_HOST_get() { return 8; }
  public final static int AUDIO_BITMAP_PHONE_DISCONNECT_BY_BOTH_get() { return 9; }
  // ModuleVirtualGUIConstants
  public final static int MAX_USER_get() { return 32; }
  public final static int STAFF_USER_ID_get() { return 31; }
  public final static int USER_TYPE_HOST_get() { return 0x01; }
  public final static int USER_TYPE_PRESENTER_get() { return 0x04; }
  public final static int USER_TYPE_CONTROLLER_get() { return 0x10; }
  public final static int USER_TYPE_PANELIST_get() { return 0x80; }
  public final static int AUDIO_STATUS_MUTED_BY_SELF_get() { return 0x01; }
  public final static int AUDIO_STATUS_MUTED_BY_HOST_get() { return 0x02; }
  public final static int AUDIO_STATUS_MUTED_BY_COMPUTER_get() { return 0x04; }
  public final static int PARTICIPANT_STATUS_ONLINE_get() { return 2; }

  // ---- GUISystem
  public final static void delete_GUISystem(long jarg1) { drop(jarg1); }
  public final static long new_GUISystem() { return newObj(); }
  /**
   * The GUISystem getters read this object's map. Most of these keys are never set here, so they
   * read as empty, 0 or false instead of coming from native code.
   */
  public final static String GUISystem_GetClientVersion(long jarg1, GUISystem jarg1_) { return gets(jarg1, "ClientVersion"); }
  public final static String GUISystem_GetSystemVersion(long jarg1, GUISystem jarg1_) { return gets(jarg1, "SystemVersion"); }
  public final static String GUISystem_GetPublisher(long jarg1, GUISystem jarg1_) { return gets(jarg1, "Publisher"); }
  public final static String GUISystem_GetAboutURL(long jarg1, GUISystem jarg1_) { return gets(jarg1, "AboutURL"); }
  public final static String GUISystem_GetDeployMode(long jarg1, GUISystem jarg1_) { return gets(jarg1, "DeployMode"); }
  public final static boolean GUISystem_GetDeployedForPartner(long jarg1, GUISystem jarg1_) { return getb(jarg1, "DeployedForPartner"); }
  public final static String GUISystem_GetSubscriptionURL(long jarg1, GUISystem jarg1_) { return gets(jarg1, "SubscriptionURL"); }
  public final static String GUISystem_GetPromotionURL(long jarg1, GUISystem jarg1_) { return gets(jarg1, "PromotionURL"); }
  public final static long GUISystem_GetLanguageID(long jarg1, GUISystem jarg1_) { return getl(jarg1, "LanguageID"); }
  public final static long GUISystem_GetUserLocale(long jarg1, GUISystem jarg1_) { return getl(jarg1, "UserLocale"); }
  public final static short GUISystem_GetTraceLevel(long jarg1, GUISystem jarg1_) { return (short) geti(jarg1, "TraceLevel"); }
  public final static String GUISystem_GetSerialNumber(long jarg1, GUISystem jarg1_) { return gets(jarg1, "SerialNumber"); }
  public final static String GUISystem_GetOEMId(long jarg1, GUISystem jarg1_) { return gets(jarg1, "OEMId"); }
  public final static String GUISystem_GetPublisherURL(long jarg1, GUISystem jarg1_) { return gets(jarg1, "PublisherURL"); }
  public final static String GUISystem_GetPublisherName(long jarg1, GUISystem jarg1_) { return gets(jarg1, "PublisherName"); }
  public final static String GUISystem_GetOEMCompanyURL(long jarg1, GUISystem jarg1_) { return gets(jarg1, "OEMCompanyURL"); }
  public final static String GUISystem_GetOEMCompanyName(long jarg1, GUISystem jarg1_) { return gets(jarg1, "OEMCompanyName"); }
  public final static String GUISystem_GetPoweredByFieldName(long jarg1, GUISystem jarg1_) { return gets(jarg1, "PoweredByFieldName"); }
  public final static String GUISystem_GetClientName(long jarg1, GUISystem jarg1_) { return gets(jarg1, "ClientName"); }
  public final static String GUISystem_GetLoginTitle(long jarg1, GUISystem jarg1_) { return gets(jarg1, "LoginTitle"); }
  public final static int GUISystem_GetTimeZoneCode(long jarg1, GUISystem jarg1_) { return geti(jarg1, "TimeZoneCode"); }
  public final static boolean GUISystem_GetSSLOnly(long jarg1, GUISystem jarg1_) { return getb(jarg1, "SSLOnly"); }
  public final static boolean GUISystem_GetUseSSLManageWeb(long jarg1, GUISystem jarg1_) { return getb(jarg1, "UseSSLManageWeb"); }
  public final static int GUISystem_GetAvailableMeetingRoom(long jarg1, GUISystem jarg1_) { return geti(jarg1, "AvailableMeetingRoom"); }
  public final static int GUISystem_GetAvailableUser(long jarg1, GUISystem jarg1_) { return geti(jarg1, "AvailableUser"); }
  public final static String GUISystem_GetAvailableMeetingRoomCaption(long jarg1, GUISystem jarg1_) { return gets(jarg1, "AvailableMeetingRoomCaption"); }
  public final static String GUISystem_GetAvailableUserCaption(long jarg1, GUISystem jarg1_) { return gets(jarg1, "AvailableUserCaption"); }
  public final static String GUISystem_GetDisablePoweredBy(long jarg1, GUISystem jarg1_) { return gets(jarg1, "DisablePoweredBy"); }
  public final static boolean GUISystem_GetFirstLastNameReversed(long jarg1, GUISystem jarg1_) { return getb(jarg1, "FirstLastNameReversed"); }
  public final static boolean GUISystem_GetAllowSupporterToPresent(long jarg1, GUISystem jarg1_) { return getb(jarg1, "AllowSupporterToPresent"); }
  public final static boolean GUISystem_GetDisableTelephoneSetting(long jarg1, GUISystem jarg1_) { return getb(jarg1, "DisableTelephoneSetting"); }
  public final static boolean GUISystem_GetLogined(long jarg1, GUISystem jarg1_) { return getb(jarg1, "Logined"); }
  public final static String GUISystem_GetQueryScheduledMeetingURL(long jarg1, GUISystem jarg1_) { return gets(jarg1, "QueryScheduledMeetingURL"); }
  public final static String GUISystem_GetUserForumURL(long jarg1, GUISystem jarg1_) { return gets(jarg1, "UserForumURL"); }
  public final static boolean GUISystem_GetShowActiveMeetingTab(long jarg1, GUISystem jarg1_) { return getb(jarg1, "ShowActiveMeetingTab"); }
  public final static boolean GUISystem_GetDisableReportAtClient(long jarg1, GUISystem jarg1_) { return getb(jarg1, "DisableReportAtClient"); }
  public final static boolean GUISystem_GetUseRemoteLogin(long jarg1, GUISystem jarg1_) { return getb(jarg1, "UseRemoteLogin"); }
  public final static String GUISystem_GetCompanyName(long jarg1, GUISystem jarg1_) { return gets(jarg1, "CompanyName"); }
  public final static String GUISystem_GetCompanyURL(long jarg1, GUISystem jarg1_) { return gets(jarg1, "CompanyURL"); }
  /**
   * Always false here; the file name is ignored and no logo is written.
   */
  public final static boolean GUISystem_GetCompanyLogoPNGFile(long jarg1, GUISystem jarg1_, String sLogoFile) { return false; }
  public final static String GUISystem_GetCustomizationId(long jarg1, GUISystem jarg1_) { return gets(jarg1, "CustomizationId"); }
  public final static String GUISystem_GetEnableHDVideoConference(long jarg1, GUISystem jarg1_) { return gets(jarg1, "EnableHDVideoConference"); }
  public final static boolean GUISystem_GetEnableVideoConference(long jarg1, GUISystem jarg1_) { return getb(jarg1, "EnableVideoConference"); }
  public final static void GUISystem_SetMobileScreenResolution(long jarg1, GUISystem jarg1_, int iMobileScreenWidth, int iMobileScreenHeight) { put(jarg1, "MobileScreenWidth", iMobileScreenWidth); put(jarg1, "MobileScreenHeight", iMobileScreenHeight); }
  public final static void GUISystem_SetProxy(long jarg1, GUISystem jarg1_, String sProxyUserName, String sProxyPassword) { put(jarg1, "ProxyUserName", sProxyUserName); put(jarg1, "ProxyPassword", sProxyPassword); }
  public final static long GUISystem_GetMonitorList(long jarg1, GUISystem jarg1_) { return copyOf(sub(jarg1, "MonitorList")); }
  public final static int GUISystem_GetNumerOfMonitor(long jarg1, GUISystem jarg1_) { return geti(jarg1, "NumerOfMonitor"); }
  public final static void GUISystem_SetClientVersion(long jarg1, GUISystem jarg1_, String sVersionName, String sVersionCode) { put(jarg1, "ClientVersion", sVersionName); put(jarg1, "ClientVersionCode", sVersionCode); }
  public final static boolean GUISystem_GetDisplayRecordingViewer(long jarg1, GUISystem jarg1_) { return getb(jarg1, "DisplayRecordingViewer"); }
  public final static boolean GUISystem_GetEnableTelepresenceByServer(long jarg1, GUISystem jarg1_) { return getb(jarg1, "EnableTelepresenceByServer"); }
  public final static boolean GUISystem_GetEnableInternalMeeting(long jarg1, GUISystem jarg1_) { return getb(jarg1, "EnableInternalMeeting"); }
  public final static void GUISystem_SetOSVersion(long jarg1, GUISystem jarg1_, String sOSVersion, String sOSVersionDescription) { put(jarg1, "OSVersion", sOSVersion); put(jarg1, "OSVersionDescription", sOSVersionDescription); }
  public final static int GUISystem_GetClientRunningMode(long jarg1, GUISystem jarg1_) { return geti(jarg1, "ClientRunningMode"); }
  public final static boolean GUISystem_GetEnablePresence(long jarg1, GUISystem jarg1_) { return getb(jarg1, "EnablePresence"); }
  public final static void GUISystem_SetUseMaxResolutionVideo(long jarg1, GUISystem jarg1_, boolean bUseMaxResolutionVideo) { prefer(jarg1, "UseMaxResolutionVideo", bUseMaxResolutionVideo); }
  public final static boolean GUISystem_GetUseMaxResolutionVideo(long jarg1, GUISystem jarg1_) { return getb(jarg1, "UseMaxResolutionVideo"); }
  public final static boolean GUISystem_GetScheduldedMeetingRetrieved(long jarg1, GUISystem jarg1_) { return getb(jarg1, "ScheduldedMeetingRetrieved"); }
  public final static boolean GUISystem_GetActiveMeetingRetrieved(long jarg1, GUISystem jarg1_) { return getb(jarg1, "ActiveMeetingRetrieved"); }
  public final static boolean GUISystem_GetContactRetrieved(long jarg1, GUISystem jarg1_) { return getb(jarg1, "ContactRetrieved"); }
  public final static boolean GUISystem_GetContactGroupRetrieved(long jarg1, GUISystem jarg1_) { return getb(jarg1, "ContactGroupRetrieved"); }
  public final static boolean GUISystem_GetPhoneGroupRetrieved(long jarg1, GUISystem jarg1_) { return getb(jarg1, "PhoneGroupRetrieved"); }
  public final static boolean GUISystem_GetPhoneBookRetrieved(long jarg1, GUISystem jarg1_) { return getb(jarg1, "PhoneBookRetrieved"); }
  public final static boolean GUISystem_GetDisableHostMeetingButton(long jarg1, GUISystem jarg1_) { return getb(jarg1, "DisableHostMeetingButton"); }
  public final static boolean GUISystem_GetDisableInvite(long jarg1, GUISystem jarg1_) { return getb(jarg1, "DisableInvite"); }
  public final static String GUISystem_GetUserName(long jarg1, GUISystem jarg1_) { return gets(jarg1, "UserName"); }
  public final static int GUISystem_GetEmployeeId(long jarg1, GUISystem jarg1_) { return geti(jarg1, "EmployeeId"); }
  public final static int GUISystem_GetCompanyId(long jarg1, GUISystem jarg1_) { return geti(jarg1, "CompanyId"); }

  // ---- GUIUser
  public final static void delete_GUIUser(long jarg1) { drop(jarg1); }
  public final static long new_GUIUser() { return newObj(); }
  public final static String GUIUser_GetName(long jarg1, GUIUser jarg1_) { return gets(jarg1, "Name"); }
  public final static String GUIUser_GetFirstName(long jarg1, GUIUser jarg1_) { return gets(jarg1, "FirstName"); }
  public final static String GUIUser_GetLastName(long jarg1, GUIUser jarg1_) { return gets(jarg1, "LastName"); }
  public final static String GUIUser_GetEmail(long jarg1, GUIUser jarg1_) { return gets(jarg1, "Email"); }
  public final static String GUIUser_GetPhone(long jarg1, GUIUser jarg1_) { return gets(jarg1, "Phone"); }
  public final static String GUIUser_GetPassword(long jarg1, GUIUser jarg1_) { return gets(jarg1, "Password"); }
  public final static String GUIUser_GetEmployeeUid(long jarg1, GUIUser jarg1_) { return gets(jarg1, "EmployeeUid"); }
  public final static String GUIUser_GetCompanyUid(long jarg1, GUIUser jarg1_) { return gets(jarg1, "CompanyUid"); }
  public final static void GUIUser_SetFirstName(long jarg1, GUIUser jarg1_, String sFirstName) { put(jarg1, "FirstName", sFirstName); }
  public final static void GUIUser_SetLastName(long jarg1, GUIUser jarg1_, String sLastName) { put(jarg1, "LastName", sLastName); }
  public final static void GUIUser_SetEmail(long jarg1, GUIUser jarg1_, String sEmail) { put(jarg1, "Email", sEmail); }
  public final static void GUIUser_SetPhone(long jarg1, GUIUser jarg1_, String sPhone) { put(jarg1, "Phone", sPhone); }
  public final static void GUIUser_SetPassword(long jarg1, GUIUser jarg1_, String sPassword) { put(jarg1, "Password", sPassword); }
  public final static int GUIUser_GetUserId(long jarg1, GUIUser jarg1_) { return geti(jarg1, "UserId"); }
  public final static String GUIUser_GetUserUid(long jarg1, GUIUser jarg1_) { return gets(jarg1, "UserUid"); }
  /**
   * Inside a meeting this reads the own participant's user type, not this object.
   */
  public final static int GUIUser_GetUserType(long jarg1, GUIUser jarg1_) { return (myUser != 0) ? geti(myUser, "m_iUserType") : geti(jarg1, "UserType"); }
  public final static int GUIUser_GetMyTelephoneParticipantId(long jarg1, GUIUser jarg1_) { return geti(jarg1, "MyTelephoneParticipantId"); }
  /**
   * Always false here, and the error-message handle is not written.
   */
  public final static boolean GUIUser_UpdateProfile(long jarg1, GUIUser jarg1_, long sErrorMessage) { return false; }

  // ---- GUIHDVideo
  public final static void delete_GUIHDVideo(long jarg1) { drop(jarg1); }
  public final static long new_GUIHDVideo() { return newObj(); }
  /**
   * The empty bodies in this section do nothing, where the SWIG class passes the call to native
   * code; this getter's out-parameter is left unwritten.
   */
  public final static void GUIHDVideo_GetCameraDisplayFormat(long jarg1, GUIHDVideo jarg1_, long iCameraDisplayFormat) { }
  /**
   * Writes the format to the PhysicalGUI object, where layoutCameras and GetCameraDisplayFormat
   * read it, not to this object.
   */
  public final static void GUIHDVideo_SetDisplayFormat(long jarg1, GUIHDVideo jarg1_, int iNewCameraDisplayFormat) { put(gui, "CameraDisplayFormat", iNewCameraDisplayFormat); PostGUIMessage(5138); }
  public final static void GUIHDVideo_SetMyDisplayFormat(long jarg1, GUIHDVideo jarg1_, int iNewCameraDisplayFormat) { put(jarg1, "MyDisplayFormat", iNewCameraDisplayFormat); }
  public final static boolean GUIHDVideo_IsCameraFormatController(long jarg1, GUIHDVideo jarg1_) { return getb(jarg1, "CameraFormatController"); }
  public final static void GUIHDVideo_SelectSpotlightCamera(long jarg1, GUIHDVideo jarg1_, int hSpotlightCameraUserId) { put(gui, "Spotlight", hSpotlightCameraUserId); PostGUIMessage(5138); }
  public final static void GUIHDVideo_RemoveSpotlightCamera(long jarg1, GUIHDVideo jarg1_, int hSpotlightCameraUserId) { }
  public final static boolean GUIHDVideo_GetIsAutoSelectSpotlightCamera(long jarg1, GUIHDVideo jarg1_) { return getb(jarg1, "IsAutoSelectSpotlightCamera"); }
  public final static long GUIHDVideo_GetMyCameraNameList(long jarg1, GUIHDVideo jarg1_) { long v = newObj(); for (String s : cameras) { long c = newObj(); put(c, "Name", s); list(v).add(obj(c)); } return v; }
  public final static int GUIHDVideo_GetMyCameraStatus(long jarg1, GUIHDVideo jarg1_) { return geti(jarg1, "MyCameraStatus"); }
  public final static void GUIHDVideo_StartMyCamera(long jarg1, GUIHDVideo jarg1_, long sCameraName, VideoDevice sCameraName_) { put(myUser, "m_bWebcamIsOn", true); put(myUser, "Camera", gets(sCameraName, "Name")); PostGUIMessage(5138); PostGUIMessage(5063); }
  public final static void GUIHDVideo_PauseMyCamera(long jarg1, GUIHDVideo jarg1_) { }
  public final static void GUIHDVideo_StopMyCamera(long jarg1, GUIHDVideo jarg1_) { put(myUser, "m_bWebcamIsOn", false); PostGUIMessage(5138); PostGUIMessage(5063); }
  /**
   * Moves to the next seeded camera name, wrapping around. An unknown current name starts at the
   * first, and with no cameras the modulo by zero throws ArithmeticException.
   */
  public final static void GUIHDVideo_SwapMyCamera(long jarg1, GUIHDVideo jarg1_) { put(myUser, "Camera", cameras.get((cameras.indexOf(gets(myUser, "Camera")) + 1) % cameras.size())); PostGUIMessage(5138); }
  public final static void GUIHDVideo_StopOtherCameraByPresenter(long jarg1, GUIHDVideo jarg1_, int hCameraUserId) { long p = participant(hCameraUserId); if (p != 0) { put(p, "m_bWebcamIsOn", false); PostGUIMessage(5138); PostGUIMessage(5063); } }
  public final static void GUIHDVideo_StopAllCameraByPresenter(long jarg1, GUIHDVideo jarg1_) { }
  public final static void GUIHDVideo_MinimizeCamera(long jarg1, GUIHDVideo jarg1_) { }
  public final static void GUIHDVideo_ReplaceDisplayingCamera(long jarg1, GUIHDVideo jarg1_, int iCurrentUserId, int iNewUserId) { }
  public final static void GUIHDVideo_GetNonDisplayingCameraList(long jarg1, GUIHDVideo jarg1_, long oNonDisplayCameraList, NonDisplayingCameraVector oNonDisplayCameraList_) { }
  public final static void GUIHDVideo_GetCameraParticipantList(long jarg1, GUIHDVideo jarg1_, long iNumberOfDisplayCamera, long uSpotLightCamera, CameraParticipant uSpotLightCamera_, long oSmallCameraParticipantList, NonDisplayingCameraVector oSmallCameraParticipantList_) { }
  public final static boolean GUIHDVideo_GetCameraParticipant(long jarg1, GUIHDVideo jarg1_, int hCameraUserId, long uCameraParticipant, CameraParticipant uCameraParticipant_) { return false; }
  public final static int GUIHDVideo_GetNumberOfCameraParticipant(long jarg1, GUIHDVideo jarg1_) { return geti(jarg1, "NumberOfCameraParticipant"); }
  public final static void GUIHDVideo_GetFullScreenVideoViewerSize(long jarg1, GUIHDVideo jarg1_, boolean bIsFullScreen, long vMonitorHandle, int iViewerWindowWidth, int iViewerWindowHeight, long iViewerWindowWidth1, long iViewerWindowHeight1) { }
  /**
   * Both layout queries return false and fill nothing here; camera windows are laid out only by
   * PhysicalGUI_GetFullScreenVideoViewerLayout.
   */
  public final static boolean GUIHDVideo_GetFullScreenVideoViewerLayout(long jarg1, GUIHDVideo jarg1_, boolean bIsFullScreen, long vMonitorHandle, int iViewerWindowWidth, int iViewerWindowHeight, long iViewerWindowWidth1, long iViewerWindowHeight1, long uSmallCameraContainer, CameraWindow uSmallCameraContainer_, long uSpotlighCameraWindow, CameraWindow uSpotlighCameraWindow_, long oSmallCameraWindowList, SmallCameraWindowVector oSmallCameraWindowList_) { return false; }
  public final static boolean GUIHDVideo_GetDesktopSharingViewerLayout(long jarg1, GUIHDVideo jarg1_, boolean bVideoAttachedToDesktopViewer, long vMonitorHandle, int iViewerWindowWidth, int iViewerWindowHeight, long iViewerWindowWidth1, long iViewerWindowHeight1, long uDesktopContainer, CameraWindow uDesktopContainer_, long uVideoContainer, CameraWindow uVideoContainer_, long uChatContainer, CameraWindow uChatContainer_, long uSpotlighCameraWindow, CameraWindow uSpotlighCameraWindow_, long uMyCameraWindow, CameraWindow uMyCameraWindow_, long uSmallCameraWindowList, SmallCameraWindowVector uSmallCameraWindowList_) { return false; }
  public final static void GUIHDVideo_GetFloatingVideoViewerLayout(long jarg1, GUIHDVideo jarg1_, long iViewerWindowWidth, long iViewerWindowHeight, long uSpotlighCameraWindow, CameraWindow uSpotlighCameraWindow_, long uSmallCameraWindowList, SmallCameraWindowVector uSmallCameraWindowList_) { }
  public final static int GUIHDVideo_GetMaxNumberOfCamera(long jarg1, GUIHDVideo jarg1_) { return geti(jarg1, "MaxNumberOfCamera"); }
  public final static void GUIHDVideo_SetVideoWindowController(long jarg1, GUIHDVideo jarg1_, long hVideoWindowController) { }
  public final static boolean GUIHDVideo_GetAutoStartCamera(long jarg1, GUIHDVideo jarg1_) { return getb(jarg1, "AutoStartCamera"); }
  public final static boolean GUIHDVideo_NeedToPromptApplicationList() { return false; }
  public final static void GUIHDVideo_ResizeSmallCameraSizeForMobile(long jarg1, GUIHDVideo jarg1_, long iCameraWidth, long iCameraHeight) { }
  public final static void GUIHDVideo_NewVideoFrame(long jarg1, GUIHDVideo jarg1_, long uRawVideoFrame, RawVideoFrame uRawVideoFrame_) { }
  public final static void GUIHDVideo_VideoFrameDeployed(long jarg1, GUIHDVideo jarg1_, long uRawVideoFrame, RawVideoFrame uRawVideoFrame_) { }
  public final static void GUIHDVideo_NewVideoStatistics(long jarg1, GUIHDVideo jarg1_, long uVideoStatistics, VideoStatistics uVideoStatistics_) { }

  // ---- GUIRecorder
  public final static void delete_GUIRecorder(long jarg1) { drop(jarg1); }
  public final static long new_GUIRecorder() { return newObj(); }
  /**
   * Recording never starts or stops here: these calls return false and Run does nothing.
   */
  public final static boolean GUIRecorder_StartRecording(long jarg1, GUIRecorder jarg1_) { return false; }
  public final static void GUIRecorder_Run(long jarg1, GUIRecorder jarg1_) { }
  public final static boolean GUIRecorder_StopRecording(long jarg1, GUIRecorder jarg1_) { return false; }
  public final static boolean GUIRecorder_IsRecording(long jarg1, GUIRecorder jarg1_) { return getb(jarg1, "Recording"); }
  public final static boolean GUIRecorder_StartSaving(long jarg1, GUIRecorder jarg1_) { return false; }
  public final static boolean GUIRecorder_GetSaveRecordBeforeClose(long jarg1, GUIRecorder jarg1_) { return getb(jarg1, "SaveRecordBeforeClose"); }
  public final static void GUIRecorder_SetSaveRecordBeforeClose(long jarg1, GUIRecorder jarg1_, boolean bEnable) { put(jarg1, "SaveRecordBeforeClose", bEnable); }
  public final static void GUIRecorder_GetConverterURL(long jarg1, GUIRecorder jarg1_, String sConverterURL) { }
  public final static void GUIRecorder_SetStorageFilePath(long jarg1, GUIRecorder jarg1_, String sStorageFilePath) { put(jarg1, "StorageFilePath", sStorageFilePath); }

  // ---- GUITimer
  public final static void delete_GUITimer(long jarg1) { drop(jarg1); }
  public final static long new_GUITimer() { return newObj(); }
  public final static void GUITimer_m_bQuit_set(long jarg1, GUITimer jarg1_, boolean value) { put(jarg1, "m_bQuit", value); }
  public final static boolean GUITimer_m_bQuit_get(long jarg1, GUITimer jarg1_) { return getb(jarg1, "m_bQuit"); }
  public final static void GUITimer_m_iTimerInterval_set(long jarg1, GUITimer jarg1_, int value) { put(jarg1, "m_iTimerInterval", value); }
  public final static int GUITimer_m_iTimerInterval_get(long jarg1, GUITimer jarg1_) { return geti(jarg1, "m_iTimerInterval"); }
  public final static void GUITimer_m_iNumberOfIntervalInSecond_set(long jarg1, GUITimer jarg1_, int value) { put(jarg1, "m_iNumberOfIntervalInSecond", value); }
  public final static int GUITimer_m_iNumberOfIntervalInSecond_get(long jarg1, GUITimer jarg1_) { return geti(jarg1, "m_iNumberOfIntervalInSecond"); }
  public final static void GUITimer_m_iTimeCheckFileTransferBlockRequestTimer_set(long jarg1, GUITimer jarg1_, int value) { put(jarg1, "m_iTimeCheckFileTransferBlockRequestTimer", value); }
  public final static int GUITimer_m_iTimeCheckFileTransferBlockRequestTimer_get(long jarg1, GUITimer jarg1_) { return geti(jarg1, "m_iTimeCheckFileTransferBlockRequestTimer"); }
  public final static void GUITimer_m_iTimeCheckReportClientStatusToServiceTimer_set(long jarg1, GUITimer jarg1_, int value) { put(jarg1, "m_iTimeCheckReportClientStatusToServiceTimer", value); }
  public final static int GUITimer_m_iTimeCheckReportClientStatusToServiceTimer_get(long jarg1, GUITimer jarg1_) { return geti(jarg1, "m_iTimeCheckReportClientStatusToServiceTimer"); }
  /**
   * No timer runs here: Start, Run and GUITimerMain do nothing.
   */
  public final static void GUITimer_Start(long jarg1, GUITimer jarg1_) { }
  public final static void GUITimer_Run(long jarg1, GUITimer jarg1_) { }
  public final static void GUITimer_GUITimerMain(long jarg1, GUITimer jarg1_) { }

  // ---- ActiveMeetingStructure
  public final static void delete_ActiveMeetingStructure(long jarg1) { drop(jarg1); }
  public final static long new_ActiveMeetingStructure() { return newObj(); }
  public final static void ActiveMeetingStructure_m_iMeetingId_set(long jarg1, ActiveMeetingStructure jarg1_, int value) { put(jarg1, "m_iMeetingId", value); }
  public final static int ActiveMeetingStructure_m_iMeetingId_get(long jarg1, ActiveMeetingStructure jarg1_) { return geti(jarg1, "m_iMeetingId"); }
  public final static void ActiveMeetingStructure_sMeetingTopic_set(long jarg1, ActiveMeetingStructure jarg1_, String value) { put(jarg1, "sMeetingTopic", value); }
  public final static String ActiveMeetingStructure_sMeetingTopic_get(long jarg1, ActiveMeetingStructure jarg1_) { return gets(jarg1, "sMeetingTopic"); }

  // ---- Parameter_GUIMessage
  public final static void delete_Parameter_GUIMessage(long jarg1) { drop(jarg1); }
  public final static long new_Parameter_GUIMessage() { return newObj(); }
  public final static void Parameter_GUIMessage_m_iGUIMessage_set(long jarg1, Parameter_GUIMessage jarg1_, int value) { put(jarg1, "m_iGUIMessage", value); }
  public final static int Parameter_GUIMessage_m_iGUIMessage_get(long jarg1, Parameter_GUIMessage jarg1_) { return geti(jarg1, "m_iGUIMessage"); }
  public final static void Parameter_GUIMessage_m_iParameter_set(long jarg1, Parameter_GUIMessage jarg1_, long value) { put(jarg1, "m_iParameter", value); }
  public final static long Parameter_GUIMessage_m_iParameter_get(long jarg1, Parameter_GUIMessage jarg1_) { return getl(jarg1, "m_iParameter"); }
  public final static void Parameter_GUIMessage_m_lParameter_set(long jarg1, Parameter_GUIMessage jarg1_, int value) { put(jarg1, "m_lParameter", value); }
  public final static int Parameter_GUIMessage_m_lParameter_get(long jarg1, Parameter_GUIMessage jarg1_) { return geti(jarg1, "m_lParameter"); }

  // ---- PhysicalGUI
  public final static void delete_PhysicalGUI(long jarg1) { drop(jarg1); }
  /**
   * Each call is a fresh start of the app: the seeded server is kept, but the meeting, own
   * participant and login are forgotten. A participant that the previous start left in a meeting
   * stays there with m_bIsMe false.
   */
  public final static long new_PhysicalGUI(String sLanguage, String sCountry) { seed(); if (myUser != 0) put(myUser, "m_bIsMe", false); gui = newObj(); meeting = 0; myUser = 0; account = 0; put(gui, "Language", sLanguage); put(gui, "Country", sCountry); return gui; }
  /**
   * Needs new_PhysicalGUI first, since loadPreferences and part() write into gui. The trace line
   * also creates the app's folder.
   */
  public final static void PhysicalGUI_Start(long jarg1, PhysicalGUI jarg1_, String sCommandLine) { trace("engine started"); loadPreferences(); put(part("m_oGUISystem"), "ClientName", server.get("ClientName")); put(part("m_oGUIAudio"), "IntegrateWithPBX", server.get("IntegrateWithPBX").equals("yes")); put(gui, "AccessCodeNamePBXIntegration", server.get("AccessCodeName")); }
  public final static long PhysicalGUI_m_oVirtualGUI_get(long jarg1, PhysicalGUI jarg1_) { return sub(jarg1, "m_oVirtualGUI"); }
  public final static String PhysicalGUI_GetTranslation(long jarg1, PhysicalGUI jarg1_, String sKey) { String sValue = GUITranslator.g_oGUITranslatorMap.get(sKey); return (sValue != null) ? sValue : sKey; }
  /**
   * Delayed tasks run only from here, so replies scheduled with later() appear only while the app
   * keeps polling.
   */
  public final static boolean PhysicalGUI_IsCachedGUIMessageEmpty(long jarg1, PhysicalGUI jarg1_) { runDue(); return isQueueEmpty(guiMessages); }
  public final static long PhysicalGUI_GetCachedGUIMessages(long jarg1, PhysicalGUI jarg1_) { return takeGUIMessages(); }
  public final static boolean PhysicalGUI_IsCachedPhysicalGUIMessageEmpty(long jarg1, PhysicalGUI jarg1_) { return isQueueEmpty(physicalGUIMessages); }
  public final static long PhysicalGUI_GetCachedPhysicalGUIMessages(long jarg1, PhysicalGUI jarg1_) { return takePhysicalGUIMessages(); }
  public final static String PhysicalGUI_m_sAlertMessage_get(long jarg1, PhysicalGUI jarg1_) { return gets(jarg1, "m_sAlertMessage"); }
  /**
   * Unlike the other string getters, this returns null when the key is unset.
   */
  public final static String PhysicalGUI_m_sOnCloseMessage_get(long jarg1, PhysicalGUI jarg1_) { return (String) get(jarg1, "m_sOnCloseMessage"); }
  public final static boolean PhysicalGUI_m_bDisplayStartOption_get(long jarg1, PhysicalGUI jarg1_) { return getb(jarg1, "m_bDisplayStartOption"); }
  public final static boolean PhysicalGUI_m_bShowChangeToBePresenter_get(long jarg1, PhysicalGUI jarg1_) { return getb(jarg1, "m_bShowChangeToBePresenter"); }
  public final static int PhysicalGUI_m_iSendResponseToUserId_get(long jarg1, PhysicalGUI jarg1_) { return geti(jarg1, "m_iSendResponseToUserId"); }
  public final static int PhysicalGUI_m_iUserIdForRequestToStartCamera_get(long jarg1, PhysicalGUI jarg1_) { return geti(jarg1, "m_iUserIdForRequestToStartCamera"); }
  public final static long PhysicalGUI_m_uChatMessageStructure_get(long jarg1, PhysicalGUI jarg1_) { return sub(jarg1, "m_uChatMessageStructure"); }
  public final static long PhysicalGUI_m_uPollingQuestion_get(long jarg1, PhysicalGUI jarg1_) { return sub(jarg1, "m_uPollingQuestion"); }
  public final static long PhysicalGUI_m_uPublishPollingQuestion_get(long jarg1, PhysicalGUI jarg1_) { return sub(jarg1, "m_uPublishPollingQuestion"); }
  public final static long PhysicalGUI_m_uPublishPollingResponse_get(long jarg1, PhysicalGUI jarg1_) { return sub(jarg1, "m_uPublishPollingResponse"); }
  public final static long PhysicalGUI_m_uSmallCameraContainer_get(long jarg1, PhysicalGUI jarg1_) { return sub(jarg1, "m_uSmallCameraContainer"); }
  public final static long PhysicalGUI_m_uSpotlighCameraWindow_get(long jarg1, PhysicalGUI jarg1_) { return sub(jarg1, "m_uSpotlighCameraWindow"); }
  public final static long PhysicalGUI_m_oSmallCameraWindowVector_get(long jarg1, PhysicalGUI jarg1_) { return sub(jarg1, "m_oSmallCameraWindowVector"); }
  public final static String PhysicalGUI_GetServerAddressForLogin(long jarg1, PhysicalGUI jarg1_) { return gets(jarg1, "ServerAddressForLogin"); }
  public final static String PhysicalGUI_GetEmailAddressForLogin(long jarg1, PhysicalGUI jarg1_) { return gets(jarg1, "EmailAddressForLogin"); }
  public final static String PhysicalGUI_GetPasswordForLogin(long jarg1, PhysicalGUI jarg1_) { return gets(jarg1, "PasswordForLogin"); }
  public final static boolean PhysicalGUI_GetRememberMe(long jarg1, PhysicalGUI jarg1_) { return getb(jarg1, "RememberMe"); }
  /**
   * Takes the text after sp= up to &chk=, URL-decodes it, splits it on & and decodes each value
   * again: x?sp=a%3D1%26b%3Dtwo&chk=9 gives a=1 and b=two. Pairs whose = is missing or comes first
   * are skipped.
   */
  public final static long PhysicalGUI_ParseWebCommandLine(long jarg1, PhysicalGUI jarg1_, String sCommandLine) { long k = newObj(); String s = sCommandLine.contains("sp=") ? sCommandLine.substring(sCommandLine.indexOf("sp=") + 3).split("&chk=")[0] : ""; for (String pair : android.net.Uri.decode(s).split("&")) { int i = pair.indexOf('='); if (i > 0) put(k, pair.substring(0, i), android.net.Uri.decode(pair.substring(i + 1))); } return k; }
  public final static String PhysicalGUI_GetAttendeeName(long jarg1, PhysicalGUI jarg1_) { return gets(jarg1, "AttendeeName"); }
  public final static String PhysicalGUI_GetServerAddress(long jarg1, PhysicalGUI jarg1_) { return gets(jarg1, "ServerAddress"); }
  public final static int PhysicalGUI_GetCameraDisplayFormat(long jarg1, PhysicalGUI jarg1_) { return geti(jarg1, "CameraDisplayFormat"); }
  /**
   * Lists only started meetings. A search matches the topic ignoring case, or the meeting id after
   * dashes are removed from the search text, so 1234-56 finds 12345678.
   */
  public final static void PhysicalGUI_UpdateActiveMeetingList(long jarg1, PhysicalGUI jarg1_, boolean bSearch, String sSearchText) { long ids = sub(jarg1, "ActiveMeetingListMeetindIdVector"), topics = sub(jarg1, "ActiveMeetingListTopicVector"); clearList(ids); clearList(topics); for (long m : new ArrayList<Long>(meetings.values())) { String sTopic = gets(m, "m_sMeetingSubject"); if (getb(m, "Started") && (!bSearch || sTopic.toLowerCase().contains(sSearchText.toLowerCase()) || gets(m, "m_sMeetingId").contains(sSearchText.replace("-", "")))) { list(ids).add(geti(m, "m_iMeetingId")); list(topics).add(sTopic); } } }
  public final static long PhysicalGUI_GetActiveMeetingListMeetindIdVector(long jarg1, PhysicalGUI jarg1_) { return copyOf(sub(jarg1, "ActiveMeetingListMeetindIdVector")); }
  public final static long PhysicalGUI_GetActiveMeetingListTopicVector(long jarg1, PhysicalGUI jarg1_) { return copyOf(sub(jarg1, "ActiveMeetingListTopicVector")); }
  /**
   * Copies of the meetings whose owner is the logged-in account's email; empty when no one is
   * logged in.
   */
  public final static void PhysicalGUI_UpdateScheduledMeetingList(long jarg1, PhysicalGUI jarg1_) { long v = sub(jarg1, "ScheduledMeetingList"); clearList(v); if (account != 0) for (long m : new ArrayList<Long>(meetings.values())) if (gets(m, "Owner").equalsIgnoreCase(gets(account, "Email"))) list(v).add(obj(copyOf(m))); put(part("m_oGUISystem"), "ScheduldedMeetingRetrieved", true); }
  public final static long PhysicalGUI_GetScheduledMeetingList(long jarg1, PhysicalGUI jarg1_) { return copyOf(sub(jarg1, "ScheduledMeetingList")); }
  /**
   * An unknown id gives a new empty object whose fields read as defaults.
   */
  public final static long PhysicalGUI_GetScheduledMeetingByMeetingID(long jarg1, PhysicalGUI jarg1_, int iMeetingId) { Long m = meetings.get(iMeetingId); return (m != null) ? copyOf(m) : newObj(); }
  public final static String PhysicalGUI_GetAccessCodeNamePBXIntegration(long jarg1, PhysicalGUI jarg1_) { return gets(jarg1, "AccessCodeNamePBXIntegration"); }
  /**
   * All options read false when the user id is unknown or this client is in no meeting.
   */
  public final static long PhysicalGUI_GetOptionToControlParticipant(long jarg1, PhysicalGUI jarg1_, int iUserId, int iParticipantId) { long o = newObj(); long p = participant(iUserId); if (p != 0 && myUser != 0) fillOptions(o, p); return o; }
  /**
   * No match leaves both flags false; with several matches, the last one's flags stay.
   */
  public final static long PhysicalGUI_GetTelephoneParticipant(long jarg1, PhysicalGUI jarg1_, int iParticipantId) { long t = newObj(); for (long p : participants()) if (geti(p, "m_iParticipantId") == iParticipantId) { put(t, "m_bMutedBySelf", (geti(p, "m_iAudioStatus") & 0x01) > 0); put(t, "m_bMutedByHost", (geti(p, "m_iAudioStatus") & 0x02) > 0); } return t; }
  public final static long PhysicalGUI_GetCameraParticipant(long jarg1, PhysicalGUI jarg1_, int iUserId) { long c = newObj(); long p = participant(iUserId); put(c, "m_bIsMe", p != 0 && p == myUser); put(c, "m_bIsSpotLight", iUserId == spotlight()); return c; }
  /**
   * In a seminar (type 1) with bIncludeMe, attendees who are neither host nor panelist (mask 0x81)
   * and not shown in the short list are hidden. If any were hidden and this client is host or
   * panelist, a last entry with content type 1 and participant id -1 stands for them.
   */
  public final static long PhysicalGUI_GetParticipantList(long jarg1, PhysicalGUI jarg1_, boolean bIncludeMe) { long v = newObj(); boolean bShort = bIncludeMe && geti(meeting, "m_iMeetingType") == 1; int iHidden = 0; for (long p : participants()) { if (!bShort || p == myUser || (geti(p, "m_iUserType") & 0x81) > 0 || getb(p, "InShortList")) list(v).add(obj(copyOf(p))); else iHidden++; } if (iHidden > 0 && (geti(myUser, "m_iUserType") & 0x81) > 0) { long l = newObj(); put(l, "m_sUserName", tr("PCGUI.PAttendeeListDialog::UpdateAttendeeList.ViewAll")); put(l, "m_iParticipantContentType", 1); put(l, "m_iParticipantId", -1); list(v).add(obj(l)); } return v; }
  /**
   * The first entry, Everyone, has no user id set and so reads 0, the id that chat() takes for
   * everyone.
   */
  public final static long PhysicalGUI_GetParticipantListForChatTo(long jarg1, PhysicalGUI jarg1_) { long v = newObj(); long all = newObj(); put(all, "m_sUserName", tr("PCGUI.PChatDialog::OnInitDialog.Everyone")); list(v).add(obj(all)); for (long p : participants()) if (p != myUser) list(v).add(obj(copyOf(p))); return v; }
  public final static long PhysicalGUI_GetParticipantIsMe(long jarg1, PhysicalGUI jarg1_) { return copyOf(myUser); }
  public final static long PhysicalGUI_GetParticipantToBePresenter(long jarg1, PhysicalGUI jarg1_) { return copyOf(participant(geti(jarg1, "PresenterRequestUserId"))); }
  public final static long PhysicalGUI_GetParticipantByUserId(long jarg1, PhysicalGUI jarg1_, int iUserId) { return copyOf(participant(iUserId)); }
  public final static void PhysicalGUI_UseVideoImageLock(long jarg1, PhysicalGUI jarg1_, boolean bLock) { }
  /**
   * Only -1 with a spotlight camera does anything: one new-frame message, 5139, posted no sooner
   * than 300 ms later.
   */
  public final static void PhysicalGUI_ReleaseCameraUser(long jarg1, PhysicalGUI jarg1_, int iUserId) { if (iUserId == -1 && spotlight() != 0) later("frame", new Runnable() { public void run() { PostGUIMessage(5139); } }); }
  public final static String PhysicalGUI_GetFormatedMeetingId(long jarg1, PhysicalGUI jarg1_) { return gets(jarg1, "FormatedMeetingId"); }
  public final static boolean PhysicalGUI_ShowBlankRemoteScreenOption(long jarg1, PhysicalGUI jarg1_) { return supporting(); }
  public final static void PhysicalGUI_GetFullScreenVideoViewerLayout(long jarg1, PhysicalGUI jarg1_, int iViewerWindowWidth, int iViewerWindowHeight) { layoutCameras(iViewerWindowWidth, iViewerWindowHeight); }
  /**
   * The frame carries only the spotlight user id; its width and height read 0.
   */
  public final static long PhysicalGUI_GetRawVideoFrame(long jarg1, PhysicalGUI jarg1_, boolean bSpotlight) { long f = newObj(); put(f, "m_hUserId", spotlight()); return f; }
  public final static String PhysicalGUI_GetPushedURL(long jarg1, PhysicalGUI jarg1_) { return gets(jarg1, "PushedURL"); }

  // ---- VirtualGUI
  public final static void delete_VirtualGUI(long jarg1) { drop(jarg1); }
  public final static long VirtualGUI_m_oGUISystem_get(long jarg1, VirtualGUI jarg1_) { return sub(jarg1, "m_oGUISystem"); }
  public final static long VirtualGUI_m_oGUIUser_get(long jarg1, VirtualGUI jarg1_) { return sub(jarg1, "m_oGUIUser"); }
  public final static long VirtualGUI_m_oGUIMeeting_get(long jarg1, VirtualGUI jarg1_) { return sub(jarg1, "m_oGUIMeeting"); }
  public final static long VirtualGUI_m_oGUIAudio_get(long jarg1, VirtualGUI jarg1_) { return sub(jarg1, "m_oGUIAudio"); }
  public final static long VirtualGUI_m_oGUIVideo_get(long jarg1, VirtualGUI jarg1_) { return sub(jarg1, "m_oGUIVideo"); }
  public final static long VirtualGUI_m_oGUIHDVideo_get(long jarg1, VirtualGUI jarg1_) { return sub(jarg1, "m_oGUIHDVideo"); }
  public final static long VirtualGUI_m_oGUIUserPreference_get(long jarg1, VirtualGUI jarg1_) { return sub(jarg1, "m_oGUIUserPreference"); }
  public final static long VirtualGUI_m_oVJoinMeetingDialog_get(long jarg1, VirtualGUI jarg1_) { return sub(jarg1, "m_oVJoinMeetingDialog"); }
  public final static long VirtualGUI_m_oVLoginDialog_get(long jarg1, VirtualGUI jarg1_) { return sub(jarg1, "m_oVLoginDialog"); }
  public final static long VirtualGUI_m_oVHostMeetingDialog_get(long jarg1, VirtualGUI jarg1_) { return sub(jarg1, "m_oVHostMeetingDialog"); }
  public final static long VirtualGUI_m_oVScheduledDialog_get(long jarg1, VirtualGUI jarg1_) { return sub(jarg1, "m_oVScheduledDialog"); }
  public final static long VirtualGUI_m_oVHostControlDialog_get(long jarg1, VirtualGUI jarg1_) { return sub(jarg1, "m_oVHostControlDialog"); }
  public final static long VirtualGUI_m_oVViewerFrameDialog_get(long jarg1, VirtualGUI jarg1_) { return sub(jarg1, "m_oVViewerFrameDialog"); }
  public final static long VirtualGUI_m_oVAttendeePollingDialog_get(long jarg1, VirtualGUI jarg1_) { return sub(jarg1, "m_oVAttendeePollingDialog"); }
  public final static long VirtualGUI_m_oVAttendeeControlDialog_get(long jarg1, VirtualGUI jarg1_) { return sub(jarg1, "m_oVAttendeeControlDialog"); }
  public final static long VirtualGUI_m_oVAboutDialog_get(long jarg1, VirtualGUI jarg1_) { return sub(jarg1, "m_oVAboutDialog"); }
  /**
   * Leaves the meeting only when bClose is true.
   */
  public final static void VirtualGUI_ConfirmedClose(long jarg1, VirtualGUI jarg1_, boolean bClose) { if (bClose) leaveMeeting(); }

  // ---- VJoinMeetingDialog
  public final static void delete_VJoinMeetingDialog(long jarg1) { drop(jarg1); }
  public final static void VJoinMeetingDialog_SetServerAddress(long jarg1, VJoinMeetingDialog jarg1_, String sServerAddress) { put(jarg1, "ServerAddress", sServerAddress); }
  public final static void VJoinMeetingDialog_SetMeetingId(long jarg1, VJoinMeetingDialog jarg1_, String sMeetingId) { put(jarg1, "MeetingId", sMeetingId); }
  public final static void VJoinMeetingDialog_SetMeetingPassword(long jarg1, VJoinMeetingDialog jarg1_, String sMeetingPassword) { put(jarg1, "MeetingPassword", sMeetingPassword); }
  public final static void VJoinMeetingDialog_SetAttendeeName(long jarg1, VJoinMeetingDialog jarg1_, String sAttendeeName) { put(jarg1, "AttendeeName", sAttendeeName); }
  public final static void VJoinMeetingDialog_SetAttendeeEmail(long jarg1, VJoinMeetingDialog jarg1_, String sAttendeeEmail) { put(jarg1, "AttendeeEmail", sAttendeeEmail); }
  public final static void VJoinMeetingDialog_JoinMeeting(long jarg1, VJoinMeetingDialog jarg1_) {
    final long d = jarg1;
    prefer(gui, "AttendeeName", gets(d, "AttendeeName"));
    prefer(gui, "ServerAddress", gets(d, "ServerAddress"));
    later("join", new Runnable() { public void run() {
      // Keeps only the digits, with a leading 0 so an empty id gives 0 and finds no meeting:
      // 1234-5678 becomes 12345678. More digits than an int holds throw NumberFormatException.
      Long m = meetings.get(Integer.valueOf("0" + gets(d, "MeetingId").replaceAll("[^0-9]", "")));
      String sEmail = gets(d, "AttendeeEmail");
      // The email is used once; a later attempt must set it again.
      put(d, "AttendeeEmail", "");
      // Checks run in order: server name, then meeting id, then password, the password only for a
      // started meeting.
      put(d, "ErrorMessageID", !isServer(gets(d, "ServerAddress")) ? "UserObject.*.server_not_found" : (m == null) ? "UserObject.*.meeting_not_found"
          : (getb(m, "Started") && !gets(m, "m_sPassword").equals(gets(d, "MeetingPassword"))) ? "UserObject.*.wrong_meeting_password" : "");
      // A meeting not yet started posts 5074 without an error id. A required email must contain @
      // and a dot; otherwise EmailAsked is set and 5075 asks for it. Joining makes this client
      // host only when the logged-in account owns the meeting.
      if (!gets(d, "ErrorMessageID").isEmpty()) PostGUIMessage(5071);
      else if (!getb(m, "Started")) PostGUIMessage(5074);
      else if (getb(m, "m_bRequireAttendeeEmail") && !(sEmail.contains("@") && sEmail.contains("."))) { put(d, "EmailAsked", true); PostGUIMessage(5075); }
      else { enterMeeting(m, gets(d, "AttendeeName"), (account != 0 && gets(m, "Owner").equalsIgnoreCase(gets(account, "Email"))) ? 0x01 : 0); PostGUIMessage(5072); }
    } });
  }
  /**
   * A pending join is cancelled and 5073 posted at once. Once the email has been asked for, the
   * join has already run, so 5073 is scheduled instead; otherwise nothing is posted.
   */
  public final static void VJoinMeetingDialog_CancelJoinMeeting(long jarg1, VJoinMeetingDialog jarg1_) { boolean bAsked = getb(jarg1, "EmailAsked"); put(jarg1, "EmailAsked", false); if (cancel("join")) PostGUIMessage(5073); else if (bAsked) later("join", new Runnable() { public void run() { PostGUIMessage(5073); } }); }
  public final static String VJoinMeetingDialog_GetErrorMessageID(long jarg1, VJoinMeetingDialog jarg1_) { return gets(jarg1, "ErrorMessageID"); }

  // ---- VLoginDialog
  public final static void delete_VLoginDialog(long jarg1) { drop(jarg1); }
  public final static void VLoginDialog_SetEmail(long jarg1, VLoginDialog jarg1_, String sEmail) { put(jarg1, "Email", sEmail); }
  public final static void VLoginDialog_SetPassword(long jarg1, VLoginDialog jarg1_, String sPassword) { put(jarg1, "Password", sPassword); }
  public final static void VLoginDialog_SetServerAddress(long jarg1, VLoginDialog jarg1_, String sServerAddress) { put(jarg1, "ServerAddress", sServerAddress); }
  public final static void VLoginDialog_SetRememberMe(long jarg1, VLoginDialog jarg1_, boolean bRememberMe) { put(jarg1, "RememberMe", bRememberMe); }
  public final static void VLoginDialog_Login(long jarg1, VLoginDialog jarg1_) {
    final long d = jarg1;
    later("login", new Runnable() { public void run() {
      long a = accountOf(gets(d, "Email"));
      // Success needs the server name, a known email and the exact password. The error id names
      // the server when the server is wrong, otherwise a failed login.
      boolean bOk = isServer(gets(d, "ServerAddress")) && a != 0 && gets(a, "Password").equals(gets(d, "Password"));
      put(d, "ErrorMessage", bOk ? "" : errorId(isServer(gets(d, "ServerAddress")) ? "UserObject.*.login_failed" : "UserObject.*.server_not_found"));
      if (bOk) {
        account = a;
        boolean bRemember = getb(d, "RememberMe");
        prefer(gui, "ServerAddressForLogin", gets(d, "ServerAddress"));
        prefer(gui, "ServerAddress", gets(d, "ServerAddress"));
        prefer(gui, "EmailAddressForLogin", gets(a, "Email"));
        prefer(gui, "RememberMe", bRemember);
        // The password is stored only with Remember me; otherwise an empty string is stored.
        prefer(gui, "PasswordForLogin", bRemember ? gets(d, "Password") : "");
        long u = part("m_oGUIUser");
        for (String k : new String[] { "Email", "FirstName", "LastName" }) put(u, k, gets(a, k));
        put(u, "Name", fullName(a));
        long s = part("m_oGUISystem");
        put(s, "Logined", true); put(s, "UserName", fullName(a)); put(s, "ActiveMeetingRetrieved", true);
      }
      PostGUIMessage(bOk ? 5064 : 5040);
    } });
  }
  /**
   * Cancelling posts no message.
   */
  public final static void VLoginDialog_CancelLogin(long jarg1, VLoginDialog jarg1_) { cancel("login"); }
  public final static String VLoginDialog_GetErrorMessage(long jarg1, VLoginDialog jarg1_) { return gets(jarg1, "ErrorMessage"); }

  // ---- VHostMeetingDialog
  public final static void delete_VHostMeetingDialog(long jarg1) { drop(jarg1); }
  public final static void VHostMeetingDialog_SetRequireAttendeeEmail(long jarg1, VHostMeetingDialog jarg1_, boolean bRequireAttendeeEmail) { put(jarg1, "RequireAttendeeEmail", bRequireAttendeeEmail); }
  public final static void VHostMeetingDialog_SetMeetingSubject(long jarg1, VHostMeetingDialog jarg1_, String sMeetingSubject) { put(jarg1, "MeetingSubject", sMeetingSubject); }
  public final static void VHostMeetingDialog_SetMeetingPassword(long jarg1, VHostMeetingDialog jarg1_, String sMeetingPassword) { put(jarg1, "MeetingPassword", sMeetingPassword); }
  public final static void VHostMeetingDialog_SetMeetingType(long jarg1, VHostMeetingDialog jarg1_, int iMeetingType) { put(jarg1, "MeetingType", iMeetingType); }
  /**
   * Runs at once, unlike join and login. It needs a login and makes this client host, presenter
   * and controller of a new, started meeting.
   */
  public final static boolean VHostMeetingDialog_StartMeeting(long jarg1, VHostMeetingDialog jarg1_) {
    if (account == 0) { put(jarg1, "ErrorMessage", errorId("UserObject.*.not_logged_in")); return false; }
    long m = newMeeting(newMeetingId(), gets(account, "Email"), geti(jarg1, "MeetingType"));
    put(m, "m_sMeetingSubject", gets(jarg1, "MeetingSubject")); put(m, "m_sPassword", gets(jarg1, "MeetingPassword"));
    put(m, "m_bRequireAttendeeEmail", getb(jarg1, "RequireAttendeeEmail")); put(m, "Started", true);
    prefer(part("m_oGUIUserPreference"), "PreviousMeetingType", geti(jarg1, "MeetingType"));
    put(jarg1, "ErrorMessage", "");
    enterMeeting(m, fullName(account), 0x01 | 0x04 | 0x10);
    PostGUIMessage(5051);
    return true;
  }
  public final static String VHostMeetingDialog_GetErrorMessage(long jarg1, VHostMeetingDialog jarg1_) { return gets(jarg1, "ErrorMessage"); }

  // ---- VScheduledDialog
  public final static void delete_VScheduledDialog(long jarg1) { drop(jarg1); }
  /**
   * The new meeting is not started, gets a random id and is owned by the logged-in account.
   */
  public final static boolean VScheduledDialog_NewMeeting(long jarg1, VScheduledDialog jarg1_, long uMeetingStructure, MeetingStructure uMeetingStructure_) {
    if (account == 0) return false;
    long m = newMeeting(newMeetingId(), gets(account, "Email"), geti(uMeetingStructure, "m_iMeetingType"));
    storeSchedule(uMeetingStructure, m);
    return true;
  }
  public final static boolean VScheduledDialog_EditScheduledMeeting(long jarg1, VScheduledDialog jarg1_, long uMeetingStructure, MeetingStructure uMeetingStructure_) { Long m = meetings.get(geti(uMeetingStructure, "m_iMeetingId")); if (m == null || account == 0) return false; put(m, "m_iMeetingType", geti(uMeetingStructure, "m_iMeetingType")); storeSchedule(uMeetingStructure, m); return true; }
  /**
   * A started meeting cannot be deleted.
   */
  public final static boolean VScheduledDialog_DeleteScheduledMeeting(long jarg1, VScheduledDialog jarg1_, int iMeetingId) { Long m = meetings.get(iMeetingId); if (m == null || getb(m, "Started")) return false; meetings.remove(iMeetingId); drop(m); PostGUIMessage(5042); return true; }
  public final static String VScheduledDialog_GetErrorMessage(long jarg1, VScheduledDialog jarg1_) { return gets(jarg1, "ErrorMessage"); }
  public final static boolean VScheduledDialog_StartScheduledMeeting(long jarg1, VScheduledDialog jarg1_, int iMeetingId) {
    Long m = meetings.get(iMeetingId);
    put(jarg1, "ErrorMessage", errorId(m == null ? "UserObject.*.meeting_not_found" : "UserObject.*.meeting_already_started"));
    // Starting posts no message here, unlike VHostMeetingDialog_StartMeeting, which posts 5051.
    if (m == null || getb(m, "Started") || account == 0) return false;
    put(jarg1, "ErrorMessage", "");
    put(m, "Started", true);
    enterMeeting(m, fullName(account), 0x01 | 0x04 | 0x10);
    return true;
  }

  // ---- VHostControlDialog
  public final static void delete_VHostControlDialog(long jarg1) { drop(jarg1); }
  /**
   * Clears the controller bit 0x10 from everyone, then gives it to the user only when bGiveControl
   * is true; an unknown user id changes nothing.
   */
  public final static void VHostControlDialog_ChangeController(long jarg1, VHostControlDialog jarg1_, int iUserId, String sUserUid, boolean bGiveControl) { long p = participant(iUserId); if (p == 0) return; for (long q : participants()) put(q, "m_iUserType", geti(q, "m_iUserType") & ~0x10); if (bGiveControl) put(p, "m_iUserType", geti(p, "m_iUserType") | 0x10); PostGUIMessage(5120); PostGUIMessage(5063); }
  /**
   * Moves the presenter and controller bits 0x14 to the user and resets the display format from
   * presenting().
   */
  public final static void VHostControlDialog_ChangePresenter(long jarg1, VHostControlDialog jarg1_, int iUserId, String sUserUid) { long p = participant(iUserId); if (p == 0) return; for (long q : participants()) put(q, "m_iUserType", geti(q, "m_iUserType") & ~0x14); put(p, "m_iUserType", geti(p, "m_iUserType") | 0x14); put(gui, "CameraDisplayFormat", presenting(meeting) ? 0 : 4); PostGUIMessage(5121); PostGUIMessage(5063); PostGUIMessage(5138); }
  public final static boolean VHostControlDialog_SendChatMessage(long jarg1, VHostControlDialog jarg1_, int iToUserId, String sMessage) { return chat(iToUserId, sMessage); }

  // ---- VViewerFrameDialog
  public final static void delete_VViewerFrameDialog(long jarg1) { drop(jarg1); }
  /**
   * The remote-control commands do nothing here.
   */
  public final static void VViewerFrameDialog_SendCtlAltDel(long jarg1, VViewerFrameDialog jarg1_) { }
  public final static void VViewerFrameDialog_SendCloseAndLock(long jarg1, VViewerFrameDialog jarg1_) { }
  public final static void VViewerFrameDialog_SendReboot(long jarg1, VViewerFrameDialog jarg1_, boolean bSafeMode) { }
  public final static boolean VViewerFrameDialog_ShowCtlAltDelButton(long jarg1, VViewerFrameDialog jarg1_) { return supporting(); }
  public final static boolean VViewerFrameDialog_ShowCloseAndLockButton(long jarg1, VViewerFrameDialog jarg1_) { return supporting(); }
  public final static boolean VViewerFrameDialog_ShowRebootButton(long jarg1, VViewerFrameDialog jarg1_) { return supporting(); }
  public final static void VViewerFrameDialog_KeyEvent(long jarg1, VViewerFrameDialog jarg1_, long lKey, boolean bKeyDown) { }

  // ---- VAttendeePollingDialog
  public final static void delete_VAttendeePollingDialog(long jarg1) { drop(jarg1); }
  public final static void VAttendeePollingDialog_RespondPolling(long jarg1, VAttendeePollingDialog jarg1_, String sResponse, int iSendResponseToUserId) {
    long q = sub(meeting, "Poll");
    // Each <__ChoiceN__>Y in the response, N a single digit, adds a vote. With three seeded
    // choices at one vote each, answering choice 1 gives 1, 2, 1 and a total of 4.
    java.util.regex.Matcher c = java.util.regex.Pattern.compile("<__Choice(\\d)__>Y</__Choice").matcher(sResponse);
    while (c.find()) put(q, "Votes" + c.group(1), geti(q, "Votes" + c.group(1)) + 1);
    put(q, "Responses", geti(q, "Responses") + 1);
    long r = sub(gui, "m_uPublishPollingResponse");
    int iTotal = 0;
    for (int i = 0; i < 5; i++) { put(r, "m_iResponseChoice" + i, geti(q, "Votes" + i)); iTotal += geti(q, "Votes" + i); }
    put(r, "m_iTotalResponse", iTotal);
    copyInto(q, sub(gui, "m_uPublishPollingQuestion"));
    PostGUIMessage(7076);
  }

  // ---- VAttendeeControlDialog
  public final static void delete_VAttendeeControlDialog(long jarg1) { drop(jarg1); }
  public final static boolean VAttendeeControlDialog_SendChatMessage(long jarg1, VAttendeeControlDialog jarg1_, int iToUserId, String sMessage) { return chat(iToUserId, sMessage); }

  // ---- VAboutDialog
  public final static void delete_VAboutDialog(long jarg1) { drop(jarg1); }
  public final static void VAboutDialog_SetTraceLevel(long jarg1, VAboutDialog jarg1_, String sTraceLevel) { put(jarg1, "TraceLevel", sTraceLevel); }

  // ---- GUIMeeting
  public final static void delete_GUIMeeting(long jarg1) { drop(jarg1); }
  public final static int GUIMeeting_GetMeetingType(long jarg1, GUIMeeting jarg1_) { return geti(jarg1, "MeetingType"); }
  public final static int GUIMeeting_GetMeetingId(long jarg1, GUIMeeting jarg1_) { return geti(jarg1, "MeetingId"); }
  public final static String GUIMeeting_GetMeetingTopic(long jarg1, GUIMeeting jarg1_) { return gets(jarg1, "MeetingTopic"); }
  public final static String GUIMeeting_GetMeetingPassword(long jarg1, GUIMeeting jarg1_) { return gets(jarg1, "MeetingPassword"); }
  public final static String GUIMeeting_GetJoinMeetingURL(long jarg1, GUIMeeting jarg1_) { return gets(jarg1, "JoinMeetingURL"); }
  public final static String GUIMeeting_GetPin(long jarg1, GUIMeeting jarg1_) { return gets(jarg1, "Pin"); }
  public final static boolean GUIMeeting_GetDisableGiveControlInWebinar(long jarg1, GUIMeeting jarg1_) { return getb(jarg1, "DisableGiveControlInWebinar"); }
  public final static boolean GUIMeeting_GetHostAllowAttendeeToOpenCamera(long jarg1, GUIMeeting jarg1_) { return getb(jarg1, "HostAllowAttendeeToOpenCamera"); }
  public final static boolean GUIMeeting_GetShowLowerAllHandByHost(long jarg1, GUIMeeting jarg1_) { if (!amHost()) return false; for (long p : participants()) if (getb(p, "m_bIsHandRaised")) return true; return false; }
  public final static boolean GUIMeeting_GetIsHandRaised(long jarg1, GUIMeeting jarg1_) { return getb(myUser, "m_bIsHandRaised"); }
  public final static void GUIMeeting_RaiseMyHand(long jarg1, GUIMeeting jarg1_) { hand(myUser, true); }
  public final static void GUIMeeting_LowerMyHand(long jarg1, GUIMeeting jarg1_) { hand(myUser, false); }
  public final static void GUIMeeting_LowerHandByHost(long jarg1, GUIMeeting jarg1_, int iUserId) { if (iUserId == 0) { for (long p : participants()) hand(p, false); } else hand(participant(iUserId), false); }
  /**
   * True for an unknown user, outside a seminar, for oneself, for a host or panelist, or once the
   * user has been shown in the short list.
   */
  public final static boolean GUIMeeting_IsParticipantInShortList(long jarg1, GUIMeeting jarg1_, int iUserId) { long p = participant(iUserId); return p == 0 || geti(meeting, "m_iMeetingType") != 1 || p == myUser || (geti(p, "m_iUserType") & 0x81) > 0 || getb(p, "InShortList"); }
  public final static boolean GUIMeeting_ShowParticipantInShortList(long jarg1, GUIMeeting jarg1_, int iUserId) { long p = participant(iUserId); if (p == 0) return false; put(p, "InShortList", true); PostGUIMessage(5063); return true; }
  public final static void GUIMeeting_DisplayMeetingControlPanel(long jarg1, GUIMeeting jarg1_, short hUserId) { }
  /**
   * Only a host can remove an attendee, and never itself.
   */
  public final static void GUIMeeting_RemoveAttendee(long jarg1, GUIMeeting jarg1_, int iUserId) { long p = participant(iUserId); if (p != 0 && amHost() && p != myUser) { list(meeting).remove(obj(p)); PostGUIMessage(5097); } }
  public final static void GUIMeeting_MakePanelist(long jarg1, GUIMeeting jarg1_, int iUserId) { long p = participant(iUserId); if (p != 0) { put(p, "m_iUserType", geti(p, "m_iUserType") | 0x80); PostGUIMessage(5100); } }
  public final static void GUIMeeting_ReclaimPanelist(long jarg1, GUIMeeting jarg1_, int iUserId) { long p = participant(iUserId); if (p != 0) { put(p, "m_iUserType", geti(p, "m_iUserType") & ~0x80); PostGUIMessage(5100); } }
  public final static void GUIMeeting_StartToBlankRemoteScreen(long jarg1, GUIMeeting jarg1_) { put(gui, "m_bDisplayStartOption", false); }
  public final static void GUIMeeting_StopBlankingRemoteScreen(long jarg1, GUIMeeting jarg1_) { put(gui, "m_bDisplayStartOption", true); }
  public final static void GUIMeeting_SendLogFileToSupport(long jarg1, GUIMeeting jarg1_) {
    // Success here only means report.zip already exists in the app's folder; nothing is sent. The
    // alert has a HEADER and a CONTENT part and is announced with 5077 no sooner than 300 ms
    // later.
    boolean bSent = folderFile(REPORT).exists();
    put(gui, "m_sAlertMessage", "<HEADER>" + tr("UserObject.*.send_log_title") + "</HEADER><CONTENT>" + tr(bSent ? "UserObject.*.send_log_succeeded" : "UserObject.*.send_log_failed") + "</CONTENT>");
    later("log", new Runnable() { public void run() { PostGUIMessage(5077); } });
  }

  // ---- GUIAudio
  public final static void delete_GUIAudio(long jarg1) { drop(jarg1); }
  /**
   * Reads the own participant's audio mode, not this object.
   */
  public final static int GUIAudio_GetAudioMode(long jarg1, GUIAudio jarg1_) { return geti(myUser, "m_iAudioMode"); }
  public final static void GUIAudio_SetMicAudioMode(long jarg1, GUIAudio jarg1_, int iAudioMode, short hUserId) { long p = participant(hUserId); if (p != 0) { put(p, "m_iAudioMode", iAudioMode); audioChanged(); } }
  public final static void GUIAudio_ChangeUserAudioMode(long jarg1, GUIAudio jarg1_, int iUserId, boolean bUseTelephone) { long p = participant(iUserId); if (p == 0) return; put(p, "m_iAudioMode", bUseTelephone ? 2 : 0); put(p, "m_iParticipantId", bUseTelephone ? iUserId : -1); if (p == myUser) put(part("m_oGUIAudio"), "MyTelephoneParticipantId", geti(p, "m_iParticipantId")); audioChanged(); }
  public final static void GUIAudio_PushToTalk(long jarg1, GUIAudio jarg1_, boolean bTalk) { put(myUser, "Talking", bTalk); }
  public final static void GUIAudio_UseTelephone(long jarg1, GUIAudio jarg1_, boolean bUseTelephone) { GUIAudio_ChangeUserAudioMode(jarg1, jarg1_, geti(myUser, "m_iUserId"), bUseTelephone); }
  public final static void GUIAudio_MuteParticipant(long jarg1, GUIAudio jarg1_, int iUserId) { mute(iUserId, true); }
  public final static void GUIAudio_UnmuteParticipant(long jarg1, GUIAudio jarg1_, int iUserId) { mute(iUserId, false); }
  /**
   * The participant id is ignored; the user id decides who is muted.
   */
  public final static void GUIAudio_MuteTelephoneParticipant(long jarg1, GUIAudio jarg1_, boolean bMute, int iParticipantId, int iUserId) { mute(iUserId, bMute); }
  public final static int GUIAudio_GetMyTelephoneParticipantId(long jarg1, GUIAudio jarg1_) { return geti(myUser, "m_iParticipantId"); }
  public final static boolean GUIAudio_GetIntegrateWithPBX(long jarg1, GUIAudio jarg1_) { return getb(jarg1, "IntegrateWithPBX"); }
  public final static boolean GUIAudio_GetPaidAudioEnabled(long jarg1, GUIAudio jarg1_) { return getb(jarg1, "PaidAudioEnabled"); }
  public final static void GUIAudio_SetPaidAudioEnabled(long jarg1, GUIAudio jarg1_, boolean bPaidAudioEnabled) { prefer(jarg1, "PaidAudioEnabled", bPaidAudioEnabled); }
  public final static String GUIAudio_GetCallNumber(long jarg1, GUIAudio jarg1_) { return gets(jarg1, "CallNumber"); }
  public final static String GUIAudio_GetCallNumberWithoutPBX(long jarg1, GUIAudio jarg1_) { return gets(jarg1, "CallNumberWithoutPBX"); }
  public final static String GUIAudio_GetAttendeeAccessCode(long jarg1, GUIAudio jarg1_) { return gets(jarg1, "AttendeeAccessCode"); }
  public final static String GUIAudio_GetAccessCodeWithoutPBX(long jarg1, GUIAudio jarg1_) { return gets(jarg1, "AccessCodeWithoutPBX"); }
  public final static String GUIAudio_GetAttendeeAccessCodeWithoutPBX(long jarg1, GUIAudio jarg1_) { return gets(jarg1, "AttendeeAccessCodeWithoutPBX"); }

  // ---- GUIVideo
  public final static void delete_GUIVideo(long jarg1) { drop(jarg1); }
  public final static boolean GUIVideo_GetWebcamStartedByUser(long jarg1, GUIVideo jarg1_) { return getb(jarg1, "WebcamStartedByUser"); }
  public final static void GUIVideo_SetWebcamStartedByUser(long jarg1, GUIVideo jarg1_, boolean bWebcamStartedByUser) { put(jarg1, "WebcamStartedByUser", bWebcamStartedByUser); }

  // ---- GUIUserPreference
  public final static void delete_GUIUserPreference(long jarg1) { drop(jarg1); }
  public final static String GUIUserPreference_GetLocalLanguage(long jarg1, GUIUserPreference jarg1_) { return gets(jarg1, "LocalLanguage"); }
  /**
   * Each preference setter rewrites the whole preference file at once, so the value survives a
   * restart.
   */
  public final static void GUIUserPreference_SetLocalLanguage(long jarg1, GUIUserPreference jarg1_, String sLocalLanguage) { prefer(jarg1, "LocalLanguage", sLocalLanguage); }
  public final static int GUIUserPreference_GetMyVideoCodec(long jarg1, GUIUserPreference jarg1_) { return geti(jarg1, "MyVideoCodec"); }
  public final static void GUIUserPreference_SetMyVideoCodec(long jarg1, GUIUserPreference jarg1_, int iMyVideoCodec) { prefer(jarg1, "MyVideoCodec", iMyVideoCodec); }
  public final static boolean GUIUserPreference_GetMyCameraInMirrorImage(long jarg1, GUIUserPreference jarg1_) { return getb(jarg1, "MyCameraInMirrorImage"); }
  public final static void GUIUserPreference_SetMyCameraInMirrorImage(long jarg1, GUIUserPreference jarg1_, boolean bMyCameraInMirrorImage) { prefer(jarg1, "MyCameraInMirrorImage", bMyCameraInMirrorImage); }
  public final static int GUIUserPreference_GetPreviousMeetingType(long jarg1, GUIUserPreference jarg1_) { return geti(jarg1, "PreviousMeetingType"); }
  public final static int GUIUserPreference_GetDefaultAttendeeAudioMode(long jarg1, GUIUserPreference jarg1_) { return geti(jarg1, "DefaultAttendeeAudioMode"); }
  public final static void GUIUserPreference_SetDefaultAttendeeAudioMode(long jarg1, GUIUserPreference jarg1_, int iDefaultAttendeeAudioMode) { prefer(jarg1, "DefaultAttendeeAudioMode", iDefaultAttendeeAudioMode); }
  public final static int GUIUserPreference_GetDesktopSharingOptimization(long jarg1, GUIUserPreference jarg1_) { return geti(jarg1, "DesktopSharingOptimization"); }
  public final static void GUIUserPreference_SetDesktopSharingOptimization(long jarg1, GUIUserPreference jarg1_, int iDesktopSharingOptimization) { prefer(jarg1, "DesktopSharingOptimization", iDesktopSharingOptimization); }
  public final static boolean GUIUserPreference_GetShowOptionalCallNumber(long jarg1, GUIUserPreference jarg1_) { return getb(jarg1, "ShowOptionalCallNumber"); }

  // ---- MeetingStructure
  public final static void delete_MeetingStructure(long jarg1) { drop(jarg1); }
  public final static long new_MeetingStructure() { return newObj(); }
  public final static int MeetingStructure_m_iMeetingId_get(long jarg1, MeetingStructure jarg1_) { return geti(jarg1, "m_iMeetingId"); }
  public final static void MeetingStructure_m_sMeetingId_set(long jarg1, MeetingStructure jarg1_, String value) { put(jarg1, "m_sMeetingId", value); }
  public final static String MeetingStructure_m_sMeetingId_get(long jarg1, MeetingStructure jarg1_) { return gets(jarg1, "m_sMeetingId"); }
  public final static void MeetingStructure_m_iMeetingType_set(long jarg1, MeetingStructure jarg1_, int value) { put(jarg1, "m_iMeetingType", value); }
  public final static int MeetingStructure_m_iMeetingType_get(long jarg1, MeetingStructure jarg1_) { return geti(jarg1, "m_iMeetingType"); }
  public final static void MeetingStructure_m_sMeetingSubject_set(long jarg1, MeetingStructure jarg1_, String value) { put(jarg1, "m_sMeetingSubject", value); }
  public final static String MeetingStructure_m_sMeetingSubject_get(long jarg1, MeetingStructure jarg1_) { return gets(jarg1, "m_sMeetingSubject"); }
  public final static void MeetingStructure_m_sPassword_set(long jarg1, MeetingStructure jarg1_, String value) { put(jarg1, "m_sPassword", value); }
  public final static String MeetingStructure_m_sPassword_get(long jarg1, MeetingStructure jarg1_) { return gets(jarg1, "m_sPassword"); }
  public final static String MeetingStructure_m_sJoinMeetingUrl_get(long jarg1, MeetingStructure jarg1_) { return gets(jarg1, "m_sJoinMeetingUrl"); }
  public final static void MeetingStructure_m_sCallNumber_set(long jarg1, MeetingStructure jarg1_, String value) { put(jarg1, "m_sCallNumber", value); }
  public final static String MeetingStructure_m_sCallNumber_get(long jarg1, MeetingStructure jarg1_) { return gets(jarg1, "m_sCallNumber"); }
  public final static String MeetingStructure_m_sPBXCallNumber_get(long jarg1, MeetingStructure jarg1_) { return gets(jarg1, "m_sPBXCallNumber"); }
  public final static void MeetingStructure_m_sAccessCode_set(long jarg1, MeetingStructure jarg1_, String value) { put(jarg1, "m_sAccessCode", value); }
  public final static void MeetingStructure_m_sAttendeeAccessCode_set(long jarg1, MeetingStructure jarg1_, String value) { put(jarg1, "m_sAttendeeAccessCode", value); }
  public final static String MeetingStructure_m_sAttendeeAccessCode_get(long jarg1, MeetingStructure jarg1_) { return gets(jarg1, "m_sAttendeeAccessCode"); }
  public final static String MeetingStructure_m_sPBXAttendeeAccessCode_get(long jarg1, MeetingStructure jarg1_) { return gets(jarg1, "m_sPBXAttendeeAccessCode"); }
  public final static boolean MeetingStructure_m_bPaidAudioEnabled_get(long jarg1, MeetingStructure jarg1_) { return getb(jarg1, "m_bPaidAudioEnabled"); }
  public final static void MeetingStructure_m_bIsRecurring_set(long jarg1, MeetingStructure jarg1_, boolean value) { put(jarg1, "m_bIsRecurring", value); }
  public final static boolean MeetingStructure_m_bIsRecurring_get(long jarg1, MeetingStructure jarg1_) { return getb(jarg1, "m_bIsRecurring"); }
  public final static void MeetingStructure_m_bRequireAttendeeEmail_set(long jarg1, MeetingStructure jarg1_, boolean value) { put(jarg1, "m_bRequireAttendeeEmail", value); }
  public final static boolean MeetingStructure_m_bRequireAttendeeEmail_get(long jarg1, MeetingStructure jarg1_) { return getb(jarg1, "m_bRequireAttendeeEmail"); }
  public final static void MeetingStructure_m_sStartTime_set(long jarg1, MeetingStructure jarg1_, String value) { put(jarg1, "m_sStartTime", value); }
  public final static void MeetingStructure_m_sScheduledStartTime_set(long jarg1, MeetingStructure jarg1_, String value) { put(jarg1, "m_sScheduledStartTime", value); }
  public final static String MeetingStructure_m_sScheduledStartTime_get(long jarg1, MeetingStructure jarg1_) { return gets(jarg1, "m_sScheduledStartTime"); }
  public final static void MeetingStructure_m_sScheduledEndTime_set(long jarg1, MeetingStructure jarg1_, String value) { put(jarg1, "m_sScheduledEndTime", value); }
  public final static String MeetingStructure_m_sScheduledEndTime_get(long jarg1, MeetingStructure jarg1_) { return gets(jarg1, "m_sScheduledEndTime"); }
  public final static String MeetingStructure_m_sTimeZone_get(long jarg1, MeetingStructure jarg1_) { return gets(jarg1, "m_sTimeZone"); }

  // ---- Participant
  public final static void delete_Participant(long jarg1) { drop(jarg1); }
  public final static int Participant_m_iUserId_get(long jarg1, Participant jarg1_) { return geti(jarg1, "m_iUserId"); }
  public final static int Participant_m_iParticipantId_get(long jarg1, Participant jarg1_) { return geti(jarg1, "m_iParticipantId"); }
  public final static String Participant_m_sUserName_get(long jarg1, Participant jarg1_) { return gets(jarg1, "m_sUserName"); }
  public final static String Participant_m_sUserUid_get(long jarg1, Participant jarg1_) { return gets(jarg1, "m_sUserUid"); }
  public final static int Participant_m_iUserType_get(long jarg1, Participant jarg1_) { return geti(jarg1, "m_iUserType"); }
  public final static int Participant_m_iUserAgent_get(long jarg1, Participant jarg1_) { return geti(jarg1, "m_iUserAgent"); }
  public final static int Participant_m_iClientType_get(long jarg1, Participant jarg1_) { return geti(jarg1, "m_iClientType"); }
  public final static int Participant_m_iParticipantContentType_get(long jarg1, Participant jarg1_) { return geti(jarg1, "m_iParticipantContentType"); }
  public final static int Participant_m_hStatus_get(long jarg1, Participant jarg1_) { return geti(jarg1, "m_hStatus"); }
  public final static int Participant_m_iAudioMode_get(long jarg1, Participant jarg1_) { return geti(jarg1, "m_iAudioMode"); }
  public final static int Participant_m_iAudioStatus_get(long jarg1, Participant jarg1_) { return geti(jarg1, "m_iAudioStatus"); }
  public final static boolean Participant_m_bIsMe_get(long jarg1, Participant jarg1_) { return getb(jarg1, "m_bIsMe"); }
  public final static boolean Participant_m_bIsHandRaised_get(long jarg1, Participant jarg1_) { return getb(jarg1, "m_bIsHandRaised"); }
  public final static boolean Participant_m_bWebcamIsOn_get(long jarg1, Participant jarg1_) { return getb(jarg1, "m_bWebcamIsOn"); }

  // ---- TelephoneParticipant
  public final static void delete_TelephoneParticipant(long jarg1) { drop(jarg1); }
  public final static long new_TelephoneParticipant() { return newObj(); }
  public final static boolean TelephoneParticipant_m_bMutedByHost_get(long jarg1, TelephoneParticipant jarg1_) { return getb(jarg1, "m_bMutedByHost"); }
  public final static boolean TelephoneParticipant_m_bMutedBySelf_get(long jarg1, TelephoneParticipant jarg1_) { return getb(jarg1, "m_bMutedBySelf"); }

  // ---- OptionToControlParticipant
  public final static void delete_OptionToControlParticipant(long jarg1) { drop(jarg1); }
  public final static long new_OptionToControlParticipant() { return newObj(); }
  public final static boolean OptionToControlParticipant_m_bMuteMicDropDown_get(long jarg1, OptionToControlParticipant jarg1_) { return getb(jarg1, "m_bMuteMicDropDown"); }
  public final static boolean OptionToControlParticipant_m_bMutePhoneDropDown_get(long jarg1, OptionToControlParticipant jarg1_) { return getb(jarg1, "m_bMutePhoneDropDown"); }
  public final static boolean OptionToControlParticipant_m_bUnmuteMicDropDown_get(long jarg1, OptionToControlParticipant jarg1_) { return getb(jarg1, "m_bUnmuteMicDropDown"); }
  public final static boolean OptionToControlParticipant_m_bUnmutePhoneDropDown_get(long jarg1, OptionToControlParticipant jarg1_) { return getb(jarg1, "m_bUnmutePhoneDropDown"); }
  public final static boolean OptionToControlParticipant_m_bChangeToPushToTalk_get(long jarg1, OptionToControlParticipant jarg1_) { return getb(jarg1, "m_bChangeToPushToTalk"); }
  public final static boolean OptionToControlParticipant_m_bChangeToFreeToTalk_get(long jarg1, OptionToControlParticipant jarg1_) { return getb(jarg1, "m_bChangeToFreeToTalk"); }
  public final static boolean OptionToControlParticipant_m_bChangeToUsePhone_get(long jarg1, OptionToControlParticipant jarg1_) { return getb(jarg1, "m_bChangeToUsePhone"); }
  public final static boolean OptionToControlParticipant_m_bChangeToUseMic_get(long jarg1, OptionToControlParticipant jarg1_) { return getb(jarg1, "m_bChangeToUseMic"); }
  public final static boolean OptionToControlParticipant_m_bMakePanelist_get(long jarg1, OptionToControlParticipant jarg1_) { return getb(jarg1, "m_bMakePanelist"); }
  public final static boolean OptionToControlParticipant_m_bReclaimPanelist_get(long jarg1, OptionToControlParticipant jarg1_) { return getb(jarg1, "m_bReclaimPanelist"); }
  public final static boolean OptionToControlParticipant_m_bDisplayMeetingControlPanel_get(long jarg1, OptionToControlParticipant jarg1_) { return getb(jarg1, "m_bDisplayMeetingControlPanel"); }
  public final static boolean OptionToControlParticipant_m_bRemoveThisAttendee_get(long jarg1, OptionToControlParticipant jarg1_) { return getb(jarg1, "m_bRemoveThisAttendee"); }
  public final static boolean OptionToControlParticipant_m_bRemoveRaisedHand_get(long jarg1, OptionToControlParticipant jarg1_) { return getb(jarg1, "m_bRemoveRaisedHand"); }
  public final static boolean OptionToControlParticipant_m_bRemoveWebcam_get(long jarg1, OptionToControlParticipant jarg1_) { return getb(jarg1, "m_bRemoveWebcam"); }
  public final static boolean OptionToControlParticipant_m_bCanRaiseHand_get(long jarg1, OptionToControlParticipant jarg1_) { return getb(jarg1, "m_bCanRaiseHand"); }
  public final static boolean OptionToControlParticipant_m_bMuteAll_get(long jarg1, OptionToControlParticipant jarg1_) { return getb(jarg1, "m_bMuteAll"); }
  public final static boolean OptionToControlParticipant_m_bUnmuteAll_get(long jarg1, OptionToControlParticipant jarg1_) { return getb(jarg1, "m_bUnmuteAll"); }
  public final static boolean OptionToControlParticipant_m_bMuteMyMicButton_get(long jarg1, OptionToControlParticipant jarg1_) { return getb(jarg1, "m_bMuteMyMicButton"); }
  public final static boolean OptionToControlParticipant_m_bUnmuteMyMicButton_get(long jarg1, OptionToControlParticipant jarg1_) { return getb(jarg1, "m_bUnmuteMyMicButton"); }
  public final static boolean OptionToControlParticipant_m_bMuteMyPhoneButton_get(long jarg1, OptionToControlParticipant jarg1_) { return getb(jarg1, "m_bMuteMyPhoneButton"); }
  public final static boolean OptionToControlParticipant_m_bUnmuteMyPhoneButton_get(long jarg1, OptionToControlParticipant jarg1_) { return getb(jarg1, "m_bUnmuteMyPhoneButton"); }

  // ---- PollingQuestion
  public final static void delete_PollingQuestion(long jarg1) { drop(jarg1); }
  public final static int PollingQuestion_m_iPollingId_get(long jarg1, PollingQuestion jarg1_) { return geti(jarg1, "m_iPollingId"); }
  public final static String PollingQuestion_m_sQuestion_get(long jarg1, PollingQuestion jarg1_) { return gets(jarg1, "m_sQuestion"); }
  public final static String PollingQuestion_m_sIsSingleResponse_get(long jarg1, PollingQuestion jarg1_) { return gets(jarg1, "m_sIsSingleResponse"); }
  public final static String PollingQuestion_m_sChoice0_get(long jarg1, PollingQuestion jarg1_) { return gets(jarg1, "m_sChoice0"); }
  public final static String PollingQuestion_m_sChoice1_get(long jarg1, PollingQuestion jarg1_) { return gets(jarg1, "m_sChoice1"); }
  public final static String PollingQuestion_m_sChoice2_get(long jarg1, PollingQuestion jarg1_) { return gets(jarg1, "m_sChoice2"); }
  public final static String PollingQuestion_m_sChoice3_get(long jarg1, PollingQuestion jarg1_) { return gets(jarg1, "m_sChoice3"); }
  public final static String PollingQuestion_m_sChoice4_get(long jarg1, PollingQuestion jarg1_) { return gets(jarg1, "m_sChoice4"); }

  // ---- PollingResponse
  public final static void delete_PollingResponse(long jarg1) { drop(jarg1); }
  public final static int PollingResponse_m_iTotalResponse_get(long jarg1, PollingResponse jarg1_) { return geti(jarg1, "m_iTotalResponse"); }
  public final static int PollingResponse_m_iResponseChoice0_get(long jarg1, PollingResponse jarg1_) { return geti(jarg1, "m_iResponseChoice0"); }
  public final static int PollingResponse_m_iResponseChoice1_get(long jarg1, PollingResponse jarg1_) { return geti(jarg1, "m_iResponseChoice1"); }
  public final static int PollingResponse_m_iResponseChoice2_get(long jarg1, PollingResponse jarg1_) { return geti(jarg1, "m_iResponseChoice2"); }
  public final static int PollingResponse_m_iResponseChoice3_get(long jarg1, PollingResponse jarg1_) { return geti(jarg1, "m_iResponseChoice3"); }
  public final static int PollingResponse_m_iResponseChoice4_get(long jarg1, PollingResponse jarg1_) { return geti(jarg1, "m_iResponseChoice4"); }

  // ---- ChatMessageStructure
  public final static void delete_ChatMessageStructure(long jarg1) { drop(jarg1); }
  public final static int ChatMessageStructure_m_iFromUserId_get(long jarg1, ChatMessageStructure jarg1_) { return geti(jarg1, "m_iFromUserId"); }
  public final static int ChatMessageStructure_m_iToUserId_get(long jarg1, ChatMessageStructure jarg1_) { return geti(jarg1, "m_iToUserId"); }
  public final static String ChatMessageStructure_m_sMessage_get(long jarg1, ChatMessageStructure jarg1_) { return gets(jarg1, "m_sMessage"); }

  // ---- KeyValue
  public final static void delete_KeyValue(long jarg1) { drop(jarg1); }
  /**
   * A missing key gives an empty string.
   */
  public final static String KeyValue_GetValue(long jarg1, KeyValue jarg1_, String sKey) { return gets(jarg1, sKey); }

  // ---- CameraWindow
  public final static void delete_CameraWindow(long jarg1) { drop(jarg1); }
  public final static boolean CameraWindow_m_bIsValid_get(long jarg1, CameraWindow jarg1_) { return getb(jarg1, "m_bIsValid"); }
  public final static int CameraWindow_m_hCameraUserId_get(long jarg1, CameraWindow jarg1_) { return geti(jarg1, "m_hCameraUserId"); }
  public final static String CameraWindow_m_sCameraUserName_get(long jarg1, CameraWindow jarg1_) { return gets(jarg1, "m_sCameraUserName"); }
  public final static int CameraWindow_m_iX_get(long jarg1, CameraWindow jarg1_) { return geti(jarg1, "m_iX"); }
  public final static int CameraWindow_m_iY_get(long jarg1, CameraWindow jarg1_) { return geti(jarg1, "m_iY"); }
  public final static int CameraWindow_m_iWidth_get(long jarg1, CameraWindow jarg1_) { return geti(jarg1, "m_iWidth"); }
  public final static int CameraWindow_m_iHeight_get(long jarg1, CameraWindow jarg1_) { return geti(jarg1, "m_iHeight"); }

  // ---- CameraParticipant
  public final static void delete_CameraParticipant(long jarg1) { drop(jarg1); }
  public final static boolean CameraParticipant_m_bIsMe_get(long jarg1, CameraParticipant jarg1_) { return getb(jarg1, "m_bIsMe"); }
  public final static boolean CameraParticipant_m_bIsSpotLight_get(long jarg1, CameraParticipant jarg1_) { return getb(jarg1, "m_bIsSpotLight"); }

  // ---- RawVideoFrame
  public final static void delete_RawVideoFrame(long jarg1) { drop(jarg1); }
  public final static int RawVideoFrame_m_hUserId_get(long jarg1, RawVideoFrame jarg1_) { return geti(jarg1, "m_hUserId"); }
  public final static int RawVideoFrame_m_hWidth_get(long jarg1, RawVideoFrame jarg1_) { return geti(jarg1, "m_hWidth"); }
  public final static int RawVideoFrame_m_hHeight_get(long jarg1, RawVideoFrame jarg1_) { return geti(jarg1, "m_hHeight"); }

  // ---- VideoDevice
  public final static void delete_VideoDevice(long jarg1) { drop(jarg1); }

  // ---- VideoStatistics
  public final static void delete_VideoStatistics(long jarg1) { drop(jarg1); }

  // ---- IntVector
  public final static void delete_IntVector(long jarg1) { drop(jarg1); }
  public final static long IntVector_size(long jarg1, IntVector jarg1_) { return list(jarg1).size(); }
  public final static boolean IntVector_isEmpty(long jarg1, IntVector jarg1_) { return list(jarg1).isEmpty(); }
  public final static void IntVector_clear(long jarg1, IntVector jarg1_) { clearList(jarg1); }
  public final static int IntVector_get(long jarg1, IntVector jarg1_, int i) { return (Integer) list(jarg1).get(i); }

  // ---- Parameter_GUIMessageVector
  public final static void delete_Parameter_GUIMessageVector(long jarg1) { drop(jarg1); }
  public final static long Parameter_GUIMessageVector_size(long jarg1, Parameter_GUIMessageVector jarg1_) { return list(jarg1).size(); }
  public final static long Parameter_GUIMessageVector_get(long jarg1, Parameter_GUIMessageVector jarg1_, int i) { return ((Obj) list(jarg1).get(i)).id; }

  // ---- ParticipantVector
  public final static void delete_ParticipantVector(long jarg1) { drop(jarg1); }
  public final static long new_ParticipantVector() { return newObj(); }
  public final static long ParticipantVector_size(long jarg1, ParticipantVector jarg1_) { return list(jarg1).size(); }
  public final static boolean ParticipantVector_isEmpty(long jarg1, ParticipantVector jarg1_) { return list(jarg1).isEmpty(); }
  public final static void ParticipantVector_clear(long jarg1, ParticipantVector jarg1_) { clearList(jarg1); }
  public final static void ParticipantVector_add(long jarg1, ParticipantVector jarg1_, long x, Participant x_) { list(jarg1).add(obj(copyOf(x))); }
  public final static long ParticipantVector_get(long jarg1, ParticipantVector jarg1_, int i) { return ((Obj) list(jarg1).get(i)).id; }

  // ---- VideoDeviceVector
  public final static void delete_VideoDeviceVector(long jarg1) { drop(jarg1); }
  public final static long VideoDeviceVector_size(long jarg1, VideoDeviceVector jarg1_) { return list(jarg1).size(); }
  public final static boolean VideoDeviceVector_isEmpty(long jarg1, VideoDeviceVector jarg1_) { return list(jarg1).isEmpty(); }
  public final static long VideoDeviceVector_get(long jarg1, VideoDeviceVector jarg1_, int i) { return ((Obj) list(jarg1).get(i)).id; }

  // ---- SmallCameraWindowVector
  public final static void delete_SmallCameraWindowVector(long jarg1) { drop(jarg1); }
  public final static long SmallCameraWindowVector_size(long jarg1, SmallCameraWindowVector jarg1_) { return list(jarg1).size(); }
  public final static long SmallCameraWindowVector_get(long jarg1, SmallCameraWindowVector jarg1_, int i) { return ((Obj) list(jarg1).get(i)).id; }

  // ---- NonDisplayingCameraVector
  public final static void delete_NonDisplayingCameraVector(long jarg1) { drop(jarg1); }

  // ---- StringVector
  public final static void delete_StringVector(long jarg1) { drop(jarg1); }
  public final static long StringVector_size(long jarg1, StringVector jarg1_) { return list(jarg1).size(); }
  public final static boolean StringVector_isEmpty(long jarg1, StringVector jarg1_) { return list(jarg1).isEmpty(); }
  public final static void StringVector_clear(long jarg1, StringVector jarg1_) { clearList(jarg1); }
  public final static String StringVector_get(long jarg1, StringVector jarg1_, int i) { return (String) list(jarg1).get(i); }

  // ---- ScheduledMeetingVector
  public final static void delete_ScheduledMeetingVector(long jarg1) { drop(jarg1); }
  public final static long ScheduledMeetingVector_size(long jarg1, ScheduledMeetingVector jarg1_) { return list(jarg1).size(); }
  public final static boolean ScheduledMeetingVector_isEmpty(long jarg1, ScheduledMeetingVector jarg1_) { return list(jarg1).isEmpty(); }
  public final static void ScheduledMeetingVector_clear(long jarg1, ScheduledMeetingVector jarg1_) { clearList(jarg1); }
  public final static long ScheduledMeetingVector_get(long jarg1, ScheduledMeetingVector jarg1_, int i) { return ((Obj) list(jarg1).get(i)).id; }
}
