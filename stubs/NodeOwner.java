package unnamed;

/** Stand-in for the owner DeferredAction2 is handed and does not use. */
public interface NodeOwner {
}
