package unnamed;

/** Stand-in for a Compose value a lambda-group collector passes on, as a type. */
public interface z80 {
}
