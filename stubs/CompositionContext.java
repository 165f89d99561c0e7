package unnamed;

import java.util.Map;

/** Stand-in for CompositionLocalMap under the name RentaNixScreens and ComposeView's parent context give it. */
public final class CompositionContext extends LocalMap {
    public CompositionContext(Map<ProvidableCompositionLocal, Object> values) {
        super(values);
    }
}
