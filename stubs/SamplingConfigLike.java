// Stand-in for an argument type of foundation ScrollableKt's element factory (second argument).
package unnamed;

public interface SamplingConfigLike {
}
