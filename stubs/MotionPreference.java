package unnamed;

/** Stand-in for the motion preference ColorSet.selectEffects picks the effects by. */
public enum MotionPreference {
    Off
}
