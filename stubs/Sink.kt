// Stand-in for foundation's clickable node: the press interactions it keeps.
package unnamed

interface Sink {
    var primaryTarget: Target?
    var secondaryTarget: Target?
}
