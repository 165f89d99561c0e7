package unnamed;

/** Stand-in for Text under the name ComposableSwitch gives its facade (TextStyles.text). */
public final class ChatText extends TextStyles {
}
