// Stand-in for androidx.collection's ScatterSet iterator: the index of the current element.
package unnamed

interface TableHolder {
    var index: Int
}
