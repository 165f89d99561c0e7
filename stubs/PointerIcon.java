package unnamed;

/** Stand-in for androidx.compose.ui.input.pointer.PointerIcon (a marker). */
public interface PointerIcon {}
