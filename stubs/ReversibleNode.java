package unnamed;

/** Stand-in for LookaheadCapablePlaceable's isPlacedUnderMotionFrameOfReference setter. */
public interface ReversibleNode {
    void setReverse(boolean reverse);
}
