package unnamed;

/** Stand-in for an unidentified library interface that ScopedFunction extends (no members are used). */
public interface Scope {
}
