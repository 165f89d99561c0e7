package unnamed;

/** Stand-in for androidx.compose.ui.Alignment as OffsetScroller aligns with it. */
public interface Density {
    long scale(long size, long space, LayoutDirection layoutDirection);
}
