package unnamed;

/** Stand-in for foundation's LayoutWeightElement: the view takes this share of its LinearLayout's room left over (fill is always on). */
public final class LayoutWeightElement extends Modifier {
    public LayoutWeightElement(float weight, boolean fill) {
        super(null, "weight", 0L, weight);
    }
}
