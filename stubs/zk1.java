package unnamed;

/** Stand-in for a Compose object Stage reads (l() and b). */
public interface zk1 {
    Object l();

    Object getB();
}
