/*
 * Modifier node whose provideValue returns the shared DEFAULT_VALUE constant, so every instance
 * provides the same object whatever its source.
 */
package unnamed;

public final class ValueProvider extends ModifierNodeBase implements Provider {
    public static final ConstantValue DEFAULT_VALUE = new ConstantValue(29);
    public final TitledItem source;

    public ValueProvider(TitledItem source) {
        this.source = source;
    }

    @Override
    public Object provideValue() {
        return DEFAULT_VALUE;
    }
}
