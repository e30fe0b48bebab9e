/*
 * A FrameLayout that, unless zoomed in, sizes itself to the largest box of a fixed width-to-height
 * ratio that fits the space its parent offers. The ratio is read from styled XML attributes at
 * construction and defaults to 4:3. zoomIn and zoomOut set a flag and request a new layout, and
 * onMeasure reads that flag to choose between normal measuring and the ratio fit.
 */
package com.garrirex.agora.openlive.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.garrirex.R;

public class FixedAspectRatioFrameLayout extends FrameLayout {

    // =========================
    // Fields
    // =========================
    private int mAspectRatioWidth;
    /**
     * Both ratio terms are set once in init and must be nonzero, because onMeasure divides by each
     * of them.
     */
    private int mAspectRatioHeight;
    private Context mContext;
    /**
     * When true, onMeasure skips the ratio fit and lets FrameLayout measure with the parent's
     * specs unchanged.
     */
    private boolean mZoomIn = false;

    // =========================
    // Constructors
    // =========================
    public FixedAspectRatioFrameLayout(Context context) {
        super(context);
        init(context, null);
    }

    public FixedAspectRatioFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public FixedAspectRatioFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    // =========================
    // Init
    // =========================
    private void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FixedAspectRatioFrameLayout);

        // Indices 1 and 0 point into the styleable array, and an attribute left unset falls back
        // to a width of 4 and a height of 3.
        mAspectRatioWidth = typedArray.getInt(1, 4); // Default aspect ratio width
        mAspectRatioHeight = typedArray.getInt(0, 3); // Default aspect ratio height
        // The TypedArray is recycled right after reading so its storage can be reused by later
        // style lookups.
        typedArray.recycle();
    }

    // =========================
    // Public Methods
    // =========================
    public void zoomIn() {
        mZoomIn = true;
        requestLayout();
    }

    public void zoomOut() {
        mZoomIn = false;
        requestLayout();
    }

    // =========================
    // Layout Logic
    // =========================
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mZoomIn) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);
            int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);

            // Fit the aspect ratio inside the available space
            int newHeight = widthSize * mAspectRatioHeight / mAspectRatioWidth;
            // Integer math truncates the result. With 4:3, a width of 1000 and a height of 600
            // give newHeight 750, which is too tall, so width becomes 4*600/3 = 800 and the box is
            // 800x600. With a height of 900 instead, 750 fits and the box is 1000x750.
            if (newHeight > heightSize) {
                widthSize = mAspectRatioWidth * heightSize / mAspectRatioHeight;
            } else {
                heightSize = newHeight;
            }

            // Both sizes are passed as EXACTLY, so FrameLayout takes the fitted box as its own
            // size and measures its children against it.
            super.onMeasure(View.MeasureSpec.makeMeasureSpec(widthSize, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(heightSize, View.MeasureSpec.EXACTLY));
        }
    }
}
