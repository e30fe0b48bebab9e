/*
 * Tests one-to-one and group chat under Robolectric against a local stub server. setUp signs in
 * user 1 and empties the server's connections, so each test starts with the two users unconnected,
 * and signIn later switches the stored user so one process can act for either side. Every screen
 * opened through open is recorded in screens and torn down in reverse before the server stops. The
 * peer's side of a one-to-one chat is an RTM client from ravisChannel, and the peer's side of a
 * group chat is a socket.io client. Server state is read through get, call and StubServer
 * collections, and every check is awaited through waitFor.
 */
package com.garrirex.chat

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garrirex.R
import com.garrirex._user.UserService
import com.garrirex.agora.message.model.MessageContent
import androidx.appcompat.app.AlertDialog
import com.garrirex.chat.groupDetails.CreateChatGroupBottomDialog
import com.garrirex.chat.groupDetails.GroupChatAdapter
import com.garrirex.chat.groupDetails.GroupMembersAdapter
import com.garrirex.chat.groupDetails.ShowImageFragment
import com.garrirex.chat.groupDetails.UpdateGroupBottomDialog
import com.garrirex.chat.groupDetails.UserGroupFragment
import com.garrirex.stubserver.StubServer
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import io.agora.rtm.RtmChannelAttribute
import io.socket.client.IO
import io.socket.client.Socket
import org.json.JSONObject
import java.util.concurrent.CopyOnWriteArrayList
import io.agora.rtm.RtmChannelListener
import io.agora.rtm.RtmChannelMember
import io.agora.rtm.RtmClient
import io.agora.rtm.RtmClientListener
import io.agora.rtm.RtmMessage
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import java.io.File

/**
 * One-to-one chat: Asha (user 1, signed in) and Ravi (user 2) start as strangers. Her first message is a request,
 * Ravi accepts it on the server, then messages go both ways over the conversation's RTM channel.
 */
@RunWith(RobolectricTestRunner::class)
class ChatTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var base: String

    @Before
    fun setUp() {
        // Port 0 lets the server pick a free port. base is kept for the REST calls and the group
        // socket.
        base = "http://127.0.0.1:" + StubServer.start(File("stubs/data"), 0)
        System.setProperty("garrirex.api.base", base)
        signIn(1, "demo-token-1", "Asha Verma")
        (StubServer.collection("connections") as JsonArray).asList().clear()
    }

    /** Screens opened by a test; each is closed after it, so its socket and RTM channel go with it. */
    private val screens = ArrayList<ActivityController<*>>()

    @After
    fun tearDown() {
        // Reversed so the newest screen closes first. runCatching keeps one failed shutdown from
        // skipping the others or the server stop.
        screens.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        StubServer.stop()
    }

    /**
     * Builds and resumes the activity and records its controller for tearDown.
     */
    private fun <T : Activity> open(type: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(type, intent).setup().also { screens += it }.get()

    @Test
    fun requestAcceptedThenMessagesBothWays() {
        // The chat opens as the map's startChat opens it, with the other user's data.
        val ravi = UsersData(channel_name = "chat_1_2", user_id = "2", user_name = "Ravi Kumar", agora_id = "chat-test")
        val chat = open(UserChatActivity::class.java,
            Intent(app, UserChatActivity::class.java).putExtra("DATA", ravi))
        send(chat, "Hi Ravi, can we talk about the quiz?")
        waitFor { messages().any { it.contains("can we talk about the quiz") } }
        // User 2's notifications, read with his token, name the sender once the request is stored.
        assertTrue(get("chats/get-user-notifications", "demo-token-2").contains("Asha Verma"))

        // Ravi, signed in on his phone, opens the request from his requests page and accepts it.
        signIn(2, "demo-token-2", "Ravi Kumar")
        // Tab 1 opens the requests page.
        val requests = open(UsersActivity::class.java,
            Intent(app, UsersActivity::class.java).putExtra("Tab", 1))
        // The page is found by type among the activity's fragments once its view exists.
        val page = waitFor { requests.supportFragmentManager.fragments.filterIsInstance<UsersRequestFragment>().firstOrNull()?.view }
        val request = waitFor { page.findViewById<RecyclerView>(R.id.rvUsers).findViewHolderForAdapterPosition(0)?.itemView }
        assertEquals("Asha Verma", request.findViewById<TextView>(R.id.tvUserName).text.toString())
        request.findViewById<android.view.View>(R.id.parent).performClick()
        val opened = shadowOf(requests).nextStartedActivity
        // Tapping the request opens a chat intent that carries a request extra.
        assertTrue(opened.hasExtra("request"))
        val ravisChat = open(UserChatActivity::class.java, opened)
        ravisChat.findViewById<android.view.View>(R.id.btnAccept).performClick()
        // Accepting goes to the server, and this wait reads user 1's chat list there until it
        // names the peer.
        waitFor { get("chats/get-user-chats", "demo-token-1").contains("Ravi Kumar") }

        // Asha's chats page then lists him.
        signIn(1, "demo-token-1", "Asha Verma")
        // Tab 0 opens the chats page, whose rows the rows helper binds itself.
        val users = open(UsersActivity::class.java,
            Intent(app, UsersActivity::class.java).putExtra("Tab", 0))
        waitFor { rows(users).isNotEmpty() }
        assertEquals(listOf("Ravi Kumar"), rows(users))

        // Ravi on the conversation's channel gets Asha's message, and his answer reaches her screen.
        val heard = ArrayList<String>()
        // Uses the same app id as the chat's agora_id. heard gathers the raw text of each message
        // the peer receives.
        val say = ravisChannel("chat-test", heard)
        send(chat, "Got 4 out of 4!")
        waitFor { heard.any { it.contains("Got 4 out of 4!") } }
        say("Well done, Asha")
        waitFor { "Well done, Asha" in shown(chat) }
    }

    /** Ravi's requests page shows its empty state; a request that comes in meanwhile is listed when he comes back to it. */
    @Test
    fun requestListedAfterTheEmptyState() {
        signIn(2, "demo-token-2", "Ravi Kumar")
        // The controller is kept so the screen can be paused and resumed below.
        val screen = Robolectric.buildActivity(UsersActivity::class.java, Intent(app, UsersActivity::class.java).putExtra("Tab", 1)).setup().also { screens += it }
        val page = waitFor { screen.get().supportFragmentManager.fragments.filterIsInstance<UsersRequestFragment>().firstOrNull()?.view }
        // setUp emptied the connections, so the empty state shows first.
        waitFor { page.findViewById<android.view.View>(R.id.emptyData).isShown }
        (StubServer.collection("connections") as JsonArray).add(JsonParser.parseString("""{"owner_id": 2, "peer_id": 1, "channel_name": "chat_1_2", "status": "pending", "is_blocked": false}"""))
        // Pausing and then resuming stands for leaving and coming back. The new pending
        // connection, owned by user 2 with peer 1, should then be listed.
        screen.pause().resume()
        val list = page.findViewById<RecyclerView>(R.id.rvUsers)
        waitFor { list.adapter?.itemCount == 1 }
        assertTrue(list.isShown && !page.findViewById<android.view.View>(R.id.emptyData).isShown)
    }

    /** Blocking from the chat's menu: the peer's messages are dropped until the block bar unblocks him. */
    @Test
    fun blockedPeerIsShutOut() {
        val ravi = UsersData(channel_name = "chat_1_2", user_id = "2", user_name = "Ravi Kumar", agora_id = "block-test")
        val chat = open(UserChatActivity::class.java,
            Intent(app, UserChatActivity::class.java).putExtra("DATA", ravi))
        send(chat, "Hi Ravi")
        // Waits for user 1's connection record and returns it, reading afresh on each call. The
        // read is wrapped because the collection may be mid-write.
        val connection = { waitFor { runCatching { StubServer.collection("connections").asJsonArray.map { it.asJsonObject }.firstOrNull { it.get("owner_id").asString == "1" } }.getOrNull() } }
        // Blocks until the first message has created the connection.
        connection()

        chat.findViewById<android.view.View>(R.id.imgOption).performClick()
        // The chat's options open as a popup window, and its block item is clicked in place.
        shadowOf(app).latestPopupWindow.contentView.findViewById<android.view.View>(R.id.tvBlock).performClick()
        // The block is confirmed on the server record, not only on the screen.
        waitFor { connection().get("is_blocked").asBoolean }
        assertEquals(android.view.View.VISIBLE, chat.findViewById<android.view.View>(R.id.blockSection).visibility)
        val say = ravisChannel("block-test", ArrayList())
        say("Are you there?")
        // An absence cannot be awaited, so the main looper runs twenty times with 20 ms sleeps
        // before the check that the message never showed.
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertTrue("Are you there?" !in shown(chat))

        chat.findViewById<android.view.View>(R.id.blockSection).performClick()
        waitFor { !connection().get("is_blocked").asBoolean }
        say("Hello again")
        waitFor { "Hello again" in shown(chat) }
    }

    /** Group chat: the group's history loads, and messages go both ways through its socket.io room; the sender's own message comes back through the room and shows with the server's id. */
    @Test
    fun groupMessagesGoBothWaysThroughTheRoom() {
        val group = GroupData(id = "1", name = "Class 10 Maths", channel = "group_1")
        val screen = open(UserGroupChatActivity::class.java,
            Intent(app, UserGroupChatActivity::class.java).putExtra("DATA", group))
        // Message texts from the group adapter's list, or empty until the adapter is set.
        val shown = { (screen.findViewById<RecyclerView>(R.id.rvChat).adapter as? GroupChatAdapter)?.messageBeanList?.map { it.message } ?: emptyList() }
        waitFor { "Has everyone solved exercise 4.2?" in shown() }

        // Ravi joins the group's room as the app's socket does.
        val heard = CopyOnWriteArrayList<String>()
        // Connects as the second user on the app's socket.io path, over websocket only.
        val ravi = IO.socket(base, IO.Options().apply { path = "/api/v3/chatuser/socket.io"; transports = arrayOf("websocket") })
        // Handlers run on the socket's own thread, which is why heard is a CopyOnWriteArrayList.
        ravi.on("chat-message") { heard += it[0] as String }
        ravi.on("members-updated") { heard += "members " + it[0] }
        // Joins the group's room under user id 2 once connected.
        ravi.on(Socket.EVENT_CONNECT) { ravi.emit("join-class", JSONObject().put("classId", "group_1").put("username", 2)) }
        ravi.connect()
        try {
            // A members-updated event that prints as 2 is taken as the join having taken effect
            // before anything is sent.
            waitFor { "members 2" in heard }
            screen.findViewById<EditText>(R.id.edtMessage).setText("Yes, 4.2 is done")
            screen.findViewById<android.view.View>(R.id.sendChat).performClick()
            // The room first delivers the message to the peer, then to the sender's own list.
            waitFor { heard.any { it.contains("Yes, 4.2 is done") } }
            waitFor { "Yes, 4.2 is done" in shown() }
            val list = (screen.findViewById<RecyclerView>(R.id.rvChat).adapter as GroupChatAdapter).messageBeanList
            // Date separators carry no id, and the sent message appears once with the server's id.
            // single fails if both a local copy and the room's copy were listed.
            assertTrue(list.none { it.type == "DATE" && it.id.isNotEmpty() } && list.single { it.message == "Yes, 4.2 is done" }.id.isNotEmpty())
            assertTrue(StubServer.collection("group_messages").toString().contains("Yes, 4.2 is done"))

            val reply = GroupChat(id = "99", sender_id = 2, sender_name = "Ravi Kumar", channel = "group_1", message = "Great, 4.3 next", type = "MESSAGE")
            // The reply goes out as a JSON-encoded GroupChat string in the message field of the
            // room payload.
            ravi.emit("chat-message", JSONObject().put("classId", "group_1").put("message", Gson().toJson(reply)))
            waitFor { "Great, 4.3 next" in shown() }
        } finally {
            // Disconnects even when a wait times out, so the socket does not outlive the test.
            ravi.disconnect()
        }
    }

    /** A tile of a shown image group opens that message's images, also after older messages came in above it. */
    @Test
    fun imageGroupTapAfterOlderMessagesOpensItsImages() {
        val screen = open(UserGroupChatActivity::class.java,
            Intent(app, UserGroupChatActivity::class.java).putExtra("DATA", GroupData(id = "1", name = "Class 10 Maths", channel = "group_1")))
        val list = screen.findViewById<RecyclerView>(R.id.rvChat)
        // Waits for the adapter that already holds the loaded history.
        val adapter = waitFor { (list.adapter as? GroupChatAdapter)?.takeIf { a -> a.messageBeanList.any { it.message == "Has everyone solved exercise 4.2?" } } }
        // Two distinct URLs that differ only by their query, so each tile has its own entry.
        val images = arrayListOf("https://files.example/cover.png", "https://files.example/cover.png?2")
        // The image message is added where the scroll below targets it, at the last position.
        adapter.updateListData(GroupChat(id = "98", sender_id = 2, sender_name = "Ravi Kumar", channel = "group_1", type = "MESSAGE", message_image_list = images))
        list.scrollToPosition(adapter.itemCount - 1)
        waitFor { list.findViewHolderForAdapterPosition(adapter.itemCount - 1) }
        // updateList brings in an older message, and the image message is still read at the last
        // position.
        adapter.updateList(arrayListOf(GroupChat(id = "1", sender_id = 2, sender_name = "Ravi Kumar", channel = "group_1", message = "Welcome", type = "MESSAGE")))
        val grid = waitFor { list.findViewHolderForAdapterPosition(adapter.itemCount - 1)?.itemView?.findViewById<RecyclerView>(R.id.recyclerView_image)?.takeIf { it.childCount > 0 } }
        // Tapping the second tile should open the viewer at position 1.
        grid.getChildAt(1).findViewById<android.view.View>(R.id.image_view).performClick()
        val shown = waitFor { screen.supportFragmentManager.fragments.filterIsInstance<ShowImageFragment>().firstOrNull() }
        assertEquals(images, shown.requireArguments().getStringArrayList("Image_List"))
        assertEquals(1, shown.requireArguments().getInt("position"))
    }

    /** Group details list the members; exiting from the group's menu takes Asha out of the group and the screen. */
    @Test
    fun groupDetailsThenExit() {
        val screen = open(UserGroupChatActivity::class.java, Intent(app, UserGroupChatActivity::class.java)
            .putExtra("DATA", GroupData(id = "1", name = "Class 10 Maths", channel = "group_1")))
        screen.findViewById<android.view.View>(R.id.clk_grp_details).performClick()
        val details = waitFor { screen.supportFragmentManager.fragments.filterIsInstance<UserGroupFragment>().firstOrNull()?.view }
        val members = waitFor { (details.findViewById<RecyclerView>(R.id.rv_grp_members).adapter as GroupMembersAdapter).currentList.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("Asha Verma", "Ravi Kumar"), members.map { it.name })
        // Back pops the details page.
        screen.onBackPressed()
        waitFor { screen.supportFragmentManager.fragments.none { it is UserGroupFragment } }

        screen.findViewById<android.view.View>(R.id.imgOption).performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        // ShadowPopupMenu keeps the latest menu, and its click listener is called directly with
        // the exit item.
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(R.id.exit))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor { screen.isFinishing }
        val group = StubServer.collection("groups").asJsonArray.first().asJsonObject
        // Only user 2 remains among the group's members.
        assertEquals(listOf("2"), group.getAsJsonArray("members").map { it.asString })
    }

    /** The group's edit sheet and the create-group sheet come back with their data when the screen is recreated, as on rotation. */
    @Test
    fun groupSheetsSurviveRecreation() {
        val screen = Robolectric.buildActivity(UserGroupChatActivity::class.java, Intent(app, UserGroupChatActivity::class.java)
            .putExtra("DATA", GroupData(id = "1", name = "Class 10 Maths", channel = "group_1"))).setup().also { screens += it }
        screen.get().findViewById<android.view.View>(R.id.imgOption).performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        // The edit item shows UpdateGroupBottomDialog under the POP_UP_SHOWN tag.
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(R.id.edit_group_details))
        // The create sheet is shown directly, with member id 2, under the tag create.
        CreateChatGroupBottomDialog(700, arrayListOf(2)).show(screen.get().supportFragmentManager, "create")
        // Idling lets both fragment transactions run before the sheets are looked up.
        shadowOf(Looper.getMainLooper()).idle()
        // The height is read before recreation so it can be compared with the restored sheet.
        val height = (screen.get().supportFragmentManager.findFragmentByTag("POP_UP_SHOWN") as UpdateGroupBottomDialog).height

        // Destroys and rebuilds the activity, and the fragment manager restores both sheets under
        // their tags.
        screen.recreate()
        val sheets = screen.get().supportFragmentManager
        val edit = sheets.findFragmentByTag("POP_UP_SHOWN") as UpdateGroupBottomDialog
        assertEquals(height, edit.height)
        assertEquals("Class 10 Maths", edit.requireDialog().findViewById<EditText>(R.id.group_name_tv).text.toString())
        val create = (sheets.findFragmentByTag("create") as CreateChatGroupBottomDialog).requireDialog()
        create.findViewById<EditText>(R.id.group_name_tv).setText("Physics circle")
        create.findViewById<EditText>(R.id.group_description_tv).setText("Chapter 3 doubts")
        create.findViewById<android.view.View>(R.id.btn_continue).performClick()
        val group = waitFor { StubServer.collection("groups").asJsonArray.map { it.asJsonObject }.firstOrNull { it.get("name").asString == "Physics circle" } }
        // The members are the picked user 2 first, then the signed-in user 1.
        assertEquals(listOf("2", "1"), group.getAsJsonArray("members").map { it.asString })
    }

    /** Ravi on the conversation's RTM channel: what he hears goes to [heard]; returns his way to speak. */
    private fun ravisChannel(appId: String, heard: MutableList<String>): (String) -> Unit {
        // A second RTM client in the same process, with the quiet listener.
        val peer = RtmClient.createInstance(app, appId, quiet)
        // Logs in as user 2 with no token and no callback.
        peer.login(null, "2", null)
        // chat_1_2 is the channel_name the tests give the chat.
        val channel = peer.createChannel("chat_1_2", object : RtmChannelListener {
            override fun onMessageReceived(message: RtmMessage, fromMember: RtmChannelMember) { heard += message.text }
            override fun onMemberCountUpdated(memberCount: Int) {}
            override fun onAttributesUpdated(attributeList: List<RtmChannelAttribute>) {}
            override fun onMemberJoined(member: RtmChannelMember) {}
            override fun onMemberLeft(member: RtmChannelMember) {}
        })
        channel.join(null)
        // Each call sends the text wrapped in a JSON-encoded MessageContent, and the checks expect
        // the chat to show only the plain text.
        return { text -> channel.sendMessage(peer.createMessage().apply { this.text = Gson().toJson(MessageContent(message = text)) }, null) }
    }

    /**
     * Reads the adapter's model list, so rows off screen count too.
     */
    private fun shown(chat: UserChatActivity) =
        (chat.findViewById<RecyclerView>(R.id.rvChat).adapter as UserChatAdapter).messageBeanList.map { it.message_text }

    /**
     * Ignores every client event. createInstance is given it only because it requires a listener.
     */
    private val quiet = object : RtmClientListener {
        override fun onConnectionStateChanged(state: Int, reason: Int) {}
        override fun onMessageReceived(message: RtmMessage, peerId: String) {}
        override fun onTokenExpired() {}
        override fun onPeersOnlineStatusChanged(status: Map<String, Int>) {}
        override fun onTokenPrivilegeWillExpire() {}
    }

    private fun send(chat: UserChatActivity, text: String) {
        chat.findViewById<EditText>(R.id.edtMessage).setText(text)
        chat.findViewById<android.view.View>(R.id.sendChat).performClick()
    }

    /**
     * Stores the user in UserService, and each test opens its screens only after the signIn meant
     * for them.
     */
    private fun signIn(id: Int, token: String, name: String) =
        UserService(app).apply { userId = id; this.token = token; this.name = name; authStatus = true }

    /** The server's messages; a read that meets the server writing them is retried. */
    private fun messages() = runCatching { (StubServer.collection("messages") as JsonArray).map { it.toString() } }.getOrDefault(emptyList())

    /** The names the chats page shows, one a row, as its adapter binds them. */
    private fun rows(users: UsersActivity): List<String> {
        // Returns empty until the chats page is attached, which keeps the caller's wait polling.
        val page = users.supportFragmentManager.fragments.filterIsInstance<AllUsersFragment>().firstOrNull() ?: return emptyList()
        val list = page.requireView().findViewById<RecyclerView>(R.id.rvUsers)
        val adapter = list.adapter ?: return emptyList()
        // Each position is bound into a fresh holder rather than read from laid-out children, so
        // every item is named, including off-screen ones.
        return (0 until adapter.itemCount).map { position ->
            val holder = adapter.createViewHolder(list, adapter.getItemViewType(position))
            // The adapter is typed with a wildcard, and the cast lets bindViewHolder take the
            // created holder.
            @Suppress("UNCHECKED_CAST")
            (adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).bindViewHolder(holder, position)
            holder.itemView.findViewById<TextView>(R.id.tvUserName).text.toString()
        }
    }

    /**
     * REST calls go under /api/v1 on the stub server, with the given user's bearer token.
     */
    private fun get(path: String, token: String) = call(Request.Builder().url("$base/api/v1/$path"), token)

    /**
     * Blocking call. use closes the response, and !! fails on a missing body.
     */
    private fun call(request: Request.Builder, token: String) =
        OkHttpClient().newCall(request.header("Authorization", "Bearer $token").build()).execute().use { it.body!!.string() }

    /**
     * Returns the first result that is neither null nor false. Each miss runs the main looper's
     * due tasks without moving its clock and sleeps 50 ms, and the check fails with "timed out"
     * after 10 seconds.
     */
    private fun <T> waitFor(value: () -> T?): T {
        val end = System.currentTimeMillis() + 10000
        while (true) {
            value()?.takeIf { it != false }?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }
}
