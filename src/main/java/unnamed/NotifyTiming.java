/*
 * Four notification timing states, declared in this order; the enum holds no per-value data.
 */
package unnamed;

public enum NotifyTiming {
  IGNORED,
  SCHEDULED,
  DEFERRED,
  IMMINENT;

  NotifyTiming() {
  }
}
