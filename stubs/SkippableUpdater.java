package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for kotlin.jvm.functions.Function1 (a lazy list's contentType function) under another name. */
public interface SkippableUpdater extends Function1 {
}
