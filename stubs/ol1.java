package unnamed;

/** Stand-in for a Compose scope Stage passes on, as a type. */
public interface ol1 {
}
