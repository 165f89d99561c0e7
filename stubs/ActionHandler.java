package unnamed;

/** Stand-in for the unidentified handler DispatchAction hands to its composables (a marker). */
public interface ActionHandler {}
