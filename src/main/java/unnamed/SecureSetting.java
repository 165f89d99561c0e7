/*
 * Three-valued enum whose constants carry no data; the declaration order gives Inherit ordinal 0.
 */
package unnamed;

public enum SecureSetting {
    Inherit,
    SecureOn,
    SecureOff;

    SecureSetting() {}
}
