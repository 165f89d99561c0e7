package unnamed;

public abstract class ReflectionFactoryHolder {
    public static final ReflectionFactoryBase factory;

    static {
        ReflectionFactoryBase reflectionFactoryBase = null;
        try {
            // The full reflection factory is used when it is present at runtime.
            reflectionFactoryBase = (ReflectionFactoryBase) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException ignored) {
        }
        // Any failure to load it falls back to the base factory.
        factory = reflectionFactoryBase == null ? new ReflectionFactoryBase() : reflectionFactoryBase;
    }

    public static KClassImpl createKotlinClass(Class jClass) {
        return new KClassImpl(jClass);
    }
}
