/*
 * Marker interface that extends ComposableFunction and adds no members.
 */
package unnamed;

public interface ComposableContent extends ComposableFunction {
}
