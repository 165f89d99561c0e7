package unnamed;

import kotlin.jvm.functions.Function0;
import java.util.Map;

/** Stand-in for androidx.compose.runtime.saveable.SaveableStateRegistry as SavedStateOwner delegates to it. */
public interface StateDelegate {
    Object getValue(String key);

    ProviderHandle registerProvider(String key, Function0 valueProvider);

    boolean contains(Object value);

    Map getValues();
}
