package unnamed;

/** Stand-in for androidx.compose.ui.unit.Velocity boxed. */
public final class hr1 {
    public final long a;

    public hr1(long a) {
        this.a = a;
    }
}
