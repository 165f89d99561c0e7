package unnamed;

/** Stand-in for androidx.compose.foundation.lazy.LazyItemScope (and ColumnScope), the receiver of list items. */
public final class Placeholder {
    public static final Placeholder INSTANCE = new Placeholder();

    private Placeholder() {}
}
