package unnamed;

/** Stand-in for foundation's BoxKt.maybeCachedBoxMeasurePolicy under the name SoundEffectLambda gives it. */
public final class ComposeKt {
    public static MeasurePolicy boxMeasurePolicy(BiasAlignment alignment, boolean propagateMinConstraints) {
        return RememberUtils.boxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
