/*
 * Hides the release-notes dialog by setting its visibility state to false, then stores "4.0.0"
 * under "release_notes_seen" in the shared preferences held by ChatSessionManager.ultimate.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * The release-notes dialog's dismissal (variant 29): the dialog closes and this version's notes
 * count as seen.
 */
public final class ReleaseNotesDismiss implements Function0 {
    public final ChatViewModel viewModel;
    public final StateHolder2 noticeVisible;
    public final int variant;

    public ReleaseNotesDismiss(ChatViewModel viewModel, StateHolder2 noticeVisible, int variant) {
        this.viewModel = viewModel;
        this.noticeVisible = noticeVisible;
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        this.noticeVisible.setValue(Boolean.FALSE);
        // apply() changes the in-memory preferences at once and writes them to disk in the
        // background, so the click never waits on storage.
        ChatSessionManager.ultimate.prefs.edit().putString("release_notes_seen", "4.0.0").apply();
        return Unit.INSTANCE;
    }
}
