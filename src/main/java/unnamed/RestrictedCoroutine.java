package unnamed;

public abstract class RestrictedCoroutine extends CoroutineBase {
    public RestrictedCoroutine(Continuation completion) {
        super(completion);
        // A null completion is allowed; any context other than EmptyContext fails construction
        // with a NullPointerException.
        if (completion != null && completion.getContext() != EmptyContext.INSTANCE) {
            Logger.error("Coroutines with restricted suspension must have EmptyCoroutineContext");
            throw null;
        }
    }

    @Override
    public final CoroutineContextHolder getContext() {
        return EmptyContext.INSTANCE;
    }
}
