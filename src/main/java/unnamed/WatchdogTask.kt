package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

class WatchdogTask(
    private val id: Int,
) : suspend (Any?) -> Any? {

    override suspend fun invoke(arg: Any?): Any? {
        // The id picks one of three delayed checks; any other id skips them and treats arg as a
        // Number, which throws if arg is null or not a Number.
        when (id) {
            0 -> {
                // After 12 s, if the state is still connected and connecting, 'connecting' is turned off.
                delay(12_000L)
                val events = ChatSessionManager.stateEvents
                // The connected flag is checked again inside update, so a disconnect that lands
                // between this read and the write leaves the state as it is.
                if (events.value.connected && events.value.connecting) {
                    ChatSessionManager.state.update { if (it.connected) it.copy(connecting = false) else it }
                }
            }
            1 -> {
                delay(5_000L)
                val stage = ChatSessionManager.stateEvents.value.connectionStage
                // After 5 s, if sign-on is still in an early OSCAR stage, the error is logged.
                if (stage.startsWith("OSCAR: preparing") || stage == "OSCAR: entering network client" || stage == "SERVICE: calling OSCAR client") {
                    ChatSessionManager.trackConnectionStep("ERROR: network client did not start within 5 seconds")
                }
            }
            // The short delay lets the current step finish before the lock screen visibility
            // changes.
            2 -> {
                delay(100L)
                ChatSessionManager.connectionManager.refreshBuddyList()
            }
            else -> {
                // Whether the given number is positive.
                return (arg as Number).toInt() > 0
            }
        }
        // The three delayed checks always return Unit, whatever their outcome.
        return Unit
    }
}
