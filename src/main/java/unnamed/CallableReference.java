package unnamed;

import java.io.Serializable;

public abstract class CallableReference implements bd0, Serializable {
    /**
     * Transient, so it is not serialized and is null after deserialization.
     */
    public transient bd0 cachedReflection;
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

    public abstract bd0 computeReflection();

    /**
     * Top-level owners get a new ww0 on each call; other owners go through d41.a. cachedReflection
     * is not used here.
     */
    public final dj getKotlinClass() {
        boolean isTopLevel = this.isTopLevel;
        Class owner = this.owner;
        if (isTopLevel) {
            d41.a.getClass();
            return new ww0(owner);
        } else {
            return d41.a(owner);
        }
    }
}
