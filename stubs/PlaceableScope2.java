package unnamed;

/** Stand-in for androidx.compose.ui.layout.Measurable as OrientedLayoutNode measures its child. */
public interface PlaceableScope2 {
    PlaceableScope measure(long constraints);

    int minIntrinsicWidth(int height);

    int maxIntrinsicWidth(int height);

    int minIntrinsicHeight(int width);

    int maxIntrinsicHeight(int width);
}
