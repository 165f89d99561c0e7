package unnamed;

import kotlin.jvm.internal.ReflectionFactory;
import kotlin.jvm.internal.ClassReference;
import kotlin.reflect.KClass;

public abstract class ReflectionFactoryHolder {
    public static final ReflectionFactory factory;

    static {
        ReflectionFactory reflectionFactoryBase = null;
        try {
            // The full reflection factory is used when it is present at runtime.
            reflectionFactoryBase = (ReflectionFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException ignored) {
        }
        // Any failure to load it falls back to the base factory.
        factory = reflectionFactoryBase == null ? new ReflectionFactory() : reflectionFactoryBase;
    }

    public static ClassReference createKotlinClass(Class jClass) {
        return new ClassReference(jClass);
    }

    public static KClass kotlinClass(Class jClass) {
        return factory.getOrCreateKotlinClass(jClass);
    }
}
