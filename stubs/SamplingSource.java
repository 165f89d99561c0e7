package unnamed;

/** Stand-in for an argument type of foundation ScrollableKt's element factory (first argument). */
public interface SamplingSource {
}
