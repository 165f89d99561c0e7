package unnamed;

/** Stand-in for androidx.compose.runtime.saveable.Saver: apply = SaverScope.save(value). */
public interface ValueApplier {
    Object apply(SaverScope scope, Object value);
}
