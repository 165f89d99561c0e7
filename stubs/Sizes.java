package unnamed;

/** Stand-in for androidx.compose.ui.Modifier.Companion (the empty modifier), as ComposableSwitch uses it. */
public final class Sizes extends UiModifier {
    public static final Sizes DEFAULT = new Sizes();
}
