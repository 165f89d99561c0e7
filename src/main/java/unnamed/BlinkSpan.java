package unnamed;

/** Marks where an open blink tag began while BlinkTagHandler reads an IM's HTML. */
public final class BlinkSpan {
}
