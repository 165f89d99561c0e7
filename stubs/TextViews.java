package unnamed;

/** Stand-in for Text under the name ContactContent gives its facade (TextStyles.text). */
public final class TextViews extends TextStyles {
}
