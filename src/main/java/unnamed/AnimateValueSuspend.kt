/*
 * Moves a Dp Animatable to a new elevation, choosing how by the interaction behind the change.
 * When the interaction starts a press, drag, hover or focus, it uses an incoming spec. When there
 * is no interaction, it treats the change as an ending, uses the elevation the old target matched
 * to infer what ended, and picks an outgoing spec from that. In any other case it snaps.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Dp

private suspend fun Animatable<Dp, AnimationVector1D>.animateValueSuspend(
    targetValue: Dp,
    animate: Boolean,
    elevation: ElevationValues,
    interaction: Interaction?
) {
    // Compares with the animatable's target, not its current value, so a repeated call during an
    // animation leaves that animation running.
    if (this.targetValue == targetValue) {
        return
    }
    if (!animate) {
        snapTo(targetValue)
        return
    }
    // Interaction that most likely produced the current target value
    val lastInteraction = when (this.targetValue) {
        // Branches are checked in order, so if two elevation values are equal the press case wins.
        elevation.pressedElevation -> PressInteraction.Press(Offset.Zero)
        elevation.hoveredElevation -> HoverInteraction.Enter()
        elevation.focusedElevation -> FocusInteraction.Focus()
        else -> null
    }
    val animationSpec = when (interaction) {
        null -> when (lastInteraction) {
            is PressInteraction.Press, is DragInteraction.Start -> {
                OutgoingSpec
            }

            is HoverInteraction.Enter -> {
                HoveredOutgoingSpec
            }

            is FocusInteraction.Focus -> {
                OutgoingSpec
            }

            else -> {
                null
            }
        }

        is PressInteraction.Press, is DragInteraction.Start, is HoverInteraction.Enter, is FocusInteraction.Focus -> {
            IncomingSpec
        }

        else -> {
            null
        }
    }
    // A null spec, for example an unrecognised interaction or a release from the default
    // elevation, jumps straight to the target.
    if (animationSpec != null) {
        animateTo(targetValue, animationSpec)
    } else {
        snapTo(targetValue)
    }
}
