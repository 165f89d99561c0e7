package unnamed;

/** Stand-in for the type AutoLoginWorker's case 0 is handed (no members are used). */
public interface RecoveryPolicy {
}
