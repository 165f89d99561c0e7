package unnamed;

/** Stand-in for androidx.compose.foundation.layout.RowScope, the receiver of button labels. */
public final class Section {
    public static final Section INSTANCE = new Section();

    private Section() {}
}
