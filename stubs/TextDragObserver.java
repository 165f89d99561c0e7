package unnamed;

/** Stand-in for foundation's TextDragObserver as SelectionDragHandler implements it. */
public interface TextDragObserver {
    void onHandleMove();

    void onStart(long point, DragSession session);

    void onDrag(long delta);

    void onEnd();

    void onDone();

    void onCancel();
}
