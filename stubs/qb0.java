// Stand-in for foundation's Interaction.
package unnamed;

public interface qb0 {
}
