package unnamed;

/** Stand-in for androidx.versionedparcelable.VersionedParcel: its three caches and the members VersionedParcelParcel overrides. */
public abstract class BaseStructReader {
    public final FieldHandler primaryHandler;
    public final FieldHandler secondaryHandler;
    public final FieldHandler tertiaryHandler;

    public BaseStructReader(FieldHandler primaryHandler, FieldHandler secondaryHandler, FieldHandler tertiaryHandler) {
        this.primaryHandler = primaryHandler;
        this.secondaryHandler = secondaryHandler;
        this.tertiaryHandler = tertiaryHandler;
    }

    public abstract BaseStructReader createSubReader();

    public abstract boolean seekToField(int fieldId);

    public abstract void beginGroup(int fieldId);
}
