package unnamed;

/** Stand-in for the two kinds of effects ColorSet.selectEffects remembers. */
public enum EffectsType {
    FastEffects, DefaultEffects
}
