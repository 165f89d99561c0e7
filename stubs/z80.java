package unnamed;

/** Stand-in for a Compose value Stage passes on, as a type. */
public interface z80 {
}
