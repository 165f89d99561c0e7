package unnamed;

/** Stand-in for androidx.compose.material3.Typography: the label style buttons use. */
public class TypeScale {
    public final TypeStyle labelStyle = new TypeStyle();
}
