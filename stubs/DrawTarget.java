package unnamed;

/** Stand-in for androidx.compose.ui.layout.Placeable.PlacementScope (draw = place; the stand-in places nothing). */
public abstract class DrawTarget {
    public static void draw(DrawTarget scope, Bounds placeable, int x, int y) {}
}
