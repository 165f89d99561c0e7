package unnamed;

/** Stand-in for androidx.compose.ui.graphics.Shape (no members are used). */
public interface Shape {
}
