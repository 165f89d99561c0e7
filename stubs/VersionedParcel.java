/*
 * Keeps only the three caches and three abstract members, without VersionedParcel's read and write
 * methods.
 */
package unnamed;

import java.util.HashMap;

/** Stand-in for androidx.versionedparcelable.VersionedParcel: its three caches and the members VersionedParcelParcel overrides. */
public abstract class VersionedParcel {
    public final HashMap readCache;
    public final HashMap writeCache;
    public final HashMap parcelizerCache;

    public VersionedParcel(HashMap readCache, HashMap writeCache, HashMap parcelizerCache) {
        this.readCache = readCache;
        this.writeCache = writeCache;
        this.parcelizerCache = parcelizerCache;
    }

    public abstract VersionedParcel createSubReader();

    public abstract boolean seekToField(int fieldId);

    public abstract void beginGroup(int fieldId);
}
