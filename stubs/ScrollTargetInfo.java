package unnamed;

/** Stand-in for the target of a Compose scroll animation: whether it has been reached. */
public interface ScrollTargetInfo {
    boolean getReached();
}
