package unnamed;

import java.util.Map;

/** Stand-in for androidx.compose.runtime.saveable.SaveableStateRegistry (getValue = consumeRestored, contains = canBeSaved, getValues = performSave). */
public interface StateStore {
    Object getValue(String key);

    ProviderHandle registerProvider(String key, ProviderFactory valueProvider);

    boolean contains(Object value);

    Map getValues();
}
