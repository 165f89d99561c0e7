/*
 * Abstract vector node that declares only a draw step.
 */
package unnamed;

/** Stand-in for androidx.compose.ui.graphics.vector.VNode. */
public abstract class VNode {
    public abstract void draw(DrawScope drawContext);
}
