package unnamed;

import java.util.AbstractMap;

/** Stand-in for the PersistentHashMap builder as MapValuesCollection reads it: a map with its count. */
public abstract class Table extends AbstractMap {
    public int count;
}
