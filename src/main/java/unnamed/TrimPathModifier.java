/*
 * Vector path node that builds a Path from pathData, optionally trims it to a fraction of its
 * length, and draws it with a fill brush and a stroke brush. draw rebuilds the source path when
 * needsReset is set, or only re-trims when pathDirty is set, then clears both flags. The trimmed
 * result is held in targetPath, which is the source path itself when no trim applies. Stroke
 * settings become a cached StrokeStyle that is rebuilt only when needsPaintUpdate is set or none
 * exists.
 */
package unnamed;

import kotlin.collections.EmptyList;
import android.graphics.Path;

import java.util.List;
import kotlin.Lazy;

public final class TrimPathModifier extends VNode {
    public final WrappedPath sourcePath;
    public boolean pathDirty;
    /**
     * Scratch path reused for the two pieces of a wrapped trim.
     */
    public WrappedPath cachedTrimPath;
    public final Lazy pathMeasure;
    public SizeValue strokeBrush;
    public SizeValue fillBrush;
    public List pathData;
    public float trimStartFraction;
    public float strokeWidth;
    public float strokeAlpha;
    public float strokeMiterLimitValue;
    public int strokeCap;
    public int strokeJoin;
    public float trimOffsetFraction;
    public StrokeStyle strokeStyle;
    /**
     * Either sourcePath itself or a separate copy holding the trim; updateTrimPath compares the
     * two to tell the cases apart.
     */
    public WrappedPath targetPath;
    public float fillAlpha = 1.0F;
    public float trimEndFraction = 1.0F;
    public boolean needsReset = true;
    public boolean needsPaintUpdate = true;

    public TrimPathModifier() {
        this.pathData = EmptyList.INSTANCE;
        this.strokeAlpha = 1.0F;
        this.strokeCap = 0;
        this.strokeJoin = 0;
        this.strokeMiterLimitValue = 4.0F;
        WrappedPath path = PathFactory.create();
        this.sourcePath = path;
        this.targetPath = path;
        // The measure behind this Lazy is created only on first use, which is the first trim.
        this.pathMeasure = LazyBuilders.lazy(new IndexedSupplier(18));
    }

    @Override
    public final void draw(DrawScope drawContext) {
        // Both flags are cleared after either kind of update, so the next draw reuses targetPath
        // unchanged.
        if (this.needsReset) {
            CommandParser.toPath(this.pathData, this.sourcePath);
            updateTrimPath();
        } else if (this.pathDirty) {
            updateTrimPath();
        }
        this.needsReset = false;
        this.pathDirty = false;
        SizeValue fill = this.fillBrush;
        WrappedPath path = this.targetPath;
        // This pass uses fillAlpha and no StrokeStyle. The strokeBrush pass below uses strokeAlpha and the
        // cached StrokeStyle.
        if (fill != null) {
            DrawScope.drawPath(drawContext, path, fill, this.fillAlpha, null, 56);
        }
        SizeValue stroke = this.strokeBrush;
        if (stroke != null) {
            StrokeStyle style = this.strokeStyle;
            if (this.needsPaintUpdate || style == null) {
                style = new StrokeStyle(this.strokeWidth, this.strokeMiterLimitValue, this.strokeCap, this.strokeJoin, 16);
                this.strokeStyle = style;
                this.needsPaintUpdate = false;
            }
            DrawScope.drawPath(drawContext, path, stroke, this.strokeAlpha, style, 48);
        }
    }

    public final void updateTrimPath() {
        WrappedPath source = this.sourcePath;
        // The full range 0 to 1 shares the source path, with no copy and no measuring.
        if (this.trimStartFraction == 0.0f && this.trimEndFraction == 1.0f) {
            this.targetPath = source;
            return;
        }
        WrappedPath currentTarget = this.targetPath;
        // An existing separate target is rewound for reuse and keeps even-odd fill; any other fill
        // type becomes winding. The first trim after sharing allocates a new target so that the
        // source path is not overwritten.
        if (currentTarget != source) {
            boolean evenOdd = currentTarget.path.getFillType() == Path.FillType.EVEN_ODD;
            this.targetPath.path.rewind();
            this.targetPath.path.setFillType(evenOdd ? Path.FillType.EVEN_ODD : Path.FillType.WINDING);
        } else {
            this.targetPath = PathFactory.create();
        }
        // The path is measured without force-closing, so open contours are measured as drawn.
        Lazy measure = this.pathMeasure;
        ((AndroidPathMeasure) measure.getValue()).measure.setPath(source.path, false);
        float length = ((AndroidPathMeasure) measure.getValue()).measure.getLength();
        float offset = this.trimOffsetFraction;
        // For example, with start 0.8, end 0.2, offset 0.1 and length 100, start is 90 and end is 30,
        // which wraps. An end of 1.0 with offset 0 becomes 0.
        float start = (this.trimStartFraction + offset) % 1.0f * length;
        float end = (this.trimEndFraction + offset) % 1.0f * length;
        // A start of 0.2, end 0.7, offset 0 and length 100 gives one segment from 20 to 70. With
        // end 1.0 instead, end becomes 0, so this branch draws 20 to 100 plus an empty piece from
        // 0.
        if (start > end) {
            // The trimmed range wraps around the end of the path, so it is drawn in two segments.
            WrappedPath segment = this.cachedTrimPath;
            if (segment == null) {
                segment = PathFactory.create();
                this.cachedTrimPath = segment;
            }
            // The scratch path is reset before each getSegment so the second piece does not also
            // carry the first.
            segment.reset();
            ((AndroidPathMeasure) measure.getValue()).getSegment(start, length, segment);
            WrappedPath.append(this.targetPath, segment);
            segment.reset();
            ((AndroidPathMeasure) measure.getValue()).getSegment(0.0f, end, segment);
            WrappedPath.append(this.targetPath, segment);
            return;
        }
        ((AndroidPathMeasure) measure.getValue()).getSegment(start, end, this.targetPath);
    }

    @Override
    public final String toString() {
        return this.sourcePath.toString();
    }
}
