package unnamed;

/** Stand-in for kotlinx.collections.immutable's PersistentList (as bundled by Compose runtime). */
public interface PersistentList {
    PersistentListBuilder builder();
}
