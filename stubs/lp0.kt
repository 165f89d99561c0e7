package unnamed

/** Stand-in for the Compose runtime's MutableState (the press state of a clickable). */
interface lp0 : MutableState
