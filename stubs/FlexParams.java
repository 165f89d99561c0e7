package unnamed;

/** Stand-in for foundation's LayoutWeightElement (weight, fill); the views keep and ignore it. */
public final class FlexParams extends Modifier {
    public FlexParams(float weight, boolean fill) {
    }
}
