package unnamed

/** Stand-in for a Compose object that sends its current pair through a dispatcher, and for foundation's SelectionManager as the handle drag uses it. */
open class ChatSession {
    open val dispatcher: Dispatcher? = null

    open fun currentPlayback(): Pair<Any?, Duration>? = null

    interface Dispatcher {
        suspend fun dispatch(target: Any?, value: Long)
    }

    @JvmField val draggingHandle: MutableState = StateHolder2(null)
    @JvmField val dragOffsetState: MutableState = StateHolder2(null)
    @JvmField val startHandleOffset: MutableState = StateHolder2(null)
    @JvmField val endHandleOffset: MutableState = StateHolder2(null)
    @JvmField val registrar = Registrar()
    @JvmField var selection: SelectionInfo? = null

    /** The selection and the handle being dragged, as ActionTask 24 reads them; the stand-in selects nothing. */
    open fun selection(): SelectionRange? = null
    open fun draggingHandle(): SelectionHandleType? = draggingHandle.value as SelectionHandleType?
    @JvmField var containerCoordinates: LayoutCoordinates? = null
    @JvmField var dragActive = false

    fun setDragActive(active: Boolean) {
        dragActive = active
    }

    fun activeSelection(): SelectionInfo? = selection

    fun selectionInfo(): SelectionInfo? = selection

    fun selectableFor(anchor: AnchorInfo): Selectable? = registrar.selectables[anchor.selectableId] as Selectable?

    fun mapper(): LayoutCoordinates? = containerCoordinates

    fun moveHandle(position: Long, previousPosition: Long, isStartHandle: Boolean, adjustment: SelectionMode): Boolean = false

    class Registrar {
        @JvmField val selectables: MutableMap<Any?, Any?> = HashMap()
    }

    /** The pending target and duration, and the session it is delivered to (StateWatchTask 11). */
    open fun currentPair(): Pair<Any?, Any?>? = null

    open val peerSession: Any? = null

    @JvmField val peers = SessionRegistry()
    @JvmField var source: Any? = null
    @JvmField var currentPeer: ChatPeer? = null
    private val scope by lazy { kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.Main) }

    fun activate() {}

    fun coroutineScope(): kotlinx.coroutines.CoroutineScope = scope

    fun refresh() {}
}
