/*
 * Turns a requested class into a ManagedModel. The KClass entry converts to the Java class, the
 * context entry drops its extras, and both end in ItemChecks.createInstance.
 */
package unnamed;

import kotlin.reflect.KClass;
import kotlin.jvm.JvmClassMappingKt;

public class ClassResolver implements InstanceFactory {
    public static ClassResolver instance;

    @Override // unnamed.InstanceFactory
    public final ManagedModel resolveType(KClass targetType, CreationExtras extras) {
        return resolveWithContext(JvmClassMappingKt.getJavaClass(targetType), extras);
    }

    @Override // unnamed.InstanceFactory
    public ManagedModel resolve(Class targetClass) {
        return ItemChecks.createInstance(targetClass);
    }

    @Override
    public ManagedModel resolveWithContext(Class targetClass, CreationExtras extras) {
        // Extras are ignored, so the same class always takes the same creation path.
        return resolve(targetClass);
    }
}
