package unnamed;

/** Stand-in for androidx.compose.ui.graphics.layer.GraphicsLayer (a type only). */
public class GraphicsLayer {
}
