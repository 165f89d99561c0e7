package unnamed;

import android.net.Uri;

/** Stand-in for androidx.core.provider.FontsContractCompat.FontInfo: the font file's uri and the fetch result code. */
public final class FontInfo {
    public final Uri uri;
    public final int resultCode;

    public FontInfo(Uri uri, int resultCode) {
        this.uri = uri;
        this.resultCode = resultCode;
    }
}
