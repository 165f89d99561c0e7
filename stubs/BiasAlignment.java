package unnamed;

/** Stand-in for androidx.compose.ui.BiasAlignment: the views use the matching gravity. */
public final class BiasAlignment {
    public final int gravity;

    public BiasAlignment(int gravity) {
        this.gravity = gravity;
    }
}
