/*
 * Callback contract taking a value together with a modifier, a composer and an int changed
 * argument.
 */
package unnamed;

public interface TextEventListener {
   void dispatch(Object value, UiModifier modifier, ComposerImpl composer, int changed);
}
