package unnamed

import androidx.compose.ui.geometry.Offset
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

/** Stand-in for a suspend-lambda class of foundation's ScrollableKt (the semanticsScrollBy step). */
class SamplingStep(
    val controller: SamplingController,
    val offset: Offset,
    val consumed: Ref.FloatRef,
    val completion: Continuation<*>?,
    val kind: Int,
)
