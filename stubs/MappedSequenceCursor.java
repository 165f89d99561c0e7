package unnamed;

/** Stand-in for the iterator of a sibling of kotlin.sequences.TransformingSequence that MappedSequence also covers. */
public final class MappedSequenceCursor extends MappedSequenceIterator {
    public MappedSequenceCursor(MappedSequence sequence) {
        super(sequence);
    }
}
