package unnamed;

/** Stand-in for an R8 lambda group of SerializerTable's restore functions (only its constructor is used). */
public final class IntDecoderA {
    public IntDecoderA(int kind) {}
}
