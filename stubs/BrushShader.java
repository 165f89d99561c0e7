package unnamed;

/** Stand-in for the brush shader OffsetBrushPainter draws with (no members used). */
public final class BrushShader {}
