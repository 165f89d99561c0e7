package unnamed;

/** Stand-in for material3's LocalTypography. */
public final class TypographyLocals {
    public static final LocalKey local = new LocalKey(TypeScale::new, 0);

    private TypographyLocals() {}
}
