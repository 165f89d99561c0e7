package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.TweenSpec
import androidx.compose.ui.unit.Dp

/** Stand-in for a private tween spec of material's ElevationKt. */
val OutgoingSpec: AnimationSpec<Dp> = TweenSpec()
