package unnamed;

/** Stand-in for androidx.collection.MutableObjectIntMap (a type only). */
public class MutableObjectIntMap {
}
