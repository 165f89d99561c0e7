package unnamed

/** Stand-in for kotlin.jvm.internal.Ref.ObjectRef (its element is called value here). */
class ObjectHolder<T>(@JvmField var value: T)
