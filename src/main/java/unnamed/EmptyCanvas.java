/*
 * Implementation of CanvasApi in which every method throws UnsupportedOperationException without
 * reading its arguments, whether it draws, clips, transforms or saves state. It has no state, so
 * the one shared instance serves every caller. Any code path that reaches it with a real draw or
 * transform call fails at that call instead of drawing nothing.
 */
package unnamed;

public final class EmptyCanvas implements CanvasApi {
    /**
     * Shared instance. The class has no fields, so one object is enough for every user.
     */
    public static final EmptyCanvas instance = new EmptyCanvas();

    @Override
    public void clipPath(Path path) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void clipRect(float left, float top, float right, float bottom, int clipOp) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void concat(float[] matrix) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void drawArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle, Paint paint) {
        throw new UnsupportedOperationException();
    }

    /**
     * drawCircle receives its center as one packed long rather than the float pairs of the
     * rectangle methods; it still throws before reading it.
     */
    @Override
    public void drawCircle(float radius, long center, Paint paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void drawImage(ImageBitmap image, long srcOffset, long dstOffset, long dstSize, Paint paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void drawImageRect(ImageBitmap image, Paint paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void drawLine(long p1, long p2, Paint paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void drawPath(Path path, Paint paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void drawPathWithPaint(PathData path, Paint paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void drawRect(float left, float top, float right, float bottom, Paint paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void moveTo(float x, float y) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void restore() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void rotate() {
        throw new UnsupportedOperationException();
    }

    /**
     * save and restore both throw, so callers cannot pair them here even in balanced order.
     */
    @Override
    public void save() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void saveLayer() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void skew() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void translate(float dx, float dy) {
        throw new UnsupportedOperationException();
    }
}
