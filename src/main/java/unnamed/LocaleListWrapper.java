/*
 * Wraps an Android LocaleList so that equality, hashing and toString all pass straight to the
 * wrapped list; two wrappers of equal lists compare equal.
 */
package unnamed;

import android.os.LocaleList;

public final class LocaleListWrapper {
   public final LocaleList locales;

   public LocaleListWrapper(LocaleList localeList) {
      this.locales = localeList;
   }

   @Override
   public final boolean equals(Object object) {
      LocaleList localeList = ((LocaleListWrapper) object).locales;
      return this.locales.equals(localeList);
   }

   @Override
   public final int hashCode() {
      return this.locales.hashCode();
   }

   @Override
   public final String toString() {
      return this.locales.toString();
   }
}
