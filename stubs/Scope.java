package unnamed;

/** Stand-in for a library interface that ScopedFunction extends (no members are used). */
public interface Scope {
}
