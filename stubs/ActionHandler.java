package unnamed;

/** Stand-in for the handler DispatchAction hands to its composables (a marker). */
public interface ActionHandler {}
