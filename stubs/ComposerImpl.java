package unnamed;

/** Stand-in for androidx.compose.runtime.ComposerImpl: the composer object itself, an instance of each composer type here. */
public class ComposerImpl extends ComposerHandle {
    ComposerImpl(android.content.Context context) {
        super(context);
    }

    /** The slot table, composition data and locals the inspector's search reads (ActionTask 13); the stand-in keeps no table. */
    public SlotTable slotTable = new SlotTable();
    public Object compositionData;

    public java.util.List collectLocals() {
        return java.util.Collections.emptyList();
    }
}
