package unnamed;

/** Stand-in for the heap type a kotlinx ThreadSafeHeapNode records. */
public interface HeapContainer {}
