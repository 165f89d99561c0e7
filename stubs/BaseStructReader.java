package unnamed;

import java.util.HashMap;

/** Stand-in for androidx.versionedparcelable.VersionedParcel: its three caches and the members VersionedParcelParcel overrides. */
public abstract class BaseStructReader {
    public final HashMap primaryHandler;
    public final HashMap secondaryHandler;
    public final HashMap tertiaryHandler;

    public BaseStructReader(HashMap primaryHandler, HashMap secondaryHandler, HashMap tertiaryHandler) {
        this.primaryHandler = primaryHandler;
        this.secondaryHandler = secondaryHandler;
        this.tertiaryHandler = tertiaryHandler;
    }

    public abstract BaseStructReader createSubReader();

    public abstract boolean seekToField(int fieldId);

    public abstract void beginGroup(int fieldId);
}
