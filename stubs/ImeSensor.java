package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for the object ActionDispatcher case 9 makes: an id with its value and two callbacks. */
public final class ImeSensor {
    public final long id;
    public final InputAction value;
    public final Function1 first;
    public final Function1 second;

    public ImeSensor(long id, InputAction value, Function1 first, Function1 second) {
        this.id = id;
        this.value = value;
        this.first = first;
        this.second = second;
    }
}
