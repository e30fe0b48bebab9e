/*
 * Shows a countdown notification from a WorkManager job: enqueueWork stores the caller's content
 * intent under the new request's id, then enqueues a one-time request tagged "Timer" that needs a
 * network connection. When the request runs, doWork copies its input Data into a list, waits a
 * second, then builds and posts the notification from those values. It then rewrites the
 * notification once per second until the count reaches zero, when the call-to-action text takes
 * the timer's place. The layouts are RemoteViews chosen by the is_red flag, and the image is
 * downloaded again for every expanded view. cancelWork cancels all tagged requests and removes the
 * shared notification.
 */
package com.garrirex.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.view.View
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationCompat.Builder
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.text.HtmlCompat.FROM_HTML_MODE_COMPACT
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters

import com.garrirex.MyApplication
import com.garrirex.R
import com.garrirex.util.Utils

import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class TimerWorkManager(
    private val appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {
    /**
     * Set only inside createNotification, so nothing may call notify before startForeground has
     * built the notification.
     */
    private lateinit var notificationManager: NotificationManager
    /**
     * Kept after the first post so each update reuses the same builder and only swaps its custom
     * views.
     */
    private lateinit var notification: NotificationCompat.Builder
    private var title: String = ""
    private var body: String = ""
    private var channel_id: String = ""
    private var ctaText: String = ""
    private var image: String = ""
    /**
     * Read by both view builders to pick the red or default layouts, so it must be set before
     * createNotification runs.
     */
    private var isRed: Boolean = false
    /**
     * Seconds left, parsed from the "timer" input; zero or less shows ctaText instead of a time.
     */
    private var timer: Long = 0
    /**
     * Non-null input pairs gathered by doWork; startForeground reads them into the fields above.
     */
    private val data = arrayListOf<Pair<String, Any?>>()


    override suspend fun doWork(): Result {
        return withContext(Dispatchers.IO) {
            // Null values are dropped, so a missing key and a null key both leave that field at
            // its default.
            inputData.keyValueMap.forEach {
                it.value?.let { value ->
                    data.add(Pair(it.key, value))
                }
            }

            delay(1000)
            startForeground()
            // Runs after startForeground because timer is only parsed there; the worker reports
            // success once the countdown ends.
            startCountDown(timer.toInt())
            Result.success()
        }
    }


    private fun startForeground() {
        data.forEach {
            when (it.first) {
                "title" -> {
                    title = it.second.toString()
                }
                "is_red" -> {
                    // The is_red value must be stored in Data as a Boolean, or this cast throws.
                    isRed = it.second as Boolean
                }
                "image" -> {
                    image = it.second.toString()
                }
                "body" -> {
                    body = it.second.toString()
                }
                "channel_id" -> {
                    channel_id = it.second.toString()
                }
                "timer" -> {
                    // A non-numeric timer value makes toLong throw NumberFormatException; keys not
                    // listed here are ignored.
                    timer = it.second.toString().toLong()
                }
                "cta_text" -> {
                    ctaText = it.second.toString()
                }
            }
        }

        notification = createNotification(title, body, image, channel_id, ctaText, timer)
        notificationManager.notify(NOTIFICATION_ID, notification.build())
    }

    private fun updateNotification(pendingTime: Long) {
        // pendingTime is in whole seconds, so r is always 0 and the value stays pendingTime*1000;
        // for example, 5 gives 5000, then 5000 + 1000 - 1000 = 5000.
        var pendingTimeInMilis = pendingTime * 1000
        val r = pendingTimeInMilis % 1000
        pendingTimeInMilis = pendingTimeInMilis + (1000 - r) - 1000
        notification.setCustomContentView(
            getCollapseView(
                title,
                body,
                if (pendingTimeInMilis > 0) Utils.milltominute(pendingTimeInMilis) else ctaText
            )
        )
            .setCustomBigContentView(
                getExpandView(
                    title,
                    body,
                    if (pendingTimeInMilis > 0) Utils.milltominute(pendingTimeInMilis) else ctaText,
                    getBitmapFromURL(image)
                )
            )
        notificationManager.notify(NOTIFICATION_ID, notification.build())
    }

    private fun createNotification(
        title: String,
        body: String,
        image: String,
        channel_id: String,
        ctaText: String,
        timer: Long,
    ): Builder {
        // Initialised here rather than at construction, which is why createNotification must run
        // first.
        notificationManager =
            appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Notification channels exist only from API 26, and the builder's channel_id must name one
        // there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelName =
                appContext.getString(R.string.channel_notification)
            val channel =
                NotificationChannel(
                    channel_id,
                    channelName,
                    NotificationManager.IMPORTANCE_HIGH
                )
            notificationManager.createNotificationChannel(channel)
        }
        // The notification is ongoing and silent, and its content intent is this request's, read
        // from the companion, set by enqueueWork.
        return Builder(appContext, channel_id)
            .setSmallIcon(R.drawable.ic_logo_notification).setShowWhen(true)
            .setStyle(NotificationCompat.DecoratedCustomViewStyle())
            .setDefaults(NotificationCompat.DEFAULT_VIBRATE)
            .setPriority(NotificationCompat.PRIORITY_MAX).setOngoing(true)
            .setSilent(true)
            .setCustomContentView(
                getCollapseView(
                    title,
                    body,
                    if (timer > 0) Utils.milltominute(timer * 1000) else ctaText
                )
            )
            .setCustomBigContentView(
                getExpandView(
                    title,
                    body,
                    if (timer > 0) Utils.milltominute(timer * 1000) else ctaText,
                    getBitmapFromURL(image)
                )
            )
            .setColor(
                ContextCompat.getColor(
                    MyApplication.getInstance()!!,
                    R.color.text_dark_blue
                )
            )
            .setAutoCancel(true).setContentIntent(pendingIntents[id])


    }


    /**
     * A malformed URL or failed connection is an IOException and yields null, so the expanded view
     * then shows no image; the connection is closed either way.
     */
    private fun getBitmapFromURL(strURL: String?): Bitmap? {
        return try {
            val url = URL(com.garrirex.network.ApiBaseOverride.rewrite(strURL))
            val connection = url.openConnection() as HttpURLConnection
            try {
                connection.doInput = true
                connection.connect()
                val input: InputStream = connection.inputStream
                input.use { BitmapFactory.decodeStream(it) }
            } finally {
                connection.disconnect()
            }
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    private fun getExpandView(
        title: String,
        subTitle: String,
        timeLeft: String,
        bitmap: Bitmap?
    ): RemoteViews {
        // Uses the red or default expanded layout by isRed; all texts except the image go through
        // HtmlCompat, so markup in title, body or the time string is rendered.
        val remoteViews = if (isRed) RemoteViews(
            appContext.packageName,
            R.layout.view_noti_red_expanded
        )
        else RemoteViews(
            appContext.packageName,
            R.layout.view_expanded_notification
        )
        remoteViews.setTextViewText(
            R.id.tvTitle,
            HtmlCompat.fromHtml(title, FROM_HTML_MODE_COMPACT)
        )
        remoteViews.setTextViewText(
            R.id.tvSubTitle,
            HtmlCompat.fromHtml(subTitle, FROM_HTML_MODE_COMPACT)
        )
        remoteViews.setTextViewText(
            R.id.timer,
            HtmlCompat.fromHtml(timeLeft, FROM_HTML_MODE_COMPACT)
        )
        remoteViews.setImageViewBitmap(
            R.id.imgNoti, bitmap
        )
        return remoteViews
    }

    private fun getCollapseView(
        title: String,
        subTitle: String,
        timeLeft: String
    ): RemoteViews {
        val remoteView = if (isRed) RemoteViews(
            appContext.packageName,
            R.layout.view_red_cta_collapsed_notification
        )
        else RemoteViews(
            appContext.packageName,
            R.layout.view_collapsed_notification
        )
        // Forces the timer slot visible in both layouts, since it shows either the time or
        // ctaText.
        remoteView.setViewVisibility(R.id.timer, View.VISIBLE)
        remoteView.setTextViewText(
            R.id.tvTitle,
            HtmlCompat.fromHtml(title, FROM_HTML_MODE_COMPACT)
        )
        remoteView.setTextViewText(
            R.id.tvSubTitle,
            HtmlCompat.fromHtml(subTitle, FROM_HTML_MODE_COMPACT)
        )
        // Unlike the expanded view, the time text here is set as plain text, not parsed as HTML.
        remoteView.setTextViewText(R.id.timer, timeLeft)
        return remoteView
    }

    /**
     * For a count of 3, the notification shows 3, 2 and 1 a second apart, then 0 (ctaText) after
     * the last delay; a count of zero or less leaves the first notification unchanged.
     */
    private suspend fun startCountDown(count: Int) {
        (0 until count).forEach {
            updateNotification((count - it).toLong())
            delay(1000)
            if (count - it == 1) updateNotification(0)
        }
    }

    companion object {
        /**
         * Each request's content intent under the request's id; enqueueWork puts it before the
         * request is enqueued.
         */
        val pendingIntents = ConcurrentHashMap<UUID, PendingIntent>()
        /**
         * All requests share this id, so a new timer replaces any notification already shown.
         */
        val NOTIFICATION_ID: Int = 4242
        fun enqueueWork(context: Context, data: Data, contentIntent: PendingIntent) {
            val constraints =
                Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
            val workRequest: OneTimeWorkRequest =
                OneTimeWorkRequest.Builder(TimerWorkManager::class.java)
                    .addTag("Timer")
                    .setConstraints(constraints).setInputData(data)
                    .build()
            // Stored before enqueueing so the worker can find its intent by id as soon as it
            // starts.
            pendingIntents[workRequest.id] = contentIntent
            WorkManager.getInstance(context).enqueue(workRequest)

        }

        fun cancelWork(context: Context) {
            WorkManager.getInstance(context).cancelAllWorkByTag("Timer")
            // getSystemService(Class) exists only from API 23, so on older versions only the work
            // is cancelled and the notification stays.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val notificationManager =
                    context.getSystemService(NotificationManager::class.java)!!
                notificationManager.cancel(NOTIFICATION_ID)
            }
        }
    }
}
