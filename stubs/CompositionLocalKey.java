package unnamed;

import kotlin.Pair;

/** Stand-in for androidx.compose.runtime.ProvidableCompositionLocal: a key with its default value. */
public final class CompositionLocalKey {
    final Object defaultValue;

    public CompositionLocalKey(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    /** {@code local provides value}, for IllegalStateHelper.provideLocal. */
    public Pair<CompositionLocalKey, Object> provides(Object value) {
        return new Pair<>(this, value);
    }
}
