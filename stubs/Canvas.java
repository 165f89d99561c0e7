package unnamed;

/** Stand-in for androidx.compose.ui.graphics.Canvas as LayoutBoundsNode draws on it. */
public interface Canvas {
    void drawRect(float left, float top, float right, float bottom, Paint paint);
}
