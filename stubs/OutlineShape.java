package unnamed;

/** Stand-in for androidx.compose.ui.graphics.Shape (a type only). */
public interface OutlineShape {
}
