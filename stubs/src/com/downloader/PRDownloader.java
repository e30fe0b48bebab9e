// Stand-in for PRDownloader (com.downloader, not served): downloads a URL to dirPath/fileName on a
// background thread; listeners are called on the main thread. cancel(id) stops a running download.
package com.downloader;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PRDownloader {
    static volatile PRDownloaderConfig config = PRDownloaderConfig.newBuilder().build();
    static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    static final Map<Integer, DownloadRequest> RUNNING = new ConcurrentHashMap<>();

    public static void initialize(Context context, PRDownloaderConfig config) {
        PRDownloader.config = config;
    }

    public static DownloadRequestBuilder download(String url, String dirPath, String fileName) {
        return new DownloadRequestBuilder(url, dirPath, fileName);
    }

    public static void cancel(int downloadId) {
        DownloadRequest request = RUNNING.get(downloadId);
        if (request != null) request.cancelled = true;
    }
}
