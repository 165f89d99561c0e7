/*
 * Holds one snapshot of a chat client's screen and session state: connection progress, buddy list,
 * messages, rooms, transfers, preferences and diagnostics, all in public final fields that the
 * all-arguments constructor sets once. Callers never mutate a snapshot. They derive the next one
 * through the static copy, which takes replacement values plus three int bit masks and keeps the
 * source value wherever a bit is set. The no-argument constructor builds the starting snapshot.
 * equals, hashCode and toString walk the fields in declaration order, so a new field has to be
 * threaded through both constructors, copy, and those three methods together, in matching
 * positions.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;

/**
 * Each field is public and final, so readers take values straight from the fields and any change
 * means building a new instance. The constructor stores the references it is handed without
 * copying them, so an old and a new snapshot can point at the same collection object.
 */
public final class UiState {
    /**
     * Bit 0 of mask0 in copy (value 1). From here, bit k of mask0 belongs to the k-th declared
     * field, mask1 restarts at profiles and mask2 restarts at loginTimingsMs, with the skips noted
     * further down.
     */
    public final boolean connected;
    public final boolean connecting;
    public final boolean autoReconnectEnabled;
    /**
     * toString prints this under the label me=, not selfName, and hashCode passes it to
     * HashUtil.combine rather than calling hashCode on it directly.
     */
    public final String selfName;
    /**
     * hashCode calls hashCode on this without a null check, as it does for the other collection
     * fields, so it must never be null. The no-argument constructor starts it as an empty list,
     * and copy uses bit 4 of mask0 (16) for it.
     */
    public final List buddies;
    public final boolean buddyListLoading;
    /**
     * Nullable. The no-argument constructor leaves it null and hashCode counts null as 0. Its copy
     * bit is bit 6 of mask0 (64).
     */
    public final Long buddyListSyncedAt;
    /**
     * The only collection field declared with an element type. Both constructors and copy still
     * take it as a raw List. Its copy bit is bit 7 of mask0 (128).
     */
    public final List<ChatMessage> messages;
    /**
     * Nullable and null by default. Its copy bit is bit 8 of mask0 (256).
     */
    public final String activeChat;
    /**
     * unread, firstUnreadTimestamp and typing are maps that hashCode dereferences directly, so
     * each must be a map, never null. They start as the shared empty map and use mask0 bits 9, 10
     * and 11 (512, 1024, 2048).
     */
    public final Map unread;
    public final Map firstUnreadTimestamp;
    public final Map typing;
    /**
     * Nullable and null by default. Its copy bit is bit 12 of mask0 (4096).
     */
    public final String error;
    public final boolean updateChecking;
    /**
     * Nullable and null by default. hashCode counts it as 0 while null. Its copy bit is bit 14 of
     * mask0 (16384).
     */
    public final UpdateInfo updateInfo;
    public final boolean updateAvailable;
    public final String updateError;
    public final boolean showUpdateResult;
    /**
     * The no-argument constructor sets this to the string IDLE. Its copy bit is bit 18 of mask0
     * (262144). toString writes it through BuilderUtil.appendFields instead of a plain append.
     */
    public final String connectionStage;
    public final String lastSendStatus;
    public final String soundStatus;
    public final List advertisedCapabilities;
    public final Map buddyIcons;
    public final Map avatarFallbacks;
    /**
     * copy takes no replacement for this map, so a copied snapshot always shares the source's map.
     * Only the all-arguments constructor can install a different one. Its slot in the bit layout
     * is bit 24 of mask0 (16777216), and copy does not read that bit.
     */
    public final Map directImSessions;
    public final Map fileTransfers;
    public final Map chatRooms;
    /**
     * Nullable and null by default. Its copy bit is bit 27 of mask0 (134217728).
     */
    public final String activeChatRoom;
    public final Map roomUnread;
    public final Map chatInvites;
    public final Map realtimeDrafts;
    /**
     * Occupies bit 31 of mask0, the sign bit, which copy tests through Integer.MIN_VALUE. Nullable
     * and null by default.
     */
    public final String activeProfile;
    /**
     * First field covered by mask1, at bit 0 (value 1).
     */
    public final Map profiles;
    /**
     * An enum compared with == in equals and hashed directly, so it must not be null. ONLINE by
     * default. Its copy bit is bit 1 of mask1 (2).
     */
    public final PresenceMode presenceMode;
    public final String customStatus;
    /**
     * connectedAt, lastPacketAt and lastHeartbeatAt are nullable Longs, null by default, each
     * hashing as 0 while null. Their copy bits are mask1 bits 3, 4 and 5 (8, 16, 32).
     */
    public final Long connectedAt;
    public final Long lastPacketAt;
    public final Long lastHeartbeatAt;
    /**
     * A plain int starting at 0. Its copy bit is bit 6 of mask1 (64). hashCode folds it in with
     * BuilderUtil.mixInt.
     */
    public final int reconnectCount;
    public final Long lastReconnectAt;
    public final String lastActionStatus;
    public final List buddyAddDebugLog;
    public final List ssiBuddyGroups;
    /**
     * copy has no parameter for either this field or historySearchResults, so both always carry
     * over from the source. Their slots, mask1 bits 11 and 12 (2048, 4096), are not read, and the
     * next tested bit is connectionLog at 8192.
     */
    public final String historySearchQuery;
    public final List historySearchResults;
    public final List connectionLog;
    /**
     * Non-null and hashed directly. The no-argument constructor creates a fresh Appearance for
     * each call. Its copy bit is bit 14 of mask1 (16384).
     */
    public final Appearance appearance;
    public final Set bookmarks;
    public final Map reactions;
    public final List statusPresets;
    public final List recentRooms;
    /**
     * Non-null and hashed directly. The no-argument constructor creates a fresh AvatarPreferences
     * for each call. Its copy bit is bit 19 of mask1 (524288).
     */
    public final AvatarPreferences avatarPreferences;
    public final Set pinnedConversations;
    public final Set archivedConversations;
    public final boolean dashboardEnabled;
    /**
     * A plain int, 0 in the no-argument constructor. Its copy bit is bit 23 of mask1 (8388608).
     * hashCode mixes it through BuilderUtil.mixInt.
     */
    public final int historyRetentionDays;
    /**
     * Non-null and hashed directly, built fresh by the no-argument constructor. Its copy bit is
     * bit 24 of mask1 (16777216).
     */
    public final AppLockPreferences appLockPreferences;
    public final Map encryptionStatuses;
    public final String localEncryptionFingerprint;
    public final boolean autoAwayEnabled;
    /**
     * A plain int, 15 in the no-argument constructor. Its copy bit is bit 28 of mask1 (268435456).
     */
    public final int autoAwayMinutes;
    public final String autoAwayMessage;
    /**
     * Its copy bit is bit 30 of mask1 (1073741824), the highest positive bit. The next field uses
     * the sign bit.
     */
    public final boolean autoAwayEngaged;
    /**
     * Declared as Set, but copy's replacement parameter is typed LinkedHashSet. Its copy bit is
     * bit 31 of mask1, tested through Integer.MIN_VALUE.
     */
    public final Set secureRooms;
    /**
     * First field covered by mask2, at bit 0 (value 1).
     */
    public final Map loginTimingsMs;
    public final String updateInstallStatus;
    public final Map persistentDrafts;
    /**
     * reactionStates, peerReceived, peerRead and selfTestResults have no copy parameter and always
     * carry over from the source. They fill mask2 bits 3 to 6. Bit 7 is skipped as well, which is
     * why extensionCapabilities is bit 8 (256) and not bit 7.
     */
    public final Map reactionStates;
    public final Set peerReceived;
    public final Set peerRead;
    public final List selfTestResults;
    public final Map extensionCapabilities;
    /**
     * An enum compared with == and hashed directly, so it must not be null. CURRENT by default.
     * Its copy bit is bit 9 of mask2 (512).
     */
    public final ThemeMode themeMode;
    /**
     * true in the no-argument constructor, one of only two booleans that start true there, the
     * other being dashboardEnabled. Its copy bit is bit 10 of mask2 (1024).
     */
    public final boolean landscapeTwoPane;
    public final boolean typingInSecureChats;
    public final boolean readReceiptsEnabled;
    public final boolean developerMode;
    /**
     * A plain int starting at 0. Its copy bit is bit 14 of mask2 (16384).
     */
    public final int pendingOfflineMessages;
    /**
     * Its copy bit is bit 15 of mask2 (32768). The no-argument constructor builds a fresh
     * StatusSchedule for each instance.
     */
    public final StatusSchedule scheduledStatus;
    public final boolean autoReplyEnabled;
    public final String autoReplyText;
    /**
     * The last field and the highest bit copy tests, bit 18 of mask2 (262144). hashCode adds its
     * hash as the final term.
     */
    public final Map fileTransferSecurity;

    /**
     * Assigns each argument to the field of the same name, in declaration order, with no null
     * checks and no defensive copies. Callers must supply non-null values for every field hashCode
     * dereferences. A null there is stored without complaint and only fails later, when hashCode
     * runs.
     */
    public UiState(boolean connected, boolean connecting, boolean autoReconnectEnabled, String selfName, List buddies, boolean buddyListLoading, Long buddyListSyncedAt, List messages, String activeChat, Map unread, Map firstUnreadTimestamp, Map typing, String error, boolean updateChecking, UpdateInfo updateInfo, boolean updateAvailable, String updateError, boolean showUpdateResult, String connectionStage, String lastSendStatus, String soundStatus, List advertisedCapabilities, Map buddyIcons, Map avatarFallbacks, Map directImSessions, Map fileTransfers, Map chatRooms, String activeChatRoom, Map roomUnread, Map chatInvites, Map realtimeDrafts, String activeProfile, Map profiles, PresenceMode presenceMode, String customStatus, Long connectedAt, Long lastPacketAt, Long lastHeartbeatAt, int reconnectCount, Long lastReconnectAt, String lastActionStatus, List buddyAddDebugLog, List ssiBuddyGroups, String historySearchQuery, List historySearchResults, List connectionLog, Appearance appearance, Set bookmarks, Map reactions, List statusPresets, List recentRooms, AvatarPreferences avatarPreferences, Set pinnedConversations, Set archivedConversations, boolean dashboardEnabled, int historyRetentionDays, AppLockPreferences appLockPreferences, Map encryptionStatuses, String localEncryptionFingerprint, boolean autoAwayEnabled, int autoAwayMinutes, String autoAwayMessage, boolean autoAwayEngaged, Set secureRooms, Map loginTimingsMs, String updateInstallStatus, Map persistentDrafts, Map reactionStates, Set peerReceived, Set peerRead, List selfTestResults, Map extensionCapabilities, ThemeMode themeMode, boolean landscapeTwoPane, boolean typingInSecureChats, boolean readReceiptsEnabled, boolean developerMode, int pendingOfflineMessages, StatusSchedule scheduledStatus, boolean autoReplyEnabled, String autoReplyText, Map fileTransferSecurity) {
        this.connected = connected;
        this.connecting = connecting;
        this.autoReconnectEnabled = autoReconnectEnabled;
        this.selfName = selfName;
        this.buddies = buddies;
        this.buddyListLoading = buddyListLoading;
        this.buddyListSyncedAt = buddyListSyncedAt;
        this.messages = messages;
        this.activeChat = activeChat;
        this.unread = unread;
        this.firstUnreadTimestamp = firstUnreadTimestamp;
        this.typing = typing;
        this.error = error;
        this.updateChecking = updateChecking;
        this.updateInfo = updateInfo;
        this.updateAvailable = updateAvailable;
        this.updateError = updateError;
        this.showUpdateResult = showUpdateResult;
        this.connectionStage = connectionStage;
        this.lastSendStatus = lastSendStatus;
        this.soundStatus = soundStatus;
        this.advertisedCapabilities = advertisedCapabilities;
        this.buddyIcons = buddyIcons;
        this.avatarFallbacks = avatarFallbacks;
        this.directImSessions = directImSessions;
        this.fileTransfers = fileTransfers;
        this.chatRooms = chatRooms;
        this.activeChatRoom = activeChatRoom;
        this.roomUnread = roomUnread;
        this.chatInvites = chatInvites;
        this.realtimeDrafts = realtimeDrafts;
        this.activeProfile = activeProfile;
        this.profiles = profiles;
        this.presenceMode = presenceMode;
        this.customStatus = customStatus;
        this.connectedAt = connectedAt;
        this.lastPacketAt = lastPacketAt;
        this.lastHeartbeatAt = lastHeartbeatAt;
        this.reconnectCount = reconnectCount;
        this.lastReconnectAt = lastReconnectAt;
        this.lastActionStatus = lastActionStatus;
        this.buddyAddDebugLog = buddyAddDebugLog;
        this.ssiBuddyGroups = ssiBuddyGroups;
        this.historySearchQuery = historySearchQuery;
        this.historySearchResults = historySearchResults;
        this.connectionLog = connectionLog;
        this.appearance = appearance;
        this.bookmarks = bookmarks;
        this.reactions = reactions;
        this.statusPresets = statusPresets;
        this.recentRooms = recentRooms;
        this.avatarPreferences = avatarPreferences;
        this.pinnedConversations = pinnedConversations;
        this.archivedConversations = archivedConversations;
        this.dashboardEnabled = dashboardEnabled;
        this.historyRetentionDays = historyRetentionDays;
        this.appLockPreferences = appLockPreferences;
        this.encryptionStatuses = encryptionStatuses;
        this.localEncryptionFingerprint = localEncryptionFingerprint;
        this.autoAwayEnabled = autoAwayEnabled;
        this.autoAwayMinutes = autoAwayMinutes;
        this.autoAwayMessage = autoAwayMessage;
        this.autoAwayEngaged = autoAwayEngaged;
        this.secureRooms = secureRooms;
        this.loginTimingsMs = loginTimingsMs;
        this.updateInstallStatus = updateInstallStatus;
        this.persistentDrafts = persistentDrafts;
        this.reactionStates = reactionStates;
        this.peerReceived = peerReceived;
        this.peerRead = peerRead;
        this.selfTestResults = selfTestResults;
        this.extensionCapabilities = extensionCapabilities;
        this.themeMode = themeMode;
        this.landscapeTwoPane = landscapeTwoPane;
        this.typingInSecureChats = typingInSecureChats;
        this.readReceiptsEnabled = readReceiptsEnabled;
        this.developerMode = developerMode;
        this.pendingOfflineMessages = pendingOfflineMessages;
        this.scheduledStatus = scheduledStatus;
        this.autoReplyEnabled = autoReplyEnabled;
        this.autoReplyText = autoReplyText;
        this.fileTransferSecurity = fileTransferSecurity;
    }

    // A set bit in the masks keeps the value of uiState; fields without a mask bit are always taken from uiState.
    public static UiState copy(UiState uiState, boolean newConnected, boolean newConnecting, boolean newAutoReconnectEnabled, String newSelfName, List newBuddies, boolean newBuddyListLoading, Long newBuddyListSyncedAt, List newMessages, String newActiveChat, Map newUnread, Map newFirstUnreadTimestamp, Map newTyping, String newError, boolean newUpdateChecking, UpdateInfo newUpdateInfo, boolean newUpdateAvailable, String newUpdateError, boolean newShowUpdateResult, String newConnectionStage, String newLastSendStatus, String newSoundStatus, List newAdvertisedCapabilities, Map newBuddyIcons, Map newAvatarFallbacks, Map newFileTransfers, Map newChatRooms, String newActiveChatRoom, Map newRoomUnread, Map newChatInvites, Map newRealtimeDrafts, String newActiveProfile, Map newProfiles, PresenceMode newPresenceMode, String newCustomStatus, Long newConnectedAt, Long newLastPacketAt, Long newLastHeartbeatAt, int newReconnectCount, Long newLastReconnectAt, String newLastActionStatus, List newBuddyAddDebugLog, List newSsiBuddyGroups, List newConnectionLog, Appearance newAppearance, Set newBookmarks, Map newReactions, List newStatusPresets, List newRecentRooms, AvatarPreferences newAvatarPreferences, Set newPinnedConversations, Set newArchivedConversations, boolean newDashboardEnabled, int newHistoryRetentionDays, AppLockPreferences newAppLockPreferences, Map newEncryptionStatuses, String newLocalEncryptionFingerprint, boolean newAutoAwayEnabled, int newAutoAwayMinutes, String newAutoAwayMessage, boolean newAutoAwayEngaged, LinkedHashSet newSecureRooms, Map newLoginTimingsMs, String newUpdateInstallStatus, Map newPersistentDrafts, Map newExtensionCapabilities, ThemeMode newThemeMode, boolean newLandscapeTwoPane, boolean newTypingInSecureChats, boolean newReadReceiptsEnabled, boolean newDeveloperMode, int newPendingOfflineMessages, StatusSchedule newScheduledStatus, boolean newAutoReplyEnabled, String newAutoReplyText, Map newFileTransferSecurity, int mask0, int mask1, int mask2) {
        // Each line follows one pattern: test the field's bit in its mask, reuse the source value
        // if the bit is set, otherwise take the argument. For example, to change only error, pass
        // mask0 = ~4096 = -4097 and mask1 = mask2 = -1. Only bit 12 of mask0 is then clear, so
        // only newError is used, and every other argument is ignored, though it still needs some
        // placeholder value.
        boolean connected = (mask0 & 1) != 0 ? uiState.connected : newConnected;
        boolean connecting = (mask0 & 2) != 0 ? uiState.connecting : newConnecting;
        boolean autoReconnectEnabled = (mask0 & 4) != 0 ? uiState.autoReconnectEnabled : newAutoReconnectEnabled;
        String selfName = (mask0 & 8) != 0 ? uiState.selfName : newSelfName;
        List buddies = (mask0 & 16) != 0 ? uiState.buddies : newBuddies;
        boolean buddyListLoading = (mask0 & 32) != 0 ? uiState.buddyListLoading : newBuddyListLoading;
        Long buddyListSyncedAt = (mask0 & 64) != 0 ? uiState.buddyListSyncedAt : newBuddyListSyncedAt;
        List messages = (mask0 & 128) != 0 ? uiState.messages : newMessages;
        String activeChat = (mask0 & 256) != 0 ? uiState.activeChat : newActiveChat;
        Map unread = (mask0 & 512) != 0 ? uiState.unread : newUnread;
        Map firstUnreadTimestamp = (mask0 & 1024) != 0 ? uiState.firstUnreadTimestamp : newFirstUnreadTimestamp;
        Map typing = (mask0 & 2048) != 0 ? uiState.typing : newTyping;
        String error = (mask0 & 4096) != 0 ? uiState.error : newError;
        boolean updateChecking = (mask0 & 8192) != 0 ? uiState.updateChecking : newUpdateChecking;
        UpdateInfo updateInfo = (mask0 & 16384) != 0 ? uiState.updateInfo : newUpdateInfo;
        boolean updateAvailable = (32768 & mask0) != 0 ? uiState.updateAvailable : newUpdateAvailable;
        String updateError = (65536 & mask0) != 0 ? uiState.updateError : newUpdateError;
        boolean showUpdateResult = (131072 & mask0) != 0 ? uiState.showUpdateResult : newShowUpdateResult;
        String connectionStage = (262144 & mask0) != 0 ? uiState.connectionStage : newConnectionStage;
        String lastSendStatus = (524288 & mask0) != 0 ? uiState.lastSendStatus : newLastSendStatus;
        String soundStatus = (1048576 & mask0) != 0 ? uiState.soundStatus : newSoundStatus;
        List advertisedCapabilities = (2097152 & mask0) != 0 ? uiState.advertisedCapabilities : newAdvertisedCapabilities;
        Map buddyIcons = (4194304 & mask0) != 0 ? uiState.buddyIcons : newBuddyIcons;
        Map avatarFallbacks = (8388608 & mask0) != 0 ? uiState.avatarFallbacks : newAvatarFallbacks;
        // directImSessions has no parameter, so the source map is reused and mask0 bit 24
        // (16777216) plays no part. The next test is fileTransfers at bit 25.
        Map directImSessions = uiState.directImSessions;
        Map fileTransfers = (33554432 & mask0) != 0 ? uiState.fileTransfers : newFileTransfers;
        Map chatRooms = (67108864 & mask0) != 0 ? uiState.chatRooms : newChatRooms;
        String activeChatRoom = (134217728 & mask0) != 0 ? uiState.activeChatRoom : newActiveChatRoom;
        Map roomUnread = (268435456 & mask0) != 0 ? uiState.roomUnread : newRoomUnread;
        Map chatInvites = (536870912 & mask0) != 0 ? uiState.chatInvites : newChatInvites;
        Map realtimeDrafts = (1073741824 & mask0) != 0 ? uiState.realtimeDrafts : newRealtimeDrafts;
        // Integer.MIN_VALUE is 0x80000000, bit 31. The test is != 0 rather than > 0 because ANDing
        // with a set sign bit gives a negative result.
        String activeProfile = (mask0 & Integer.MIN_VALUE) != 0 ? uiState.activeProfile : newActiveProfile;
        // mask1 starts again at bit 0, here for profiles, the field declared right after
        // activeProfile.
        Map profiles = (mask1 & 1) != 0 ? uiState.profiles : newProfiles;
        PresenceMode presenceMode = (mask1 & 2) != 0 ? uiState.presenceMode : newPresenceMode;
        String customStatus = (mask1 & 4) != 0 ? uiState.customStatus : newCustomStatus;
        Long connectedAt = (mask1 & 8) != 0 ? uiState.connectedAt : newConnectedAt;
        Long lastPacketAt = (mask1 & 16) != 0 ? uiState.lastPacketAt : newLastPacketAt;
        Long lastHeartbeatAt = (mask1 & 32) != 0 ? uiState.lastHeartbeatAt : newLastHeartbeatAt;
        int reconnectCount = (mask1 & 64) != 0 ? uiState.reconnectCount : newReconnectCount;
        Long lastReconnectAt = (mask1 & 128) != 0 ? uiState.lastReconnectAt : newLastReconnectAt;
        String lastActionStatus = (mask1 & 256) != 0 ? uiState.lastActionStatus : newLastActionStatus;
        List buddyAddDebugLog = (mask1 & 512) != 0 ? uiState.buddyAddDebugLog : newBuddyAddDebugLog;
        List ssiBuddyGroups = (mask1 & 1024) != 0 ? uiState.ssiBuddyGroups : newSsiBuddyGroups;
        // Both history-search values are copied straight from the source, so mask1 bits 11 and 12
        // are never read here.
        String historySearchQuery = uiState.historySearchQuery;
        List historySearchResults = uiState.historySearchResults;
        List connectionLog = (mask1 & 8192) != 0 ? uiState.connectionLog : newConnectionLog;
        Appearance appearance = (mask1 & 16384) != 0 ? uiState.appearance : newAppearance;
        Set bookmarks = (32768 & mask1) != 0 ? uiState.bookmarks : newBookmarks;
        Map reactions = (65536 & mask1) != 0 ? uiState.reactions : newReactions;
        List statusPresets = (131072 & mask1) != 0 ? uiState.statusPresets : newStatusPresets;
        List recentRooms = (262144 & mask1) != 0 ? uiState.recentRooms : newRecentRooms;
        AvatarPreferences avatarPreferences = (524288 & mask1) != 0 ? uiState.avatarPreferences : newAvatarPreferences;
        Set pinnedConversations = (1048576 & mask1) != 0 ? uiState.pinnedConversations : newPinnedConversations;
        Set archivedConversations = (2097152 & mask1) != 0 ? uiState.archivedConversations : newArchivedConversations;
        boolean dashboardEnabled = (4194304 & mask1) != 0 ? uiState.dashboardEnabled : newDashboardEnabled;
        int historyRetentionDays = (8388608 & mask1) != 0 ? uiState.historyRetentionDays : newHistoryRetentionDays;
        AppLockPreferences appLockPreferences = (16777216 & mask1) != 0 ? uiState.appLockPreferences : newAppLockPreferences;
        Map encryptionStatuses = (33554432 & mask1) != 0 ? uiState.encryptionStatuses : newEncryptionStatuses;
        String localEncryptionFingerprint = (67108864 & mask1) != 0 ? uiState.localEncryptionFingerprint : newLocalEncryptionFingerprint;
        boolean autoAwayEnabled = (134217728 & mask1) != 0 ? uiState.autoAwayEnabled : newAutoAwayEnabled;
        int autoAwayMinutes = (268435456 & mask1) != 0 ? uiState.autoAwayMinutes : newAutoAwayMinutes;
        String autoAwayMessage = (536870912 & mask1) != 0 ? uiState.autoAwayMessage : newAutoAwayMessage;
        boolean autoAwayEngaged = (1073741824 & mask1) != 0 ? uiState.autoAwayEngaged : newAutoAwayEngaged;
        // A LinkedHashSet argument is stored into the Set-typed field. If one is passed, iteration
        // over secureRooms follows that set's insertion order.
        Set secureRooms = (mask1 & Integer.MIN_VALUE) != 0 ? uiState.secureRooms : newSecureRooms;
        // mask2 starts at bit 0 with loginTimingsMs.
        Map loginTimingsMs = (mask2 & 1) != 0 ? uiState.loginTimingsMs : newLoginTimingsMs;
        String updateInstallStatus = (mask2 & 2) != 0 ? uiState.updateInstallStatus : newUpdateInstallStatus;
        Map persistentDrafts = (mask2 & 4) != 0 ? uiState.persistentDrafts : newPersistentDrafts;
        // These four values carry over from the source without a mask test. The next tested bit in
        // mask2 is 256 (bit 8).
        Map reactionStates = uiState.reactionStates;
        Set peerReceived = uiState.peerReceived;
        Set peerRead = uiState.peerRead;
        List selfTestResults = uiState.selfTestResults;
        Map extensionCapabilities = (mask2 & 256) != 0 ? uiState.extensionCapabilities : newExtensionCapabilities;
        ThemeMode themeMode = (mask2 & 512) != 0 ? uiState.themeMode : newThemeMode;
        boolean landscapeTwoPane = (mask2 & 1024) != 0 ? uiState.landscapeTwoPane : newLandscapeTwoPane;
        boolean typingInSecureChats = (mask2 & 2048) != 0 ? uiState.typingInSecureChats : newTypingInSecureChats;
        boolean readReceiptsEnabled = (mask2 & 4096) != 0 ? uiState.readReceiptsEnabled : newReadReceiptsEnabled;
        boolean developerMode = (mask2 & 8192) != 0 ? uiState.developerMode : newDeveloperMode;
        int pendingOfflineMessages = (mask2 & 16384) != 0 ? uiState.pendingOfflineMessages : newPendingOfflineMessages;
        StatusSchedule scheduledStatus = (mask2 & 32768) != 0 ? uiState.scheduledStatus : newScheduledStatus;
        boolean autoReplyEnabled = (mask2 & 65536) != 0 ? uiState.autoReplyEnabled : newAutoReplyEnabled;
        String autoReplyText = (mask2 & 131072) != 0 ? uiState.autoReplyText : newAutoReplyText;
        Map fileTransferSecurity = (mask2 & 262144) != 0 ? uiState.fileTransferSecurity : newFileTransferSecurity;
        // Builds the result through the all-arguments constructor in declaration order and leaves
        // the source untouched. Any field taken from the source keeps the same reference in both
        // snapshots.
        return new UiState(connected, connecting, autoReconnectEnabled, selfName, buddies, buddyListLoading, buddyListSyncedAt, messages, activeChat, unread, firstUnreadTimestamp, typing, error, updateChecking, updateInfo, updateAvailable, updateError, showUpdateResult, connectionStage, lastSendStatus, soundStatus, advertisedCapabilities, buddyIcons, avatarFallbacks, directImSessions, fileTransfers, chatRooms, activeChatRoom, roomUnread, chatInvites, realtimeDrafts, activeProfile, profiles, presenceMode, customStatus, connectedAt, lastPacketAt, lastHeartbeatAt, reconnectCount, lastReconnectAt, lastActionStatus, buddyAddDebugLog, ssiBuddyGroups, historySearchQuery, historySearchResults, connectionLog, appearance, bookmarks, reactions, statusPresets, recentRooms, avatarPreferences, pinnedConversations, archivedConversations, dashboardEnabled, historyRetentionDays, appLockPreferences, encryptionStatuses, localEncryptionFingerprint, autoAwayEnabled, autoAwayMinutes, autoAwayMessage, autoAwayEngaged, secureRooms, loginTimingsMs, updateInstallStatus, persistentDrafts, reactionStates, peerReceived, peerRead, selfTestResults, extensionCapabilities, themeMode, landscapeTwoPane, typingInSecureChats, readReceiptsEnabled, developerMode, pendingOfflineMessages, scheduledStatus, autoReplyEnabled, autoReplyText, fileTransferSecurity);
    }

    /**
     * Returns true for the same reference and false for anything that is not a UiState. Otherwise
     * every field must match. The && chain stops at the first differing field.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UiState) {
                UiState uiState = (UiState) obj;
                // Intrinsics.areEqual is Kotlin's null-safe equals, so two null activeChat values
                // compare equal. Booleans, ints and the two enums use ==. Collections compare by
                // content through their own equals, so two snapshots built from equal but distinct
                // lists are equal.
                return this.connected == uiState.connected && this.connecting == uiState.connecting && this.autoReconnectEnabled == uiState.autoReconnectEnabled && Intrinsics.areEqual(this.selfName, uiState.selfName) && Intrinsics.areEqual(this.buddies, uiState.buddies) && this.buddyListLoading == uiState.buddyListLoading && Intrinsics.areEqual(this.buddyListSyncedAt, uiState.buddyListSyncedAt) && Intrinsics.areEqual(this.messages, uiState.messages) && Intrinsics.areEqual(this.activeChat, uiState.activeChat) && Intrinsics.areEqual(this.unread, uiState.unread) && Intrinsics.areEqual(this.firstUnreadTimestamp, uiState.firstUnreadTimestamp) && Intrinsics.areEqual(this.typing, uiState.typing) && Intrinsics.areEqual(this.error, uiState.error) && this.updateChecking == uiState.updateChecking && Intrinsics.areEqual(this.updateInfo, uiState.updateInfo) && this.updateAvailable == uiState.updateAvailable && Intrinsics.areEqual(this.updateError, uiState.updateError) && this.showUpdateResult == uiState.showUpdateResult && Intrinsics.areEqual(this.connectionStage, uiState.connectionStage) && Intrinsics.areEqual(this.lastSendStatus, uiState.lastSendStatus) && Intrinsics.areEqual(this.soundStatus, uiState.soundStatus) && Intrinsics.areEqual(this.advertisedCapabilities, uiState.advertisedCapabilities) && Intrinsics.areEqual(this.buddyIcons, uiState.buddyIcons) && Intrinsics.areEqual(this.avatarFallbacks, uiState.avatarFallbacks) && Intrinsics.areEqual(this.directImSessions, uiState.directImSessions) && Intrinsics.areEqual(this.fileTransfers, uiState.fileTransfers) && Intrinsics.areEqual(this.chatRooms, uiState.chatRooms) && Intrinsics.areEqual(this.activeChatRoom, uiState.activeChatRoom) && Intrinsics.areEqual(this.roomUnread, uiState.roomUnread) && Intrinsics.areEqual(this.chatInvites, uiState.chatInvites) && Intrinsics.areEqual(this.realtimeDrafts, uiState.realtimeDrafts) && Intrinsics.areEqual(this.activeProfile, uiState.activeProfile) && Intrinsics.areEqual(this.profiles, uiState.profiles) && this.presenceMode == uiState.presenceMode && Intrinsics.areEqual(this.customStatus, uiState.customStatus) && Intrinsics.areEqual(this.connectedAt, uiState.connectedAt) && Intrinsics.areEqual(this.lastPacketAt, uiState.lastPacketAt) && Intrinsics.areEqual(this.lastHeartbeatAt, uiState.lastHeartbeatAt) && this.reconnectCount == uiState.reconnectCount && Intrinsics.areEqual(this.lastReconnectAt, uiState.lastReconnectAt) && Intrinsics.areEqual(this.lastActionStatus, uiState.lastActionStatus) && Intrinsics.areEqual(this.buddyAddDebugLog, uiState.buddyAddDebugLog) && Intrinsics.areEqual(this.ssiBuddyGroups, uiState.ssiBuddyGroups) && Intrinsics.areEqual(this.historySearchQuery, uiState.historySearchQuery) && Intrinsics.areEqual(this.historySearchResults, uiState.historySearchResults) && Intrinsics.areEqual(this.connectionLog, uiState.connectionLog) && Intrinsics.areEqual(this.appearance, uiState.appearance) && Intrinsics.areEqual(this.bookmarks, uiState.bookmarks) && Intrinsics.areEqual(this.reactions, uiState.reactions) && Intrinsics.areEqual(this.statusPresets, uiState.statusPresets) && Intrinsics.areEqual(this.recentRooms, uiState.recentRooms) && Intrinsics.areEqual(this.avatarPreferences, uiState.avatarPreferences) && Intrinsics.areEqual(this.pinnedConversations, uiState.pinnedConversations) && Intrinsics.areEqual(this.archivedConversations, uiState.archivedConversations) && this.dashboardEnabled == uiState.dashboardEnabled && this.historyRetentionDays == uiState.historyRetentionDays && Intrinsics.areEqual(this.appLockPreferences, uiState.appLockPreferences) && Intrinsics.areEqual(this.encryptionStatuses, uiState.encryptionStatuses) && Intrinsics.areEqual(this.localEncryptionFingerprint, uiState.localEncryptionFingerprint) && this.autoAwayEnabled == uiState.autoAwayEnabled && this.autoAwayMinutes == uiState.autoAwayMinutes && Intrinsics.areEqual(this.autoAwayMessage, uiState.autoAwayMessage) && this.autoAwayEngaged == uiState.autoAwayEngaged && Intrinsics.areEqual(this.secureRooms, uiState.secureRooms) && Intrinsics.areEqual(this.loginTimingsMs, uiState.loginTimingsMs) && Intrinsics.areEqual(this.updateInstallStatus, uiState.updateInstallStatus) && Intrinsics.areEqual(this.persistentDrafts, uiState.persistentDrafts) && Intrinsics.areEqual(this.reactionStates, uiState.reactionStates) && Intrinsics.areEqual(this.peerReceived, uiState.peerReceived) && Intrinsics.areEqual(this.peerRead, uiState.peerRead) && Intrinsics.areEqual(this.selfTestResults, uiState.selfTestResults) && Intrinsics.areEqual(this.extensionCapabilities, uiState.extensionCapabilities) && this.themeMode == uiState.themeMode && this.landscapeTwoPane == uiState.landscapeTwoPane && this.typingInSecureChats == uiState.typingInSecureChats && this.readReceiptsEnabled == uiState.readReceiptsEnabled && this.developerMode == uiState.developerMode && this.pendingOfflineMessages == uiState.pendingOfflineMessages && Intrinsics.areEqual(this.scheduledStatus, uiState.scheduledStatus) && this.autoReplyEnabled == uiState.autoReplyEnabled && Intrinsics.areEqual(this.autoReplyText, uiState.autoReplyText) && Intrinsics.areEqual(this.fileTransferSecurity, uiState.fileTransferSecurity);
            }
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in declaration order into a base-31 hash: most steps add a field's hash to
     * the running result and multiply by 31. Booleans, ints and some strings are handed to the
     * BuilderUtil and HashUtil helpers with 31 and the running value instead. Overflow simply
     * wraps, as int arithmetic does.
     */
    @Override
    public final int hashCode() {
        // Seeds the hash with Boolean.hashCode(connected) times 31, then chains connecting,
        // autoReconnectEnabled and selfName through the helpers.
        int result = HashUtil.combine(BuilderUtil.mix(BuilderUtil.mix(Boolean.hashCode(this.connected) * 31, 31, this.connecting), 31, this.autoReconnectEnabled), 31, this.selfName);
        result = BuilderUtil.mix((this.buddies.hashCode() + result) * 31, 31, this.buddyListLoading);
        // Nullable fields add 0 when null. For example, with buddyListSyncedAt null this step
        // reduces to result * 31.
        result = (result + (this.buddyListSyncedAt == null ? 0 : this.buddyListSyncedAt.hashCode())) * 31;
        // messages is dereferenced without a guard, so a null here throws NullPointerException.
        // The constructor and copy do not check for it earlier.
        result = (this.messages.hashCode() + result) * 31;
        result = (result + (this.activeChat == null ? 0 : this.activeChat.hashCode())) * 31;
        result = (this.unread.hashCode() + result) * 31;
        result = (this.firstUnreadTimestamp.hashCode() + result) * 31;
        result = (this.typing.hashCode() + result) * 31;
        result = BuilderUtil.mix((result + (this.error == null ? 0 : this.error.hashCode())) * 31, 31, this.updateChecking);
        result = BuilderUtil.mix((result + (this.updateInfo == null ? 0 : this.updateInfo.hashCode())) * 31, 31, this.updateAvailable);
        result = HashUtil.combine(BuilderUtil.mix((result + (this.updateError == null ? 0 : this.updateError.hashCode())) * 31, 31, this.showUpdateResult), 31, this.connectionStage);
        result = (result + (this.lastSendStatus == null ? 0 : this.lastSendStatus.hashCode())) * 31;
        result = (result + (this.soundStatus == null ? 0 : this.soundStatus.hashCode())) * 31;
        result = (this.advertisedCapabilities.hashCode() + result) * 31;
        result = (this.buddyIcons.hashCode() + result) * 31;
        result = (this.avatarFallbacks.hashCode() + result) * 31;
        result = (this.directImSessions.hashCode() + result) * 31;
        result = (this.fileTransfers.hashCode() + result) * 31;
        result = (this.chatRooms.hashCode() + result) * 31;
        result = (result + (this.activeChatRoom == null ? 0 : this.activeChatRoom.hashCode())) * 31;
        result = (this.roomUnread.hashCode() + result) * 31;
        result = (this.chatInvites.hashCode() + result) * 31;
        result = (this.realtimeDrafts.hashCode() + result) * 31;
        result = (result + (this.activeProfile == null ? 0 : this.activeProfile.hashCode())) * 31;
        result = (this.profiles.hashCode() + result) * 31;
        // presenceMode's hash is added first, and customStatus then goes to HashUtil.combine, so
        // both must be present for the same position in the chain.
        result = HashUtil.combine((this.presenceMode.hashCode() + result) * 31, 31, this.customStatus);
        result = (result + (this.connectedAt == null ? 0 : this.connectedAt.hashCode())) * 31;
        result = (result + (this.lastPacketAt == null ? 0 : this.lastPacketAt.hashCode())) * 31;
        result = (result + (this.lastHeartbeatAt == null ? 0 : this.lastHeartbeatAt.hashCode())) * 31;
        // int fields go through BuilderUtil.mixInt with the running result and 31 instead of the
        // add-and-multiply form.
        result = BuilderUtil.mixInt(this.reconnectCount, result, 31);
        result = (result + (this.lastReconnectAt == null ? 0 : this.lastReconnectAt.hashCode())) * 31;
        result = (result + (this.lastActionStatus == null ? 0 : this.lastActionStatus.hashCode())) * 31;
        result = (this.buddyAddDebugLog.hashCode() + result) * 31;
        result = HashUtil.combine((this.ssiBuddyGroups.hashCode() + result) * 31, 31, this.historySearchQuery);
        result = (this.historySearchResults.hashCode() + result) * 31;
        result = (this.connectionLog.hashCode() + result) * 31;
        result = (this.appearance.hashCode() + result) * 31;
        result = (this.bookmarks.hashCode() + result) * 31;
        result = (this.reactions.hashCode() + result) * 31;
        result = (this.statusPresets.hashCode() + result) * 31;
        result = (this.recentRooms.hashCode() + result) * 31;
        result = (this.avatarPreferences.hashCode() + result) * 31;
        result = (this.pinnedConversations.hashCode() + result) * 31;
        result = BuilderUtil.mix((this.archivedConversations.hashCode() + result) * 31, 31, this.dashboardEnabled);
        result = BuilderUtil.mixInt(this.historyRetentionDays, result, 31);
        result = (this.appLockPreferences.hashCode() + result) * 31;
        // Combines encryptionStatuses, localEncryptionFingerprint and autoAwayEnabled in one
        // nested call, innermost first, preserving declaration order.
        result = BuilderUtil.mix(HashUtil.combine((this.encryptionStatuses.hashCode() + result) * 31, 31, this.localEncryptionFingerprint), 31, this.autoAwayEnabled);
        result = BuilderUtil.mix(HashUtil.combine(BuilderUtil.mixInt(this.autoAwayMinutes, result, 31), 31, this.autoAwayMessage), 31, this.autoAwayEngaged);
        result = (this.secureRooms.hashCode() + result) * 31;
        result = HashUtil.combine((this.loginTimingsMs.hashCode() + result) * 31, 31, this.updateInstallStatus);
        result = (this.persistentDrafts.hashCode() + result) * 31;
        result = (this.reactionStates.hashCode() + result) * 31;
        result = (this.peerReceived.hashCode() + result) * 31;
        result = (this.peerRead.hashCode() + result) * 31;
        // selfTestRunning is always false
        result = BuilderUtil.mix((this.selfTestResults.hashCode() + result) * 31, 31, false);
        // The constant false mixed in just above matches the selfTestRunning=false that toString
        // prints, so the hash keeps a position between selfTestResults and extensionCapabilities.
        result = (this.extensionCapabilities.hashCode() + result) * 31;
        result = BuilderUtil.mix(BuilderUtil.mix(BuilderUtil.mix(BuilderUtil.mix((this.themeMode.hashCode() + result) * 31, 31, this.landscapeTwoPane), 31, this.typingInSecureChats), 31, this.readReceiptsEnabled), 31, this.developerMode);
        result = BuilderUtil.mixInt(this.pendingOfflineMessages, result, 31);
        // scheduledStatus is dereferenced without a null check, so it must never be null. The
        // no-argument constructor always supplies a StatusSchedule.
        result = HashUtil.combine(BuilderUtil.mix((this.scheduledStatus.hashCode() + result) * 31, 31, this.autoReplyEnabled), 31, this.autoReplyText);
        // The last term is added without a trailing multiply, so the result is 31 * previous +
        // fileTransferSecurity.hashCode().
        return this.fileTransferSecurity.hashCode() + result;
    }

    /**
     * Writes UiState(name=value, ...) in declaration order. Collections print through their own
     * toString, so a long buddy or message list makes the string long too.
     */
    @Override
    public final String toString() {
        // The opening literal already contains the first label, so the value of connected is
        // appended right after it.
        StringBuilder sb = new StringBuilder("UiState(connected=");
        sb.append(this.connected);
        sb.append(", connecting=");
        sb.append(this.connecting);
        sb.append(", autoReconnectEnabled=");
        sb.append(this.autoReconnectEnabled);
        // selfName appears under the label me=, so a search of printed states must use that label,
        // not selfName.
        sb.append(", me=");
        sb.append(this.selfName);
        sb.append(", buddies=");
        sb.append(this.buddies);
        sb.append(", buddyListLoading=");
        sb.append(this.buddyListLoading);
        sb.append(", buddyListSyncedAt=");
        sb.append(this.buddyListSyncedAt);
        sb.append(", messages=");
        sb.append(this.messages);
        sb.append(", activeChat=");
        sb.append(this.activeChat);
        sb.append(", unread=");
        sb.append(this.unread);
        sb.append(", firstUnreadTimestamp=");
        sb.append(this.firstUnreadTimestamp);
        sb.append(", typing=");
        sb.append(this.typing);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(", updateChecking=");
        sb.append(this.updateChecking);
        sb.append(", updateInfo=");
        sb.append(this.updateInfo);
        sb.append(", updateAvailable=");
        sb.append(this.updateAvailable);
        sb.append(", updateError=");
        sb.append(this.updateError);
        sb.append(", showUpdateResult=");
        sb.append(this.showUpdateResult);
        sb.append(", connectionStage=");
        // BuilderUtil.appendFields receives connectionStage and lastSendStatus interleaved with
        // the labels that follow them, including the soundStatus label. That is why the next line
        // appends only soundStatus's value.
        BuilderUtil.appendFields(sb, this.connectionStage, ", lastSendStatus=", this.lastSendStatus, ", soundStatus=");
        sb.append(this.soundStatus);
        sb.append(", advertisedCapabilities=");
        sb.append(this.advertisedCapabilities);
        sb.append(", buddyIcons=");
        sb.append(this.buddyIcons);
        sb.append(", avatarFallbacks=");
        sb.append(this.avatarFallbacks);
        sb.append(", directImSessions=");
        sb.append(this.directImSessions);
        sb.append(", fileTransfers=");
        sb.append(this.fileTransfers);
        sb.append(", chatRooms=");
        sb.append(this.chatRooms);
        sb.append(", activeChatRoom=");
        sb.append(this.activeChatRoom);
        sb.append(", roomUnread=");
        sb.append(this.roomUnread);
        sb.append(", chatInvites=");
        sb.append(this.chatInvites);
        sb.append(", realtimeDrafts=");
        sb.append(this.realtimeDrafts);
        sb.append(", activeProfile=");
        sb.append(this.activeProfile);
        sb.append(", profiles=");
        sb.append(this.profiles);
        sb.append(", presenceMode=");
        sb.append(this.presenceMode);
        sb.append(", customStatus=");
        sb.append(this.customStatus);
        sb.append(", connectedAt=");
        sb.append(this.connectedAt);
        sb.append(", lastPacketAt=");
        sb.append(this.lastPacketAt);
        sb.append(", lastHeartbeatAt=");
        sb.append(this.lastHeartbeatAt);
        sb.append(", reconnectCount=");
        sb.append(this.reconnectCount);
        sb.append(", lastReconnectAt=");
        sb.append(this.lastReconnectAt);
        sb.append(", lastActionStatus=");
        sb.append(this.lastActionStatus);
        sb.append(", buddyAddDebugLog=");
        sb.append(this.buddyAddDebugLog);
        sb.append(", ssiBuddyGroups=");
        sb.append(this.ssiBuddyGroups);
        sb.append(", historySearchQuery=");
        sb.append(this.historySearchQuery);
        sb.append(", historySearchResults=");
        sb.append(this.historySearchResults);
        sb.append(", connectionLog=");
        sb.append(this.connectionLog);
        sb.append(", appearance=");
        sb.append(this.appearance);
        sb.append(", bookmarks=");
        sb.append(this.bookmarks);
        sb.append(", reactions=");
        sb.append(this.reactions);
        sb.append(", statusPresets=");
        sb.append(this.statusPresets);
        sb.append(", recentRooms=");
        sb.append(this.recentRooms);
        sb.append(", avatarPreferences=");
        sb.append(this.avatarPreferences);
        sb.append(", pinnedConversations=");
        sb.append(this.pinnedConversations);
        sb.append(", archivedConversations=");
        sb.append(this.archivedConversations);
        sb.append(", dashboardEnabled=");
        sb.append(this.dashboardEnabled);
        sb.append(", historyRetentionDays=");
        sb.append(this.historyRetentionDays);
        sb.append(", appLockPreferences=");
        sb.append(this.appLockPreferences);
        sb.append(", encryptionStatuses=");
        sb.append(this.encryptionStatuses);
        sb.append(", localEncryptionFingerprint=");
        sb.append(this.localEncryptionFingerprint);
        sb.append(", autoAwayEnabled=");
        sb.append(this.autoAwayEnabled);
        sb.append(", autoAwayMinutes=");
        sb.append(this.autoAwayMinutes);
        sb.append(", autoAwayMessage=");
        sb.append(this.autoAwayMessage);
        sb.append(", autoAwayEngaged=");
        sb.append(this.autoAwayEngaged);
        sb.append(", secureRooms=");
        sb.append(this.secureRooms);
        sb.append(", loginTimingsMs=");
        sb.append(this.loginTimingsMs);
        sb.append(", updateInstallStatus=");
        sb.append(this.updateInstallStatus);
        sb.append(", persistentDrafts=");
        sb.append(this.persistentDrafts);
        sb.append(", reactionStates=");
        sb.append(this.reactionStates);
        sb.append(", peerReceived=");
        sb.append(this.peerReceived);
        sb.append(", peerRead=");
        sb.append(this.peerRead);
        sb.append(", selfTestResults=");
        sb.append(this.selfTestResults);
        // selfTestRunning is not a field. The constant false is printed in its place, matching the
        // false mixed into hashCode.
        sb.append(", selfTestRunning=");
        sb.append(false);
        sb.append(", extensionCapabilities=");
        sb.append(this.extensionCapabilities);
        sb.append(", themeMode=");
        sb.append(this.themeMode);
        sb.append(", landscapeTwoPane=");
        sb.append(this.landscapeTwoPane);
        sb.append(", typingInSecureChats=");
        sb.append(this.typingInSecureChats);
        sb.append(", readReceiptsEnabled=");
        sb.append(this.readReceiptsEnabled);
        sb.append(", developerMode=");
        sb.append(this.developerMode);
        sb.append(", pendingOfflineMessages=");
        sb.append(this.pendingOfflineMessages);
        sb.append(", scheduledStatus=");
        sb.append(this.scheduledStatus);
        sb.append(", autoReplyEnabled=");
        sb.append(this.autoReplyEnabled);
        sb.append(", autoReplyText=");
        sb.append(this.autoReplyText);
        sb.append(", fileTransferSecurity=");
        sb.append(this.fileTransferSecurity);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Supplies the starting snapshot. Booleans are false except dashboardEnabled and
     * landscapeTwoPane, ints are 0 except autoAwayMinutes at 15, and optional timestamps and
     * strings such as activeChat or error are null. Collections are the shared EmptyList, EmptySet
     * and EmptyMap singletons, and Appearance, AvatarPreferences, AppLockPreferences and
     * StatusSchedule are built fresh for each call.
     */
    public UiState() {
        // Arguments must follow the all-arguments constructor's field order exactly. A shifted
        // argument of matching type, such as one Map swapped with the next, would still compile
        // and silently fill the wrong field. Kotlin's empty collections are read-only, so later
        // states replace them rather than add to them.
        this(false, false, false, "", EmptyList.INSTANCE, false, null, EmptyList.INSTANCE, null, EmptyMap.INSTANCE, EmptyMap.INSTANCE, EmptyMap.INSTANCE, null, false, null, false, null, false, "IDLE", null, null, EmptyList.INSTANCE, EmptyMap.INSTANCE, EmptyMap.INSTANCE, EmptyMap.INSTANCE, EmptyMap.INSTANCE, EmptyMap.INSTANCE, null, EmptyMap.INSTANCE, EmptyMap.INSTANCE, EmptyMap.INSTANCE, null, EmptyMap.INSTANCE, PresenceMode.ONLINE, "", null, null, null, 0, null, null, EmptyList.INSTANCE, EmptyList.INSTANCE, "", EmptyList.INSTANCE, EmptyList.INSTANCE, new Appearance(1.0f, false, "bubbles", true, false, false), EmptySet.INSTANCE, EmptyMap.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE, new AvatarPreferences(AvatarStyle.INITIALS, "thumbs"), EmptySet.INSTANCE, EmptySet.INSTANCE, true, 0, new AppLockPreferences(false), EmptyMap.INSTANCE, "", false, 15, "Away from the phone", false, EmptySet.INSTANCE, EmptyMap.INSTANCE, "", EmptyMap.INSTANCE, EmptyMap.INSTANCE, EmptySet.INSTANCE, EmptySet.INSTANCE, EmptyList.INSTANCE, EmptyMap.INSTANCE, ThemeMode.CURRENT, true, false, false, false, 0, new StatusSchedule(false, 22, 0, 7, 0, "DND", "Do Not Disturb"), false, "I'm away right now.", EmptyMap.INSTANCE);
    }
}
