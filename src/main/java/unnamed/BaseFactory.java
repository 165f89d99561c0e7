/*
 * Abstract Layout subtype that adds no members of its own.
 */
package unnamed;

public abstract class BaseFactory extends Layout {
}
