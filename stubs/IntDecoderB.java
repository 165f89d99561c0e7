package unnamed;

/** Stand-in for a lambda class of SerializerTable's restore functions (only its constructor is used). */
public final class IntDecoderB {
    public IntDecoderB(int kind) {}
}
