/*
 * A MillisSource whose getMillis returns the constructor's value on every call.
 */
package unnamed;

public final class ConstantClock implements MillisSource {
    public final long millis;

    public ConstantClock(long millis) {
        this.millis = millis;
    }

    @Override
    public final long getMillis() {
        return this.millis;
    }
}
