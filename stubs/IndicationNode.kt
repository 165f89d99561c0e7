package unnamed

/** Stand-in for a foundation indication node: its pressed, hovered and focused flags. */
interface IndicationNode {
    var isPressed: Boolean
    var isHovered: Boolean
    var isFocused: Boolean

    /** The interaction source whose interactions the node counts (StateWatchTask 3). */
    val repository: InteractionSource
}
