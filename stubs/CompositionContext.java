package unnamed;

/** Stand-in for androidx.compose.runtime.CompositionLocalMap (a type only). */
public interface CompositionContext {
}
