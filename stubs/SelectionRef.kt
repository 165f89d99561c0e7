package unnamed

/** Stand-in for the collector of kotlinx.coroutines' transformLatest: the job of the latest value. */
interface SelectionRef {
    var job: Any?
}
