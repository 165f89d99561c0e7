package unnamed;

/** Stand-in for androidx.compose.material3.ColorScheme: its colours in constructor order (the views do not read them). */
public final class ColorScheme {
    public final long[] colors;

    public ColorScheme(long... colors) {
        this.colors = colors;
    }
}
