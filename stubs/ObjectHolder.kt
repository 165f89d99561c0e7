// Stand-in for kotlin.jvm.internal.Ref.ObjectRef (its element is called value here).
package unnamed

class ObjectHolder<T>(@JvmField var value: T)
