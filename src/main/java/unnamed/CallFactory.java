package unnamed;

/**
 * Makes a Call for each request; implementers must define hashCode.
 */
public interface CallFactory {
    Call newCall(Worker request);

    @Override
    int hashCode();
}
