/*
 * Reads one int from layoutState.state at each call, first for kind 0 and second for any other
 * kind, and returns it as a Float.
 */
package unnamed;

public final class FloatSupplier implements Producer {
    public final int kind;
    public final LayoutState layoutState;

    public FloatSupplier(LayoutState layoutState, int kind) {
        this.kind = kind;
        this.layoutState = layoutState;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        LayoutState layoutState = this.layoutState;
        int value;
        switch (kind) {
            case 0:
                value = layoutState.state.first.get();
                break;
            default:
                value = layoutState.state.second.get();
                break;
        }
        // Ints above 2^24 may round in the conversion; for example, 16777217 becomes 16777216.0.
        return (float) value;
    }
}
