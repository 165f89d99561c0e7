/*
 * Holds fling-physics constants as statics: the platform scroll friction, a deceleration rate
 * taken as the ratio of two logarithms, and that rate minus one.
 */
package unnamed;

import android.view.ViewConfiguration;

public abstract class FlingConstants {

    public static final float scrollFriction = ViewConfiguration.getScrollFriction();
    public static final double decelerationMinusOne;
    public static final double decelerationRate = Math.log(0.78) / Math.log(0.9);

    static {
        decelerationMinusOne = decelerationRate - 1.0;
    }
}
