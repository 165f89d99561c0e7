package unnamed;

import kotlin.Pair;

/** Stand-in for androidx.compose.runtime.ProvidableCompositionLocal: a key with its default value. */
public final class ProvidableCompositionLocal {
    final Object defaultValue;

    public ProvidableCompositionLocal(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    /** {@code local provides value}, for IllegalStateHelper.provideLocal. */
    public Pair<ProvidableCompositionLocal, Object> provides(Object value) {
        return new Pair<>(this, value);
    }
}
