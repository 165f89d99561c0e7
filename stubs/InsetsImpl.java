package unnamed;

import android.view.DisplayCutout;

/** Stand-in for androidx.core.view.WindowInsetsCompat.Impl: keeps the overridden insets, insets the platform ones. */
public final class InsetsImpl {
    public final WindowInsetsCompat holder;
    public InsetsValue[] systemWindowInsets;
    public DisplayCutout displayCutout;
    public InsetsValue systemGestureInsets;
    public InsetsValue mandatorySystemGestureInsets;

    public InsetsImpl(WindowInsetsCompat holder) {
        this.holder = holder;
    }

    public void setSystemWindowInsets(InsetsValue[] insets) {
        this.systemWindowInsets = insets;
    }

    public void setDisplayCutout(DisplayCutout displayCutout) {
        this.displayCutout = displayCutout;
    }

    public void setSystemGestureInsets(InsetsValue insets) {
        this.systemGestureInsets = insets;
    }

    public void setMandatorySystemGestureInsets(InsetsValue insets) {
        this.mandatorySystemGestureInsets = insets;
    }

    public WindowInsetsCompat inset(int left, int top, int right, int bottom) {
        return new WindowInsetsCompat(holder.insets.inset(left, top, right, bottom));
    }
}
