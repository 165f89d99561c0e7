package unnamed;

import android.content.ClipData;

/** Stand-in for Compose's AnnotatedString.toClipEntry(): plain-text clip data. */
public final class ClipEntries {
    private ClipEntries() {}

    public static ClipData fromText(StyledText text) {
        // Keeps only the plain text; Compose's clip also carries the string's spans.
        return ClipData.newPlainText("plain text", text.text);
    }
}
