package unnamed;

/** Stand-in for androidx.compose.runtime.ValueHolder, the value type of ReadOnlyEntry. */
public interface ValueHolder {}
