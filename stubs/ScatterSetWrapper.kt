package unnamed

/** Stand-in for androidx.collection's set wrapper over a ScatterSet (its metadata and elements). */
interface ScatterSetWrapper {
    val table: Table

    interface Table {
        val metadata: LongArray
        val elements: Array<Any?>
    }
}
