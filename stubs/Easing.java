package unnamed;

/** Stand-in for androidx.compose.animation.core.Easing. */
public interface Easing {
    float transform(float fraction);
}
