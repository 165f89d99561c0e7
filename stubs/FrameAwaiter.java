package unnamed;

/** Stand-in for the waiter ActionDispatcher case 10 removes (a type only). */
public interface FrameAwaiter {
}
