package unnamed;

/** Stand-in for androidx.compose.ui.graphics.vector.PathNode (the int is its constructor's defaults mask). */
public abstract class PathNode {
    protected PathNode(int defaults) {
    }
}
