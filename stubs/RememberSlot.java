package unnamed;

/** Stand-in for Composer.Companion.getEmpty() under the name ModifierFactory gives it. */
public final class RememberSlot {
    public static final EmptyMarker EMPTY = ComposerSentinels.EMPTY;
}
