package unnamed;

/** Stand-in for the lambda instance ValueProvider provides (kind 29 of a lambda class). */
public final class ConstantValue {
    public ConstantValue(int kind) {
    }
}
