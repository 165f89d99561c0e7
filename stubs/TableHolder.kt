package unnamed

/** Stand-in for androidx.collection's ScatterSet iterator: the index of the current element. */
interface TableHolder {
    var index: Int
}
