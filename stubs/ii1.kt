package unnamed

/** Stand-in for the R8 static holder of the tap-gesture helpers; i is waitForUpOrCancellation, here cancelled at once (null). */
object ii1 {
    @JvmStatic
    suspend fun i(scope: mh1?, pass: u01?): Any? = null
}
