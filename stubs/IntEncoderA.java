package unnamed;

/** Stand-in for a lambda class of SerializerTable's save functions (only its constructor is used). */
public final class IntEncoderA {
    public IntEncoderA(int kind) {}
}
