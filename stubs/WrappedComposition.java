/*
 * setContent only stores the content; nothing is composed, unlike WrappedComposition.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in for androidx.compose.ui.platform.WrappedComposition: its owner view, composition and content. */
public final class WrappedComposition {
    public final ComposeHostView owner;
    public final CompositionImpl original;
    public Function2 content;

    public WrappedComposition(ComposeHostView owner, CompositionImpl original) {
        this.owner = owner;
        this.original = original;
    }

    public void setContent(Function2 content) {
        this.content = content;
    }
}
