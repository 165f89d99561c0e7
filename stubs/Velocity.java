/*
 * Boxes one packed velocity long.
 */
package unnamed;

/** Stand-in for androidx.compose.ui.unit.Velocity boxed. */
public final class Velocity {
    public final long packedValue;

    public Velocity(long packedValue) {
        this.packedValue = packedValue;
    }
}
