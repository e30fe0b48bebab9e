package com.garrirex.agora

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.media3.common.Player
import com.garrirex.R
import com.garrirex._login.LoginWithPhoneActivity
import com.garrirex._login.OtpVerifiedActivity
import com.garrirex._user.UserService
import com.garrirex.agora.message.model.MessageContent
import com.garrirex.agora.message.model.McqShow
import com.garrirex.agora.message.rtmtutorial.ChatManager
import com.garrirex.agora.openlive.ui.AgoraActivity
import com.garrirex.agora.openlive.ui.ExoPlayerLiveActivity
import com.garrirex.agora.openlive.ui.ExoPlayerNewActivity
import com.garrirex.agora.openlive.ui.HundredMsActivity
import com.garrirex.agora.openlive.ui.LiveStreamingActivity
import com.garrirex.agora.openlive.ui.LeaderBoardFragment
import com.garrirex.agora.openlive.ui.LiveRoomActivity
import com.garrirex.callView.IncomingCallActivity
import com.garrirex.idle
import com.garrirex.agora.openlive.ui.RaiseHandFragment
import com.garrirex.chat.SocketManager
import com.garrirex.stubserver.StubServer
import com.google.gson.Gson
import com.google.gson.JsonObject
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.standin.PlainRtcEngine
import io.agora.rtm.RtmChannelAttribute
import io.agora.rtm.RtmChannelListener
import io.agora.rtm.RtmChannelMember
import io.agora.rtm.RtmMessage
import live.hms.video.error.HMSException
import live.hms.video.media.tracks.HMSTrack
import live.hms.video.sdk.HMSSDK
import live.hms.video.sdk.HMSUpdateListener
import live.hms.video.sdk.models.HMSConfig
import live.hms.video.sdk.models.HMSMessage
import live.hms.video.sdk.models.HMSPeer
import live.hms.video.sdk.models.HMSRemovedFromRoom
import live.hms.video.sdk.models.HMSRoleChangeRequest
import live.hms.video.sdk.models.HMSRoom
import live.hms.video.sdk.models.enums.HMSPeerUpdate
import live.hms.video.sdk.models.enums.HMSRoomUpdate
import live.hms.video.sdk.models.enums.HMSTrackUpdate
import live.hms.video.sdk.models.trackchangerequest.HMSChangeTrackStateRequest
import live.hms.videoview.HMSVideoView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

/** Jobs 18 (free live class), 19 (course live class) and 46 (teacher call), against the stub server. */
@RunWith(RobolectricTestRunner::class)
class LiveClassTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val slug = "light-reflection-live"

    @Before
    fun server() {
        System.setProperty("garrirex.api.base", "http://127.0.0.1:" + StubServer.start(File("stubs/data"), 0))
        UserService(app).clearData()
    }

    @After
    fun stop() = StubServer.stop()

    /** Free class on Agora, opened as the live bar opens it: joins the teacher's broadcast; chat, poll, leaderboard and doubt; ends with the class. */
    @Test
    fun freeClassOnAgora() {
        logIn()
        PlainRtcEngine(object : IRtcEngineEventHandler() {}).apply { setClientRole(1); joinChannel(null, slug, null, 7) }
        val screen = open(Intent(app, AgoraActivity::class.java).putExtra("slug", slug).putExtra("agoraId", slug)
            .putExtra("teacherName", "Arjun Rao").putExtra("SectionName", "Bottom Bar"))
        freeClass(screen)
        classEnds(screen)
    }

    /** Free class on Agora in landscape with the chat panel open: leaving full screen and coming back keeps the video as wide as beside the panel. */
    @Test
    @Config(qualifiers = "+land")
    fun freeClassOnAgoraKeepsTheVideoBesideTheChat() {
        logIn()
        PlainRtcEngine(object : IRtcEngineEventHandler() {}).apply { setClientRole(1); joinChannel(null, slug, null, 7) }
        val screen = open(Intent(app, AgoraActivity::class.java).putExtra("slug", slug).putExtra("agoraId", slug).putExtra("teacherName", "Arjun Rao"))
        waitFor { screen.findViewById<TextView>(R.id.tvLiveClassName).text == "Light: Reflection" }
        waitFor { screen.findViewById<View>(R.id.imgShowChat).takeIf { it.isShown } }.performClick()
        val video = screen.findViewById<View>(R.id.video_view_container_rl)
        val width = video.layoutParams.width
        repeat(2) { screen.findViewById<View>(R.id.imgFullScreen).performClick() }
        assertEquals(width, video.layoutParams.width)
    }

    /** Free class played from the stream address of the class record (served by the stub; read as a progressive stream here): the same chat, poll, leaderboard and doubt; the stream joins once it plays, and on return to the screen its status poll learns that the class ended. */
    @Test
    fun freeClassOnHls() {
        logIn()
        val player = Robolectric.buildActivity(ExoPlayerNewActivity::class.java, Intent(app, ExoPlayerNewActivity::class.java).putExtra("slug", slug)
            .putExtra("agoraId", slug).putExtra("youtube_id", stream())).setup()
        freeClass(player.get())
        waitFor { player.get().mUserOnline }
        player.pause().resume() // the user leaves the app and comes back: the screen polls the class's status while it plays
        classEnds(player.get())
    }

    /** Course class played from the stream address of the class record, chat over RTM: the stream plays (this screen learns of the class's end only when its stream fails). */
    @Test
    fun courseClassOnHls() {
        logIn()
        val screen = open(Intent(app, ExoPlayerLiveActivity::class.java).putExtra("slug", slug).putExtra("agoraId", slug).putExtra("youtube_id", stream())) as ExoPlayerLiveActivity
        waitFor { screen.binding.videoViewContainer.player?.playbackState == Player.STATE_READY }
        courseClass(screen, null)
    }

    /** Course class on HLS: once the first poll has run out, the teacher's next poll still shows, is answered, and the answer's time is the seconds the user took. */
    @Test
    fun courseClassOnHlsTakesALaterPoll() {
        logIn()
        val screen = open(Intent(app, ExoPlayerLiveActivity::class.java).putExtra("slug", slug).putExtra("agoraId", slug).putExtra("youtube_id", stream())) as ExoPlayerLiveActivity
        waitFor { screen.binding.videoViewContainer.player?.playbackState == Player.STATE_READY }
        courseClass(screen, null)
        laterPoll(screen)
    }

    private fun stream() = rows("classes").first { it.get("slug").asString == slug }.get("exo_live_url").asString

    /** Course class on 100ms, microphone and Bluetooth allowed: joins the room of the server's token; ends once the teacher has left. */
    @Test
    fun courseClassOn100ms() {
        logIn()
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.BLUETOOTH_CONNECT)
        val screen = open(Intent(app, LiveStreamingActivity::class.java).putExtra("slug", slug).putExtra("agoraId", slug).putExtra("AuthToken", "room-light"))
        val teacher = teacherJoins("room-light")
        courseClass(screen) { teacher.leave(null) }
    }

    /** Course class on 100ms: once the first poll has run out, the teacher's next poll still shows, is answered, and the answer's time is the seconds the user took. */
    @Test
    fun courseClassOn100msTakesALaterPoll() {
        logIn()
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.BLUETOOTH_CONNECT)
        val screen = open(Intent(app, LiveStreamingActivity::class.java).putExtra("slug", slug).putExtra("agoraId", slug).putExtra("AuthToken", "room-light"))
        teacherJoins("room-light")
        courseClass(screen, null)
        laterPoll(screen)
    }

    /** Socket chat: a classmate's message shows and the user's reply reaches the classmate; the teacher's poll shows, is answered (answerPoll) and the leaderboard lists the user; a doubt reaches the server. */
    private fun freeClass(screen: Activity) {
        waitFor { screen.findViewById<TextView>(R.id.tvLiveClassName).text == "Light: Reflection" }
        val heard = CopyOnWriteArrayList<String>()
        val classmate = SocketManager(false).apply { setChannel(slug); onMessageReceived { heard += it }; connect() }
        waitFor { classmate.isConnected() }
        classmate.joinRoom(2)
        classmate.sendMessageToRoom(Gson().toJson(MessageContent(user_name = "Ravi Kumar", message = "Is this on the exam?")))
        openChat(screen)
        waitFor { texts(screen.window.decorView).any { it.endsWith("Is this on the exam?") } }
        reply(screen)
        waitFor { heard.any { it.contains("\"message\":\"Yes, chapter 10\"") } }
        classmate.sendMessageToRoom(Gson().toJson(MessageContent(type = "mcq_show",
            mcq = McqShow("q1", "Which mirror converges light?", "Plane", "Concave", "Convex", "None", 5))))
        answerPoll(screen, "q1", R.id.bTV, "Concave", "10", "Your Answer is Right")
        screen.findViewById<View>(R.id.rvLeaderboard).performClick()
        waitFor { (screen as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<LeaderBoardFragment>().firstOrNull()?.view?.let { "Asha Verma" in texts(it) } }
        askDoubt(screen)
        classmate.disconnect()
    }

    /** Course class on Agora, chat over RTM: joins the teacher's broadcast; chat, poll and doubt; ends when the teacher leaves a finished class. */
    @Test
    fun courseClassOnAgora() {
        logIn()
        val teacher = PlainRtcEngine(object : IRtcEngineEventHandler() {}).apply { setClientRole(1); joinChannel(null, slug, null, 7) }
        courseClass(open(Intent(app, LiveRoomActivity::class.java).putExtra("slug", slug).putExtra("agoraId", slug).putExtra("teacherName", "Arjun Rao"))) {
            teacher.leaveChannel()
        }
    }

    /** RTM chat: a classmate's message shows and the user's reply reaches the channel; the teacher's poll shows and is answered (answerPoll); a doubt reaches the server; the class ends once the teacher has left. */
    private fun courseClass(screen: Activity, teacherLeaves: (() -> Unit)?) {
        waitFor { screen.findViewById<TextView>(R.id.tvLiveClassName).text == "Light: Reflection" }
        val heard = mutableListOf<String>()
        val rtm = ChatManager(app).apply { init() }.rtmClient
        rtm.login(null, "9", null)
        val channel = rtm.createChannel(slug, object : RtmChannelListener {
            override fun onMemberCountUpdated(memberCount: Int) {}
            override fun onAttributesUpdated(attributeList: MutableList<RtmChannelAttribute>?) {}
            override fun onMessageReceived(message: RtmMessage?, fromMember: RtmChannelMember?) { heard += message!!.text }
            override fun onMemberJoined(member: RtmChannelMember?) {}
            override fun onMemberLeft(member: RtmChannelMember?) {}
        })
        channel.join(null)
        fun send(content: MessageContent) = channel.sendMessage(rtm.createMessage().apply { text = Gson().toJson(content) }, null)
        openChat(screen)
        send(MessageContent(user_name = "Ravi Kumar", message = "Is this on the exam?"))
        waitFor { texts(screen.window.decorView).any { it.endsWith("Is this on the exam?") } }
        reply(screen)
        waitFor { heard.any { it.contains("\"message\":\"Yes, chapter 10\"") } }
        send(MessageContent(type = "mcq_show", mcq = McqShow("q2", "Which mirror converges light?", "Plane", "Concave", "Convex", "None", 5)))
        answerPoll(screen, "q2", R.id.aTV, "Plane", "0", "Your Answer is Wrong")
        screen.findViewById<View>(R.id.rlDoubts).performClick()
        askDoubt(screen)
        teacherLeaves ?: return
        teacherLeaves()
        classEnds(screen)
    }

    /** After the first poll has run out, another teacher sends poll q1; the user answers it after two seconds, and the server stores that time. */
    private fun laterPoll(screen: Activity) {
        idle(6000) // poll q2 runs out
        val rtm = ChatManager(app).apply { init() }.rtmClient
        rtm.login(null, "10", null)
        val channel = rtm.createChannel(slug, object : RtmChannelListener {
            override fun onMemberCountUpdated(memberCount: Int) {}
            override fun onAttributesUpdated(attributeList: MutableList<RtmChannelAttribute>?) {}
            override fun onMessageReceived(message: RtmMessage?, fromMember: RtmChannelMember?) {}
            override fun onMemberJoined(member: RtmChannelMember?) {}
            override fun onMemberLeft(member: RtmChannelMember?) {}
        }).apply { join(null) }
        channel.sendMessage(rtm.createMessage().apply { text = Gson().toJson(MessageContent(type = "mcq_show",
            mcq = McqShow("q1", "Which mirror converges light?", "Concave", "Flat", "Convex", "None", 5))) }, null)
        idle(2000) // the user takes two seconds to answer
        answerPoll(screen, "q1", R.id.aTV, "Concave", "10", "Your Answer is Right")
        val taken = rows("live_answers").first { it.get("question_id")?.asString == "q1" }.get("time_taken").asLong
        assertTrue("time_taken $taken", taken in 1..3)
    }

    /** In landscape the chat panel opens from its button; in portrait it is already open. */
    private fun openChat(screen: Activity) {
        val button = screen.findViewById<View>(R.id.imgShowChat)
        waitFor { button.isShown || screen.findViewById<View>(R.id.fragment_container_landscape).isShown }
        if (button.isShown) button.performClick()
    }

    /** The user answers in the chat panel. */
    private fun reply(screen: Activity) {
        screen.findViewById<EditText>(R.id.message_edittiext).setText("Yes, chapter 10")
        screen.findViewById<View>(R.id.selection_chat_btn).performClick()
    }

    /** The user picks an option; the answer reaches the server, which scores it against the poll's right option (Concave), and the score and verdict show when the poll closes. */
    private fun answerPoll(screen: Activity, question: String, option: Int, text: String, points: String, result: String) {
        waitFor { screen.findViewById<TextView>(option)?.takeIf { it.text == text && it.isShown } }.performClick()
        waitFor { rows("live_answers").any { it.get("question_id")?.asString == question && it.get("answer").asString == text } }
        waitFor { screen.findViewById<TextView>(R.id.tvScore)?.takeIf { it.isShown && it.text == points } }
        assertEquals(result, screen.findViewById<TextView>(R.id.tvResult).text.toString())
    }

    /** Free class on 100ms, microphone allowed: joins the room of the server's token and shows the teacher's video, then the same chat, poll, doubt and end. */
    @Test
    fun freeClassOn100ms() {
        logIn()
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val screen = open(Intent(app, HundredMsActivity::class.java).putExtra("slug", slug).putExtra("agoraId", slug).putExtra("AuthToken", "room-light"))
        teacherJoins("room-light")
        waitFor { screen.findViewById<HMSVideoView>(R.id.peerVideo).videoTrack }
        freeClass(screen)
        classEnds(screen)
    }

    /** A class the server already holds as completed opens on the class-ended dialog. */
    @Test
    fun endedClassOpensOnItsEndDialog() {
        logIn()
        rows("classes").first { it.get("slug").asString == slug }.addProperty("class_status", "completed")
        classEnds(open(Intent(app, AgoraActivity::class.java).putExtra("slug", slug).putExtra("agoraId", slug)))
    }

    /** Teacher call (nothing in the app opens it): with the microphone allowed it joins the call room and shows the teacher. */
    @Test
    fun teacherCall() {
        logIn()
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val screen = open(Intent(app, IncomingCallActivity::class.java))
        teacherJoins("660603dcf7a79a1285921664")
        waitFor { screen.findViewById<HMSVideoView>(R.id.remoteVideoView).videoTrack }
    }

    /** Teacher call with the microphone refused for good: the screen sends the user to the app's settings and closes. */
    @Test
    fun teacherCallWithoutMicrophone() {
        logIn()
        val screen = open(Intent(app, IncomingCallActivity::class.java))
        val asked = waitFor { shadowOf(screen).lastRequestedPermission }
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO), asked.requestedPermissions.toList())
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        val dialog = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        assertTrue("Need Permission" in texts(dialog.window!!.decorView))
        (dialog as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { shadowOf(app).nextStartedActivity?.takeIf { it.action == Settings.ACTION_APPLICATION_DETAILS_SETTINGS } }
        assertTrue(screen.isFinishing)
    }

    /** The teacher joins the 100ms room of the token that the server gives for it. */
    private fun teacherJoins(room: String): HMSSDK {
        return HMSSDK.Builder(app).build().apply { join(HMSConfig("Arjun_teacher", UserService(app).token + "-" + room), object : HMSUpdateListener {
            override fun onJoin(room: HMSRoom) {}
            override fun onPeerUpdate(type: HMSPeerUpdate, peer: HMSPeer) {}
            override fun onTrackUpdate(type: HMSTrackUpdate, track: HMSTrack, peer: HMSPeer) {}
            override fun onError(e: HMSException) {}
            override fun onMessageReceived(message: HMSMessage) {}
            override fun onReconnected() {}
            override fun onReconnecting(e: HMSException) {}
            override fun onRemovedFromRoom(notification: HMSRemovedFromRoom) {}
            override fun onRoleChangeRequest(request: HMSRoleChangeRequest) {}
            override fun onRoomUpdate(type: HMSRoomUpdate, hmsRoom: HMSRoom) {}
            override fun onChangeTrackStateRequest(details: HMSChangeTrackStateRequest) {}
        }) }
    }

    /** The doubts tab refuses a doubt under 10 characters and sends a longer one, which the server files under this class. */
    private fun askDoubt(screen: Activity) {
        val doubts = waitFor { (screen as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<RaiseHandFragment>().firstOrNull()?.view }
        val question = doubts.findViewById<EditText>(R.id.askQuestionET)
        question.setText("Why?")
        doubts.findViewById<View>(R.id.sendDoubt).performClick()
        assertEquals("Minimum 10 characters", ShadowToast.getTextOfLatestToast())
        question.setText("Why is the image inverted?")
        doubts.findViewById<View>(R.id.sendDoubt).performClick()
        waitFor { rows("doubts").any { it.get("title").asString == "Why is the image inverted?" && it.get("class_slug")?.asString == slug } }
    }

    /** Once the server holds the class as completed, the class-ended dialog shows and its close button closes the screen. */
    private fun classEnds(screen: Activity) {
        rows("classes").first { it.get("slug").asString == slug }.addProperty("class_status", "completed")
        val ended = waitFor(30000) { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        assertEquals("This class has ended", ended.findViewById<TextView>(R.id.tvHeading).text.toString())
        ended.findViewById<View>(R.id.btnCancel).performClick()
        assertTrue(screen.isFinishing)
    }

    private fun rows(name: String): List<JsonObject> = StubServer.collection(name)?.asJsonArray?.map { it.asJsonObject } ?: emptyList()

    private fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Suppress("UNCHECKED_CAST")
    private fun open(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

    /** The returning user 9000000001 logs in from the launcher with the OTP the server issued. */
    private fun logIn() {
        open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        val login = Robolectric.buildActivity(LoginWithPhoneActivity::class.java, next()).setup().get()
        login.findViewById<EditText>(R.id.et_mobile_no).setText("9000000001")
        login.findViewById<View>(R.id.btn_continue).performClick()
        val otp = Robolectric.buildActivity(OtpVerifiedActivity::class.java, next()).setup().get()
        otp.findViewById<EditText>(R.id.squarePinField).setText(StubServer.lastOtp("9000000001"))
        next()
    }

    private fun next(): Intent = waitFor { shadowOf(app).nextStartedActivity }

    private fun <T> waitFor(ms: Long = 15000, value: () -> T?): T {
        val end = System.currentTimeMillis() + ms
        while (true) {
            value()?.takeIf { it != false }?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }
}
