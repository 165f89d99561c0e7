// Stand-in for androidx.compose.ui.unit.Velocity boxed.
package unnamed;

public final class hr1 {
    public final long a;

    public hr1(long a) {
        this.a = a;
    }
}
