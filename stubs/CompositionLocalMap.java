package unnamed;

import java.util.Map;

/** Stand-in for androidx.compose.runtime.CompositionLocalMap: the locals in force where it was taken. */
public class CompositionLocalMap {
    public final Map<ProvidableCompositionLocal, Object> values;

    public CompositionLocalMap(Map<ProvidableCompositionLocal, Object> values) {
        // Keeps the given map; Compose's map never changes.
        this.values = values;
    }
}
