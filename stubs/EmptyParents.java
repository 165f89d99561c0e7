package unnamed;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** Stand-in for kotlin.sequences.EmptySequence.INSTANCE under another name. */
public final class EmptyParents {
    public static final Sequence INSTANCE = SequencesKt.emptySequence();

    private EmptyParents() {}
}
