package unnamed;

import android.graphics.Typeface;

/** Stand-in for androidx.emoji2.text.MetadataRepo: the emoji typeface and its metadata. */
public final class MetadataRepo {
    public final Typeface typeface;
    public final Object metadata;

    public MetadataRepo(Typeface typeface, Object metadata) {
        this.typeface = typeface;
        this.metadata = metadata;
    }
}
