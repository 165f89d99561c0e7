// Stand-in for the configuration of a stepwise Compose scroll animation, as a type.
package unnamed;

public interface StepConfig {
}
