package unnamed;

/** Stand-in for the element that foundation ScrollableKt's factory builds (it keeps its arguments). */
public final class SamplingTracker implements FlowSampler {
    public final SamplingSource source;
    public final SamplingConfigLike cfg;
    public final boolean keepAlive;
    public final boolean invalidate;
    public final WorkerFactory workerFactory;

    public SamplingTracker(SamplingSource source, SamplingConfigLike cfg, boolean keepAlive, boolean invalidate,
            WorkerFactory workerFactory) {
        this.source = source;
        this.cfg = cfg;
        this.keepAlive = keepAlive;
        this.invalidate = invalidate;
        this.workerFactory = workerFactory;
    }
}
