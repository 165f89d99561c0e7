package unnamed;

import java.util.Set;

/** Stand-in for the Compose runtime wrapper SetEntryProcessor makes around a set. */
public final class SetWrapper {
    public SetWrapper(Set set) {
    }
}
