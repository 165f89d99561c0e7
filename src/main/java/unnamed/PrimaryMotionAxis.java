/*
 * Wraps one int axis value so that it compares equal, hashes and prints by that value alone.
 */
package unnamed;

public final class PrimaryMotionAxis {
  public final int value;

  public PrimaryMotionAxis(int value) {
    this.value = value;
  }

  @Override
  public final boolean equals(Object other) {
    if (other instanceof PrimaryMotionAxis) {
      PrimaryMotionAxis typedOther = (PrimaryMotionAxis) other;
      int otherValue = typedOther.value;
      return value == otherValue;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return Integer.hashCode(value);
  }

  @Override
  public final String toString() {
    // For value 2 the printed form ends with (value=2).
    return BuilderUtil.format("IndirectPointerEventPrimaryDirectionalMotionAxis(value=", value, ")");
  }
}
