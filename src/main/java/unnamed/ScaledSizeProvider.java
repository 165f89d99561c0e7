package unnamed;

/**
 * Supplies a scale factor, an underlying size value and a packed size.
 */
public interface ScaledSizeProvider {
    float getScale();

    SizeValue getDelegate();

    long getPackedSize();
}
