package unnamed;

/** Stand-in for the value store StateHolder3 holds (no members used). */
public final class ValueStore {}
