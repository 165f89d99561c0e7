package unnamed;

/** Stand-in for a lambda instance among foundation ScrollableKt's defaults. */
public final class DefaultAction {
    public final int kind;

    public DefaultAction(int kind) {
        this.kind = kind;
    }
}
