package unnamed;

import java.util.LinkedHashMap;

/** Stand-in for java.util.LinkedHashMap under the name MessageHandler gives it. */
public final class BuddyIconMap extends LinkedHashMap {
    public BuddyIconMap(int capacity) {
        super(capacity);
    }
}
