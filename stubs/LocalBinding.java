package unnamed;

/** Stand-in for androidx.compose.runtime.ProvidedValue: a local and the value provided for it. */
public final class LocalBinding {
    public final LocalKey key;
    public final Object value;

    public LocalBinding(LocalKey key, Object value) {
        this.key = key;
        this.value = value;
    }
}
