package unnamed

/** Stand-in for the Compose runtime's MutableState under its R8 name (the press state of a clickable). */
interface lp0 : MutableState
