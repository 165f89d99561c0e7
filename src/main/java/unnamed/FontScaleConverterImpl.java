/*
 * Converts font sizes between sp and dp by interpolating over two parallel lookup tables. The
 * direction of conversion decides which table supplies the input points and which supplies the
 * outputs. Equality, hashing and text output use table contents, not array identity.
 */
package unnamed;

import java.util.Arrays;

public final class FontScaleConverterImpl implements FontScaleConverter {
   public final float[] fromSpValues;
   public final float[] toDpValues;

   public FontScaleConverterImpl(float[] fromSpValues, float[] toDpValues) {
      super();
      // Both tables must have the same nonzero length. Otherwise Logger.illegalArgument is called,
      // and throw null raises a NullPointerException if it returns.
      if (fromSpValues.length == toDpValues.length && fromSpValues.length != 0) {
         this.fromSpValues = fromSpValues;
         this.toDpValues = toDpValues;
      } else {
         Logger.illegalArgument("Array lengths must match and be nonzero");
         throw null;
      }
   }

   @Override
   public final float convertDpToSp(float dp) {
      // The tables are swapped for this direction: dp points map to sp values.
      return CommandParser.interpolate(dp, this.toDpValues, this.fromSpValues);
   }

   @Override
   public final float convertSpToDp(float sp) {
      return CommandParser.interpolate(sp, this.fromSpValues, this.toDpValues);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof FontScaleConverterImpl) {
         FontScaleConverterImpl converter = (FontScaleConverterImpl) other;
         return Arrays.equals(this.fromSpValues, converter.fromSpValues) && Arrays.equals(this.toDpValues, converter.toDpValues);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Combines both content hashes, so converters equal under equals hash alike.
      return Arrays.hashCode(this.fromSpValues) * 31 + Arrays.hashCode(this.toDpValues);
   }

   @Override
   public final String toString() {
      String fromText = Arrays.toString(this.fromSpValues);
      String toText = Arrays.toString(this.toDpValues);
      return "FontScaleConverter{fromSpValues=" + fromText + ", toDpValues=" + toText + "}";
   }
}
