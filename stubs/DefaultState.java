package unnamed;

/** Stand-in for a default of foundation's ScrollableKt (the no-op scroll scope). */
public final class DefaultState {
}
