/*
 * Gives the mean rate of all deltas per second, clamped to maxVelocity, where Compose fits recent
 * samples; deltas 10 and 10 at 0 and 50 ms give 400.
 */
package unnamed;

/** Stand-in for androidx.compose.ui.input.pointer.util.VelocityTracker1D of differential data (addDataPoint, calculateVelocity). */
public final class VelocityTracker1D {
    private float sum;
    private long firstTime = -1;
    private long lastTime;

    public void addDataPoint(float delta, long timeMillis) {
        if (firstTime < 0) {
            firstTime = timeMillis;
        }
        lastTime = timeMillis;
        sum += delta;
    }

    public float calculateVelocity(float maxVelocity) {
        long elapsed = lastTime - firstTime;
        float velocity = elapsed > 0 ? sum * 1000f / elapsed : 0f;
        return Math.max(-maxVelocity, Math.min(velocity, maxVelocity));
    }
}
