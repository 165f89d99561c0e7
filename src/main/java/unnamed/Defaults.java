/*
 * One shared SlideAnimator(28); class loading also constructs a DefaultsInit.
 */
package unnamed;

public abstract class Defaults {
    public static final SlideAnimator DEFAULT_INSTANCE = new SlideAnimator(28);

    static {
        new DefaultsInit();
    }
}
