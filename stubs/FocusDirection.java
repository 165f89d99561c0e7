package unnamed;

/** Stand-in for Compose's boxed FocusDirection as SoundEffectLambda reads it. */
public final class FocusDirection {
    public int value;
}
