/*
 * An interface extending Observable that adds no members of its own.
 */
package unnamed;

public interface Subscribable extends Observable {
}
