/*
 * Holds twelve packed color values for a theme and compares two sets field by field through
 * ColorUtils.colorsEqual. Its hashCode folds the same twelve fields in the same order. A static
 * helper picks the fast or the default effects spec for the current motion preference, inside a
 * Compose replace group.
 */
package unnamed;

public final class ColorSet {
   public final long primary;
   public final long onPrimary;
   public final long secondary;
   public final long onSecondary;
   public final long background;
   public final long onBackground;
   public final long surface;
   public final long onSurface;
   public final long error;
   public final long onError;
   public final long outline;
   public final long disabled;

   public ColorSet(long primary, long onPrimary, long secondary, long onSecondary, long background, long onBackground, long surface, long onSurface, long error, long onError, long outline, long disabled) {
      this.primary = primary;
      this.onPrimary = onPrimary;
      this.secondary = secondary;
      this.onSecondary = onSecondary;
      this.background = background;
      this.onBackground = onBackground;
      this.surface = surface;
      this.onSurface = onSurface;
      this.error = error;
      this.onError = onError;
      this.outline = outline;
      this.disabled = disabled;
   }

   /**
    * Only MotionPreference.Off selects FastEffects; any other value selects DefaultEffects. Each
    * branch uses its own group key, so the value each branch remembers is kept apart.
    */
   public static EffectsSpec selectEffects(MotionPreference motionPreference, Composer composer) {
      if (motionPreference == MotionPreference.Off) {
         composer.startReplaceGroup(1539262271);
         EffectsSpec fastEffects = ItemChecks.rememberEffects(EffectsType.FastEffects, composer);
         composer.endGroup(false);
         return fastEffects;
      }

      composer.startReplaceGroup(1539355581);
      EffectsSpec rememberEffects = ItemChecks.rememberEffects(EffectsType.DefaultEffects, composer);
      composer.endGroup(false);
      return rememberEffects;
   }

   /**
    * Returns false at the first pair of colors that colorsEqual reports as different.
    */
   @Override
   public final boolean equals(Object object) {
      if (this == object) {
         return true;
      } else if (object == null || !(object instanceof ColorSet)) {
         return false;
      } else {
         ColorSet colorSet = (ColorSet) object;
         if (!ColorUtils.colorsEqual(this.primary, colorSet.primary)) {
            return false;
         } else if (!ColorUtils.colorsEqual(this.onPrimary, colorSet.onPrimary)) {
            return false;
         } else if (!ColorUtils.colorsEqual(this.secondary, colorSet.secondary)) {
            return false;
         } else if (!ColorUtils.colorsEqual(this.onSecondary, colorSet.onSecondary)) {
            return false;
         } else if (!ColorUtils.colorsEqual(this.background, colorSet.background)) {
            return false;
         } else if (!ColorUtils.colorsEqual(this.onBackground, colorSet.onBackground)) {
            return false;
         } else if (!ColorUtils.colorsEqual(this.surface, colorSet.surface)) {
            return false;
         } else if (!ColorUtils.colorsEqual(this.onSurface, colorSet.onSurface)) {
            return false;
         } else if (!ColorUtils.colorsEqual(this.error, colorSet.error)) {
            return false;
         } else if (!ColorUtils.colorsEqual(this.onError, colorSet.onError)) {
            return false;
         } else if (!ColorUtils.colorsEqual(this.outline, colorSet.outline)) {
            return false;
         } else {
            // The disabled color is compared last, and its result decides equality once the other
            // eleven fields match.
            return ColorUtils.colorsEqual(this.disabled, colorSet.disabled);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Starts from primary's hash times 31, passes onPrimary through outline one at a time
      // through LangHelpers.hashLong with multiplier 31, then adds disabled's hash without a
      // multiplier.
      int hash = LangHelpers.hashLong(LangHelpers.hashLong(LangHelpers.hashLong(LangHelpers.hashLong(LangHelpers.hashLong(LangHelpers.hashLong(LangHelpers.hashLong(LangHelpers.hashLong(LangHelpers.hashLong(LangHelpers.hashLong(Long.hashCode(this.primary) * 31, 31, this.onPrimary), 31, this.secondary), 31, this.onSecondary), 31, this.background), 31, this.onBackground), 31, this.surface), 31, this.onSurface), 31, this.error), 31, this.onError), 31, this.outline);
      return Long.hashCode(this.disabled) + hash;
   }
}
