package unnamed;

import java.util.Map;

/** Stand-in for androidx.compose.runtime.CompositionLocalMap, as SoundEffectLambda uses it. */
public final class RecomposeScopeImpl extends CompositionLocalMap {
    public RecomposeScopeImpl(Map<ProvidableCompositionLocal, Object> values) {
        super(values);
    }
}
