/*
 * Compares two objects by a rule chosen by mode. Each case casts both arguments to its own type,
 * so a comparator for one mode must only see that type. Any mode other than 0 to 5 uses a fallback
 * comparison.
 */
package unnamed;

import java.util.Comparator;

public final class SortKeyComparator implements Comparator {
   public final int mode;

   public SortKeyComparator(int mode) {
      this.mode = mode;
   }

   @Override
   public final int compare(Object first, Object second) {
      switch (this.mode) {
         case 0:
            IndexedEntry firstEntry = (IndexedEntry)first;
            // descending by index
            return Checks.compare(((IndexedEntry)second).index, firstEntry.index);
         case 1:
            byte[] firstBytes = (byte[])first;
            byte[] secondBytes = (byte[])second;
            // Shorter arrays sort first whatever their content. Equal-length arrays compare byte
            // by byte as signed values, so {1, -1} comes before {1, 2} because -1 minus 2 is -3.
            if (firstBytes.length != secondBytes.length) {
               return firstBytes.length - secondBytes.length;
            }

            for (int index = 0; index < firstBytes.length; index++) {
               byte firstByte = firstBytes[index];
               byte secondByte = secondBytes[index];
               if (firstByte != secondByte) {
                  return firstByte - secondByte;
               }
            }

            return 0;
         case 2:
            TimelineLabel firstLabel = (TimelineLabel)first;
            TimelineLabel secondLabel = (TimelineLabel)second;
            return Checks.compare(firstLabel.depth, secondLabel.depth);
         case 3:
            IntSpan firstSpan = (IntSpanEntry)first;
            IntSpan secondSpan = (IntSpanEntry)second;
            // by span length, shortest first
            return firstSpan.end - firstSpan.start - (secondSpan.end - secondSpan.start);
         case 4:
            LayoutItem firstItem = (LayoutItem)first;
            LayoutItem secondItem = (LayoutItem)second;
            float firstTop = firstItem.layout.paragraph.top;
            float secondTop = secondItem.layout.paragraph.top;
            // Items order by paragraph top, and equal tops fall back to sortIndex. For example,
            // two items both at top 10.0 are ordered by their sortIndex values.
            return firstTop == secondTop ? Checks.compare(firstItem.sortIndex(), secondItem.sortIndex()) : Float.compare(firstTop, secondTop);
         case 5:
            SortableEntry firstSortable = (SortableEntry)first;
            SortableEntry secondSortable = (SortableEntry)second;
            return Checks.compare(firstSortable.key, secondSortable.key);
         default:
            // Delegates to ComparatorFallback.DEFAULT and narrows its Number result to an int.
            return ((Number)ComparatorFallback.DEFAULT.compareValues(first, second)).intValue();
      }
   }
}
