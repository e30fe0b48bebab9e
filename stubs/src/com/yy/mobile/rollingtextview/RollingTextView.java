// Stand-in for RollingTextView (com.yy.mobile.rollingtextview, not served): a text view whose
// setText(text, true) rolls the new text in from below.
package com.yy.mobile.rollingtextview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class RollingTextView extends AppCompatTextView {
    public RollingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setText(CharSequence text, boolean animate) {
        boolean changed = !text.toString().contentEquals(getText());
        setText(text);
        if (animate && changed) {
            setTranslationY(getHeight() / 2f);
            setAlpha(0f);
            animate().translationY(0f).alpha(1f).setDuration(250).start();
        }
    }
}
