// Stand-in for an argument type of foundation ScrollableKt's element factory (first argument).
package unnamed;

public interface SamplingSource {
}
