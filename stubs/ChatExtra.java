// Stand-in for the scaling a Compose resize applies to each dimension.
package unnamed;

public interface ChatExtra {
    int scale(int value);
}
