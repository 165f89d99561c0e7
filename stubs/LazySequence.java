package unnamed;

/** Stand-in for kotlin.sequences.Sequence under another name. */
public interface LazySequence extends kotlin.sequences.Sequence {}
