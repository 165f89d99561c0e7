/*
 * Shows a platform Magnifier whose source and magnifier centers arrive as packed longs: the x
 * float bits are in the high 32 bits and the y float bits in the low 32 bits.
 */
package unnamed;

import android.widget.Magnifier;

public final class MagnifierApi28 extends PlatformMagnifierImpl {
    public MagnifierApi28(Magnifier magnifier) {
        super(magnifier);
    }

    @Override
    public void show(float zoom, long sourceCenter, long magnifierCenter) {
        // A NaN zoom leaves the magnifier's current zoom unchanged.
        if (!Float.isNaN(zoom)) {
            this.magnifier.setZoom(zoom);
        }
        Magnifier magnifier = this.magnifier;
        // This bit pattern marks an unspecified magnifier center. The two-argument show is used then.
        if ((magnifierCenter & 9223372034707292159L) != 9205357640488583168L) {
            magnifier.show(Float.intBitsToFloat((int) (sourceCenter >> 32)), Float.intBitsToFloat((int) (sourceCenter & 4294967295L)), Float.intBitsToFloat((int) (magnifierCenter >> 32)), Float.intBitsToFloat((int) (magnifierCenter & 4294967295L)));
        } else {
            magnifier.show(Float.intBitsToFloat((int) (sourceCenter >> 32)), Float.intBitsToFloat((int) (sourceCenter & 4294967295L)));
        }
    }
}
