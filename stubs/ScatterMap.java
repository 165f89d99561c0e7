package unnamed;

import java.util.HashMap;

/** Stand-in for androidx.collection.MutableScatterMap as LayoutNodeSubcompositionsState holds it. */
public final class ScatterMap extends HashMap {
}
