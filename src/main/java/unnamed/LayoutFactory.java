package unnamed;

import kotlin.reflect.KClass;

/**
 * Ignores the context and constraints and always returns a new layout.
 */
public final class LayoutFactory implements Factory {
    @Override
    public final Layout create(KClass context, LayoutConstraints constraints) {
        return new LayoutImpl();
    }
}
