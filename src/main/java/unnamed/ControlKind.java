package unnamed;

/**
 * What an in-band control message asks for. ChatEventReducer switches on the ordinals, so the order is fixed:
 * UPDATE (0), READ (1), RECEIVED (2), REPLY (3), CAPABILITIES (4), UNKNOWN (5, a kind this build does not know,
 * dropped).
 */
public enum ControlKind {
    UPDATE,
    READ,
    RECEIVED,
    REPLY,
    CAPABILITIES,
    UNKNOWN;
}
