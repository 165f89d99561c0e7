// Stand-in for a Compose node holding two animatables, whether it is visible and its spec.
package unnamed

interface IdleTimer {
    val primaryAnimation: qa?
    val secondaryAnimation: qa?
    val visible: Boolean
    val spec: Any?
}
