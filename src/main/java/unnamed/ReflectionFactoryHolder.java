/*
 * Supplies Kotlin class references. When the class loads, it tries to create the full reflection
 * implementation by class name, and it falls back to the basic ReflectionFactory when that class
 * is missing or cannot be instantiated or cast.
 */
package unnamed;

import kotlin.jvm.internal.ReflectionFactory;
import kotlin.jvm.internal.ClassReference;
import kotlin.reflect.KClass;

public abstract class ReflectionFactoryHolder {
    public static final ReflectionFactory factory;

    static {
        ReflectionFactory impl = null;
        try {
            impl = (ReflectionFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException ignored) {
        }
        // Any of the caught failures leaves impl null, so factory is never null.
        factory = impl == null ? new ReflectionFactory() : impl;
    }

    /**
     * Builds a ClassReference directly, bypassing factory.
     */
    public static ClassReference createKotlinClass(Class jClass) {
        return new ClassReference(jClass);
    }

    public static KClass kotlinClass(Class jClass) {
        return factory.getOrCreateKotlinClass(jClass);
    }
}
