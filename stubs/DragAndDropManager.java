package unnamed;

/** Stand-in for androidx.compose.ui.draganddrop.DragAndDropManager (no members are used). */
public interface DragAndDropManager {
}
