package unnamed;

/** Stand-in for an argument type of foundation ScrollableKt's element factory (second argument). */
public interface SamplingConfigLike {
}
