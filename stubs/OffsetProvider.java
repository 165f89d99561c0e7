package unnamed;

/** Stand-in for the offset provider AlignmentOffsetPositionProvider reads (an Offset, packed). */
public interface OffsetProvider {
    long offset();
}
