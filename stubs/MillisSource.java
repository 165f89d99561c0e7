package unnamed;

/** Stand-in for the clock interface ConstantClock implements: a time in milliseconds. */
public interface MillisSource {
    long getMillis();
}
