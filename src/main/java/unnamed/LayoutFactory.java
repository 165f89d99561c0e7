package unnamed;

import kotlin.reflect.KClass;

/**
 * Ignores the model class and extras and always returns a new layout.
 */
public final class LayoutFactory implements Factory {
    @Override
    public final Layout create(KClass modelClass, CreationExtras extras) {
        return new LayoutImpl();
    }
}
