package unnamed;

/** Stand-in for ColumnKt.columnMeasurePolicy under the name ContactContent gives its facade. */
public final class ColumnPolicies {
    private ColumnPolicies() {}

    public static ColumnPolicy columnPolicy(int verticalArrangement, BiasAlignment horizontalAlignment, Composer composer, int changed) {
        return new ColumnPolicy(verticalArrangement | horizontalAlignment.gravity);
    }
}
