package unnamed;

import java.util.HashMap;

/** Stand-in for androidx.collection.ArrayMap (VersionedParcel's caches), as a HashMap. */
public final class FieldHandler extends HashMap {}
