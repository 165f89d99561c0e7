/*
 * Callback that receives indexed values through onEvent and an end signal through onFinished.
 */
package unnamed;

public interface ResultCallback {
    void onEvent(int index, Object value);

    void onFinished();
}
