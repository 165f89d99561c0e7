package unnamed;

/** Stand-in for the element type that foundation ScrollableKt's factory returns. */
public interface FlowSampler {
}
