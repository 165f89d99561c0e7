package unnamed;

import kotlin.collections.EmptyList;
import android.graphics.Path;

import java.util.List;
import kotlin.Lazy;

/**
 * Builds a path from pathData and draws it up to twice. Drawing can be trimmed between the start
 * and end fractions, both shifted by the offset fraction.
 */
public final class TrimPathModifier extends VectorNode {
    public final WrappedPath sourcePath;
    public boolean pathDirty;
    public WrappedPath cachedTrimPath;
    public final Lazy pathMeasure;
    public SizeValue trimBrush;
    public SizeValue strokeBrush;
    public List pathData;
    public float trimStartFraction;
    public float strokeWidth;
    public float trimAlpha;
    public float strokeMiterLimitValue;
    public int strokeCap;
    public int strokeJoin;
    public float trimOffsetFraction;
    public StrokeStyle strokePaint;
    public WrappedPath targetPath;
    public float alpha = 1.0F;
    public float trimEndFraction = 1.0F;
    public boolean needsReset = true;
    public boolean needsPaintUpdate = true;

    public TrimPathModifier() {
        int defaultValue = VectorDefaults.defaultValue;
        this.pathData = EmptyList.INSTANCE;
        this.trimAlpha = 1.0F;
        this.strokeCap = 0;
        this.strokeJoin = 0;
        this.strokeMiterLimitValue = 4.0F;
        WrappedPath path = PathFactory.create();
        this.sourcePath = path;
        this.targetPath = path;
        // The measure is only created the first time trimming actually needs it.
        this.pathMeasure = LazyBuilders.lazy(new IndexedSupplier(18));
    }

    @Override
    public final void draw(DrawScope drawContext) {
        // needsReset rebuilds the source from pathData and then trims it again. pathDirty only
        // trims again. Both flags are cleared afterwards.
        if (this.needsReset) {
            CommandParser.toPath(this.pathData, this.sourcePath);
            updateTrimPath();
        } else if (this.pathDirty) {
            updateTrimPath();
        }
        this.needsReset = false;
        this.pathDirty = false;
        SizeValue sizeValue = this.strokeBrush;
        WrappedPath path = this.targetPath;
        // This pass uses alpha and no StrokeStyle. The trimBrush pass below uses trimAlpha and the
        // cached StrokeStyle.
        if (sizeValue != null) {
            DrawScope.drawPath(drawContext, path, sizeValue, this.alpha, null, 56);
        }
        SizeValue sizeValue2 = this.trimBrush;
        if (sizeValue2 != null) {
            StrokeStyle stroke = this.strokePaint;
            // The StrokeStyle is rebuilt only when needsPaintUpdate is set or none exists yet.
            if (this.needsPaintUpdate || stroke == null) {
                stroke = new StrokeStyle(this.strokeWidth, this.strokeMiterLimitValue, this.strokeCap, this.strokeJoin, 16);
                this.strokePaint = stroke;
                this.needsPaintUpdate = false;
            }
            DrawScope.drawPath(drawContext, path, sizeValue2, this.trimAlpha, stroke, 48);
        }
    }

    public final void updateTrimPath() {
        WrappedPath source = this.sourcePath;
        // The full range 0 to 1 draws the source itself, without copying.
        if (this.trimStartFraction == 0.0f && this.trimEndFraction == 1.0f) {
            this.targetPath = source;
            return;
        }
        WrappedPath currentTarget = this.targetPath;
        // An existing separate target is rewound and keeps its fill type. If the target is still
        // the source, a new path is created so the source is never overwritten.
        if (currentTarget != source) {
            boolean z = currentTarget.path.getFillType() == Path.FillType.EVEN_ODD;
            this.targetPath.path.rewind();
            this.targetPath.path.setFillType(z ? Path.FillType.EVEN_ODD : Path.FillType.WINDING);
        } else {
            this.targetPath = PathFactory.create();
        }
        Lazy measure = this.pathMeasure;
        ((WrappedPathMeasure) measure.getValue()).measure.setPath(source.path, false);
        float length = ((WrappedPathMeasure) measure.getValue()).measure.getLength();
        float f = this.trimOffsetFraction;
        // For example, with start 0.8, end 0.2, offset 0.1 and length 100, f6 is 90 and f7 is 30,
        // which wraps. An end of 1.0 with offset 0 becomes 0.
        float f6 = (this.trimStartFraction + f) % 1.0f * length;
        float f7 = (this.trimEndFraction + f) % 1.0f * length;
        if (f6 > f7) {
            // The trimmed range wraps around the end of the path, so it is drawn in two segments.
            WrappedPath segment = this.cachedTrimPath;
            if (segment == null) {
                segment = PathFactory.create();
                this.cachedTrimPath = segment;
            }
            // The shared segment is reset before each getSegment so the second append does not
            // repeat the first.
            segment.reset();
            ((WrappedPathMeasure) measure.getValue()).getSegment(f6, length, segment);
            WrappedPath.append(this.targetPath, segment);
            segment.reset();
            ((WrappedPathMeasure) measure.getValue()).getSegment(0.0f, f7, segment);
            WrappedPath.append(this.targetPath, segment);
            return;
        }
        ((WrappedPathMeasure) measure.getValue()).getSegment(f6, f7, this.targetPath);
    }

    @Override
    public final String toString() {
        return this.sourcePath.toString();
    }
}
