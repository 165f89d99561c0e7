/*
 * Holds the receiver, owner class, name, signature and top-level flag of a callable reference;
 * subclasses supply the reflected callable through computeReflection, and getKotlinClass maps the
 * owner to a Kotlin package or class container according to isTopLevel.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KCallable;
import kotlin.reflect.KDeclarationContainer;

public abstract class CallableReference implements KCallable, Serializable {
    /**
     * Marked transient, so a serialized reference carries no reflection object and only the five
     * final fields.
     */
    public transient KCallable cachedReflection;
    public final Object receiver;
    public final String name;
    public final Class owner;
    public final String signature;
    public final boolean isTopLevel;

    public CallableReference(Object receiver, Class owner, String name, String signature, boolean isTopLevel) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.isTopLevel = isTopLevel;
    }

    /**
     * Each subclass builds here the KCallable that this reference describes.
     */
    public abstract KCallable computeReflection();

    /**
     * Top-level owners get a new package reference on each call; other owners get their class. cachedReflection
     * is not used here.
     */
    public final KDeclarationContainer getKotlinClass() {
        boolean isTopLevel = this.isTopLevel;
        Class owner = this.owner;
        if (isTopLevel) {
            return Reflection.getOrCreateKotlinPackage(owner);
        } else {
            return Reflection.getOrCreateKotlinClass(owner);
        }
    }
}
