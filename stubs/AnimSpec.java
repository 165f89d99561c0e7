package unnamed;

/** Stand-in for androidx.compose.animation.core.AnimationSpec (no members are used). */
public interface AnimSpec {
}
