package unnamed;

/** Stand-in for foundation's text context-menu keys (Cut, Copy, Paste, SelectAll, Autofill), and for some Compose functions: AnimationState(value, mask) (kept as the value); K and u are not known. */
public final class dc0 {
    public static final Object CutKey = new Object();
    public static final Object CopyKey = new Object();
    public static final Object PasteKey = new Object();
    public static final Object SelectAllKey = new Object();
    public static final Object AutofillKey = new Object();

    private dc0() {}

    public static Object AnimationState(float value, int mask) {
        // Gives the value itself, not an AnimationState as Compose does.
        return value;
    }

    public static void K(ol1 scope, rh0 node, Object value, z80 block, Object extra) {
    }

    public static void u(rh0 node) {
    }
}
