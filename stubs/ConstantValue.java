package unnamed;

/** Stand-in for the lambda instance ValueProvider provides (kind 29 of an unidentified group). */
public final class ConstantValue {
    public ConstantValue(int kind) {
    }
}
