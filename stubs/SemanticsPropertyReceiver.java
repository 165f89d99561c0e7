package unnamed;

/** Stand-in for androidx.compose.ui.semantics.SemanticsPropertyReceiver. */
public interface SemanticsPropertyReceiver {
    /**
     * The key is untyped here, unlike Compose's SemanticsPropertyKey<T>.
     */
    void set(Object key, Object value);
}
