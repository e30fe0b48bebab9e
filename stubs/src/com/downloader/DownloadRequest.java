// Stand-in for PRDownloader (com.downloader, not served): one download. start() returns its id
// (for PRDownloader.cancel) and runs it on a background thread; a failed or cancelled download
// leaves no file behind.
package com.downloader;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.concurrent.atomic.AtomicInteger;

public class DownloadRequest {
    private static final AtomicInteger IDS = new AtomicInteger();
    private final String url;
    private final File file;
    private OnStartOrResumeListener onStart;
    private OnCancelListener onCancel;
    private OnProgressListener onProgress;
    volatile boolean cancelled;

    DownloadRequest(String url, String dirPath, String fileName) {
        this.url = url;
        this.file = new File(dirPath, fileName);
    }

    public DownloadRequest setOnStartOrResumeListener(OnStartOrResumeListener listener) {
        onStart = listener;
        return this;
    }

    /** Kept for the callers; this downloader is never paused. */
    public DownloadRequest setOnPauseListener(OnPauseListener listener) {
        // The listener is dropped, unlike PRDownloader, which can pause a download and then calls
        // it.
        return this;
    }

    public DownloadRequest setOnCancelListener(OnCancelListener listener) {
        onCancel = listener;
        return this;
    }

    public DownloadRequest setOnProgressListener(OnProgressListener listener) {
        onProgress = listener;
        return this;
    }

    public int start(OnDownloadListener listener) {
        // Ids here simply count up per call, while PRDownloader derives the id from the url,
        // directory and file name, so a repeated request gets the same id there.
        int id = IDS.incrementAndGet();
        PRDownloader.RUNNING.put(id, this);
        PRDownloaderConfig config = PRDownloader.config;
        PRDownloader.EXECUTOR.execute(() -> {
            Error error = null;
            try {
                if (onStart != null) main(onStart::onStartOrResume);
                error = fetch(config);
            } catch (Exception e) {
                error = new Error(null, e);
            } finally {
                PRDownloader.RUNNING.remove(id);
            }
            if (cancelled || error != null) file.delete();
            Error failure = error;
            if (cancelled) {
                if (onCancel != null) main(onCancel::onCancel);
            } else if (listener != null) {
                main(() -> {
                    if (failure == null) listener.onDownloadComplete();
                    else listener.onError(failure);
                });
            }
        });
        return id;
    }

    /** Null when the whole body is in the file (or the download was cancelled). */
    private Error fetch(PRDownloaderConfig config) throws IOException {
        // Through the app's backend setting (garrirex.api.base), as the app's own HTTP clients go
        URLConnection connection = new URL(com.garrirex.network.ApiBaseOverride.rewrite(url)).openConnection();
        connection.setConnectTimeout(config.connectTimeout);
        connection.setReadTimeout(config.readTimeout);
        if (connection instanceof HttpURLConnection) {
            HttpURLConnection http = (HttpURLConnection) connection;
            int code = http.getResponseCode();
            if (code >= 400) {
                String message = "HTTP " + code + " " + http.getResponseMessage();
                http.disconnect();
                return new Error(message, null);
            }
        }
        long length = connection.getContentLengthLong();
        long total = length > 0 ? length : -1;
        File dir = file.getParentFile();
        if (dir != null) dir.mkdirs();
        long done = 0;
        long lastReport = 0;
        try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[16 * 1024];
            for (int n; !cancelled && (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
                done += n;
                long now = System.currentTimeMillis();
                if (onProgress != null && (now - lastReport >= 100 || done == total)) {
                    lastReport = now;
                    Progress progress = new Progress(done, total);
                    main(() -> onProgress.onProgress(progress));
                }
            }
        }
        return null;
    }

    private static void main(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
