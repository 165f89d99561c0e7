package unnamed;

public enum AvatarStyle {
    INITIALS
}
