package unnamed;

/** Stand-in for androidx.compose.ui.unit.IntRect (anchor bounds): its top-left position. */
public interface AnchorBounds {
    long position();
}
