package unnamed;

import kotlin.reflect.KClass;

/** Stand-in for androidx.lifecycle.ViewModelProvider.Factory as ClassResolver implements it. */
public interface InstanceFactory {
    ManagedModel resolveType(KClass modelClass, CreationExtras extras);

    ManagedModel resolve(Class modelClass);

    ManagedModel resolveWithContext(Class modelClass, CreationExtras extras);
}
