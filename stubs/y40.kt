// Stand-in for an R8-named suspend lambda type: one suspending call with one argument.
package unnamed

interface y40 {
    suspend fun g(scope: Any?): Any?
}
