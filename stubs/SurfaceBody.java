package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Stand-in for material3 Surface's content lambda: runs the content it is handed. */
public final class SurfaceBody implements Function2 {
    public final UiModifier modifier;
    public final OutlineShape shape;
    public final long color;
    public final float elevation;
    public final BorderStroke border;
    public final float shadowElevation;
    public final ContentLambda content;

    public SurfaceBody(UiModifier modifier, OutlineShape shape, long color, float elevation, BorderStroke border, float shadowElevation,
            ContentLambda content) {
        this.modifier = modifier;
        this.shape = shape;
        this.color = color;
        this.elevation = elevation;
        this.border = border;
        this.shadowElevation = shadowElevation;
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Unlike material3's Surface, only content runs: the modifier, shape, colour, border and
        // elevations are ignored.
        content.invoke(composer, 0);
        return Unit.INSTANCE;
    }
}
