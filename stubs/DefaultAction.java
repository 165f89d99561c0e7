package unnamed;

/** Stand-in for an R8 lambda-group instance among foundation ScrollableKt's defaults. */
public final class DefaultAction {
    public final int kind;

    public DefaultAction(int kind) {
        this.kind = kind;
    }
}
