package unnamed;

/** Stand-in for androidx.compose.material3.ButtonColors under the name ContactContent gives it. */
public final class ButtonColorSet extends ButtonColorsHolder {
    public ButtonColorSet(long containerColor, long contentColor) {
        super(containerColor, contentColor);
    }
}
