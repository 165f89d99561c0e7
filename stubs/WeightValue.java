/*
 * Keeps any weight, while FontWeight requires 1..1000.
 */
package unnamed;

/** Stand-in for androidx.compose.ui.text.font.FontWeight. */
public final class WeightValue {
    public final int weight;

    public WeightValue(int weight) {
        this.weight = weight;
    }
}
