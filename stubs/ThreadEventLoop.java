package unnamed;

/** Stand-in for the unused marker StartupTask reads next to kotlinx.coroutines.EventLoop's use counts. */
public final class ThreadEventLoop {
    public static final int initMarker = 0;

    private ThreadEventLoop() {}
}
