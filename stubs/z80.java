// Stand-in for a Compose value a lambda-group collector passes on, as a type.
package unnamed;

public interface z80 {
}
