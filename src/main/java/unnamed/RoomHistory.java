package unnamed;

import android.content.Context;
import android.util.Base64;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Result.Failure;
import kotlin.collections.EmptyList;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.io.CloseableKt;
import java.util.Map;

/**
 * Persists chat room history (kind 1) or buddy icons (any other kind) to disk.
 * At most the last 1000 messages per room are kept.
 */
public final class RoomHistory {
    public final File directory;

    /**
     * Kind 1 stores under chat_room_history and any other kind under buddy_icons. The result of
     * mkdirs is not checked.
     */
    public RoomHistory(final Context context, final int kind) {
        switch (kind) {
            case 1: {
                final File file = new File(context.getFilesDir(), "chat_room_history");
                file.mkdirs();
                this.directory = file;
                return;
            }
            default: {
                final File file = new File(context.getFilesDir(), "buddy_icons");
                file.mkdirs();
                this.directory = file;
                return;
            }
        }
    }

    /**
     * A missing file, or any read or parse failure, gives the empty list. Null entries are skipped, and
     * the list is capped with takeLast at 1000.
     */
    public synchronized List loadMessages(final RoomInfo room) {
        room.getClass();
        final File file = this.fileFor(room);
        if (!file.exists()) {
            return EmptyList.INSTANCE;
        }
        Object result;
        try {
            final JSONArray array = new JSONArray(FilesKt.readText(file, Charsets.UTF_8));
            final List messages = CollectionsKt.createListBuilder();
            for (int index = 0, length = array.length(); index < length; ++index) {
                final JSONObject item = array.optJSONObject(index);
                if (item == null) {
                    continue;
                }
                // org.json optString returns "" for an absent key, so these checks do not throw on
                // missing fields. A missing timestamp becomes the load time.
                final Object message = new AimChatRoomMessage(Objects.requireNonNull(item.optString("sender")), Objects.requireNonNull(item.optString("text")), item.optLong("timestamp", System.currentTimeMillis()), item.optBoolean("system", false));
                messages.add(message);
            }
            final List built = CollectionsKt.build(messages);
            result = CollectionsKt.takeLast(built, 1000);
        } catch (final Throwable exception) {
            // A corrupt file therefore loads as empty; appendMessage leaves such a file as it is.
            result = new Failure(exception);
        }

        final List list = EmptyList.INSTANCE;
        return result instanceof Failure ? list : (List) result;
    }

    /**
     * An empty array writes nothing. The key goes through the same lowercaseAndReplace call as
     * loadIcons, so the file names match the normalized keys.
     */
    public void saveBinary(final String key, final byte[] array) {
        try {
            key.getClass();
            array.getClass();
            if (array.length == 0) {
                return;
            }

            final byte[] bytes = BuilderUtil.lowercaseAndReplace(key, Locale.ROOT, " ", "", false).getBytes(Charsets.UTF_8);
            bytes.getClass();
            // Flag 2 is Base64.NO_WRAP, so there are no line breaks. The replacements below leave
            // no '/' that could act as a path separator.
            String encoded = Base64.encodeToString(bytes, Base64.NO_WRAP);
            encoded.getClass();
            String replaced = encoded.replace('/', '_');
            replaced.getClass();
            replaced = replaced.replace('+', '-');
            replaced.getClass();
            replaced = replaced.replace('=', '_');
            replaced.getClass();
            final File file = new File(this.directory, replaced.concat(".bin"));

            final FileOutputStream fileOutputStream = new FileOutputStream(file);

            // On a write failure the exception is passed with the stream to closeFinally and rethrown; on
            // success the stream is closed below.
            try {
                fileOutputStream.write(array);
            } catch (final Throwable exception) {
                try {
                    throw exception;
                } finally {
                    CloseableKt.closeFinally(fileOutputStream, exception);
                }
            }
            fileOutputStream.close();
        } catch (final Throwable thrown) {
            // Checked IO exceptions reach the caller unwrapped, even though the method declares
            // none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The bytes saveBinary stored under key, or null when there are none.
     */
    public byte[] loadBinary(final String key) {
        final String name = Base64.encodeToString(BuilderUtil.lowercaseAndReplace(key, Locale.ROOT, " ", "", false).getBytes(Charsets.UTF_8), Base64.NO_WRAP)
                .replace('/', '_').replace('+', '-').replace('=', '_');
        final File file = new File(this.directory, name.concat(".bin"));
        return file.exists() ? FilesKt.readBytes(file) : null;
    }

    /**
     * Loads the cached icon of each name from the icon cache, keyed by the normalized name; names
     * without one are skipped.
     */
    public static Map loadIcons(final ArrayList list) {
        final Map icons = MapsKt.createMapBuilder(8);
        for (final Object o : list) {
            final String s = (String) o;
            final byte[] value = ChatSessionManager.iconCache.loadBinary(s);
            if (value == null) {
                continue;
            }
            icons.put(BuilderUtil.lowercaseAndReplace(s, Locale.ROOT, " ", "", false), value);
        }
        return MapsKt.build(icons);
    }

    /**
     * Calling loadMessages while holding this monitor is fine because Java monitors are reentrant.
     * The copy lets the list be extended even when the loaded one is the empty list.
     */
    public synchronized void appendMessage(final RoomInfo room, final AimChatRoomMessage message) {
        try {
            room.getClass();
            final List messages = this.loadMessages(room);
            if (messages.isEmpty() && this.fileFor(room).length() > 2) {
                // The file holds more than an empty list but did not load: it is kept, not overwritten.
                throw new IOException("Unreadable room history: " + this.fileFor(room).getName());
            }
            final List list = new ArrayList<>(messages);
            list.add(message);
            final JSONArray jsonArray = new JSONArray();
            // The whole file is rewritten each time, capped at 1000 entries.
            for (final Object o : (List<AimChatRoomMessage>) CollectionsKt.takeLast(list, 1000)) {
                jsonArray.put(new JSONObject().put("sender", ((AimChatRoomMessage) o).sender).put("text", ((AimChatRoomMessage) o).text).put("timestamp", ((AimChatRoomMessage) o).timestamp).put("system", ((AimChatRoomMessage) o).system));
            }
            final File fileFor = this.fileFor(room);
            String s = jsonArray.toString();
            s.getClass();
            FilesKt.writeText(fileFor, s, Charsets.UTF_8);
        } catch (final Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * n is a number of days. Returns how many entries were removed across all files, or 0 when n
     * <= 0 or the directory cannot be listed.
     */
    public synchronized int pruneOlderThan(int n) {
        if (n <= 0) return 0;
        // The int n is promoted to long by the long literal, so large day counts do not overflow.
        // For example, n = 7 moves the cutoff back 604,800,000 ms.
        final long cutoff = System.currentTimeMillis() - n * 86400000l;
        final File[] listFiles = this.directory.listFiles(new HistoryFileFilter());
        if (listFiles == null) return 0;
        n = 0;
        for (File file : listFiles) {
            try {
                file.getClass();
                final String content = FilesKt.readText(file, Charsets.UTF_8);
                final JSONArray entries = new JSONArray(content);
                final JSONArray kept = new JSONArray();
                for (int index = 0, length = entries.length(); index < length; ++index) {
                    final JSONObject entry = entries.optJSONObject(index);
                    if (entry == null) {
                        continue;
                    }
                    // Entries without a timestamp count as 0 and are always pruned.
                    if (entry.optLong("timestamp", 0l) >= cutoff) {
                        kept.put(entry);
                    } else {
                        ++n;
                    }
                }
                final String string = kept.toString();
                string.getClass();
                // Each readable file is rewritten even when nothing was removed. A file that fails
                // to read or parse is left untouched and adds nothing to the count.
                FilesKt.writeText(file, string, Charsets.UTF_8);
            } catch (final Throwable t) {
            }

        }
        return n;
    }

    /**
     * The name is Base64 of the lowercased "group:name", so rooms that differ only in case share a
     * file. For example, group "A" and name "b" give "a:b", which becomes "YTpi.json".
     */
    public File fileFor(final RoomInfo room) {
        final StringBuilder sb = new StringBuilder();
        sb.append(room.group);
        sb.append(':');
        sb.append(room.name);
        final String s = sb.toString().toLowerCase(Locale.ROOT);
        s.getClass();
        final byte[] bytes = s.getBytes(Charsets.UTF_8);
        bytes.getClass();
        final String encoded = Base64.encodeToString(bytes, Base64.NO_WRAP);
        encoded.getClass();
        String replaced = encoded.replace('/', '_');
        replaced.getClass();
        replaced = replaced.replace('+', '-');
        replaced.getClass();
        replaced = replaced.replace('=', '_');
        replaced.getClass();
        return new File(this.directory, replaced.concat(".json"));
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static IconMap toIconMap(ArrayList names) {
        return new IconMap(loadIcons(names));
    }
}
