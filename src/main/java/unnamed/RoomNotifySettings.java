/*
 * Two immutable per-room notification flags, muted and notifyAll, fixed at construction.
 */
package unnamed;

public final class RoomNotifySettings {
    public final boolean muted;
    public final boolean notifyAll;

    public RoomNotifySettings(boolean muted, boolean notifyAll) {
        this.muted = muted;
        this.notifyAll = notifyAll;
    }
}
