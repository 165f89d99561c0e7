package unnamed;

/** Stand-in for ColumnKt.columnMeasurePolicy, as ContactContent calls it. */
public final class ColumnPolicies {
    private ColumnPolicies() {}

    public static ColumnPolicy columnPolicy(int verticalArrangement, BiasAlignment horizontalAlignment, Composer composer, int changed) {
        // The composer and changed flags are not read.
        return new ColumnPolicy(verticalArrangement | horizontalAlignment.gravity);
    }
}
