package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One preferences file. The manager keeps two: appPreferences (unread counts, auto-away, rooms,
 * app PIN) and ultimate (auto-reply, pending messages, open rooms, drafts and the feature
 * switches). Per-account keys start with prefix(account).
 */
public final class AppPreferences {
    public final SharedPreferences prefs;

    public AppPreferences(Context context, String name) {
        this.prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    // A screen name lower-cased without spaces; the key of per-buddy entries.
    public static String normalize(String name) {
        return name.toLowerCase(Locale.ROOT).replace(" ", "");
    }

    public static String prefix(String account) {
        String key = account == null ? "" : normalize(account);
        return key.trim().isEmpty() ? "default" : key;
    }

    public Map getUnreadCounts(String account) {
        LinkedHashMap<String, Integer> counts = new LinkedHashMap<>();
        try {
            JSONObject json = new JSONObject(this.prefs.getString(prefix(account) + "_unread", "{}"));
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                counts.put(key, json.optInt(key));
            }
        } catch (JSONException ignored) {
        }
        return counts;
    }

    public void saveUnreadCounts(String account, Map counts) {
        this.prefs.edit().putString(prefix(account) + "_unread", new JSONObject(counts).toString()).apply();
    }

    public boolean getAutoAwayEnabled(String account) {
        return this.prefs.getBoolean(prefix(account) + "_auto_away_enabled", false);
    }

    public int getAutoAwayMinutes(String account) {
        return this.prefs.getInt(prefix(account) + "_auto_away_minutes", 15);
    }

    public String getAutoAwayMessage(String account) {
        return this.prefs.getString(prefix(account) + "_auto_away_message", "Away from the phone");
    }

    // The saved rooms, joined at every sign-on.
    public ArrayList getSavedRooms() {
        return rooms("saved_rooms");
    }

    // Puts a joined room first in the recent rooms, which keep 20.
    public synchronized void saveRoom(RoomInfo room) {
        boolean isPublic = room.type == RoomType.PUBLIC;
        JSONArray json = new JSONArray();
        try {
            json.put(new JSONObject().put("name", room.name).put("public", isPublic));
            for (SavedRoom recent : rooms("recent_rooms")) {
                if (json.length() < 20 && !(recent.isPublic == isPublic && recent.roomName.equalsIgnoreCase(room.name))) {
                    json.put(new JSONObject().put("name", recent.roomName).put("public", recent.isPublic));
                }
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        this.prefs.edit().putString("recent_rooms", json.toString()).apply();
    }

    // The recently joined rooms, newest first.
    public List getRecentRooms() {
        return rooms("recent_rooms");
    }

    private ArrayList<SavedRoom> rooms(String key) {
        ArrayList<SavedRoom> rooms = new ArrayList<>();
        try {
            JSONArray json = new JSONArray(this.prefs.getString(key, "[]"));
            for (int i = 0; i < json.length(); i++) {
                JSONObject room = json.getJSONObject(i);
                rooms.add(new SavedRoom(room.getString("name"), room.optBoolean("public", true)));
            }
        } catch (JSONException ignored) {
        }
        return rooms;
    }

    public RoomNotifySettings getRoomNotifySettings(String name, boolean isPublic) {
        String key = "room_" + (isPublic ? "P:" : "R:") + name.toLowerCase(Locale.ROOT);
        return new RoomNotifySettings(this.prefs.getBoolean(key + "_muted", false), this.prefs.getBoolean(key + "_notify_all", false));
    }

    public StatusSchedule getStatusSchedule(String account) {
        String key = prefix(account) + "_schedule";
        SharedPreferences p = this.prefs;
        return new StatusSchedule(p.getBoolean(key + "_enabled", false), p.getInt(key + "_start_hour", 22), p.getInt(key + "_start_minute", 0), p.getInt(key + "_end_hour", 7), p.getInt(key + "_end_minute", 0), p.getString(key + "_mode", "DND"), p.getString(key + "_message", "Do Not Disturb"));
    }

    // True while the account's scheduled status is in force; auto-away leaves the status alone then.
    public static boolean isScheduledStatusOn(AppPreferences prefs, String account) {
        StatusSchedule schedule = prefs.getStatusSchedule(account);
        if (!schedule.enabled) {
            return false;
        }
        Calendar now = Calendar.getInstance();
        int minute = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
        int start = schedule.startHour * 60 + schedule.startMinute;
        int end = schedule.endHour * 60 + schedule.endMinute;
        return start <= end ? minute >= start && minute < end : minute >= start || minute < end;
    }

    public List getPendingMessages(String account) {
        ArrayList<PendingMessage> pending = new ArrayList<>();
        try {
            JSONArray json = new JSONArray(this.prefs.getString(prefix(account) + "_pending_messages", "[]"));
            for (int i = 0; i < json.length(); i++) {
                JSONObject item = json.getJSONObject(i);
                pending.add(new PendingMessage(item.getString("peer"), item.getString("body"), item.has("extras") ? item.getString("extras") : null));
            }
        } catch (JSONException ignored) {
        }
        return pending;
    }

    public synchronized void enqueue(String account, PendingMessage message) {
        JSONArray json = new JSONArray();
        for (Object item : getPendingMessages(account)) {
            json.put(pendingJson((PendingMessage) item));
        }
        json.put(pendingJson(message));
        this.prefs.edit().putString(prefix(account) + "_pending_messages", json.toString()).apply();
    }

    private static JSONObject pendingJson(PendingMessage message) {
        try {
            return new JSONObject().put("peer", message.peer).put("body", message.body).putOpt("extras", message.extras);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public void clearPendingMessages(String account) {
        this.prefs.edit().remove(prefix(account) + "_pending_messages").apply();
    }

    public Set getOpenRooms(String account) {
        Set<String> rooms = this.prefs.getStringSet(prefix(account) + "_open_rooms", Collections.emptySet());
        return rooms == null ? Collections.emptySet() : rooms;
    }

    // Keeps the last 100 sign-on and sign-off notices of the account's buddies.
    public synchronized void addPresenceEvent(String self, String name, String text) {
        String key = prefix(self) + "_presence_log";
        JSONArray log;
        try {
            log = new JSONArray(this.prefs.getString(key, "[]"));
            log.put(new JSONObject().put("name", name).put("text", text).put("ts", System.currentTimeMillis()));
        } catch (JSONException e) {
            return;
        }
        while (log.length() > 100) {
            log.remove(0);
        }
        this.prefs.edit().putString(key, log.toString()).apply();
    }

    public BuddyAlert getBuddyAlert(String self, String name) {
        return new BuddyAlert(this.prefs.getBoolean(prefix(self) + "_alert_" + normalize(name), false));
    }

    public synchronized void markAutoReplied(String self, String name) {
        String key = prefix(self) + "_autoreplied";
        Set<String> replied = new LinkedHashSet<>(this.prefs.getStringSet(key, Collections.emptySet()));
        replied.add(normalize(name));
        this.prefs.edit().putStringSet(key, replied).apply();
    }

    public void setLastChat(String self, String peer) {
        String key = prefix(self) + "_last_chat";
        if (peer == null) {
            this.prefs.edit().remove(key).apply();
        } else {
            this.prefs.edit().putString(key, peer).apply();
        }
    }

    // The unsent text of a conversation; blank text removes it.
    public void saveDraft(String self, String peer, String text) {
        String key = prefix(self) + "_draft_" + normalize(peer);
        if (text.trim().isEmpty()) {
            this.prefs.edit().remove(key).apply();
        } else {
            this.prefs.edit().putString(key, text).apply();
        }
    }
}
