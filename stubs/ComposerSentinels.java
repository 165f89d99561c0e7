package unnamed;

/** Stand-in for androidx.compose.runtime.Composer.Companion.getEmpty(): what rememberedValue returns for an empty slot. */
public class ComposerSentinels {
    public static final EmptyMarker EMPTY = new EmptyMarker(0);
}
