package unnamed;

import android.view.SoundEffectConstants;

/** Stand-in for Compose's API 31 helper: SoundEffectConstants.getConstantForFocusDirection(direction, repeat). */
public final class AudioFocusHelper {
    public static final AudioFocusHelper INSTANCE = new AudioFocusHelper();

    public int soundEffectFor(int direction, boolean repeat) {
        return SoundEffectConstants.getConstantForFocusDirection(direction, repeat);
    }
}
