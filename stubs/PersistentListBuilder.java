package unnamed;

import java.util.List;

/** Stand-in for kotlinx.collections.immutable's PersistentList.Builder. */
public interface PersistentListBuilder extends List {
    PersistentList build();
}
