package unnamed;

/** Stand-in for an unidentified library interface that AppScope extends (no members are used). */
public interface ScopeBase {
}
