package unnamed;

/** Stand-in for the configuration of a stepwise Compose scroll animation, as a type. */
public interface StepConfig {
}
