// Stand-ins for the library types of ChainedCoroutine's library tags (one class of suspend
// lambdas: text classification, a fling's scroll animation, a gesture callback).
// No code in the tree starts those tags; the animation runs no frames.
package unnamed

import android.view.textclassifier.TextClassifier
import kotlin.jvm.internal.Ref

/** Classifies a text for the text toolbar after a delay. */
interface j01 {
    fun a(text: CharSequence, delay: Long, classifier: TextClassifier)
}

/** The fling's per-frame scroll step. */
class x9(@JvmField val consumed: Ref.FloatRef, @JvmField val logic: ScrollingLogic, @JvmField val scope: h91, @JvmField val kind: Int)

/** TargetBasedAnimation of animation-core. */
class ji1(@JvmField val spec: Any?, @JvmField val converter: TwoWayConverter, @JvmField val start: Float, @JvmField val end: Float, @JvmField val velocity: AnimationVector1D)

/** AnimationState of animation-core. */
class ya(@JvmField val converter: TwoWayConverter, @JvmField val value: Float, @JvmField val velocity: AnimationVector1D, @JvmField val mask: Int)

/** The frame callback of an animation, wrapping its step. */
class j31(@JvmField val kind: Int, @JvmField val step: Any?)

/** animate(animation, startTime, block) of animation-core; with no frames nothing moves. */
object hs {
    @JvmStatic
    suspend fun l(state: ya, animation: ji1, startTime: Long, block: j31) {
    }
}

/** A gesture detector's state, whose callback receives the position. */
class dj1 {
    @JvmField
    var u: Callback? = null

    fun interface Callback {
        fun g(position: OffsetBox)
    }
}

/** A gesture event. */
interface cj1

/** Receives a gesture event. */
interface ij1 {
    fun a(event: cj1)
}
