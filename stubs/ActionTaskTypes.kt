// Stand-ins for the library types ActionTask's library cases name: key-event
// dispatch, accessibility scroll bookkeeping, the slot-table search of the inspector, semantics
// merging over a node chain, pointer dispatch, selection and text-field magnifier positions, link
// opening. Each keeps the values it is given; the cases only read them.
package unnamed

import android.content.Context
import android.graphics.Rect
import android.view.KeyEvent
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import java.util.concurrent.atomic.AtomicInteger

class KeyEventDispatcher(@JvmField val onKeyEvent: (KeyEvent) -> Boolean) {
    companion object {
        @JvmStatic
        fun dispatchKeyEvent(dispatcher: KeyEventDispatcher, event: KeyEvent): Any = dispatcher.onKeyEvent(event)
    }
}

class ScrollObservation(@JvmField val semanticsNodeId: Int) {
    @JvmField var horizontalRange: ScrollAxisRange? = null
    @JvmField var verticalRange: ScrollAxisRange? = null
    @JvmField var oldXValue: Float? = null
    @JvmField var oldYValue: Float? = null
}

class NodeInfoWrapper(@JvmField val info: AccessibilityNodeInfo)

class SemanticsNode(@JvmField val layoutNode: UiNode?)

class SemanticsNodeEntry(@JvmField val node: SemanticsNode?)

open class AccessibilityDelegate(@JvmField val view: View) {
    @JvmField var focusedViewId = Int.MIN_VALUE
    @JvmField var accessibilityFocusedViewId = Int.MIN_VALUE
    @JvmField var focusedNodeInfo: NodeInfoWrapper? = null
    @JvmField var accessibilityFocusedNodeInfo: NodeInfoWrapper? = null
    @JvmField val horizontalRanges = HashMap<Int, ScrollAxisRange>()
    @JvmField val verticalRanges = HashMap<Int, ScrollAxisRange>()
    @JvmField val nodes = HashMap<Int, SemanticsNodeEntry>()

    open fun toVirtualViewId(id: Int) = id
    open fun currentNodes(): Map<Int, SemanticsNodeEntry> = nodes
    open fun boundsInScreen(entry: SemanticsNodeEntry) = Rect()
    open fun sendSubtreeChangeEvents(node: UiNode) {}
}

fun interface ValueSink {
    fun put(value: Any?)
}

/** A node's shape, made into its outline for a size. */
fun interface NodeShape {
    fun createOutline(size: Long, layoutDirection: Any?, density: Any?): Any?
}

class BackgroundNode(@JvmField val shape: NodeShape) {
    @JvmField var outline: Any? = null
}

fun interface SizedScope {
    fun getSize(): Long
}

class DrawScopeImpl(@JvmField val drawScope: SizedScope, @JvmField val direction: Any?) {
    fun getLayoutDirection() = direction
}

class EditorValue(@JvmField val selection: Long, @JvmField val composition: Any?)

object PackedRange {
    @JvmField val marker = 0

    @JvmStatic
    fun equalsRange(first: Long, second: Long) = first == second
}

class TextSubstitution(@JvmField var text: AnnotatedString?) {
    @JvmField val transforms = ObservableList()
}

class ObservableList : ArrayList<Any?>()

class TextBuilderScope(@JvmField var text: AnnotatedString?)

class BoundsRect(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float)

object RectFactory {
    @JvmStatic
    fun fromOffsetAndSize(offset: Long, size: Long) = BoundsRect(
        Float.fromBits((offset shr 32).toInt()), Float.fromBits(offset.toInt()),
        Float.fromBits((offset shr 32).toInt()) + Float.fromBits((size shr 32).toInt()), Float.fromBits(offset.toInt()) + Float.fromBits(size.toInt()),
    )
}

object NodeUtils {
    /** An IntSize as a Size of floats. */
    @JvmStatic
    fun toSize(size: Long) = (java.lang.Float.floatToRawIntBits((size shr 32).toInt().toFloat()).toLong() shl 32) or
        (java.lang.Float.floatToRawIntBits(size.toInt().toFloat()).toLong() and 0xFFFFFFFFL)

    @JvmStatic
    fun popOrNull(vector: NodeVector?): ModifierNode? = vector?.let { if (it.size == 0) null else it.removeAt(it.size - 1) }
}

class AttachedNode(@JvmField val isAttached: Boolean)

class ResponseState

class ConnectionTracker(@JvmField val listener: (ResponseState) -> Unit)

class ValueWrapper(@JvmField val value: Any?)

class GroupPosition(@JvmField val groupIndex: Int, @JvmField val dataIndex: Int?)

/** The slot table: groups of five ints (the fifth the group's first data slot) and their data slots. */
class SlotTable {
    @JvmField var groups = IntArray(0)
    @JvmField var groupsSize = 0
    @JvmField var slots = arrayOfNulls<Any?>(0)
    @JvmField var slotsSize = 0
    @JvmField val objects = HashMap<Int, Any?>()

    fun openReader() = SlotReader(this)
}

class SlotReader(private val table: SlotTable) {
    @JvmField val groups = table.groups
    @JvmField val groupCount = table.groupsSize
    @JvmField val slotsSize = table.slotsSize

    fun hasGroupObject(group: Int) = table.objects.containsKey(group)
    fun groupObject(group: Int) = table.objects[group]
    fun slot(group: Int, index: Int) = table.slots[GroupLayout.dataIndex(groups, group) + index]
    /**
     * Closing does nothing in this stub, whereas the Compose runtime's SlotReader.close marks the
     * reader closed and releases it from its table.
     */
    fun close() {}
}

object GroupLayout {
    @JvmStatic
    fun dataIndex(groups: IntArray, group: Int) = groups[group * 5 + 4]
}

object SlotTraversal {
    /** The slots from the group's data down to the matched one. */
    @JvmStatic
    fun collectPath(reader: SlotReader, group: Int, dataIndex: Int?): ArrayList<Any?> =
        ArrayList<Any?>().apply { if (dataIndex != null) add(reader.slot(group, dataIndex)) else add(reader.groupObject(group)) }
}

class SearchResult(@JvmField val values: List<*>, @JvmField val data: Any?)

class CompositionHolder(@JvmField val composer: ComposerImpl)

fun interface CoordinateTransformer {
    fun transform(scope: ScopeProvider): Any?
}

class UiEvent

class EventTarget(@JvmField val handler: (UiEvent) -> Unit)

fun interface PopupNode {
    fun calculateContentSize(): Any?
}

interface LocalReader

/** A CompositionLocal a node reads (its INSTANCE is the object's own). */
object SharedLocal

class NodeChain(@JvmField val head: ModifierNode, @JvmField val tail: ModifierNode)

/** A node that contributes semantics. */
interface SemanticsModifierNode {
    fun mergesDescendants(): Boolean
    fun clearsSemantics(): Boolean
    fun applySemantics(receiver: SemanticsReceiver)
}

interface SemanticsReceiver

class SemanticsConfig : SemanticsReceiver {
    @JvmField var mergingDescendants = false
    @JvmField var clearingSemantics = false
}

class NodeVector(initial: Array<ModifierNode?>) : ArrayList<ModifierNode>(initial.size)

class PointerEvent

class PointerTarget

class PointerDispatch(@JvmField val event: PointerEvent, @JvmField val entries: Any?, @JvmField val target: PointerTarget)

/** An empty list of pointer entries. */
object EmptyEntries : java.util.AbstractList<Any?>() {
    override val size get() = 0
    override fun get(index: Int): Any? = throw IndexOutOfBoundsException()
}

class AtomicCounter : AtomicInteger() {
    override fun toByte() = toInt().toByte()
    override fun toShort() = toInt().toShort()
}

class InstanceCounter(@JvmField val count: Any)

class PackedHashSet(@JvmField val elements: Array<Any?>, @JvmField val metadata: LongArray)

class IntSizeValue(@JvmField val packed: Long) {
    companion object {
        @JvmStatic
        fun equalsPacked(first: Long, second: Long) = first == second
    }
}

class SelectionRange(@JvmField val start: Any?, @JvmField val end: Any?)

object SelectionGeometry {
    /** Where the magnifier goes for a dragged handle: unspecified (a pair of NaNs) in the stand-in. */
    @JvmStatic
    fun handlePosition(manager: ChatSession, magnifierSize: Long, anchor: Any?) = 0x7FC000007FC00000L
}

object ObjectSink {
    @JvmStatic
    fun accept(value: Any?) {}
}

fun interface OffsetMapping {
    fun originalToTransformed(offset: Int): Int
}

class TextDelegate(@JvmField val text: Any?)

class ParagraphLines(@JvmField val lineTops: FloatArray, @JvmField val lineBottoms: FloatArray, @JvmField val lineEnds: IntArray) {
    fun lineForOffset(offset: Int) = lineEnds.indexOfFirst { offset < it }.let { if (it < 0) lineEnds.size - 1 else it }
    fun lineTop(line: Int) = lineTops[line]
    fun lineBottom(line: Int) = lineBottoms[line]
}

open class TextLayoutResult(@JvmField val multiParagraph: MultiParagraph) {
    open fun convertPosition(position: Long) = position
}

class TextLayoutState(@JvmField val textDelegate: TextDelegate, private val result: TextLayoutResult?) {
    fun layoutResult() = result
}

open class TextFieldSelection(@JvmField val offsetMapping: OffsetMapping) {
    @JvmField val draggingHandle = StateHolder2(null)
    @JvmField var layoutState: TextLayoutState? = null
    @JvmField var value = EditorValue(0L, null)

    open fun dragPosition(): PackedOffset? = null
    open fun transformedText(): AnnotatedString? = null
    fun currentValue() = value
}

open class LinkTarget

class UrlTarget(@JvmField val url: String) : LinkTarget()

class LinkItem(@JvmField val target: Any?)

class UrlOpener(@JvmField val context: Context)
