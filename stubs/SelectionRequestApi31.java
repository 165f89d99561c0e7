package unnamed;

import android.view.textclassifier.TextSelection;

/** Stand-in for foundation's API-31 helper that asks a selection request for its text classification. */
public final class SelectionRequestApi31 {
    private SelectionRequestApi31() {}

    public static void configure(TextSelection.Request.Builder builder) {
        builder.setIncludeTextClassification(true);
    }
}
