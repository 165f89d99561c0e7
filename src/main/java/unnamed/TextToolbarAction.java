/*
 * Lists the text toolbar actions, each pairing a dc0 key with a label string resource and an icon
 * attribute.
 */
package unnamed;

import android.os.Build;

import com.rentanix.com.R;

public enum TextToolbarAction {
    Cut(dc0.CutKey, android.R.string.cut, android.R.attr.actionModeCutDrawable),
    Copy(dc0.CopyKey, android.R.string.copy, android.R.attr.actionModeCopyDrawable),
    Paste(dc0.PasteKey, android.R.string.paste, android.R.attr.actionModePasteDrawable),
    SelectAll(dc0.SelectAllKey, android.R.string.selectAll, android.R.attr.actionModeSelectAllDrawable),
    /**
     * Autofill has no icon attribute (0). Its label comes from the app's own string on API 26 and
     * below, and from android.R.string.autofill on later versions.
     */
    Autofill(dc0.AutofillKey, Build.VERSION.SDK_INT <= Build.VERSION_CODES.O ? R.string.androidx_compose_foundation_autofill : android.R.string.autofill, 0);

    public final int labelRes;
    public final int iconRes;
    public final Object labelSource;

    TextToolbarAction(final Object labelSource, final int labelRes, final int iconRes) {
        this.labelSource = labelSource;
        this.labelRes = labelRes;
        this.iconRes = iconRes;
    }

}
