/*
 * Interface with three no-argument callbacks, begin, end and pause; it fixes no order of calls.
 */
package unnamed;

public interface Lifecycle {
    void begin();

    void end();

    void pause();
}
