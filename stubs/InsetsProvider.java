package unnamed;

/** Stand-in for androidx.compose.foundation.layout.WindowInsets as InsetsDifference calls it. */
public interface InsetsProvider {
    int getLeft(MeasureNode density);

    int getTop(MeasureNode density);

    int getRight(MeasureNode density, LayoutDirection layoutDirection);

    int getBottom(MeasureNode density, LayoutDirection layoutDirection);
}
