package unnamed;

/** Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope (and the graphics layer) with no canvas behind it: drawing is dropped. */
public class DrawScope {
    public static void drawPath(DrawScope drawContext, WrappedPath path, SizeValue brush, float alpha, StrokeStyle style, int defaults) {
    }
}
