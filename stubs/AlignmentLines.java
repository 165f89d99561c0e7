package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for androidx.compose.ui.node.AlignmentLines: its request flags and the lines it holds. */
public class AlignmentLines {
    public boolean measureRequested;
    public boolean measuring;
    public boolean placementRequested;
    public boolean dirty;
    public final Map lines = new HashMap();

    public void onAlignmentsChanged() {
        this.dirty = true;
    }
}
