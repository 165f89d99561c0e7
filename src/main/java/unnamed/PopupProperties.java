package unnamed;

public final class PopupProperties {
    public final int flags;
    public final boolean inheritSecurePolicy;
    public final boolean c;
    public final boolean d;
    public final boolean e;
    public final int windowType;

    /**
     * mask is not read, and the last four fields are always fixed at true, true, true and 1002.
     */
    public PopupProperties(boolean focusable, SecureSetting securePolicy, boolean clippingEnabled, int mask) {
        PlatformDefault platformDefault = PlatformDefaults.instance;
        int flags;
        if (!focusable) {
            // These two values differ only in bit 0x8, which is set only when the window is not
            // focusable.
            flags = 262152;
        } else {
            flags = 262144;
        }
        // 0x2000 marks the window as secure
        if (securePolicy == SecureSetting.SecureOn) {
            flags |= 0x2000;
        }
        boolean inherit = securePolicy == SecureSetting.Inherit;
        // 0x200 is added only when clipping is disabled.
        int windowFlags = !clippingEnabled ? flags | 0x200 : flags;
        this.flags = windowFlags;
        inheritSecurePolicy = inherit;
        c = true;
        d = true;
        e = true;
        windowType = 1002;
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
        // The constant false mixed into the hash has no matching field; equality and hashing still
        // agree because every field compared in equals is hashed.
        return (StringFormat.mixBoolean(StringFormat.mixBoolean(StringFormat.mixBoolean(StringFormat.mixBoolean(StringFormat.mixBoolean(flags * 31, 31, inheritSecurePolicy), 31, c), 31, d), 31, e), 31, false) + windowType) * 31;
    }
}
