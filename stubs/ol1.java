// Stand-in for a Compose scope a lambda-group collector passes on, as a type.
package unnamed;

public interface ol1 {
}
