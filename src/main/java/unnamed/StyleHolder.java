/*
 * Holds two shared Style constants, each built once from a singleton.
 */
package unnamed;

public abstract class StyleHolder {
    public static final Style firstStyle = new Style(FirstStyles.INSTANCE);
    public static final Style secondStyle = new Style(SecondStyles.INSTANCE);
}
