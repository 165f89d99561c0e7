package unnamed;

/** Stand-in for a lambda instance of a Compose resize (it keeps what it captures). */
public final class SyncWork {
    public final long size;
    public final PeerSessionImpl session;
    public final String name;

    public SyncWork(long size, PeerSessionImpl session, String name) {
        this.size = size;
        this.session = session;
        this.name = name;
    }
}
