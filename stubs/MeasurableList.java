package unnamed;

/** Stand-in for the slot writer a changelist Operation receives (a type only). */
public interface MeasurableList {
}
