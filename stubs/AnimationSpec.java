package unnamed;

/** Stand-in for androidx.compose.animation.core.FloatAnimationSpec (no members are used). */
public interface AnimationSpec {
}
