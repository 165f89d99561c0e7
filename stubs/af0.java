package unnamed;

/** Stand-in for Compose UI's subcomposition NodeState: f = its active state. */
public final class af0 {
    public BooleanState f;
}
