/*
 * Draws content with a brush, using a shader sized from half the drawing area's width and a brush
 * spec built from the stored start offset, with reverse passed through to the draw command.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class OffsetBrushPainter implements Function1 {
  public final long startOffset;
  public final Action brush;
  public final boolean reverse;

  public OffsetBrushPainter(long startOffset, Action brush, boolean reverse) {
    this.startOffset = startOffset;
    this.brush = brush;
    this.reverse = reverse;
  }

  @Override
  public final Object invoke(Object receiver) {
    ContentDrawScope scope = (ContentDrawScope) receiver;
    long size = scope.size.packedSize();
    // The width is stored as float bits in the upper 32 bits of the packed size.
    float width = Float.intBitsToFloat((int) (size >> 32));
    // An area 200 wide gives a shader range of 100.
    float newShaderRange = width / 2.0f;
    BrushShader shader = CoroutineContextKt.createShader(scope, newShaderRange);
    BrushSpec brushSpec = new BrushSpec(5, startOffset);
    return scope.draw(new DrawCommand(brush, reverse, shader, brushSpec));
  }
}
