/*
 * Holds one shared RoundedShape, built once from the default corner.
 */
package unnamed;

public abstract class ShapeDefaults {
    public static final RoundedShape DEFAULT_SHAPE = new RoundedShape(15, CornerDefaults.DEFAULT_CORNER);
}
