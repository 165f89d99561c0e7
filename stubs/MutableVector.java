package unnamed;

import java.util.ArrayList;

/** Stand-in for androidx.compose.runtime.collection.MutableVector as SetEntryProcessor adds to it. */
public final class MutableVector extends ArrayList {
}
