package unnamed;

import java.util.HashMap;

/** Stand-in for androidx.compose.ui.semantics.SemanticsConfiguration: values by key (get = getOrNull). */
public final class SemanticsConfiguration extends HashMap {}
