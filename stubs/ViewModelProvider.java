/*
 * Returns the store's model under a key, making one through the factory when absent or of another
 * class.
 */
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/** Stand-in for androidx.lifecycle.ViewModelProvider: the store's model under key, made by the factory when absent. */
public final class ViewModelProvider {
    private final ViewModelStore store;
    private final ViewModelProviderFactory factory;
    private final CreationExtras extras;

    public ViewModelProvider(ViewModelStore store, ViewModelProviderFactory factory, CreationExtras extras) {
        this.store = store;
        this.factory = factory;
        this.extras = extras;
    }

    public Object get(KClass<?> modelClass, String key) {
        Object model = store.models.get(key);
        if (!modelClass.isInstance(model)) {
            model = factory.create(JvmClassMappingKt.getJavaClass(modelClass), extras);
            // A replaced model is not cleared here, unlike ViewModelStore.put.
            store.models.put(key, model);
        }
        return model;
    }
}
