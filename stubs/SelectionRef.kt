// Stand-in for the collector of kotlinx.coroutines' transformLatest: the job of the latest value.
package unnamed

interface SelectionRef {
    var job: Any?
}
