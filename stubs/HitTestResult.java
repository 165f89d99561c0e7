package unnamed;

/** Stand-in for androidx.compose.ui.node.HitTestResult: its depth and best hit (distance and flags). */
public class HitTestResult {
    public int depth;
    public long best;

    public long value() {
        return best;
    }
}
