package unnamed;

import java.util.Map;

/** Stand-in for androidx.compose.runtime.CompositionLocalMap under the name SoundEffectLambda gives it. */
public final class RecomposeScopeImpl extends CompositionLocalMap {
    public RecomposeScopeImpl(Map<ProvidableCompositionLocal, Object> values) {
        super(values);
    }
}
