package unnamed;

/** Stand-in for the view whose View.playSoundEffect SoundEffectLambda calls. */
public interface SoundEffectPlayer {
    void playSoundEffect(int soundConstant);
}
