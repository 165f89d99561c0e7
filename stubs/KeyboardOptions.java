package unnamed;

/** Stand-in for androidx.compose.foundation.text.KeyboardOptions(keyboardType, imeAction) with its defaults mask. */
public final class KeyboardOptions {
    public final int keyboardType;
    public final int imeAction;

    public KeyboardOptions(int keyboardType, int imeAction, int defaults) {
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
    }
}
