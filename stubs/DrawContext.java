package unnamed;

/** Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope / graphics layer (a type only). */
public class DrawContext {
}
