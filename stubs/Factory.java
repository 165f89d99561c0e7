package unnamed;

import kotlin.reflect.KClass;

/** Stand-in for androidx.lifecycle.ViewModelProvider.Factory as LayoutFactory implements it. */
public interface Factory {
    Layout create(KClass modelClass, CreationExtras extras);
}
