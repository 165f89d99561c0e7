package unnamed;

/** Stand-in for the scope owner ScopedPair and DispatchAction hold. */
public interface ScopeOwner {}
