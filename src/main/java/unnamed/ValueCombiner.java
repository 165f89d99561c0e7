package unnamed;

/**
 * Function of three arguments returning one value.
 */
public interface ValueCombiner extends FunctionMarker {
   Object combine(Object first, Object second, Object third);
}
