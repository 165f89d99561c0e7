// Stand-ins for the library types of SwitchFunction1's library cases: parameter
// types it only casts to (Marker, Token, Ticket, Candidate and Excluded, Unexpected), Compose's
// SemanticsPropertyReceiver (PropertyReceiver), its CompositionLocal reads (ContextHolder, Key,
// read through ArrayUtil.get) and the device type it reports (DeviceType, TvDeviceType,
// DeviceTypeDefaults).
package unnamed

interface Marker

interface Token

interface Ticket

interface Candidate

interface Excluded : Candidate

interface Unexpected

/** Sets a semantics property of a node. */
fun interface PropertyReceiver {
    fun set(key: SemanticsPropertyKey, value: Any?)
}

/** A CompositionLocal. */
class Key(@JvmField val defaultValue: Any?)

/** Reads the current value of a CompositionLocal. */
fun interface ContextHolder {
    fun currentValueOf(key: Key): Any?
}

enum class DeviceType { PHONE }

enum class TvDeviceType { TV }

class DeviceTypeDefaults {
    companion object
}
