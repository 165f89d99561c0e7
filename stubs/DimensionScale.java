package unnamed;

/** Stand-in for the scaling a Compose resize applies to each dimension. */
public interface DimensionScale {
    int scale(int value);
}
