package unnamed;

/** Stand-in for androidx.compose.ui.graphics.Canvas as EmptyCanvas implements it. */
public interface CanvasApi {
    void clipPath(Path path);

    void clipRect(float left, float top, float right, float bottom, int clipOp);

    void concat(float[] matrix);

    void drawArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle, Paint paint);

    void drawCircle(float radius, long center, Paint paint);

    void drawImage(ImageBitmap image, long srcOffset, long dstOffset, long dstSize, Paint paint);

    void drawImageRect(ImageBitmap image, Paint paint);

    void drawLine(long p1, long p2, Paint paint);

    void drawPath(Path path, Paint paint);

    void drawPathWithPaint(PathData path, Paint paint);

    void drawRect(float left, float top, float right, float bottom, Paint paint);

    void moveTo(float x, float y);

    void restore();

    /**
     * Takes no degrees here, unlike Compose's Canvas.rotate(degrees).
     */
    void rotate();

    void save();

    void saveLayer();

    void skew();

    void translate(float dx, float dy);
}
