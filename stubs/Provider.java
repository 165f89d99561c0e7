package unnamed;

/** Stand-in for the library interface ValueProvider implements: it provides a value. */
public interface Provider {
    Object provideValue();
}
