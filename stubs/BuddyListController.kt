// Stand-in for a foundation indication node: its pressed, hovered and focused flags.
package unnamed

interface BuddyListController {
    var pendingFlag: Boolean
    var queuedFlag: Boolean
    var activeFlag: Boolean
}
