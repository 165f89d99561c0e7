package unnamed;

import java.util.Arrays;

/**
 * Min-heap stored in an array; each node records its own heapIndex so it can be removed in O(log
 * n).
 */
public abstract class PriorityHeap {
    public static final long sizeOffset;
    /**
     * The size is read and written only through volatile memory access, so other threads see the
     * current count without locking.
     */
    private volatile int _size$volatile;
    public HeapNode[] items;

    static {
        try {
            sizeOffset = UnsafeAccess.unsafe.objectFieldOffset(PriorityHeap.class.getDeclaredField("_size$volatile"));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public final void siftUp(int i) {
        while (i > 0) {
            HeapNode[] heapNodeArr = this.items;
            heapNodeArr.getClass();
            // Parent of index i is (i-1)/2, so index 5 has parent 2.
            int i2 = (i - 1) / 2;
            Comparable comparable = heapNodeArr[i2];
            comparable.getClass();
            HeapNode heapNode = heapNodeArr[i];
            heapNode.getClass();
            // Stops as soon as the parent is not greater, so equal keys never swap.
            if (comparable.compareTo(heapNode) <= 0) {
                return;
            }
            swap(i, i2);
            i = i2;
        }
    }

    /**
     * Both heapIndex fields are updated with the slots so the node's recorded position stays
     * correct.
     */
    public final void swap(int i, int i2) {
        HeapNode[] heapNodeArr = this.items;
        heapNodeArr.getClass();
        HeapNode heapNode = heapNodeArr[i2];
        heapNode.getClass();
        HeapNode heapNode2 = heapNodeArr[i];
        heapNode2.getClass();
        heapNodeArr[i] = heapNode;
        heapNodeArr[i2] = heapNode2;
        heapNode.heapIndex = i;
        heapNode2.heapIndex = i2;
    }

    public final void add(HeapNode heapNode) {
        heapNode.setHeap((HeapContainer) this);
        HeapNode[] heapNodeArr = this.items;
        if (heapNodeArr == null) {
            // Storage starts at 4 slots and doubles when full, for example 4, 8, 16.
            heapNodeArr = new HeapNode[4];
            this.items = heapNodeArr;
        } else if (size() >= heapNodeArr.length) {
            heapNodeArr = Arrays.copyOf(heapNodeArr, size() * 2);
            this.items = heapNodeArr;
        }
        int iSize = size();
        // Size is bumped before the slot is filled and the node is sifted up.
        UnsafeAccess.unsafe.putIntVolatile(this, sizeOffset, iSize + 1);
        heapNodeArr[iSize] = heapNode;
        heapNode.heapIndex = iSize;
        siftUp(iSize);
    }

    public final int size() {
        return UnsafeAccess.unsafe.getIntVolatile(this, sizeOffset);
    }

    public final HeapNode removeAt(int i) {
        HeapNode[] heapNodeArr = this.items;
        heapNodeArr.getClass();
        // After the decrement, size() is the index of the last element, which is the slot swapped
        // in and then cleared.
        UnsafeAccess.unsafe.putIntVolatile(this, sizeOffset, size() - 1);
        // Move the last node into the gap, then restore heap order either upwards or downwards.
        reorder:
        if (i < size()) {
            swap(i, size());
            int i2 = (i - 1) / 2;
            if (i > 0) {
                HeapNode heapNode = heapNodeArr[i];
                heapNode.getClass();
                HeapNode heapNode2 = heapNodeArr[i2];
                heapNode2.getClass();
                // A moved-in node smaller than its parent only needs to sift up; otherwise it
                // sifts down.
                if (heapNode.compareTo(heapNode2) < 0) {
                    swap(i, i2);
                    siftUp(i2);
                    break reorder;
                }
            }
            while (true) {
                int i3 = (i * 2) + 1;
                if (i3 >= size()) {
                    break;
                }
                HeapNode[] heapNodeArr2 = this.items;
                heapNodeArr2.getClass();
                int i4 = (i * 2) + 2;
                if (i4 < size()) {
                    HeapNode heapNode3 = heapNodeArr2[i4];
                    heapNode3.getClass();
                    HeapNode heapNode4 = heapNodeArr2[i3];
                    heapNode4.getClass();
                    // Picks the smaller child; on a tie the left child is kept.
                    if (heapNode3.compareTo(heapNode4) >= 0) {
                        i4 = i3;
                    }
                } else {
                    i4 = i3;
                }
                HeapNode heapNode5 = heapNodeArr2[i];
                heapNode5.getClass();
                HeapNode heapNode6 = heapNodeArr2[i4];
                heapNode6.getClass();
                if (heapNode5.compareTo(heapNode6) <= 0) {
                    break;
                }
                swap(i, i4);
                i = i4;
            }
        }
        HeapNode heapNode7 = heapNodeArr[size()];
        heapNode7.getClass();
        // The removed node is detached and marked with index -1 so it no longer refers to this
        // heap.
        heapNode7.setHeap(null);
        heapNode7.heapIndex = -1;
        heapNodeArr[size()] = null;
        return heapNode7;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
