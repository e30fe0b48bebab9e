package com.garrirex.customwidget.exoYoutubePlayer;

import androidx.media3.ui.TimeBar;

/**
 * A media3 TimeBar that also tells which chapter and segment the position is in. Java, so the
 * listeners' Kotlin overrides may take the segment as nullable or not.
 */
public interface LibTimeBar extends TimeBar {

    void addSegmentListener(SegmentListener listener);

    interface SegmentListener {
        void onSegmentChanged(LibTimeBar timeBar, YouTubeSegment newSegment);

        void onChapterChanged(LibTimeBar timeBar, YouTubeChapter newChapter, boolean drag);
    }
}
