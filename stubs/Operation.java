package unnamed;

/** Stand-in for androidx.compose.runtime.changelist.Operation: its int and object parameter counts and the step it runs. */
public abstract class Operation {
    public Operation(int ints, int objects, int defaults) {
    }

    public abstract void process(OperationArgs args, Applier applier, SlotEditor slots, RememberManager context, OperationScope scope);
}
