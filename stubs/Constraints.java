package unnamed;

/** Stand-in for androidx.compose.ui.unit.Constraints, boxed: the packed value. */
public final class Constraints {
    public final long value;

    public Constraints(long value) {
        this.value = value;
    }
}
