package unnamed;

import kotlin.jvm.functions.Function0;
import java.util.Map;

/** Stand-in for androidx.compose.runtime.saveable.SaveableStateRegistry (getValue = consumeRestored, contains = canBeSaved, getValues = performSave). */
public interface StateStore {
    Object getValue(String key);

    ProviderHandle registerProvider(String key, Function0 valueProvider);

    boolean contains(Object value);

    Map getValues();
}
