package unnamed;

/** Stand-in for the unidentified clock interface ConstantClock implements: a time in milliseconds. */
public interface MillisSource {
    long getMillis();
}
