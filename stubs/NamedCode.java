package unnamed;

/** Stand-in for a library class that StatusCode extends; it takes a name and an int. */
public abstract class NamedCode {
    public NamedCode(String name, int code) {
    }
}
