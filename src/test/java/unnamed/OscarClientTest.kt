package unnamed

import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import oscarserver.OscarServer

/** Two accounts signed on through OscarClient to the stub OSCAR server on loopback. */
@RunWith(RobolectricTestRunner::class)
class OscarClientTest {
    private lateinit var server: OscarServer
    private lateinit var alice: Account
    private lateinit var bob: Account

    private inner class Account(val name: String) {
        val client = OscarClient(AppLogger("OscarClient"))
        val seen = CopyOnWriteArrayList<AimProtocolEvent>()

        init {
            client.scope.launch(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) { client.events.collect { seen.add(it) } }
        }

        fun signOn(password: String = "pw-$name") =
            runBlocking { client.login(name, password, ServerAddress("127.0.0.1", server.port())) }

        /** Takes the first matching event seen, waiting up to ten seconds for it. */
        inline fun <reified T : AimProtocolEvent> await(crossinline match: (T) -> Boolean = { true }): T {
            val deadline = System.currentTimeMillis() + 10_000
            while (System.currentTimeMillis() < deadline) {
                val event = seen.firstOrNull { it is T && match(it) }
                if (event != null && seen.remove(event)) return event as T
                Thread.sleep(10)
            }
            throw AssertionError("$name saw no such ${T::class.simpleName}: ${seen.filter { it is T }}")
        }
    }

    @Before
    fun start() {
        server = OscarServer(0, mapOf("alice" to "pw-alice", "bob" to "pw-bob"))
        alice = Account("alice")
        bob = Account("bob")
    }

    @After
    fun stop() {
        for (account in listOf(alice, bob)) {
            account.client.resetSession(false)
            account.client.chatRooms.scope.cancel()
            account.client.scope.cancel()
        }
        server.close()
    }

    @Test
    fun signOnRefusesAWrongPasswordWithItsErrorText() {
        val refused = runCatching { bob.signOn("wrong") }.exceptionOrNull()
        assertEquals("OSCAR login rejected (0x5): invalid password", refused?.message)
        bob.await<ErrorEvent> { it.message == refused?.message }
        alice.signOn()
        alice.await<OnlineEvent> { it.account == "alice" }
    }

    @Test
    fun buddyListPresenceMessagesAwayAndBlocking() {
        alice.signOn()
        bob.signOn()
        alice.await<BuddyGroupsEvent> { it.groups == listOf(GroupInfo("Buddies", 1)) }
        alice.await<BuddySnapshotEvent> { it.buddies.isEmpty() }

        // 13/08 then the group's 13/09 ORDER, each answered by 13/0E.
        alice.client.addBuddy("bob", "Buddies")
        assertEquals(1, alice.await<BuddyAddedEvent>().buddy.groupId)
        alice.await<BuddySnapshotEvent> { it.buddies.map { b -> b.screenName to b.groupName } == listOf("bob" to "Buddies") }
        alice.await<PresenceEvent> { it.screenName == "bob" && it.online }
        // A group: 13/08 of the group, then the root's ORDER, as AddBuddyListGroup sends them.
        val id = alice.client.sendSnac(19, 8, OscarClient.buildSsiGroupItem("Work", 2, emptyList()))
        alice.client.pendingGroupInserts[id] = PendingGroupInsert("Work", 2, alice.client.groupOrder + 2)
        alice.await<BuddyGroupAddedEvent> { it.group == GroupInfo("Work", 2) }
        alice.await<BuddyGroupsEvent> { it.groups == listOf(GroupInfo("Buddies", 1), GroupInfo("Work", 2)) }

        bob.client.resetSession(true)
        alice.await<PresenceEvent> { it.screenName == "bob" && !it.online }
        bob.signOn()
        alice.await<PresenceEvent> { it.screenName == "bob" && it.online }

        alice.client.sendInstantMessage("bob", "hello bob", true)
        bob.await<IncomingMessageEvent> { it.screenName == "alice" && it.text == "hello bob" }
        alice.await<MessageStatusEvent> { it.screenName == "bob" && it.status == "SERVER ACK" }
        bob.client.sendInstantMessage("alice", "hi alice, \u00e7a va?", true)
        alice.await<IncomingMessageEvent> { it.screenName == "bob" && it.text == "hi alice, \u00e7a va?" }
        bob.await<MessageStatusEvent> { it.screenName == "alice" && it.status == "SERVER ACK" }
        bob.client.sendSnac(4, 0x14, OscarClient.buildTypingNotification("alice", 2))
        alice.await<TypingEvent> { it.screenName == "bob" && it.state == 2 }

        bob.client.setAwayMessage("out to lunch")
        bob.client.setIdleMinutes(5)
        alice.await<PresenceEvent> { it.screenName == "bob" && it.away && it.idleMinutes == 5 }
        alice.client.requestUserInfo("bob")
        val info = alice.await<ProfileEvent>().profile
        assertEquals(listOf(true, 5, "out to lunch"), listOf(info.away, info.idleMinutes, info.awayMessage))

        // 9/07 with the name, as UpdateBlockListCoroutine sends it; bob then looks gone to alice.
        alice.client.sendSnac(9, 7, byteArrayOf(3) + "bob".toByteArray())
        alice.await<PresenceEvent> { it.screenName == "bob" && !it.online }
        bob.client.sendInstantMessage("alice", "still there?", true)
        bob.await<MessageStatusEvent> { it.status.startsWith("SERVER ERROR") }
        assertFalse(alice.seen.any { it is IncomingMessageEvent && it.text == "still there?" })
    }

    @Test
    fun onlineBuddiesAreAnnouncedAfterEachBuddyListSnapshot() {
        alice.signOn()
        bob.signOn()
        alice.await<BuddySnapshotEvent> { it.buddies.isEmpty() }
        // Each snapshot shows every buddy offline; the server's 3/0B after the 13/07 must follow it.
        val bobOnlineAfterSnapshot = {
            val deadline = System.currentTimeMillis() + 10_000
            while (true) {
                val i = alice.seen.indexOfFirst { it is BuddySnapshotEvent && it.buddies.any { b -> b.screenName == "bob" } }
                if (i >= 0 && alice.seen.drop(i + 1).any { it is PresenceEvent && it.screenName == "bob" && it.online }) break
                if (System.currentTimeMillis() > deadline) throw AssertionError("no presence of bob after the snapshot: ${alice.seen.filter { it is BuddySnapshotEvent || it is PresenceEvent }}")
                Thread.sleep(10)
            }
            alice.seen.clear()
        }
        alice.client.addBuddy("bob", "Buddies")
        bobOnlineAfterSnapshot()
        alice.client.refreshBuddyList()
        bobOnlineAfterSnapshot()
    }

    @Test
    fun chatRoomMessagesLeavingAndADeclinedInvitation() {
        alice.signOn()
        bob.signOn()
        runBlocking { alice.client.joinChatRoom("Lobby", false) }
        assertEquals(RoomInfo("Lobby", "Lobby", RoomType.PUBLIC), alice.await<RoomJoinedEvent>().room)
        alice.await<RoomMembersJoinedEvent> { it.roomKey == "Lobby" && it.names == listOf("alice") }
        runBlocking { bob.client.joinChatRoom("lobby", false) }
        bob.await<RoomMembersJoinedEvent> { it.names == listOf("alice", "bob") }
        alice.await<RoomMembersJoinedEvent> { it.names == listOf("bob") }

        alice.client.sendChatMessage("Lobby", "hi all")
        bob.await<RoomMessageEvent> { it.roomKey == "Lobby" && it.sender == "alice" && it.text == "hi all" }
        alice.await<RoomMessageEvent> { it.sender == "alice" && it.text == "hi all" }
        bob.client.sendChatMessage("Lobby", "hey\nalice")
        alice.await<RoomMessageEvent> { it.sender == "bob" && it.text == "hey<BR>alice" }

        // Leaving as DefaultRoomTask does: out of the registry, then closed.
        bob.client.chatRooms.connections.remove("Lobby")!!.close(true)
        bob.await<RoomLeftEvent> { it.roomKey == "Lobby" }
        alice.await<RoomMembersLeftEvent> { it.roomKey == "Lobby" && it.names == listOf("bob") }

        server.sendChatInvite("alice", "bob", "Lobby", 4, "come back")
        val invite = bob.await<ChatInviteEvent> { it.sender == "alice" && it.roomName == "Lobby" && it.message == "come back" }
        // Declining as ChatViewModel does: a channel-2 rendezvous with status 1 and the invite's cookie.
        bob.client.sendSnac(4, 6, bob.client.buildRendezvousMessage("alice", invite.rendezvousCookie, 1))
        alice.await<InviteDeclinedEvent> { it.screenName == "bob" && it.cookie.contentEquals(invite.rendezvousCookie) }
    }
}
