package unnamed;

/** Stand-in for kotlinx.collections.immutable's DeltaCounter: a count. */
public final class DeltaCounter {
    public int value;
}
