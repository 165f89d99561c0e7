package unnamed;

/** Stand-in for foundation's DeadKeyCombiner: the accent of a dead key waiting for the next character. */
public final class DeadKeyCombiner {
    public Integer pendingAccent;
}
