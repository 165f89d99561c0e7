package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Stand-in for the placement lambda of SwitchFunction3's layouts; the views run no layout pass, so it places nothing. */
public final class PlacementBlock implements Function1<Object, Object> {
    public final int offset;
    public final int kind;
    public final Placeable placeable;

    public PlacementBlock(int offset, int kind, Placeable placeable) {
        this.offset = offset;
        this.kind = kind;
        this.placeable = placeable;
    }

    @Override
    public Object invoke(Object placementScope) {
        return Unit.INSTANCE;
    }

    public PlacementBlock(int kind, java.util.List measurables, Object policy) {
        this(0, kind, null);
    }
}
