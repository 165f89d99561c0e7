package unnamed;

/** Stand-in for an (Offset) -> Unit callback (onTap); i is invoke. */
public interface al {
    Object i(OffsetBox offset);
}
