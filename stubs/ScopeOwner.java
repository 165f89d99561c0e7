package unnamed;

/** Stand-in for the unidentified scope owner ScopedPair and DispatchAction hold. */
public interface ScopeOwner {}
