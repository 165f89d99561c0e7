// Stand-in for an (Offset) -> Unit callback (onTap); i is invoke.
package unnamed;

public interface al {
    Object i(tr0 offset);
}
