package unnamed;

public final class AvatarPreferences {
    public final AvatarStyle style;
    public final String shape;

    public AvatarPreferences(AvatarStyle style, String shape) {
        this.style = style;
        this.shape = shape;
    }
}
