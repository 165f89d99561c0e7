package unnamed;

/** Stand-in for the indexed item source of a lazy list's items(...) (get by index). */
public interface IndexedItemSource {
    Object get(int index);
}
