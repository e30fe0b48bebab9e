// Stand-in for ScaleRatingBar (com.willy.ratingbar, not served): the framework RatingBar, five whole
// stars, which holds, draws and takes (by touch) its rating.
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

public class ScaleRatingBar extends RatingBar {
    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNumStars(5);
        setStepSize(1f);
    }
}
