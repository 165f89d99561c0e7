/*
 * Five presence states, ONLINE through INVISIBLE, with ordinals 0 to 4.
 */
package unnamed;

public enum PresenceMode {
    ONLINE,
    AWAY,
    IDLE,
    DND,
    INVISIBLE
}
