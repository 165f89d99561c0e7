package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in for androidx.compose.runtime.internal.ComposableLambda (ComposableLambdaImpl is one). */
public interface ContentLambda extends Function2<Object, Object, Object> {
}
