/*
 * Four constants, ASK to NEVER_SECURE; ordinals follow declaration order.
 */
package unnamed;

public enum EncryptionPolicy {
    ASK,
    ALWAYS_SECURE,
    REQUIRE_SECURE,
    NEVER_SECURE;
}
