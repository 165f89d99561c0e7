package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for the Function0 lambda class DefaultElevationFactory; kind 0 is LocalAbsoluteTonalElevation's default, 0.dp. */
public final class DefaultElevationFactory implements Function0 {
    public final int kind;

    public DefaultElevationFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new Dimension(0.0f);
    }
}
