package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Stand-in for the restart-lambda class ContentUpdate; kind 11 reruns the view's Content. */
public final class ContentUpdate implements Function2 {
    public final int changed;
    public final int kind;
    public final ComposeViewGroup view;

    public ContentUpdate(int changed, int kind, ComposeViewGroup view) {
        this.changed = changed;
        this.kind = kind;
        this.view = view;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        view.Content(ErrorLogger.updateChangedFlags(changed | 1), (Composer) composer);
        return Unit.INSTANCE;
    }
}
