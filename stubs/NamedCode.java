package unnamed;

/** Stand-in for an unidentified library class that StatusCode extends; it takes a name and an int. */
public abstract class NamedCode {
    public NamedCode(String name, int code) {
    }
}
