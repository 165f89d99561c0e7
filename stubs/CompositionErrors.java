package unnamed;

/** Stand-in for androidx.compose.ui.platform's noLocalProvidedFor: a missing CompositionLocal is an error. */
public final class CompositionErrors {
    private CompositionErrors() {}

    public static void fail(String name) {
        throw new IllegalStateException("CompositionLocal " + name + " not present");
    }
}
