/*
 * Final class implementing Capability with an empty body.
 */
package unnamed;

public final class NoOpHelper implements Capability {
}
