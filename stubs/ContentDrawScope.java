package unnamed;

/** Stand-in for androidx.compose.ui.graphics.drawscope.ContentDrawScope as a drawWithContent block uses it. */
public abstract class ContentDrawScope {
    public DrawSize size;

    public abstract Object draw(DrawCommand command);
}
