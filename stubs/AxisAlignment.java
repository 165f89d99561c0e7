package unnamed;

/** Stand-in for androidx.compose.ui.Alignment.Vertical as a BiasAlignment.Vertical. */
public final class AxisAlignment {
    public float bias;

    public int align(int size, int space) {
        return Math.round((space - size) / 2.0f * (1.0f + bias));
    }
}
