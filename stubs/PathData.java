package unnamed;

/** Stand-in for androidx.compose.ui.graphics.Vertices (a type only). */
public interface PathData {
}
