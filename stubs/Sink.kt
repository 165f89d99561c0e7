package unnamed

/** Stand-in for foundation's clickable node: the press interactions it keeps. */
interface Sink {
    var primaryTarget: Target?
    var secondaryTarget: Target?
}
