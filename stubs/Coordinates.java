package unnamed;

/** Stand-in for androidx.compose.ui.layout.LayoutCoordinates as ContextMenuPosition maps through it. */
public interface Coordinates {
    boolean isAttached();

    long windowToLocal(long position);

    long localToWindow(long position);
}
