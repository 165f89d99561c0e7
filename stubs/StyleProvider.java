package unnamed;

/** Stand-in for material3's ProvideTextStyle: the stand-in's text keeps its own style, so the content runs as it is. */
public final class StyleProvider {
    private StyleProvider() {}

    public static void provide(StyleValue style, SlotContent content, Composer composer, int changed) {
        content.render(null, composer, changed);
    }
}
