// Stand-in for PRDownloader (com.downloader, not served): bytes written so far; totalBytes is -1
// while the length is unknown.
package com.downloader;

public class Progress {
    public final long currentBytes;
    public final long totalBytes;

    Progress(long currentBytes, long totalBytes) {
        this.currentBytes = currentBytes;
        this.totalBytes = totalBytes;
    }
}
