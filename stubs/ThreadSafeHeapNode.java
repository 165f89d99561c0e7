package unnamed;

/** Stand-in for kotlinx.coroutines.internal.ThreadSafeHeapNode as PriorityHeap (a ThreadSafeHeap) uses it. */
public abstract class ThreadSafeHeapNode implements Comparable {
    public int heapIndex;
    public HeapContainer heap;

    public void setHeap(HeapContainer heap) {
        this.heap = heap;
    }
}
