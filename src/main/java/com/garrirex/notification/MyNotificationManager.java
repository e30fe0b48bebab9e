/*
 * Posts high-priority notifications that open NewPdfActivity for an offline PDF. One instance is
 * kept per process, holding the context passed to the first getInstance call. Each of the three
 * display methods registers the Download channel on Android 8.0 and later, fills an Intent with
 * extras for the activity, wraps it in an immutable PendingIntent and posts the notification. The
 * current time in milliseconds, cast to int, serves as both the PendingIntent request code and the
 * notification ID, so notifications posted in different milliseconds don't replace one another.
 */
package com.garrirex.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.garrirex.MyApplication;
import com.garrirex.R;
import com.garrirex._database.pdfDownload.NewPdfDownload;
import com.garrirex.pdf.NewPdfActivity;

public class MyNotificationManager {
    private static MyNotificationManager mInstance;
    /**
     * This is the context from the first getInstance call; contexts passed later are ignored.
     */
    private Context mCtx;
        /**
         * Every method uses this ID both when registering the channel and when building the
         * notification, so the notification lands in the channel just created.
         */
        private static final String CHANNEL_ID = "111";

    private MyNotificationManager(Context context) {
        mCtx = context;
    }

    /**
     * Synchronized so that concurrent first calls still create only one instance.
     */
    public static synchronized MyNotificationManager getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new MyNotificationManager(context);
        }
        return mInstance;
    }

    public void displayPdfNotification(String notificationTitle, String notificationMsg, String slug, Integer id) {
        // The cast keeps the low 32 bits of the time. Two calls within the same millisecond get
        // the same value, so the second notification replaces the first.
        int uniqueNumber = (int) System.currentTimeMillis();
        // Notification channels exist only from API 26. Registering an existing channel ID again
        // keeps its importance, so calling this on every notification does not reset user changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, "Download", NotificationManager.IMPORTANCE_HIGH);
            NotificationManager mNotificationManager = mCtx.getSystemService(NotificationManager.class);
            mNotificationManager.createNotificationChannel(mChannel);
        }
        // The slug, uniqueId and title identify the PDF; isOffline is always true here, and
        // ScreenName marks the notification as the entry point.
        Intent intent = new Intent(mCtx, NewPdfActivity.class);
        intent.putExtra("slug", slug);
        intent.putExtra("uniqueId", id);
        intent.putExtra("isOffline", true);
        intent.putExtra("pdfTitle", notificationTitle);
        intent.putExtra("ScreenName", "NOTIFICATION");
        // Intents that differ only in extras would share one PendingIntent, so the time-based
        // request code keeps each notification's extras separate.
        PendingIntent pendingIntent = PendingIntent.getActivity(mCtx,uniqueNumber , intent, PendingIntent.FLAG_IMMUTABLE );
        // PRIORITY_MAX applies below Android 8.0; from then on the channel's high importance
        // decides. Auto-cancel dismisses the notification when it is tapped.
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(mCtx, CHANNEL_ID)
                        .setSmallIcon(R.drawable.ic_logo_notification)
                        .setContentTitle(notificationTitle)
                        .setContentText(notificationMsg)
                        .setColor(ContextCompat.getColor(MyApplication.getInstance(), R.color.text_dark_blue))
                        .setPriority(NotificationCompat.PRIORITY_MAX)
                        .setContentIntent(pendingIntent)
                        .setAutoCancel(true);

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(mCtx);
        notificationManager.notify(uniqueNumber, notificationBuilder.build());
    }

    /**
     * Same flow as displayPdfNotification, but it sends no slug and adds isLiveCourse set to true.
     */
    public void displayLivePdfNotification(String notificationTitle, String notificationMsg, Integer id) {
         int uniqueNumber = (int) System.currentTimeMillis();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, "Download", NotificationManager.IMPORTANCE_HIGH);
            NotificationManager mNotificationManager = mCtx.getSystemService(NotificationManager.class);
            mNotificationManager.createNotificationChannel(mChannel);
        }
        Intent intent = new Intent(mCtx, NewPdfActivity.class);
        intent.putExtra("isOffline", true);
        intent.putExtra("uniqueId", id);
        intent.putExtra("isLiveCourse", true);
        intent.putExtra("pdfTitle", notificationTitle);
        intent.putExtra("ScreenName", "NOTIFICATION");
        PendingIntent pendingIntent = PendingIntent.getActivity(mCtx, uniqueNumber, intent, PendingIntent.FLAG_IMMUTABLE );
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(mCtx, CHANNEL_ID)
                        .setSmallIcon(R.drawable.ic_logo_notification)
                        .setContentTitle(notificationTitle)
                        .setContentText(notificationMsg)
                        .setColor(ContextCompat.getColor(MyApplication.getInstance(), R.color.text_dark_blue))
                        .setPriority(NotificationCompat.PRIORITY_MAX)
                        .setContentIntent(pendingIntent)
                        .setAutoCancel(true);

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(mCtx);
        notificationManager.notify(uniqueNumber, notificationBuilder.build());
    }

    /**
     * The shown title is pdf.getLectureName() with fixed text, while notificationTitle goes only
     * into the pdfTitle extra. The pdf argument must not be null.
     */
    public void displayPremiumPdfNotification(String notificationTitle, String notificationMsg, NewPdfDownload pdf) {
        int uniqueNumber = (int) System.currentTimeMillis();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, "Download", NotificationManager.IMPORTANCE_HIGH);
            NotificationManager mNotificationManager = mCtx.getSystemService(NotificationManager.class);
            mNotificationManager.createNotificationChannel(mChannel);
        }
        Intent intent = new Intent(mCtx, NewPdfActivity.class);
        intent.putExtra("isOffline", true);
        intent.putExtra("uniqueId", pdf.getUniqueID());
        intent.putExtra("isPremium", true);
        intent.putExtra("pdfTitle", notificationTitle);
        // This extra is the string "true", unlike the boolean extras.
        intent.putExtra("fromNotification", "true");
        intent.putExtra("ScreenName", "NOTIFICATION");
        PendingIntent pendingIntent = PendingIntent.getActivity(mCtx, uniqueNumber, intent, PendingIntent.FLAG_IMMUTABLE );
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(mCtx, CHANNEL_ID)
                        .setSmallIcon(R.drawable.ic_logo_notification)
                        .setContentTitle(pdf.getLectureName())
                        .setContentText("Tap to view downloaded pdf")
                        .setColor(ContextCompat.getColor(MyApplication.getInstance(), R.color.text_dark_blue))
                        .setPriority(NotificationCompat.PRIORITY_MAX)
                        .setContentIntent(pendingIntent)
                        .setAutoCancel(true);

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(mCtx);
        notificationManager.notify(uniqueNumber, notificationBuilder.build());
    }
}
