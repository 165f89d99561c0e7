package unnamed;

/** Stand-in for a Compose Saver built from a save and a restore function (only its constructor is used). */
public final class Saver {
    public Saver(Object save, Object restore) {}
}
