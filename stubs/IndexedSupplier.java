package unnamed;

import android.graphics.PathMeasure;
import kotlin.jvm.functions.Function0;

/** Stand-in for the Function0 lambda class IndexedSupplier; kind 18 is PathComponent's path-measure factory. */
public final class IndexedSupplier implements Function0 {
    public final int kind;

    public IndexedSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new AndroidPathMeasure(new PathMeasure());
    }
}
