// Stand-in for the runnable a Compose text toolbar posts to finish its action mode on the view's thread.
package unnamed

class CallbackRunnable(val kind: Int, val toolbar: FloatingTextToolbar) : Runnable {
    override fun run() {
        toolbar.actionMode?.finish()
    }
}
