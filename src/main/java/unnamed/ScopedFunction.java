/*
 * Marker interface extending Scope without adding any members.
 */
package unnamed;

public interface ScopedFunction extends Scope {
}
