package unnamed;

/** Stand-in for the library type whose finish() DeferredAction calls. */
public interface TaskOwner {
    void finish();
}
