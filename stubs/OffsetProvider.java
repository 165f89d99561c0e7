package unnamed;

/** Stand-in for the offset provider OffsetScroller reads (an Offset, packed). */
public interface OffsetProvider {
    long offset();
}
