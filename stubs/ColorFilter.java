package unnamed;

/** Stand-in for androidx.compose.ui.graphics.ColorFilter (a marker). */
public interface ColorFilter {}
