package unnamed;

/** Stand-in for the unused marker SwitchFunction0 reads next to kotlinx.coroutines.EventLoop's use counts. */
public final class ThreadEventLoop {
    public static final int initMarker = 0;

    private ThreadEventLoop() {}
}
