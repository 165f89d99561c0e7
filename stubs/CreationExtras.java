package unnamed;

/** Stand-in for androidx.lifecycle.viewmodel.CreationExtras (none are read). */
public class CreationExtras {
}
