package unnamed;

/** Stand-in for androidx.compose.ui.unit.Velocity boxed. */
public final class Velocity {
    public final long a;

    public Velocity(long a) {
        this.a = a;
    }
}
