/*
 * Delay subclass keyed by one int: equal when values match, hashed as value*31, so 2 hashes to 62.
 */
package unnamed;

public final class IntValueKey extends Delay {
    public final int value;
    public IntValueKey(int value) { this.value = value; }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof IntValueKey) && ((IntValueKey) obj).value == value;
    }

    @Override
    public final int hashCode() { return value * 31; }
}
