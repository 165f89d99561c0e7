package unnamed

/** The buddy list's tabs; the list opens on its buddies. */
enum class BuddyTab { BUDDIES }

/** A two-way choice as SettingUpdater 2 applies it: the value for the flag. */
class ChoiceState(@JvmField val flag: Boolean, @JvmField val whenTrue: Any?, @JvmField val whenFalse: Any?)

/** A profile value as SettingUpdater 6 sets it. */
class Profile
