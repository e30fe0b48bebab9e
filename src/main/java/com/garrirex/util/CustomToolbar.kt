/*
 * Provides a toolbar view that inflates its own layout and sends back, help and share taps either
 * to a listener from the host or to a share intent. The host sets it up through setters: setTitle
 * and setHelpText fill in text, showCourse stores share text and shows the share control, and
 * setListener supplies the callbacks. Two private helpers send AUDIO_PLAY and AUDIO_PAUSE events,
 * with the screen name and user name, to Mixpanel, MoEngage and Firebase, reusing one payload
 * object per service.
 */
package com.garrirex.util

import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.moengage.core.Properties
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.garrirex.MyApplication
import com.garrirex._user.UserService
import com.garrirex.analytics.Analytics
import com.garrirex.databinding.CustomToolbarBinding
import org.json.JSONObject

class CustomToolbar :
    ConstraintLayout {

    /**
     * Inflated on first access with attachToRoot true, so the layout becomes this view's child;
     * the init block makes that first access.
     */
    private val binding: CustomToolbarBinding by lazy {
        CustomToolbarBinding.inflate(LayoutInflater.from(context), this, true)
    }
    private var isPlayClicked = false
    /**
     * These three payloads are shared by both analytics helpers, and each call overwrites the same
     * keys, so an event carries only the latest screen and name.
     */
    private val props: JSONObject = JSONObject()
    private val bundle: Bundle = Bundle()
    private val properties: Properties = Properties()
    private val firebaseAnalytics: FirebaseAnalytics by lazy {
        FirebaseAnalytics.getInstance(context)
    }
    private val mMixpanelApi: MixpanelAPI by lazy {
        MixpanelAPI.getInstance(
            MyApplication.getInstance(), "YOUR_MIXPANEL_TOKEN"
        )
    }
    /**
     * Must be set through setListener before back or help is tapped, because reading an unset
     * lateinit property throws.
     */
    private lateinit var toolbarItemClickListener: ToolbarItemClickListener
    private var screenName = ""
    private var shareData = ""
    private val userService: UserService by lazy {
        UserService()
    }
    private var url = ""
    private var isPlaying: Boolean = false
    private var mediaPlayer: MediaPlayer? = null

    init {

        with(binding)
        {
            imgBack.setOnClickListener {
                toolbarItemClickListener.onBackClick()
            }
            tvHelp.setOnClickListener {
                toolbarItemClickListener.onHelpCLick()
            }

            shareCourse.setOnClickListener {
                // The share control does nothing until showCourse has stored non-empty text; after
                // showCourse("x"), a tap sends "x" as plain text to an app that handles
                // ACTION_SEND.
                if(shareData.isNotEmpty()){
                    Analytics().share("LIVECOURSE", "LiveCoursePage")

                    val shareIntent = Intent(Intent.ACTION_SEND)
                    shareIntent.type = "text/plain"
                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareData)
                    context.startActivity(shareIntent)
                }
            }
        }

    }
    fun setHelpText(text: String) {
        binding.tvHelp.show()
        binding.tvHelp.text = text
    }

    fun setHideShow(isDisplay: Boolean){
    }
    fun setOnOFF(isDisplay: Boolean){

    }
    fun hideHelp() {
        binding.tvHelp.hide()
    }
    /**
     * Stores the text for the share tap and makes the share control visible; a second call
     * replaces the earlier text.
     */
    fun showCourse(string: String) {
        shareData = string
        binding.shareCourse.show()
    }
    fun setTitle(string: String) {
        binding.tvTitle.text = string
    }
    fun seturl(urldata: String) {
        url = urldata
    }

    /**
     * Both shorter constructors delegate to the three-argument one, so inflation and click wiring
     * happen once, the same way for toolbars built in code and from XML.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {

    }

    fun setListener(toolbarItemClickListener: ToolbarItemClickListener) {
        this.toolbarItemClickListener = toolbarItemClickListener
    }

    interface ToolbarItemClickListener {
        fun onBackClick()
        fun onHelpCLick()
    }

    /**
     * Mixpanel receives the JSON payload, MoEngage the Properties and Firebase the Bundle, each
     * filled with the screen name and the UserService name under the AUDIO_PAUSE event.
     */
    private fun stopPlayingAnalytics(screenName: String) {
        props.put("SCREEN_NAME", screenName)
        props.put("Name", userService.name)
        mMixpanelApi?.track("AUDIO_PAUSE", props)
        properties.addAttribute("SCREEN_NAME", screenName).addAttribute("Name", userService.name)
        MoEAnalyticsHelper.trackEvent(context, "AUDIO_PAUSE", properties);
        bundle.putString("screen_name", screenName)
        bundle.putString("Name", userService.name)
        firebaseAnalytics.logEvent("AUDIO_PAUSE", bundle)
    }

    /**
     * Same three-service sequence as stopPlayingAnalytics, logged under AUDIO_PLAY.
     */
    private fun playAnalytics(screenName: String) {
        props.put("SCREEN_NAME", screenName)
        props.put("Name", userService.name)
        mMixpanelApi?.track("AUDIO_PLAY", props)
        properties.addAttribute("SCREEN_NAME", screenName).addAttribute("Name", userService.name)
        MoEAnalyticsHelper.trackEvent(context, "AUDIO_PLAY", properties);
        bundle.putString("screen_name", screenName)
        bundle.putString("Name", userService.name)
        firebaseAnalytics.logEvent("AUDIO_PLAY", bundle)
    }

    fun playAudio(url: String, screen: String="") {

    }

    fun stopPlaying() {

    }

}
