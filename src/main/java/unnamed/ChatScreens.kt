package unnamed

import java.text.DateFormat
import java.util.Date
import java.util.Locale

/** The app's palette beyond the theme: subtitles, online and away buddies, muted text. */
@JvmField var subtitleColor: Long = StatusFlow.color(0xFF6B7280L)
@JvmField var onlineColor: Long = StatusFlow.color(0xFF00509EL)
@JvmField var awayColor: Long = StatusFlow.color(0xFF704800L)
@JvmField var mutedTextColor: Long = StatusFlow.color(0xFF999999L)

private fun text(c: Composer, value: String, color: Long = 0L, size: Int = 0) =
    TextStyles.text(value, null, color, if (size > 0) TextUnits.sp(size) else 0L, null, 0L, 0L, 0, false, 0, 0, null, c, 0, 0, 0)

private fun label(value: String) = { _: Any?, c: Any?, _: Any? -> text(c as Composer, value) }

private fun button(c: Composer, label: Function3<*, *, *, *>, onClick: () -> Any?) =
    ComposeUtils.button(onClick, null, true, null, null, null, null, null, label, c, 0, 0)

private fun slot(content: (Composer) -> Unit) = { c: Any?, _: Any? -> content(c as Composer) }

@Suppress("UNCHECKED_CAST")
private fun <T> remember(c: Composer, init: () -> T): T {
    var value = c.rememberedValue()
    if (value === ComposerSentinels.EMPTY) {
        value = init()
        c.updateRememberedValue(value)
    }
    return value as T
}

private fun state(c: Composer, init: () -> Any?): StateHolder2 = remember(c) { init() as? StateHolder2 ?: StateHolder2(init()) }

private fun dialog(c: Composer, title: Function2<*, *, *>, body: Function2<*, *, *>, confirm: Function2<*, *, *>, dismiss: Function2<*, *, *>?) =
    StateFactory.alertDialog({}, null, 0L, ContainerColor(StatusFlow.color(0xFFFFFFFFL)), title, body, confirm, dismiss, null, c, 0, 0)

/** A column as wide as the page that scrolls in the room left to it; with an end key, it shows its end when it opens and each time the key changes. */
private fun scrolling(c: Composer, endKey: Any?, content: () -> Unit) {
    val scroll = CoroutineBuildersKt.rememberScroll(c)
    if (endKey != null) ComposeRuntime.launchedEffect({ _: Any?, _: Any? -> scroll.scrollTo(Int.MAX_VALUE) }, c, endKey)
    val room = LayoutModifiers.fillMaxWidth(EmptyModifier.INSTANCE.then(LayoutWeightElement(1f, true)), 1f)
    ScreenWidgets.Column(CoroutineBuildersKt.verticalScroll(room, scroll), c, content)
}

private fun topBar(c: Composer, icon: Function2<*, *, *>, onIcon: () -> Any?, title: String) = ScreenWidgets.Row(c) {
    ScreenWidgets.IconButton(onIcon, icon, c)
    text(c, title, size = 18)
}

/** An outlined text field with its label; lines above 1 make it multi-line; keyboardType goes to its keyboard options. */
fun TextInputField(value: String, onValueChange: ShutdownTask, label: String, lines: Int, keyboardType: Int, modifier: Modifier?, c: Composer, changed: Int, defaults: Int) {
    c.startRestartGroup(-1630000001)
    TextFieldCalls.outlinedTextField(value, onValueChange, modifier ?: EmptyModifier.INSTANCE, false, null, slot { text(it, label) },
        null, null, null, KeyboardOptions(keyboardType, 0, 0), null, lines <= 1, lines, 1, null, null, c, 0, 0, 0)
    c.endRestartGroup()
}

/** A titled switch row. */
fun BuddyDetailsSection(title: String, subtitle: String, checked: Boolean, onCheckedChange: ShutdownTask, c: Composer, changed: Int) {
    c.startRestartGroup(-1630000002)
    ScreenWidgets.Row(c) {
        ScreenWidgets.Column(c) {
            text(c, title)
            text(c, subtitle, subtitleColor, 12)
        }
        ScreenWidgets.Switch(checked, onCheckedChange, c)
    }
    c.endRestartGroup()
}

/** A row that runs onClick: title, subtitle and a chevron. */
fun ChevronRow(title: String, subtitle: String, onClick: ActionCallback, c: Composer, changed: Int) {
    c.startRestartGroup(-1630000003)
    button(c, label("$title \u203A"), onClick)
    text(c, subtitle, subtitleColor, 12)
    c.endRestartGroup()
}

fun SectionHeader(title: String, c: Composer, changed: Int) {
    c.startRestartGroup(-1630000004)
    text(c, title, subtitleColor, 12)
    c.endRestartGroup()
}

fun InfoRow(label: String, value: String, c: Composer, changed: Int) {
    c.startRestartGroup(-1630000005)
    ScreenWidgets.Row(c) {
        text(c, "$label: ", subtitleColor)
        text(c, value)
    }
    c.endRestartGroup()?.updateScope = LabelRowRestart(changed, 1, label, value)
}

fun LabeledValueRow(label: String, value: String, c: Composer, changed: Int) {
    c.startRestartGroup(-1630000006)
    text(c, label, subtitleColor, 12)
    text(c, value)
    c.endRestartGroup()?.updateScope = LabelRowRestart(changed, 0, label, value)
}

/** The host and port of the sign-on form; a blank host or port takes the defaults. */
fun parseServerEndpoint(host: StateHolder2, port: StateHolder2): ServerAddress =
    ServerAddress((host.value as String).trim().ifBlank { "retro-chat.com" }, (port.value as String).trim().toIntOrNull() ?: 5190)

/** A buddy of the list: its name in the colour of its presence and its unread count; a click opens the conversation. */
fun BuddyRow(buddy: Buddy, unread: Int, vm: ChatViewModel, c: Composer, changed: Int) {
    c.startRestartGroup(-1630000007)
    val color = if (!buddy.online) mutedTextColor else if (buddy.away) awayColor else onlineColor
    val name = buddy.nickname?.ifBlank { null } ?: buddy.screenName
    ScreenWidgets.Row(c) {
        button(c, label(name)) { ChatViewModel.openConversation(buddy.screenName) }
        text(c, if (!buddy.online) "offline" else if (buddy.away) "away" else "online", color)
        if (unread > 0) text(c, " ($unread)", onlineColor)
    }
    c.endRestartGroup()?.updateScope = ArgumentForwarder(buddy, unread, vm, changed)
}

/** The Settings page: its sections of rows, the toggles persisted by SettingUpdater 19-25. */
fun AccountSwitchPage(vm: ChatViewModel, onBack: Action, c: Composer, changed: Int) {
    c.startRestartGroup(-1630000008)
    val s = vm.uiStateHolder.value as UiState
    val session = ChatSessionManager.sessionStore.prefs
    val toggles = listOf(
        Triple("Read receipts", 19, remember(c) { StateHolder2(s.readReceiptsEnabled) }),
        Triple("Notification previews", 20, remember(c) { StateHolder2(session.getBoolean("notification_previews", true)) }),
        Triple("Message sounds", 21, remember(c) { StateHolder2(session.getBoolean("message_sounds", true)) }),
        Triple("Message notifications", 22, remember(c) { StateHolder2(session.getBoolean("message_notifications", true)) }),
        Triple("Typing in secure chats", 23, remember(c) { StateHolder2(s.typingInSecureChats) }),
        Triple("Presence sounds", 24, remember(c) { StateHolder2(session.getBoolean("presence_sounds", true)) }),
        Triple("Check for updates automatically", 25, remember(c) {
            StateHolder2((ChatSessionManager.updateChecker.prefs as android.content.SharedPreferences).getBoolean("auto_check", true))
        }),
    )
    fun toggle(i: Int) = toggles[i].let { (title, mode, st) ->
        BuddyDetailsSection(title, "", st.value as Boolean, remember(c) { SettingUpdater(vm, st, mode) }, c, 0)
    }
    fun item(part: Function3<*, *, *, *>) = (part as Function3<Any?, Any?, Any?, Any?>).invoke(Placeholder.INSTANCE, c, 0)
    scrolling(c, null) {
        topBar(c, ComposableSwitch(10), { onBack.invoke() }, "Settings")
        item(SwitchFunction3(11))
        LabeledValueRow("Screen name", s.selfName, c, 0)
        for (account in remember(c) { Controls.savedAccounts() }) button(c, label(account.screenName)) { Controls.switchAccount(vm, account); onBack.invoke() }
        item(SwitchFunction3(12))
        toggle(1); toggle(3)
        item(SwitchFunction3(13))
        toggle(2); toggle(5)
        item(SettingsActions(vm, 1))
        item(SwitchFunction3(14))
        toggle(0); toggle(4)
        val pin = remember(c) { StateHolder2("") }
        val refused = remember(c) { StateHolder2("") }
        BuddyDetailsSection("App lock", refused.value as String, s.appLockPreferences.enabled,
            object : ShutdownTask { override fun invoke(on: Any?): Any? = refused.setValue(Controls.setAppLock(if (on == true) pin.value as String else null) ?: "") }, c, 0)
        TextInputField(pin.value as String, remember(c) { SettingUpdater(pin, 4) }, "App lock PIN", 1, 8, null, c, 0, 0)
        item(SwitchFunction3(15))
        toggle(6)
        item(SettingsActions(vm, 0))
        item(SwitchFunction3(16))
        item(SwitchFunction3(17))
        item(SwitchFunction3(18))
        item(SwitchFunction3(19))
        text(c, s.soundStatus ?: "")
    }
    c.endRestartGroup()?.updateScope = ArgumentForwarder(changed, 1, vm, onBack)
}

/** The app's content once the splash and the lock are past: sign-on while signed off, else the screens. */
fun AppContent(vm: ChatViewModel, s: UiState, c: Composer, changed: Int) {
    val settings = state(c) { false }
    val room = s.activeChatRoom?.let { s.chatRooms[it] as RoomState? }
    when {
        !s.connected -> group(c, 1) { SignOnScreen(vm, s, c) }
        settings.value == true -> group(c, 2) { AccountSwitchPage(vm, object : Action { override fun invoke(): Any? { settings.value = false; return Unit } }, c, 0) }
        room != null -> group(c, 3 + room.info.key.hashCode()) { RoomScreen(vm, room, c) }
        s.activeProfile != null -> group(c, 5 + s.activeProfile.hashCode()) { ProfileScreen(vm, s, s.activeProfile, c) }
        s.activeChat != null -> group(c, 4 + s.activeChat.hashCode()) { ConversationScreen(vm, s, s.activeChat, c) }
        else -> group(c, 6) { BuddyListScreen(vm, s, settings, c) }
    }
    if (s.connected) InvitationDialog(s, c)
}

private inline fun group(c: Composer, key: Int, content: () -> Unit) {
    c.startReplaceGroup(key)
    content()
    c.endGroup(false)
}

private fun SignOnScreen(vm: ChatViewModel, s: UiState, c: Composer) {
    val name = state(c, SwitchFunction0(19)::execute)
    val password = state(c, SwitchFunction0(20)::execute)
    val host = state(c, SwitchFunction0(21)::execute)
    val port = state(c) { "" }
    val rememberMe = state(c, SwitchFunction0(22)::execute)
    TextInputField(name.value as String, remember(c) { SettingUpdater(name, 4) }, "Screen name", 1, 0, null, c, 0, 0)
    TextInputField(password.value as String, remember(c) { SettingUpdater(password, 7) }, "Password", 1, 7, null, c, 0, 0)
    TextInputField(host.value as String, remember(c) { SettingUpdater(host, 8) }, "Server host", 1, 0, null, c, 0, 0)
    TextInputField(port.value as String, remember(c) { SettingUpdater(port, 28) }, "Server port", 1, 3, null, c, 0, 0)
    BuddyDetailsSection("Remember me", "Keep this account on this device", rememberMe.value as Boolean, remember(c) { SettingUpdater(rememberMe, 11) }, c, 0)
    button(c, if (s.connecting) SwitchFunction3(10) else label("Sign On"), BuddyUpdateAction(s, vm, name, password, host, port, rememberMe, 1))
    text(c, s.connectionStage ?: "", subtitleColor)
    text(c, s.error ?: "", StatusFlow.color(0xFFCC3333L))
}

private fun BuddyListScreen(vm: ChatViewModel, s: UiState, settings: StateHolder2, c: Composer) {
    val menu = state(c, SwitchFunction0(27)::execute)
    val search = state(c) { "" }
    val dialog = state(c) { 0 }
    state(c, SwitchFunction0(14)::execute)
    fun open(which: Int) = { menu.value = false; dialog.value = which }
    scrolling(c, null) {
        topBar(c, ComposableSwitch(5), { menu.value = !(menu.value as Boolean) }, s.selfName)
        ScreenWidgets.DropdownMenu(menu.value as Boolean, c) {
            ScreenWidgets.DropdownMenuItem(ComposableSwitch(6), open(1), c)
            ScreenWidgets.DropdownMenuItem(ComposableSwitch(11), open(2), c)
            ScreenWidgets.DropdownMenuItem(ComposableSwitch(18), open(3), c)
            ScreenWidgets.DropdownMenuItem(ComposableSwitch(20), open(4), c)
            ScreenWidgets.DropdownMenuItem(ComposableSwitch(24), { menu.value = false; ChatSessionManager.connectionManager.refreshBuddyList() }, c)
            ScreenWidgets.DropdownMenuItem(ComposableSwitch(27), { menu.value = false; settings.value = true }, c)
            ScreenWidgets.DropdownMenuItem(ComposableSwitch(29), ActionTask(12, vm, menu), c)
        }
        UiElements.textButton(open(5), null, true, null, null, null, label(s.customStatus.ifBlank { "Set Status" }), c, 0, 0)
        ScreenWidgets.Row(c) {
            ComposableSwitch(9).invoke(c, 0)
            TextFieldCalls.outlinedTextField(search.value as String, { v: Any? -> search.value = v; Unit }, EmptyModifier.INSTANCE, false, null,
                ComposableSwitch(8), null, null, null, null, null, true, 1, 1, null, null, c, 0, 0, 0)
        }
        val query = (search.value as String).trim()
        val buddies = s.buddies.filterIsInstance<Buddy>().filter { query.isEmpty() || it.screenName.contains(query, true) || it.nickname?.contains(query, true) == true }
        if (buddies.isEmpty()) SwitchFunction3(7).invoke(Placeholder.INSTANCE, c, 0)
        for (groupName in (s.ssiBuddyGroups.map { (it as GroupInfo).name } + buddies.map { it.groupName }).distinct()) {
            text(c, groupName, subtitleColor)
            for (buddy in buddies.filter { it.groupName == groupName }) BuddyRow(buddy, (s.unread[buddy.screenName.lowercase(Locale.ROOT)] as Int?) ?: 0, vm, c, 0)
        }
        if (s.chatRooms.isNotEmpty()) text(c, "Rooms", subtitleColor)
        for ((key, room) in s.chatRooms as Map<String, RoomState>) ScreenWidgets.Row(c) {
            button(c, label(room.info.name)) { Controls.openRoom(key) }
            val unread = (s.roomUnread[key] as Int?) ?: 0
            if (unread > 0) text(c, " ($unread)", onlineColor)
        }
    }
    val close = { dialog.value = 0 }
    val which = dialog.value as Int
    if (which != 0) group(c, which) { BuddyListDialog(vm, s, which, close, c) }
}

/** The buddy list's dialogs: 1 New IM, 2 Add Contact, 3 Add Group, 4 Chat Rooms, 5 Set Status. */
private fun BuddyListDialog(vm: ChatViewModel, s: UiState, which: Int, close: () -> Unit, c: Composer) {
    val field = state(c) { "" }
    val second = state(c) { "" }
    when (which) {
        1 -> dialog(c, ComposableSwitch(6), slot { TextInputField(field.value as String, SettingUpdater(field, 9), "Screen name", 1, 0, null, it, 0, 0) },
            slot { button(it, SwitchFunction3(5)) { ChatViewModel.openConversation((field.value as String).trim()); close() } },
            slot { button(it, SwitchFunction3(10), close) })
        2 -> dialog(c, ComposableSwitch(21), slot {
                TextInputField(field.value as String, SettingUpdater(field, 9), "Screen name", 1, 0, null, it, 0, 0)
                TextInputField(second.value as String, SettingUpdater(second, 10), "Group", 1, 0, null, it, 0, 0)
            },
            slot { button(it, SwitchFunction3(21), AddBuddyAction(vm, object : ActionCallback { override fun invoke(): Any? = close() }, field, second, 0)) },
            slot { button(it, SwitchFunction3(22), close) })
        3 -> dialog(c, ComposableSwitch(19), slot { TextInputField(field.value as String, SettingUpdater(field, 12), "Group name", 1, 0, null, it, 0, 0) },
            slot { button(it, SwitchFunction3(23)) { CoroutineBuildersKt.launch(ChatSessionManager.scope, null, AddBuddyListGroup(field.value as String, null, 0), 3); close() } },
            slot { button(it, SwitchFunction3(24), close) })
        4 -> dialog(c, ComposableSwitch(20), slot { TextInputField(field.value as String, SettingUpdater(field, 18), "Room name", 1, 0, null, it, 0, 0) },
            slot { button(it, SwitchFunction3(6)) { ChatSessionManager.joinRoom((field.value as String).trim(), false); close() } },
            slot { button(it, SwitchFunction3(10), close) })
        5 -> dialog(c, ComposableSwitch(25), slot {
                TextFieldCalls.outlinedTextField(field.value as String, SettingUpdater(field, 5), EmptyModifier.INSTANCE, false, null,
                    ComposableSwitch(17), null, null, null, null, null, true, 1, 1, null, null, it, 0, 0, 0)
            },
            slot { button(it, SwitchFunction3(20)) { ActionTask(11, s, field).invoke(); close() } },
            slot { button(it, SwitchFunction3(10), close) })
    }
}

private fun ConversationScreen(vm: ChatViewModel, s: UiState, peer: String, c: Composer) {
    val input = state(c) { (s.persistentDrafts[peer] as String?) ?: "" }
    val secure = (s.encryptionStatuses[ChatSessionManager.normalizeName(peer)] as SecurityState?) ?: SecurityState(HandshakeState.PLAIN)
    val messages = s.messages.filterIsInstance<ChatMessage>().filter { it.screenName.equals(peer, true) }
    ComposeRuntime.launchedEffect(remember(c) { StringActionContinuation(vm, peer, null, 0) }, c, peer)
    ComposeRuntime.launchedEffect(StringActionContinuation(vm, peer, null, 1), c, messages.size)
    ScreenWidgets.Row(c) {
        ScreenWidgets.IconButton(SwitchFunction0(15)::execute, ComposableSwitch(7), c)
        UiElements.textButton({ ChatViewModel.openProfile(peer) }, null, true, null, null, null, label(peer), c, 0, 0)
    }
    button(c, label("Secure: " + secure.encryptionState.name.lowercase(Locale.ROOT).replace('_', ' ')), ActionTask(secure, vm, peer))
    if (secure.encryptionState == HandshakeState.KEY_CHANGED) ScreenWidgets.Row(c) {
        button(c, SwitchFunction3(2)) { Controls.acceptNewFingerprint(peer) }
        button(c, SwitchFunction3(3)) { Controls.rejectNewFingerprint(peer) }
    }
    scrolling(c, messages.size) { for (m in messages) text(c, (if (m.outgoing) s.selfName else peer) + ": " + m.text) }
    if (s.typing[peer.lowercase(Locale.ROOT)] == 2) text(c, "$peer is typing\u2026", subtitleColor)
    TextFieldCalls.outlinedTextField(input.value as String, { v: Any? ->
        input.value = v
        ChatViewModel.saveDraft(peer, v as String)
        ChatViewModel.sendTyping(peer, if (v.isEmpty()) 0 else 2)
        Unit
    }, EmptyModifier.INSTANCE, false, null, ComposableSwitch(15), null, null, null, null, null, false, 4, 1, null, null, c, 0, 0, 0)
    button(c, SwitchFunction3(8), ActionTask(10, peer, input))
}

private fun RoomScreen(vm: ChatViewModel, room: RoomState, c: Composer) {
    val menu = state(c, SwitchFunction0(27)::execute)
    val draft = state(c) { "" }
    val passphrase = state(c) { ChatSessionManager.roomPassphrases[room.info.key] ?: "" }
    ScreenWidgets.Row(c) {
        ScreenWidgets.IconButton(SwitchFunction0(26)::execute, ComposableSwitch(28), c)
        text(c, room.info.name, size = 18)
        ScreenWidgets.IconButton({ menu.value = !(menu.value as Boolean) }, ComposableSwitch(12), c)
    }
    ScreenWidgets.DropdownMenu(menu.value as Boolean, c) {
        ScreenWidgets.DropdownMenuItem(ComposableSwitch(13), DefaultRoomTask(vm, room, menu, 0), c)
        ScreenWidgets.DropdownMenuItem(ComposableSwitch(14), DefaultRoomTask(vm, room, menu, 1), c)
    }
    text(c, room.members.joinToString(", "), subtitleColor)
    ScreenWidgets.Row(c) {
        TextFieldCalls.outlinedTextField(passphrase.value as String, { v: Any? ->
            passphrase.value = v
            ChatViewModel.setRoomKey(room.info.key, v as String)
            Unit
        }, EmptyModifier.INSTANCE, false, null, ComposableSwitch(16), null, null, null, null, null, true, 1, 1, null, null, c, 0, 0, 0)
        button(c, SwitchFunction3(9)) { passphrase.value = ""; ChatViewModel.setRoomKey(room.info.key, "") }
    }
    val lines = room.lines.filterIsInstance<AimChatRoomMessage>()
    scrolling(c, lines.size) {
        for (line in lines) {
            group(c, SwitchFunction1(29).invoke(line).hashCode()) { text(c, if (line.sender.isEmpty()) line.text else line.sender + ": " + line.text) }
        }
    }
    TextFieldCalls.outlinedTextField(draft.value as String, SettingUpdater(draft, 26), EmptyModifier.INSTANCE, false, null, ComposableSwitch(15),
        null, null, null, null, null, false, 4, 1, null, null, c, 0, 0, 0)
    button(c, SwitchFunction3(8), DefaultRoomTask(vm, room, draft, 2))
    text(c, room.status ?: "", subtitleColor)
}

private fun ProfileScreen(vm: ChatViewModel, s: UiState, name: String, c: Composer) {
    val editing = state(c) { false }
    val buddy = s.buddies.filterIsInstance<Buddy>().firstOrNull { it.screenName.equals(name, true) }
    topBar(c, ComposableSwitch(10), SwitchFunction0(17)::execute, name)
    (s.profiles[name.lowercase(Locale.ROOT)] as UserInfo?)?.let { info ->
        val since = info.onlineSince?.let { DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(Date(it * 1000)) }
        listOf(
            "Away message" to info.awayMessage,
            "Idle" to if (info.idleMinutes > 0) "${info.idleMinutes} min" else "",
            "Online since" to (since ?: ""),
            "Warning level" to if (info.warningLevel > 0) "${info.warningLevel / 10}%" else "",
            "Profile" to info.profile,
        ).filter { it.second.isNotBlank() }.forEach { (label, value) -> InfoRow(label, value, c, 0) }
    }
    ScreenWidgets.Row(c) {
        button(c, SwitchFunction3(5)) { ChatViewModel.closeProfile(); ChatViewModel.openConversation(name) }
        button(c, SwitchFunction3(4)) { editing.value = true }
    }
    if (editing.value == true) group(c, 7) {
        val profile = ChatSessionManager.sessionStore.getBuddyProfile(name)
        val alias = state(c) { buddy?.nickname ?: profile.displayName }
        val note = state(c) { profile.note }
        val muted = state(c) { profile.muted }
        val realtime = state(c) { profile.rtim }
        val blocked = state(c) { profile.blocked }
        val done = object : Function0<Any?> { override fun invoke(): Any? { editing.value = false; return Unit } }
        dialog(c, ComposableSwitch(22), ContactContent(name, alias, note, muted, realtime, blocked, buddy, editing),
            ContactContent(vm, done, alias, note, muted, realtime, blocked, name), null)
    }
    if (editing.value == 19) dialog(c, ComposableSwitch(23), slot { text(it, name) },
        slot { button(it, SwitchFunction3(29)) { Controls.removeContact(name); editing.value = false; ChatViewModel.closeProfile() } },
        slot { button(it, SwitchFunction3(10)) { editing.value = false } })
}

private fun InvitationDialog(s: UiState, c: Composer) {
    val joined = state(c) { emptySet<String>() }
    val (from, invite) = (s.chatInvites as Map<String, RoomInvite>).entries.firstOrNull { it.key !in (joined.value as Set<*>) } ?: return
    dialog(c, ComposableSwitch(26), slot { text(it, "${invite.inviter} invites you to ${invite.roomName}: ${invite.message}") },
        slot { button(it, SwitchFunction3(6)) { joined.value = (joined.value as Set<*>) + from; Controls.joinInvitation(from, invite) } },
        slot { button(it, SwitchFunction3(10)) { ChatViewModel.declineChatInvite(from) } })
}

/** Turns the Edit Contact dialog whose state it holds into the dialog of its mode (19: Remove Contact). */
class StateAction(@JvmField val state: StateHolder2, @JvmField val mode: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        state.value = mode
        return Unit
    }
}
