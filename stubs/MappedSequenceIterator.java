package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;

/** Stand-in for the iterator of kotlin.sequences.TransformingSequence: the source's elements through the transform. */
public class MappedSequenceIterator implements Iterator {
    public final Iterator source;
    public final ShutdownTask transform;

    public MappedSequenceIterator(MappedSequence sequence) {
        this.source = ((Sequence) sequence.source).iterator();
        this.transform = sequence.transform;
    }

    @Override
    public boolean hasNext() {
        return this.source.hasNext();
    }

    @Override
    public Object next() {
        return this.transform.invoke(this.source.next());
    }
}
