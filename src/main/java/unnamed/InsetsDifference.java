/*
 * Insets provider that gives, for each side, how far the first provider's inset exceeds the
 * second's, never less than zero. Each getter queries both providers with the same node, and the
 * same layout direction where one is taken, then clamps the difference. Equality and hashing
 * depend on both providers and their order, so a minus b differs from b minus a.
 */
package unnamed;

public final class InsetsDifference implements InsetsProvider {
    public final InsetsProvider first;
    public final InsetsProvider second;

    public InsetsDifference(InsetsProvider first, InsetsProvider second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final int getBottom(MeasureNode $this$getBottom, LayoutDirection layoutDirection) {
        int diff = this.first.getBottom($this$getBottom, layoutDirection) - this.second.getBottom($this$getBottom, layoutDirection);
        // Example: a first bottom of 48 and a second of 20 gives 28, while 20 and 48 gives 0
        // instead of -28.
        return diff < 0 ? 0 : diff;
    }

    @Override
    public final int getLeft(MeasureNode $this$getLeft) {
        int diff = this.first.getLeft($this$getLeft) - this.second.getLeft($this$getLeft);
        return diff < 0 ? 0 : diff;
    }

    @Override
    public final int getRight(MeasureNode $this$getRight, LayoutDirection layoutDirection) {
        int diff = this.first.getRight($this$getRight, layoutDirection) - this.second.getRight($this$getRight, layoutDirection);
        return diff < 0 ? 0 : diff;
    }

    @Override
    public final int getTop(MeasureNode $this$getTop) {
        int diff = this.first.getTop($this$getTop) - this.second.getTop($this$getTop);
        return diff < 0 ? 0 : diff;
    }

    @Override
    public int hashCode() {
        // Order-sensitive combination that matches equals, which also treats the pair as ordered.
        return (31 * this.first.hashCode()) + this.second.hashCode();
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof InsetsDifference)) {
            return false;
        }
        return Intrinsics.areEqual(((InsetsDifference) object).first, this.first) && Intrinsics.areEqual(((InsetsDifference) object).second, this.second);
    }

    @Override
    public String toString() {
        return "(" + this.first + " - " + this.second + ")";
    }
}
