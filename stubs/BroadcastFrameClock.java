package unnamed;

import java.util.ArrayList;

/** Stand-in for the holder ActionDispatcher case 10 removes a waiter from under its lock. */
public class BroadcastFrameClock {
    public final Object lock = new Object();
    public final ArrayList awaiters = new ArrayList();
}
