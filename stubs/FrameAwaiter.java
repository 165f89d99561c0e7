package unnamed;

/** Stand-in for BroadcastFrameClock.FrameAwaiter, the waiter ActionDispatcher case 10 removes (a type only). */
public interface FrameAwaiter {
}
