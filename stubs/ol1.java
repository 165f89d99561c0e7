package unnamed;

/** Stand-in for a Compose scope a lambda-group collector passes on, as a type. */
public interface ol1 {
}
