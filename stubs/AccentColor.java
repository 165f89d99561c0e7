package unnamed;

/** Stand-in for the boxed accent colour ModifierFactory reads from AccentLocals. */
public final class AccentColor {
    public long value;

    public AccentColor(long value) {
        this.value = value;
    }
}
