package unnamed;

/** Stand-in for an R8 lambda group of SerializerTable's save functions (only its constructor is used). */
public final class IntEncoderA {
    public IntEncoderA(int kind) {}
}
