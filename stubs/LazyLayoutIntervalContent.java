package unnamed;

import java.util.ArrayList;

/** Stand-in for foundation's LazyLayoutIntervalContent as the item lambda reads it: the item scope and the intervals. */
public final class LazyLayoutIntervalContent {
    public Object scope;
    public final Intervals intervals = new Intervals();

    public static final class Intervals {
        public final IntervalList content = new IntervalList();
    }

    public static final class IntervalList extends ArrayList<Interval> {
        /**
         * A negative index gives the first interval here, unlike Compose, which throws.
         */
        public Interval find(int index) {
            for (Interval interval : this) {
                if (index < interval.startIndex + interval.size) {
                    return interval;
                }
            }
            throw new IndexOutOfBoundsException("Index " + index + ", size " + size());
        }
    }
}
