package unnamed;

import java.util.Map;

/** Stand-in for androidx.compose.runtime.saveable.SaveableStateRegistry as SavedStateOwner delegates to it. */
public interface StateDelegate {
    Object getValue(String key);

    ProviderHandle registerProvider(String key, ProviderFactory valueProvider);

    boolean contains(Object value);

    Map getValues();
}
