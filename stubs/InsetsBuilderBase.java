package unnamed;

/** Stand-in for androidx.core.view.WindowInsetsCompat.BuilderImpl. */
public abstract class InsetsBuilderBase {
    public final WindowInsetsCompat insets;
    public InsetsValue[] typeInsetsMap;
    public InsetsValue systemGestureInsets;
    public InsetsValue mandatorySystemGestureInsets;

    public InsetsBuilderBase() {
        this(null);
    }

    public InsetsBuilderBase(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    /**
     * The body is empty here, so typeInsetsMap entries never reach the builder, while the AndroidX
     * one applies them.
     */
    public final void applyInsetTypes() {
    }

    public abstract WindowInsetsCompat build();

    public abstract void setMandatorySystemGestureInsets(InsetsValue insets);

    public abstract void setStableInsets(InsetsValue insets);

    public abstract void setSystemGestureInsets(InsetsValue insets);

    public abstract void setSystemWindowInsets(InsetsValue insets);

    public abstract void setTappableElementInsets(InsetsValue insets);
}
