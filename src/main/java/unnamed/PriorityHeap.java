/*
 * A binary min-heap of ThreadSafeHeapNode stored in an array, with the root at slot 0 and the
 * children of slot i at 2i+1 and 2i+2. Every node records its own slot in heapIndex and its owning
 * heap, and swap keeps both current, so removeAt can take a node out of the middle by index. The
 * element count lives in a volatile int that is read and written through Unsafe at a precomputed
 * offset. add and removeAt do no locking of their own.
 */
package unnamed;

import java.util.Arrays;

public abstract class PriorityHeap {
    /**
     * Computed once when the class loads. Any reflection failure is rethrown unchecked, so the
     * class fails to initialize.
     */
    public static final long sizeOffset;
    private volatile int _size$volatile;
    public ThreadSafeHeapNode[] items;

    static {
        try {
            sizeOffset = UnsafeAccess.unsafe.objectFieldOffset(PriorityHeap.class.getDeclaredField("_size$volatile"));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public final void siftUp(int index) {
        while (index > 0) {
            ThreadSafeHeapNode[] heapNodeArr = this.items;
            heapNodeArr.getClass();
            // For example, index 5 has parent (5-1)/2 = 2, and index 6 also has parent 2.
            int parent = (index - 1) / 2;
            Comparable parentNode = heapNodeArr[parent];
            parentNode.getClass();
            ThreadSafeHeapNode node = heapNodeArr[index];
            node.getClass();
            // Stops as soon as the parent is less than or equal to the node, so equal keys are
            // never swapped upward.
            if (parentNode.compareTo(node) <= 0) {
                return;
            }
            swap(index, parent);
            index = parent;
        }
    }

    public final void swap(int first, int second) {
        ThreadSafeHeapNode[] heapNodeArr = this.items;
        heapNodeArr.getClass();
        ThreadSafeHeapNode secondNode = heapNodeArr[second];
        secondNode.getClass();
        ThreadSafeHeapNode firstNode = heapNodeArr[first];
        firstNode.getClass();
        heapNodeArr[first] = secondNode;
        heapNodeArr[second] = firstNode;
        // Both nodes' stored indices are updated together with the array, so each heapIndex always
        // names the slot the node now occupies.
        secondNode.heapIndex = first;
        firstNode.heapIndex = second;
    }

    public final void add(ThreadSafeHeapNode heapNode) {
        // The cast requires every concrete subclass to be a HeapContainer; otherwise add throws
        // ClassCastException.
        heapNode.setHeap((HeapContainer) this);
        ThreadSafeHeapNode[] heapNodeArr = this.items;
        if (heapNodeArr == null) {
            heapNodeArr = new ThreadSafeHeapNode[4];
            this.items = heapNodeArr;
        } else if (size() >= heapNodeArr.length) {
            heapNodeArr = Arrays.copyOf(heapNodeArr, size() * 2);
            this.items = heapNodeArr;
        }
        int slot = size();
        // The new node goes into the old last position, which is the old size, and is then sifted
        // up toward the root.
        UnsafeAccess.unsafe.putIntVolatile(this, sizeOffset, slot + 1);
        heapNodeArr[slot] = heapNode;
        heapNode.heapIndex = slot;
        siftUp(slot);
    }

    public final int size() {
        return UnsafeAccess.unsafe.getIntVolatile(this, sizeOffset);
    }

    public final ThreadSafeHeapNode removeAt(int index) {
        ThreadSafeHeapNode[] heapNodeArr = this.items;
        heapNodeArr.getClass();
        // The size is decremented first, so from here on size() is the index of the last occupied
        // slot.
        UnsafeAccess.unsafe.putIntVolatile(this, sizeOffset, size() - 1);
        // Move the last node into the gap, then restore heap order either upwards or downwards.
        reorder:
        if (index < size()) {
            swap(index, size());
            int parent = (index - 1) / 2;
            if (index > 0) {
                ThreadSafeHeapNode moved = heapNodeArr[index];
                moved.getClass();
                ThreadSafeHeapNode parentNode = heapNodeArr[parent];
                parentNode.getClass();
                // The last node, moved into the gap, may be smaller than its new parent; in that
                // case it moves upward and the downward pass is skipped.
                if (moved.compareTo(parentNode) < 0) {
                    swap(index, parent);
                    siftUp(parent);
                    break reorder;
                }
            }
            while (true) {
                int left = (index * 2) + 1;
                if (left >= size()) {
                    break;
                }
                ThreadSafeHeapNode[] heapNodeArr2 = this.items;
                heapNodeArr2.getClass();
                // Removing at index 1 compares the children at slots 3 and 4. The right child is
                // chosen only when it is strictly smaller than the left.
                int child = (index * 2) + 2;
                if (child < size()) {
                    ThreadSafeHeapNode rightNode = heapNodeArr2[child];
                    rightNode.getClass();
                    ThreadSafeHeapNode leftNode = heapNodeArr2[left];
                    leftNode.getClass();
                    if (rightNode.compareTo(leftNode) >= 0) {
                        child = left;
                    }
                } else {
                    child = left;
                }
                ThreadSafeHeapNode node = heapNodeArr2[index];
                node.getClass();
                ThreadSafeHeapNode childNode = heapNodeArr2[child];
                childNode.getClass();
                if (node.compareTo(childNode) <= 0) {
                    break;
                }
                swap(index, child);
                index = child;
            }
        }
        // After the swaps, the removed node sits at the old last slot. It is detached, marked with
        // heapIndex -1, and its slot is cleared so the array holds no reference to it.
        ThreadSafeHeapNode removed = heapNodeArr[size()];
        removed.getClass();
        removed.setHeap(null);
        removed.heapIndex = -1;
        heapNodeArr[size()] = null;
        return removed;
    }

    /**
     * Throws any Throwable, checked or not, without wrapping it. The return type only lets callers
     * write "throw rethrow(th)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
