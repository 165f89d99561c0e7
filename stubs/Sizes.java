package unnamed;

/** Stand-in for androidx.compose.ui.Modifier.Companion (the empty modifier) under the name ComposableSwitch gives it. */
public final class Sizes extends UiModifier {
    public static final Sizes DEFAULT = new Sizes();
}
