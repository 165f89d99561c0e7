package unnamed;

/** Stand-in for androidx.compose.ui.semantics.SemanticsPropertyKey (compared by identity). */
public final class SemanticsPropertyKey {}
