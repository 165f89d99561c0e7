package unnamed;

/** Stand-in for androidx.compose.ui.layout.Placeable.PlacementScope (draw = place; the stand-in places nothing). */
public abstract class PlacementScope {
    public static void draw(PlacementScope scope, Bounds placeable, int x, int y) {}
}
