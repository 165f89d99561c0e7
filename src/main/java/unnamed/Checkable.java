/*
 * Declares a single query that reports whether the implementer is checked.
 */
package unnamed;

public interface Checkable {

	boolean isChecked();
}
