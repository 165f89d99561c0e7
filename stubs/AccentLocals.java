package unnamed;

/** Stand-in for the composition local of the accent colour ModifierFactory consumes. */
public final class AccentLocals {
    public static final ProvidableCompositionLocal localAccentColor = new ProvidableCompositionLocal(new AccentColor(0L));
}
