// Stand-in for foundation's HoverInteraction.Enter.
package unnamed;

public final class TaskQueue {
}
