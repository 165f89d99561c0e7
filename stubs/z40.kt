package unnamed

/** Stand-in for the onPress handler of foundation's TapGestureDetector: suspend PressGestureScope.(Offset) -> Unit. */
interface z40 {
    suspend fun f(scope: PressGestureScopeImpl, offset: OffsetBox)
}
