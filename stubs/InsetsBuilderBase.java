package unnamed;

/** Stand-in for androidx.core.view.WindowInsetsCompat.BuilderImpl. */
public abstract class InsetsBuilderBase {
    public final InsetsHolder insets;
    public InsetsValue[] typeInsetsMap;
    public InsetsValue systemGestureInsets;
    public InsetsValue mandatorySystemGestureInsets;

    public InsetsBuilderBase() {
        this(null);
    }

    public InsetsBuilderBase(InsetsHolder insets) {
        this.insets = insets;
    }

    public final void applyInsetTypes() {
    }

    public abstract InsetsHolder build();

    public abstract void setMandatorySystemGestureInsets(InsetsValue insets);

    public abstract void setStableInsets(InsetsValue insets);

    public abstract void setSystemGestureInsets(InsetsValue insets);

    public abstract void setSystemWindowInsets(InsetsValue insets);

    public abstract void setTappableElementInsets(InsetsValue insets);
}
