package unnamed;

public abstract class TextToolbarDefaults {
    /**
     * Built once at class load, like ExecutorHelper's zy, but with flag 0.
     */
    public static final zy menuKey;

    static {
        final rb0 factory = new rb0(3);
        menuKey = new zy(factory, 0);
    }
}
