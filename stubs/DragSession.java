package unnamed;

/** Stand-in for the adjustment SelectionDragHandler's onStart receives (a type only). */
public interface DragSession {
}
