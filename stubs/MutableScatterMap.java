package unnamed;

import java.util.HashMap;

/** Stand-in for androidx.collection.MutableScatterMap. */
public final class MutableScatterMap extends HashMap {
}
