package unnamed;

/** Stand-in for androidx.compose.runtime.Composer under the name some files give it. */
public class UiComposer extends Composer {
    UiComposer(android.content.Context context) {
        super(context);
    }
}
