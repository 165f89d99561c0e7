/*
 * Named integer code that only passes its name and number to NamedCode.
 */
package unnamed;

public final class StatusCode extends NamedCode {
    public StatusCode(String name, int code) {
        super(name, code);
    }
}
