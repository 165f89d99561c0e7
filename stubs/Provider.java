package unnamed;

/** Stand-in for the unidentified library interface ValueProvider implements: it provides a value. */
public interface Provider {
    Object provideValue();
}
