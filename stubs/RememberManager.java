package unnamed;

import java.util.Set;

/** Stand-in for the Compose runtime remember-manager fields SetEntryProcessor reads and fills. */
public final class RememberManager {
    public Set pendingSet;
    public MutableScatterMap pendingMap;
    public MutableVector listeners;
}
