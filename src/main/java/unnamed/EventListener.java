/*
 * Observer that is handed bus events through a single onEvent callback.
 */
package unnamed;

public interface EventListener extends Observer {
    void onEvent(BusEvent busEvent);
}
