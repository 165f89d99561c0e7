package unnamed;

public abstract class TextToolbarDefaults {
    /**
     * Built once at class load, like ExecutorHelper's StaticProvidableCompositionLocal, but with flag 0.
     */
    public static final StaticProvidableCompositionLocal menuKey;

    static {
        final rb0 factory = new rb0(3);
        menuKey = new StaticProvidableCompositionLocal(factory, 0);
    }
}
