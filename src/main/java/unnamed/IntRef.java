/*
 * Holds a single mutable int, starting at 0, that callers can share and update by reference.
 */
package unnamed;

public final class IntRef {
  public int value = 0;

  @Override
  public final String toString() {
    int value = this.value;
    int hash = hashCode();
    NumberFormatUtils.checkRadix(16);
    String hashHex = Integer.toString(hash, 16);
    // For value 3 and a hash of 255 this gives IntRef(element = 3)@ff.
    return "IntRef(element = " + value + ")@" + hashHex;
  }
}
