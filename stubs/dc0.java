package unnamed;

/** Stand-in for foundation's text context-menu keys (Cut, Copy, Paste, SelectAll, Autofill) under their R8 name. */
public final class dc0 {
    public static final Object x = new Object();
    public static final Object y = new Object();
    public static final Object z = new Object();
    public static final Object A = new Object();
    public static final Object B = new Object();

    private dc0() {}
}
