package unnamed;

/** Stand-in for the applier a changelist Operation runs against (two int arguments). */
public interface Placer {
    void place(int first, int second);
}
