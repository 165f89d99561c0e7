/*
 * Runs one deferred drawing step chosen by opKind. Kinds 0 to 2 place a Bounds payload into the
 * PlacementScope given to run. Any other kind builds a text selection path from the ParagraphInfo
 * given to run and appends it to a PathTarget payload. The argument must match the kind, or the
 * cast fails.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import kotlin.Unit;

public final class CanvasDrawOp implements ShutdownTask {
   public final int opKind;
   public final int originX;
   public final int originY;
   public final Object payload;

   /**
    * This constructor always yields kind 1, so originX and originY act as the size of the area to
    * center in.
    */
   public CanvasDrawOp(int originX, int originY, Bounds payload) {
      this.opKind = 1;
      this.originX = originX;
      this.payload = payload;
      this.originY = originY;
   }

   public CanvasDrawOp(Object payload, int originX, int originY, int opKind) {
      this.opKind = opKind;
      this.payload = payload;
      this.originX = originX;
      this.originY = originY;
   }

   @Override
   public final Object run(Object value) {
      int kind = this.opKind;
      Unit unit = Unit.INSTANCE;
      int y = this.originY;
      int x = this.originX;
      Object payload = this.payload;
      switch (kind) {
         case 0:
            Bounds bounds0 = (Bounds)payload;
            PlacementScope.draw((PlacementScope)value, bounds0, x, y);
            return unit;
         case 1:
            Bounds centered = (Bounds)payload;
            // Centers the payload: with x 100 and width 40, the left edge is round(60 / 2.0) = 30,
            // and y is worked out the same way against height.
            PlacementScope.draw((PlacementScope)value, centered, ArrayUtil.round((x - centered.width) / 2.0F), ArrayUtil.round((y - centered.height) / 2.0F));
            return unit;
         case 2:
            Bounds bounds2 = (Bounds)payload;
            PlacementScope.draw((PlacementScope)value, bounds2, x, y);
            return unit;
         default:
            PathTarget pathTarget = (PathTarget)payload;
            ParagraphInfo layout = (ParagraphInfo)value;
            AndroidParagraph text = layout.text;
            // Both ends pass through offsetOf first. The resulting range must lie inside the
            // paragraph text, with start not after end.
            int start = layout.offsetOf(x);
            int end = layout.offsetOf(y);
            CharSequence content = text.content;
            if (start < 0 || start > end || end > content.length()) {
               int length = content.length();
               StringBuilder message = BuilderUtil.of("start(", start, ") or end(", end, ") is out of range [0..");
               message.append(length);
               message.append("], or start > end!");
               ValidationUtil.fail(message.toString());
            }

            Path path = new Path();
            TextLayoutHolder holder = text.holder;
            holder.layout.getSelectionPath(start, end, path);
            int verticalOffset = holder.verticalOffset;
            // The holder's vertical offset is applied only when it is non-zero and the path has
            // content.
            if (verticalOffset != 0 && !path.isEmpty()) {
               path.offset(0.0F, verticalOffset);
            }

            // packs (0, offsetY) into one long and translates the path by it
            float offsetY = layout.offsetY;
            // For offsetY 12.5, the high half is 0 and the low half holds 12.5, so the matrix
            // moves every point's y by 12.5 and leaves x unchanged.
            long packed = (long)Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(offsetY) & 0xffffffffL;
            Matrix matrix = new Matrix();
            matrix.setTranslate(Float.intBitsToFloat((int)(packed >> 32)), Float.intBitsToFloat((int)(packed & 0xffffffffL)));
            path.transform(matrix);
            pathTarget.path.addPath(path, 0.0F, 0.0F);
            return unit;
      }
   }
}
