package unnamed;

import java.util.HashSet;

/** Stand-in for androidx.collection.ArraySet of drag-and-drop nodes. */
public final class NodeSet extends HashSet {
    public NodeSet(int capacity) {
        super(capacity);
    }
}
