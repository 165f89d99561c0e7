/*
 * Abstract subclass of NumberFormatUtils that adds no members.
 */
package unnamed;

public abstract class ComposeNode extends NumberFormatUtils {
}
