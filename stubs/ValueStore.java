package unnamed;

/** Stand-in for the unidentified value store StateHolder3 holds (no members used). */
public final class ValueStore {}
