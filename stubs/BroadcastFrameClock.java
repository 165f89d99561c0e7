package unnamed;

import java.util.ArrayList;

/** Stand-in for the holder ActionDispatcher case 10 removes a waiter from under its lock. */
public class BroadcastFrameClock {
    public final Object connections = new Object();
    public final ArrayList credentialWindow = new ArrayList();
}
