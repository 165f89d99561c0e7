/*
 * A sequence built from a source object and a transform, whose iterator type depends on kind. Kind
 * 0 gives MappedSequenceIterator, kind 1 gives MappedSequenceCursor, and any other kind gives
 * MappedSequenceWalker. Each call to iterator() makes a new one from this instance.
 */
package unnamed;

import kotlin.sequences.Sequence;
import java.util.Iterator;

public final class MappedSequence implements Sequence {
    public final int kind;
    public final Object source;
    public final ShutdownTask transform;

    public MappedSequence(Object source, ShutdownTask transform, int kind) {
        this.kind = kind;
        this.source = source;
        this.transform = transform;
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return new MappedSequenceIterator(this);
            case 1:
                return new MappedSequenceCursor(this);
            default:
                return new MappedSequenceWalker(this);
        }
    }
}
