/*
 * An abstract activity base that receives engine events and manages the shared worker thread kept
 * in MyApplication. The worker is created in onPostCreate and released in onDestroy, but only when
 * MyApplication.IsLimeVideo is false. initUi is delayed until the content view's first global
 * layout. The accessors return the worker's engine, config and event handler, or null when no
 * worker exists. Every AGEventHandler callback has an empty default, so subclasses override only
 * the ones they need.
 */
package com.garrirex.agora.openlive.ui

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import com.garrirex.MyApplication
import com.garrirex.agora.openlive.model.AGEventHandler
import com.garrirex.agora.openlive.model.EngineConfig
import com.garrirex.agora.openlive.model.MyEngineEventHandler
import com.garrirex.agora.openlive.model.WorkerThread
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.RtcEngine

abstract class BaseActivity : AppCompatActivity(), AGEventHandler {

    protected abstract fun initUi()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val layout = findViewById<View>(android.R.id.content)
        val viewTreeObserver = layout.viewTreeObserver
        val onGlobalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Global layout fires on every layout pass, so the listener is removed first to
                // make initUi run just once.
                layout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                initUi()
            }
        }
        viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // onDestroy checks the same flag, so setup and teardown are skipped together.
        if(!MyApplication.IsLimeVideo) {
            MyApplication.initWorkerThread()
            workThreadInited()
        }
    }

    protected fun workThreadInited() {
    }

    override fun onDestroy() {
        if(!MyApplication.IsLimeVideo){
            // Subclasses tear down their UI and event hooks before the shared worker thread is
            // released.
            deInitUIandEvent()
            MyApplication.deInitWorkerThread()
        }

        super.onDestroy()
    }

    protected abstract fun deInitUIandEvent()

    /**
     * A null view is ignored. Otherwise the keyboard is hidden using the view's window token, with
     * no flags.
     */
    fun hideKeyBoard(view: View?) {
        val imm = this.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        if (view != null) {
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    protected fun rtcEngine(): RtcEngine? {
        return if (MyApplication.workerThread == null) null else MyApplication.workerThread!!.rtcEngine
    }

    protected fun worker(): WorkerThread? {
        return if (MyApplication.workerThread == null) null else MyApplication.workerThread
    }

    protected fun config(): EngineConfig? {
        return if (MyApplication.workerThread == null) null else MyApplication.workerThread!!.engineConfig
    }

    /**
     * If a worker exists but has no event handler, the activity is finished and null is still
     * returned, so callers must handle null in both cases.
     */
    protected fun event(): MyEngineEventHandler? {
        if (MyApplication.workerThread == null) {
            return null
        }
        if (MyApplication.workerThread!!.eventHandler() == null){
            finish()
        }
        return MyApplication.workerThread!!.eventHandler()
    }

    /**
     * These are no-op defaults for the event callbacks.
     */
    override fun onLastmileProbeResult(result: IRtcEngineEventHandler.LastmileProbeResult?) {}
    override fun onNetworkQuality(uid: Int, txQuality: Int, rxQuality: Int) {}
    override fun onLocalVideoStats(stats: IRtcEngineEventHandler.LocalVideoStats?) {}
    override fun onRtcStats(stats: IRtcEngineEventHandler.RtcStats?) {}
    override fun onLastmileQuality(quality: Int) {}
    override fun onFirstRemoteVideoDecoded(uid: Int, width: Int, height: Int, elapsed: Int) {}
    override fun onJoinChannelSuccess(channel: String, uid: Int, elapsed: Int) {}
    override fun onRemoteAudioStats(stats: IRtcEngineEventHandler.RemoteAudioStats?) {}
    override fun onRemoteVideoStats(stats: IRtcEngineEventHandler.RemoteVideoStats?) {}
    override fun onUserJoined(uid: Int, elapsed: Int) {}
    override fun onUserOffline(uid: Int, reason: Int) {}
}
