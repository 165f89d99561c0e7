package unnamed;

/** Stand-in for kotlin.jvm.internal.Ref.BooleanRef (its element is called value here). */
public final class ConnectionResult {
    public boolean value;
}
