package unnamed;

/** Stand-in for Compose UI's subcomposition NodeState: its active state. */
public final class SubcomposeNodeState {
    public BooleanState active;
}
