package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for androidx.compose.runtime.ProvidableCompositionLocal made from a default factory (the int is its defaults mask). */
public final class LocalKey {
    public final ProvidableCompositionLocal key;

    public LocalKey(Function0 defaultFactory, int defaults) {
        // The default factory runs here, at construction, unlike Compose, which runs it lazily on
        // the first read with no provider.
        this.key = new ProvidableCompositionLocal(defaultFactory.invoke());
    }

    public LocalBinding provides(Object value) {
        return new LocalBinding(this, value);
    }
}
