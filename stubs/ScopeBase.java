package unnamed;

/** Stand-in for a library interface that AppScope extends (no members are used). */
public interface ScopeBase {
}
