/*
 * Keyed implementation that holds the given set by reference, not as a copy.
 */
package unnamed;

import java.util.Set;

public final class KeySetHolder implements Keyed {
    public final Set keys;

    public KeySetHolder(Set keys) {
        this.keys = keys;
    }
}
