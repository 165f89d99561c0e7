package unnamed;

public class ClassResolver implements InstanceFactory {
    public static ClassResolver instance;

    @Override // unnamed.InstanceFactory
    public final ManagedModel resolveType(KotlinClassRef targetType, CreationParams readerConfig) {
        return resolveWithContext(targetType.javaClass, readerConfig);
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
