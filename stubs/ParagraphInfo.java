package unnamed;

/** Stand-in for androidx.compose.ui.text.ParagraphInfo: paragraph, local offset (offsetOf = toLocalIndex) and top. */
public abstract class ParagraphInfo {
    public AndroidParagraph text;
    public float offsetY;

    public abstract int offsetOf(int index);
}
