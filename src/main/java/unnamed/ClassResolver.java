package unnamed;

import kotlin.reflect.KClass;
import kotlin.jvm.JvmClassMappingKt;

public class ClassResolver implements InstanceFactory {
    public static ClassResolver instance;

    @Override // unnamed.InstanceFactory
    public final ManagedModel resolveType(KClass targetType, CreationParams readerConfig) {
        return resolveWithContext(JvmClassMappingKt.getJavaClass(targetType), readerConfig);
    }

    @Override // unnamed.InstanceFactory
    public ManagedModel resolve(Class targetClass) {
        return ItemChecks.createInstance(targetClass);
    }

    @Override
    public ManagedModel resolveWithContext(Class targetClass, CreationParams readerConfig) {
        return resolve(targetClass);
    }
}
