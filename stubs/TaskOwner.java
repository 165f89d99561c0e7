package unnamed;

/** Stand-in for the unidentified library type whose finish() DeferredAction calls. */
public interface TaskOwner {
    void finish();
}
