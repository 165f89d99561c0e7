package unnamed;

/** Stand-in for androidx.compose.ui.text.font.TypefaceRequest: family, weight and style (the last two arguments are unused here). */
public final class TypefaceRequest {
    public final FontFamily family;
    public final WeightValue weight;
    public final int style;

    public TypefaceRequest(FontFamily family, WeightValue weight, int style, int synthesis, Object resourceLoaderCacheKey) {
        this.family = family;
        this.weight = weight;
        this.style = style;
    }
}
