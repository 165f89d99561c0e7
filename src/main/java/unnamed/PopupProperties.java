/*
 * Builds WindowManager flags for a popup from focusability, secure policy and clipping, and
 * compares instances by every stored field.
 */
package unnamed;

import android.view.WindowManager;

public final class PopupProperties {
    public final int flags;
    public final boolean inheritSecurePolicy;
    public final boolean c;
    public final boolean d;
    public final boolean e;
    public final int windowType;

    /**
     * mask is not read, and the last four fields are always fixed at true, true, true and
     * TYPE_APPLICATION_SUB_PANEL.
     */
    public PopupProperties(boolean focusable, SecureSetting securePolicy, boolean clippingEnabled, int mask) {
        int flags;
        // Every instance carries FLAG_WATCH_OUTSIDE_TOUCH; non-focusable popups also get
        // FLAG_NOT_FOCUSABLE.
        if (!focusable) {
            flags = WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        } else {
            flags = WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;
        }
        // Only SecureOn adds FLAG_SECURE; Inherit is kept as a separate boolean rather than a
        // flag, and other settings add neither.
        if (securePolicy == SecureSetting.SecureOn) {
            flags |= WindowManager.LayoutParams.FLAG_SECURE;
        }
        boolean inherit = securePolicy == SecureSetting.Inherit;
        // FLAG_LAYOUT_NO_LIMITS is added only when clipping is disabled.
        int windowFlags = !clippingEnabled ? flags | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS : flags;
        this.flags = windowFlags;
        inheritSecurePolicy = inherit;
        c = true;
        d = true;
        e = true;
        windowType = WindowManager.LayoutParams.TYPE_APPLICATION_SUB_PANEL;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof PopupProperties) {
                PopupProperties other = (PopupProperties) o;
                int otherFlags = other.flags;
                if (this.flags == otherFlags && inheritSecurePolicy == other.inheritSecurePolicy && c == other.c && d == other.d && e == other.e && windowType == other.windowType) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds flags and the four booleans through mixBoolean with multiplier 31, plus one
        // constant false, then adds windowType and multiplies the sum by 31.
        return (StringFormat.mixBoolean(StringFormat.mixBoolean(StringFormat.mixBoolean(StringFormat.mixBoolean(StringFormat.mixBoolean(flags * 31, 31, inheritSecurePolicy), 31, c), 31, d), 31, e), 31, false) + windowType) * 31;
    }
}
