package unnamed;

/** Stand-in for Composer.Companion (its EMPTY) under the name some files give it. */
public final class SlotMarkers extends ComposerSentinels {
}
