package unnamed;

/** Stand-in for the save function of SerializerTable's pair codec (a lambda singleton). */
public final class PairEncoder {
    public static final PairEncoder INSTANCE = new PairEncoder();
}
