package unnamed;

/** Stand-in for the draw block OffsetBrushPainter hands to its scope (only its constructor is used). */
public final class DrawCommand {
    public DrawCommand(Action brush, boolean reverse, BrushShader shader, BrushSpec spec) {}
}
