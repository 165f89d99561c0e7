package unnamed;

import java.util.Arrays;

/** Stand-in for androidx.compose.runtime.collection.MutableVector: its items and count. */
public final class NodeList {
    public Object[] items = new Object[16];
    public int count;

    public void clear() {
        Arrays.fill(items, 0, count, null);
        count = 0;
    }
}
