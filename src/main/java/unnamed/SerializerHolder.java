package unnamed;

/**
 * Holds one shared Serializer, built once during class initialization with a hex formatter.
 */
public abstract class SerializerHolder {
    public static final Serializer serializer;

    static {
        serializer = new Serializer(new HexByteFormatter(7, (byte) 0));
    }
}
