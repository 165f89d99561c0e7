/*
 * Composable body with two variants that share the same captured edit states for a contact.
 * Variant 0, built by the first constructor, lays out a vertically scrolling column with a
 * caption, two text fields, three toggle sections and, when a contact is present, a text button.
 * Variant 1, built by the second constructor, draws a single button whose click runs a
 * BuddyUpdateAction over the same five states, the title, the view model and a completion
 * callback. The variant is fixed at construction and decides how source and subject are cast in
 * invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ContactContent implements Function2 {

    /**
     * Selects the edit form when 0 and the save button otherwise; the constructors assign only 0
     * or 1.
     */
    public final int variant;
    public final StateHolder2 displayName;
    public final StateHolder2 note;
    public final StateHolder2 muted;
    public final StateHolder2 realtime;
    public final StateHolder2 blocked;
    /**
     * Holds the dialog state in variant 0 and the ChatViewModel in variant 1, while subject holds
     * the Buddy or the completion callback, so the casts in invoke depend on which constructor
     * ran.
     */
    public final Object source;
    public final Object subject;
    public final String title;

    /**
     * The buddy may be null, which leaves the text button out of the end of the form.
     */
    public ContactContent(String title, StateHolder2 displayName, StateHolder2 note, StateHolder2 muted, StateHolder2 realtime, StateHolder2 blocked, Buddy buddy, StateHolder2 dialogState) {
        this.variant = 0;
        this.title = title;
        this.displayName = displayName;
        this.note = note;
        this.muted = muted;
        this.realtime = realtime;
        this.blocked = blocked;
        this.subject = buddy;
        this.source = dialogState;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Unit unit = Unit.INSTANCE;
        SlotMarker empty = ComposerSentinels.EMPTY;
        switch (this.variant) {
            case 0: {
                Buddy buddy = (Buddy) this.subject;
                StateHolder2 dialogState = (StateHolder2) this.source;
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                // The low bit, and whether the low two bits differ from 2, let the composer decide
                // whether to run; otherwise the whole group is skipped.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    ScrollPosition scroll = CoroutineBuildersKt.rememberScroll(composer);
                    EmptyModifier base = EmptyModifier.INSTANCE;
                    UiModifier scrolled = CoroutineBuildersKt.verticalScroll(base, scroll);
                    ColumnPolicy policy = ColumnPolicies.columnPolicy(LayoutSupport.top, ComposeNodes.start, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap locals = composer.currentLocalMap();
                    UiModifier materialized = UiElements.materialize(composer, scrolled);
                    NodeFactories.companion.getClass();
                    // Starts the column node, which the endGroup(true) call after the last child
                    // closes, so every child call below lands inside the column.
                    composer.startReusableNode();
                    // A first composition creates the node and a recomposition reuses the existing
                    // one; in both cases the setters below then push the policy, locals, key hash
                    // and modifier.
                    if (composer.inserting) {
                        composer.createNode();
                    } else {
                        composer.useNode();
                    }
                    WindowInsetsBase.set(ComposeNodes.setPolicy, composer, policy);
                    WindowInsetsBase.set(ComposeNodes.setLocals, composer, locals);
                    WindowInsetsBase.set(ComposeNodes.setKeyHash, composer, keyHash);
                    WindowInsetsBase.attachKey(composer);
                    WindowInsetsBase.set(ComposeNodes.setModifier, composer, materialized);
                    long subtitleColor = ChatScreensKt.subtitleColor;
                    long fontSize = TextUnits.sp(12);
                    UiModifier padded = ComposeHelpers.padding(base, 10.0F, 0.0F, 2);
                    TextStyles.text(this.title, padded, subtitleColor, fontSize, null, 0L, 0L, 0, false, 0, 0, null, composer, 25008, 0, 262120);
                    // Each setter is cached in the composition and rebuilt only when its state
                    // holder changes or nothing is cached yet, so recompositions hand the field
                    // the same instance unless the holder changed. The five blocks read remembered
                    // values without keys, so they must keep this order on every pass.
                    StateHolder2 displayName = this.displayName;
                    String nameValue = (String) displayName.getValue();
                    boolean nameChanged = composer.changed(displayName);
                    Object nameSetter = composer.rememberedValue();
                    if (nameChanged || nameSetter == empty) {
                        nameSetter = new SettingUpdater(displayName, 13);
                        composer.updateRememberedValue(nameSetter);
                    }
                    ChatScreensKt.TextInputField(nameValue, (ShutdownTask) nameSetter, "Display name", 0, 0, null, composer, 384, 120);
                    StateHolder2 note = this.note;
                    String noteValue = (String) note.getValue();
                    boolean noteChanged = composer.changed(note);
                    Object noteSetter = composer.rememberedValue();
                    if (noteChanged || noteSetter == empty) {
                        noteSetter = new SettingUpdater(note, 14);
                        composer.updateRememberedValue(noteSetter);
                    }
                    ChatScreensKt.TextInputField(noteValue, (ShutdownTask) noteSetter, "Note", 7, 0, null, composer, 24960, 104);
                    StateHolder2 muted = this.muted;
                    // The toggle states are unboxed as Boolean, so each holder must carry a
                    // non-null Boolean.
                    boolean mutedValue = (Boolean) muted.getValue();
                    boolean mutedChanged = composer.changed(muted);
                    Object mutedSetter = composer.rememberedValue();
                    if (mutedChanged || mutedSetter == empty) {
                        mutedSetter = new SettingUpdater(muted, 15);
                        composer.updateRememberedValue(mutedSetter);
                    }
                    ChatScreensKt.BuddyDetailsSection("Mute notifications", "Silence notifications from this contact", mutedValue, (ShutdownTask) mutedSetter, composer, 54);
                    StateHolder2 realtime = this.realtime;
                    boolean realtimeValue = (Boolean) realtime.getValue();
                    boolean realtimeChanged = composer.changed(realtime);
                    Object realtimeSetter = composer.rememberedValue();
                    if (realtimeChanged || realtimeSetter == empty) {
                        realtimeSetter = new SettingUpdater(realtime, 16);
                        composer.updateRememberedValue(realtimeSetter);
                    }
                    ChatScreensKt.BuddyDetailsSection("Realtime IM", "Share compatible live typing/drafts", realtimeValue, (ShutdownTask) realtimeSetter, composer, 54);
                    StateHolder2 blocked = this.blocked;
                    boolean blockedValue = (Boolean) blocked.getValue();
                    boolean blockedChanged = composer.changed(blocked);
                    Object blockedSetter = composer.rememberedValue();
                    if (blockedChanged || blockedSetter == empty) {
                        blockedSetter = new SettingUpdater(blocked, 17);
                        composer.updateRememberedValue(blockedSetter);
                    }
                    ChatScreensKt.BuddyDetailsSection("Block contact", "Prevent normal contact interaction", blockedValue, (ShutdownTask) blockedSetter, composer, 54);
                    // Both branches open and close a replace group under different keys, so the
                    // slot layout stays distinct when the buddy appears or disappears between
                    // passes.
                    if (buddy != null) {
                        composer.startReplaceGroup(2083673447);
                        Object dismissAction = composer.rememberedValue();
                        // Unlike the setters, the dismiss action is created only when the slot is
                        // empty, so it keeps the dialog state captured on the first pass.
                        if (dismissAction == empty) {
                            dismissAction = new StateAction(dialogState, 19);
                            composer.updateRememberedValue(dismissAction);
                        }
                        Function0 onDismiss = (Function0) dismissAction;
                        UiElements.textButton(onDismiss, null, false, null, ButtonStyles.textColors(UiResources.color(4291572531L), 0L, composer, 13), null, UiResources.textButtonLabel, composer, 805306374, 494);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(2083905048);
                        composer.endGroup(false);
                    }
                    // Ends the group of the node started by startReusableNode.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ChatViewModel viewModel = (ChatViewModel) this.source;
                Function0 onDone = (Function0) this.subject;
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    ButtonColors colors = ButtonStyles.colors(ChatScreensKt.onlineColor, 0L, composer, 14);
                    RoundedOutline shape = RoundedOutlines.of(3.0f);
                    // Change checks are chained with the non-short-circuit |, so every changed
                    // call runs on every pass even after an earlier one reports a change; the view
                    // model is compared by instance.
                    boolean viewModelChanged = composer.changedInstance(viewModel);
                    String title = this.title;
                    boolean titleChanged = viewModelChanged | composer.changed(title);
                    StateHolder2 displayName = this.displayName;
                    boolean nameChanged = titleChanged | composer.changed(displayName);
                    StateHolder2 note = this.note;
                    boolean noteChanged = nameChanged | composer.changed(note);
                    StateHolder2 muted = this.muted;
                    boolean mutedChanged = noteChanged | composer.changed(muted);
                    StateHolder2 realtime = this.realtime;
                    boolean realtimeChanged = mutedChanged | composer.changed(realtime);
                    StateHolder2 blocked = this.blocked;
                    boolean anyChanged = realtimeChanged | composer.changed(blocked) | composer.changed(onDone);
                    Object onClick = composer.rememberedValue();
                    // The click handler is rebuilt when any of the eight captured values changes
                    // or nothing is cached yet, so a click always uses the latest view model,
                    // title, holders and callback.
                    if (anyChanged || onClick == empty) {
                        BuddyUpdateAction saveAction = new BuddyUpdateAction(viewModel, onDone, displayName, note, muted, realtime, blocked, title);
                        composer.updateRememberedValue(saveAction);
                        onClick = saveAction;
                    }
                    UiElements.button((Function0) onClick, null, false, shape, colors, null, null, null, UiResources.buttonLabel, composer, 805306368, 486);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * The view model takes the slot used by the dialog state in variant 0, and the completion
     * callback takes the slot used by the buddy.
     */
    public ContactContent(ChatViewModel chatViewModel, Function0 onDone, StateHolder2 displayName, StateHolder2 note, StateHolder2 muted, StateHolder2 realtime, StateHolder2 blocked, String title) {
        this.variant = 1;
        this.source = chatViewModel;
        this.title = title;
        this.displayName = displayName;
        this.note = note;
        this.muted = muted;
        this.realtime = realtime;
        this.blocked = blocked;
        this.subject = onDone;
    }
}
