// Stand-in for a default of foundation's ScrollableKt (the no-op scroll scope).
package unnamed;

public final class DefaultState {
}
