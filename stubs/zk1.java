package unnamed;

/** Stand-in for a Compose object a lambda-group collector reads (l() and b). */
public interface zk1 {
    Object l();

    Object getB();
}
