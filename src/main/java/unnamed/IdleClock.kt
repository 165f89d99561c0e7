package unnamed

/** When the user last touched the app; the auto-away loop measures idle time from it. */
object IdleClock {
    /**
     * Set when IdleClock is first used, so idle time counts from then until the first touch.
     */
    @JvmField
    var lastTouchMillis: Long = System.currentTimeMillis()

    @JvmField
    var activityCount: Int = 0
}
