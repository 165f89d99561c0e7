/*
 * Mutable, serializable holder for one float whose text form is the float's own text.
 */
package unnamed;

import java.io.Serializable;

public final class FloatBox implements Serializable {
   public float value;

   @Override
   public final String toString() {
      return String.valueOf(this.value);
   }
}
