package unnamed;

/** Stand-in for the effects that ItemChecks.rememberEffects gives back: the kind it was asked for. */
public final class EffectsSpec {
    public final EffectsType type;

    public EffectsSpec(EffectsType type) {
        this.type = type;
    }
}
