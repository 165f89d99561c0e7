package unnamed;

/** Stand-in for androidx.compose.ui.Alignment (a marker). */
public interface Alignment {}
