// Stand-in for the element type that foundation ScrollableKt's factory returns.
package unnamed;

public interface FlowSampler {
}
