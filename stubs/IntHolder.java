package unnamed;

/** Stand-in for kotlin.jvm.internal.Ref.IntRef (its element is called value here). */
public final class IntHolder {
    public int value;
}
