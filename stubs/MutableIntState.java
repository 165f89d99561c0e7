package unnamed;

/** Stand-in for androidx.compose.runtime.MutableIntState. */
public final class MutableIntState {
    /**
     * No snapshot tracking here.
     */
    public int value;

    public int value() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
