package unnamed;

/** Stand-in for kotlin.jvm.internal.Ref.ObjectRef (its element is called value here). */
public final class SecondaryOwnerRef {
    public Object value;
}
