package unnamed;

/** Stand-in for the restore function of SerializerTable's pair codec (a lambda singleton). */
public final class PairDecoder {
    public static final PairDecoder INSTANCE = new PairDecoder();
}
