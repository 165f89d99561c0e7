package unnamed;

/** Stand-in for a Compose Saver built from a save and a restore function (only its constructor is used). */
public final class CodecPair {
    public CodecPair(Object save, Object restore) {}
}
