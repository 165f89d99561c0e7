package unnamed

/** Stand-in for the runnable a Compose text toolbar posts to finish its action mode on the view's thread. */
class CallbackRunnable(val kind: Int, val toolbar: FloatingTextToolbar) : Runnable {
    override fun run() {
        toolbar.actionMode?.finish()
    }
}
