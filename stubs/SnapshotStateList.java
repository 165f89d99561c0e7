package unnamed;

import java.util.Collection;

/** Stand-in for androidx.compose.runtime.snapshots.SnapshotStateList as its sub-list view uses it. */
public abstract class SnapshotStateList {
    public ListStateRecord stateRecord;

    public abstract void add(int index, Object element);

    public abstract boolean addAll(int index, Collection elements);

    public abstract void removeRange(int fromIndex, int toIndex);

    public abstract Object get(int index);

    public abstract Object remove(int index);

    public abstract Object set(int index, Object element);

    public abstract int size();
}
