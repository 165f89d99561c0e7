/*
 * Runs one of three form actions, picked by stateIndex. Case 0 signs in through
 * ChatViewModel.signIn, but only while not already connecting. Case 1 works as a toggle: it
 * cancels a connection in progress through AimConnectionService, or else signs in. Any other index
 * saves a buddy's alias, note, muted, real-time IM and blocked settings to SharedPreferences and
 * pushes each change into ChatSessionManager.state, then runs the onSaved callback. The
 * constructor that is used decides what the shared fields hold, so the casts in run only succeed
 * when stateIndex agrees with the constructor.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.rentanix.com.AimConnectionService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import kotlin.Unit;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The same seven fields serve both forms. In the sign-in form, payload is the UiState, owner is
 * the ChatViewModel, and the five flows hold screen name, password, host, port and remember. In
 * the buddy form, payload is the buddy name and owner is the Task run after saving.
 */
public final class BuddyUpdateAction implements Task {
    public final Object owner;
    public final StateHolder2 aliasFlow;
    public final StateHolder2 blockedFlow;
    public final StateHolder2 mutedFlow;
    public final Object payload;
    public final StateHolder2 rtimFlow;
    /**
     * Only 0 and 1 pick the sign-in branches; every other value, including the fixed 2, falls to
     * the default buddy-settings branch.
     */
    public final int stateIndex;
    public final StateHolder2 noteFlow;

    /**
     * Buddy-settings form: stateIndex is fixed at 2, name is the buddy name, and onSaved runs
     * after all settings are saved.
     */
    public BuddyUpdateAction(ChatViewModel viewModel, Task onSaved, StateHolder2 alias, StateHolder2 note, StateHolder2 muted, StateHolder2 rtim, StateHolder2 blocked, String name) {
        this.stateIndex = 2;
        this.payload = name;
        this.owner = onSaved;
        this.aliasFlow = alias;
        this.noteFlow = note;
        this.mutedFlow = muted;
        this.rtimFlow = rtim;
        this.blockedFlow = blocked;
    }

    @Override // unnamed.Task
    public final Object run() {
        int stateIndex = this.stateIndex;
        Unit unit = Unit.INSTANCE;
        StateSource stateFlow = this.blockedFlow;
        StateHolder2 stateFlow2 = this.rtimFlow;
        StateHolder2 stateFlow3 = this.mutedFlow;
        StateSource stateFlow4 = this.noteFlow;
        StateSource stateFlow5 = this.aliasFlow;
        Object owner = this.owner;
        Object payload = this.payload;
        switch (stateIndex) {
            case 0:
                UiState uiState = (UiState) payload;
                ChatViewModel chatViewModel = (ChatViewModel) owner;
                // Both the screen name and the password must be non-blank. The screen name is
                // trimmed before it is sent, but the password is passed exactly as typed.
                if (!StringUtils.isBlank((String) stateFlow5.getValue()) && !StringUtils.isBlank((String) stateFlow4.getValue()) && !uiState.connecting) {
                    // parseServerEndpoint combines the host and port flows into one endpoint. The
                    // remember flag is unboxed, so a null value in that flow would throw a
                    // NullPointerException here.
                    chatViewModel.signIn(StringUtils.trim((String) stateFlow5.getValue()).toString(), (String) stateFlow4.getValue(), ChatScreensKt.parseServerEndpoint(stateFlow3, stateFlow2), ((Boolean) stateFlow.getValue()).booleanValue());
                }
                return unit;
            case 1:
                UiState uiState2 = (UiState) payload;
                ChatViewModel chatViewModel2 = (ChatViewModel) owner;
                // While a connection attempt is running, the button sends the cancel action to the
                // service instead of starting a second sign-in.
                if (uiState2.connecting) {
                    Context context = chatViewModel2.application;
                    context.startService(new Intent(context, AimConnectionService.class).setAction(AimConnectionService.ACTION_CANCEL_CONNECT));
                } else if (!StringUtils.isBlank((String) stateFlow5.getValue()) && !StringUtils.isBlank((String) stateFlow4.getValue())) {
                    chatViewModel2.signIn(StringUtils.trim((String) stateFlow5.getValue()).toString(), (String) stateFlow4.getValue(), ChatScreensKt.parseServerEndpoint(stateFlow3, stateFlow2), ((Boolean) stateFlow.getValue()).booleanValue());
                }
                return unit;
            default:
                String buddyName = (String) payload;
                Task onSaved = (Task) owner;
                // The alias is trimmed once here and again before each use, so surrounding
                // whitespace never reaches storage or the buddy list.
                String alias = StringUtils.trim((String) stateFlow5.getValue()).toString();
                buddyName.getClass();
                alias.getClass();
                Context aliasContext = ChatSessionManager.appContext;
                // ChatSessionManager must have its appContext set before a save runs; otherwise
                // this throws and none of the five settings is written.
                if (aliasContext == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appContext");
                    throw null;
                }
                SharedPreferences aliasPrefs = aliasContext.getSharedPreferences("aim_session", Context.MODE_PRIVATE);
                new CredentialCipher(0);
                SharedPreferences.Editor aliasEditor = aliasPrefs.edit();
                // The stored profile falls back to "" when it is null, and a blank profile becomes
                // "default". For profile "work" the key is "buddy_alias_work_" followed by the
                // normalized buddy name.
                String aliasProfile = aliasPrefs.getString("current_account_profile", "default");
                if (aliasProfile == null) {
                    aliasProfile = "";
                }
                aliasEditor.putString(BuilderUtil.concat("buddy_alias", "_", StringUtils.isBlank(aliasProfile) ? "default" : aliasProfile, "_", SessionPrefs.normalizeScreenName(buddyName)), StringUtils.trim(alias).toString()).apply();
                MutableStateFlow aliasStateFlow = ChatSessionManager.state;
                Object aliasCurrent;
                UiState aliasUiState;
                ArrayList updatedBuddies;
                // A compare-and-set retry loop: each attempt rebuilds the buddy list from the
                // newest state. If another writer changed the state in the meantime, the attempt
                // fails and is redone instead of overwriting that writer's change.
                do {
                    aliasCurrent = aliasStateFlow.getValue();
                    aliasUiState = (UiState) aliasCurrent;
                    Iterable<Buddy> iterable = aliasUiState.buddies;
                    updatedBuddies = new ArrayList(ArrayUtil.collectionSizeOrDefault(iterable, 10));
                    for (Buddy buddy : iterable) {
                        // Every buddy whose screen name matches under textEquals gets the new
                        // alias. The full list then goes through sortBuddies before it is stored.
                        if (StringUtils2.textEquals(buddy.screenName, buddyName)) {
                            buddy = Buddy.copy(buddy, null, StringUtils.trim(alias).toString(), null, false, false, 0, 0, null, 1021);
                        }
                        updatedBuddies.add(buddy);
                    }
                } while (!aliasStateFlow.compareAndSet(aliasCurrent,
                        UiState.copy(aliasUiState, false, false, false, null, ChatSessionManager.sortBuddies(updatedBuddies), false, null, null, null, null, null, null,
                        null, false, null, false, null, false, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, 0, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, false, 0, null, null, null, false, 0, null,
                        false, null, null, null, null, null, null, false, false, false, false, 0, null, false, null,
                        null, -17, -1, 524287)));
                // Unlike the alias, the note's key comes from sessionStore.normalizedProfileKey
                // rather than being assembled by hand.
                String note = StringUtils.trim((String) stateFlow4.getValue()).toString();
                note.getClass();
                SessionPrefs noteSessionPrefs = ChatSessionManager.sessionStore;
                if (noteSessionPrefs == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sessionStore");
                    throw null;
                }
                // The stored note is passed through StringUtils.take with 2000 as its limit.
                noteSessionPrefs.prefs.edit().putString(noteSessionPrefs.normalizedProfileKey("buddy_note", buddyName), StringUtils.take(note, 2000)).apply();
                MutableStateFlow noteStateFlow = ChatSessionManager.state;
                Object noteCurrent;
                // This loop only needs the latest state; it retries until the status-message
                // update lands on an unchanged value.
                do {
                    noteCurrent = noteStateFlow.getValue();
                } while (!noteStateFlow.compareAndSet(noteCurrent,
                        UiState.copy((UiState) noteCurrent, false, false, false, null, null, false, null, null, null, null, null,
                        null, null, false, null, false, null, false, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, 0, null,
                        "Note saved for ".concat(buddyName), null, null, null, null, null, null, null, null, null, null,
                        null, false, 0, null, null, null, false, 0, null, false, null, null, null, null, null, null,
                        false, false, false, false, 0, null, false, null, null, -1, -257, 524287)));
                // Unboxing the muted flag throws if that flow holds null, which would stop the
                // remaining steps and onSaved.
                boolean muted = ((Boolean) stateFlow3.getValue()).booleanValue();
                Context mutedContext = ChatSessionManager.appContext;
                if (mutedContext == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appContext");
                    throw null;
                }
                SharedPreferences mutedPrefs = mutedContext.getSharedPreferences("aim_session", Context.MODE_PRIVATE);
                new CredentialCipher(0);
                SharedPreferences.Editor mutedEditor = mutedPrefs.edit();
                String mutedProfile = mutedPrefs.getString("current_account_profile", "default");
                if (mutedProfile == null) {
                    mutedProfile = "";
                }
                // The muted key uses the same profile fallback as the alias key, with the
                // "buddy_muted" prefix.
                mutedEditor.putBoolean(BuilderUtil.concat("buddy_muted", "_", StringUtils.isBlank(mutedProfile) ? "default" : mutedProfile, "_", SessionPrefs.normalizeScreenName(buddyName)), muted).apply();
                MutableStateFlow mutedStateFlow = ChatSessionManager.state;
                Object mutedCurrent;
                do {
                    // Sets the status text to the buddy name followed by " muted" or " unmuted".
                    mutedCurrent = mutedStateFlow.getValue();
                } while (!mutedStateFlow.compareAndSet(mutedCurrent,
                        UiState.copy((UiState) mutedCurrent, false, false, false, null, null, false, null, null, null, null, null,
                        null, null, false, null, false, null, false, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, 0, null,
                        buddyName.concat(muted ? " muted" : " unmuted"), null, null, null, null, null, null, null,
                        null, null, null, null, false, 0, null, null, null, false, 0, null, false, null, null, null,
                        null, null, null, false, false, false, false, 0, null, false, null, null, -1, -257, 524287)));
                boolean realtime = ((Boolean) stateFlow2.getValue()).booleanValue();
                MutableStateFlow rtimStateFlow = ChatSessionManager.state;
                SessionPrefs rtimSessionPrefs = ChatSessionManager.sessionStore;
                if (rtimSessionPrefs == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sessionStore");
                    throw null;
                }
                rtimSessionPrefs.prefs.edit().putBoolean(rtimSessionPrefs.normalizedProfileKey("buddy_rtim", buddyName), realtime).apply();
                // Turning real-time IM off also stops that buddy's running job, found in
                // ChatSessionManager.jobs by a key from BuilderUtil.lowercaseReplace, and drops
                // the buddy's entry from realtimeDrafts. Turning it on only stores the flag.
                if (!realtime) {
                    Locale locale = Locale.ROOT;
                    Job job = (Job) ChatSessionManager.jobs.remove(BuilderUtil.lowercaseReplace(buddyName, locale, " ", "", false));
                    if (job != null) {
                        job.cancel(null);
                    }
                    Object draftsCurrent;
                    UiState draftsUiState;
                    Map drafts;
                    String draftKey;
                    // The draft key is plain toLowerCase(Locale.ROOT), which is a different
                    // derivation from the job key above. MapUtils.minus builds the new map from
                    // the current state on each retry.
                    do {
                        draftsCurrent = rtimStateFlow.getValue();
                        draftsUiState = (UiState) draftsCurrent;
                        drafts = draftsUiState.realtimeDrafts;
                        draftKey = buddyName.toLowerCase(locale);
                        draftKey.getClass();
                    } while (!rtimStateFlow.compareAndSet(draftsCurrent,
                            UiState.copy(draftsUiState, false, false, false, null, null, false, null, null, null, null, null, null,
                            null, false, null, false, null, false, null, null, null, null, null, null, null, null,
                            null, null, null, MapUtils.minus(draftKey, drafts), null, null, null, null, null, null, null, 0, null,
                            null, null, null, null, null, null, null, null, null, null, null, null, false, 0, null,
                            null, null, false, 0, null, false, null, null, null, null, null, null, false, false,
                            false, false, 0, null, false, null, null, -1073741825, -1, 524287)));
                }
                Object rtimCurrent;
                // The status update runs whether or not real-time IM was enabled; only the wording
                // differs.
                do {
                    rtimCurrent = rtimStateFlow.getValue();
                } while (!rtimStateFlow.compareAndSet(rtimCurrent,
                        UiState.copy((UiState) rtimCurrent, false, false, false, null, null, false, null, null, null, null, null,
                        null, null, false, null, false, null, false, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, 0, null,
                        realtime ? "Experimental Real-Time IM enabled for ".concat(buddyName)
                        : "Real-Time IM disabled for ".concat(buddyName), null, null, null, null, null, null, null, null,
                        null, null, null, false, 0, null, null, null, false, 0, null, false, null, null, null, null,
                        null, null, false, false, false, false, 0, null, false, null, null, -1, -257, 524287)));
                // Note, muted, real-time and blocked updates all write the same UiState.copy
                // argument for the status text. Each later update replaces the earlier one, so the
                // blocked or unblocked message is what remains once run returns.
                boolean blocked = ((Boolean) stateFlow.getValue()).booleanValue();
                Context blockedContext = ChatSessionManager.appContext;
                if (blockedContext == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appContext");
                    throw null;
                }
                SharedPreferences blockedPrefs = blockedContext.getSharedPreferences("aim_session", Context.MODE_PRIVATE);
                new CredentialCipher(0);
                SharedPreferences.Editor blockedEditor = blockedPrefs.edit();
                String storedProfile = blockedPrefs.getString("current_account_profile", "default");
                // The same profile fallback as the earlier keys: a null profile becomes "", and a
                // blank one becomes "default".
                String blockedProfile = storedProfile != null ? storedProfile : "";
                String blockedProfileKey = "default";
                if (!StringUtils.isBlank(blockedProfile)) {
                    blockedProfileKey = blockedProfile;
                }
                blockedEditor.putBoolean(BuilderUtil.concat("buddy_blocked", "_", blockedProfileKey, "_", SessionPrefs.normalizeScreenName(buddyName)), blocked).apply();
                // The block-list update runs as a coroutine in ChatSessionManager.scope. The
                // preference is already written and the state update below does not wait for the
                // coroutine.
                CoroutineBuildersKt.launch(ChatSessionManager.scope, null, new UpdateBlockListCoroutine(buddyName, blocked, null), 3);
                MutableStateFlow blockedStateFlow = ChatSessionManager.state;
                Object blockedCurrent;
                UiState blockedUiState;
                Map updatedProfiles;
                do {
                    blockedCurrent = blockedStateFlow.getValue();
                    blockedUiState = (UiState) blockedCurrent;
                    String lowerName = buddyName.toLowerCase(Locale.ROOT);
                    lowerName.getClass();
                    // Profiles are keyed by the lowercased name. With no entry, the map is left as
                    // it is, but the status message is still set.
                    UserInfo userInfo = (UserInfo) blockedUiState.profiles.get(lowerName);
                    updatedProfiles = blockedUiState.profiles;
                    if (userInfo != null) {
                        UserInfo updatedInfo = UserInfo.copy(userInfo, 0, blocked, 32511);
                        updatedProfiles.getClass();
                        if (updatedProfiles.isEmpty()) {
                            updatedProfiles = Collections.singletonMap(lowerName, updatedInfo);
                            updatedProfiles.getClass();
                        } else {
                            // The change goes into a new LinkedHashMap rather than the current
                            // one. The old state value therefore stays untouched, which the
                            // compare-and-set depends on to detect concurrent changes.
                            LinkedHashMap copiedProfiles = new LinkedHashMap<>(updatedProfiles);
                            copiedProfiles.put(lowerName, updatedInfo);
                            updatedProfiles = copiedProfiles;
                        }
                    }
                } while (!blockedStateFlow.compareAndSet(blockedCurrent,
                        UiState.copy(blockedUiState, false, false, false, null, null, false, null, null, null, null, null, null, null,
                        false, null, false, null, false, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, updatedProfiles, null, null, null, null, null, 0, null,
                        buddyName.concat(blocked ? " blocked" : " unblocked"), null, null, null, null, null, null,
                        null, null, null, null, null, false, 0, null, null, null, false, 0, null, false, null, null,
                        null, null, null, null, false, false, false, false, 0, null, false, null, null, -1, -258,
                        524287)));
                // Reached only after all five settings are saved. Any throw above skips the
                // callback, and its return value is ignored.
                onSaved.run();
                return unit;
        }
    }

    /**
     * Constructor for the sign-in cases; variant must be 0 or 1 here, because any other value falls into
     * the buddy-settings branch and the casts there fail.
     */
    public BuddyUpdateAction(UiState uiState, ChatViewModel chatViewModel, StateHolder2 screenName, StateHolder2 password, StateHolder2 host, StateHolder2 port, StateHolder2 remember, int variant) {
        // Passing 0 gives the plain sign-in; passing 1 gives the sign-in or cancel toggle.
        this.stateIndex = variant;
        this.payload = uiState;
        this.owner = chatViewModel;
        this.aliasFlow = screenName;
        this.noteFlow = password;
        this.mutedFlow = host;
        this.rtimFlow = port;
        this.blockedFlow = remember;
    }

    /** The Edit Contact form's Save (ContactContent 1): onDone runs once the settings are saved. */
    public BuddyUpdateAction(ChatViewModel viewModel, Function0 onDone, StateHolder2 alias, StateHolder2 note, StateHolder2 muted, StateHolder2 rtim, StateHolder2 blocked, String name) {
        // Wraps the Kotlin Function0 in a Task, so the buddy branch can call it through
        // onSaved.run().
        this(viewModel, new Task() {
            @Override
            public Object run() {
                return onDone.invoke();
            }
        }, alias, note, muted, rtim, blocked, name);
    }
}
