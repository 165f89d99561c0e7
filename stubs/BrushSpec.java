package unnamed;

/** Stand-in for the lambda OffsetBrushPainter hands its start offset to (only its constructor is used). */
public final class BrushSpec {
    public BrushSpec(int kind, long startOffset) {}
}
