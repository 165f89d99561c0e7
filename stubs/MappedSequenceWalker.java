package unnamed;

/** Stand-in for the iterator of a sibling of kotlin.sequences.TransformingSequence that MappedSequence also covers. */
public final class MappedSequenceWalker extends MappedSequenceIterator {
    public MappedSequenceWalker(MappedSequence sequence) {
        super(sequence);
    }
}
