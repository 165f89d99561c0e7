/*
 * Value object holding one packed color, which the only constructor sets to
 * ColorValue.unspecified. Equality and hashing use that color alone.
 */
package unnamed;

public final class RippleConfig {
   public final long color;

   public RippleConfig() {
      super();
      this.color = ColorValue.unspecified;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RippleConfig)) {
         return false;
      } else {
         long otherColor = ((RippleConfig) other).color;
         if (!ULongOps.areEqual(this.color, otherColor)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      return Long.hashCode(this.color) * 31;
   }

   @Override
   public final String toString() {
      String colorText = ColorValue.toDisplayString(this.color);

      // rippleAlpha always prints as null because no field stores it.
      return "RippleConfiguration(color=" + colorText + ", rippleAlpha=" + null + ")";
   }
}
