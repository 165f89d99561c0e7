/*
 * Function type that combines three values into one result.
 */
package unnamed;

import kotlin.Function;

public interface ValueCombiner extends Function {
   Object combine(Object first, Object second, Object third);
}
