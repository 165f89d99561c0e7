package unnamed;

import java.util.ArrayList;

/** Stand-in for androidx.compose.runtime.BroadcastFrameClock: its lock and frame awaiters (ActionDispatcher case 10 removes one). */
public class BroadcastFrameClock {
    public final Object lock = new Object();
    public final ArrayList awaiters = new ArrayList();
}
