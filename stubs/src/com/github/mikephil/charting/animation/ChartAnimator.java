// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served): grows the drawing from 0 to 1 (phaseY).
package com.github.mikephil.charting.animation;

import android.animation.ValueAnimator;

public class ChartAnimator {
    private final Runnable onUpdate;
    private float phaseY = 1f;

    public ChartAnimator(Runnable onUpdate) {
        this.onUpdate = onUpdate;
    }

    public float getPhaseY() { return phaseY; }

    /**
     * Android's default accelerate-decelerate easing applies here, whereas the library's
     * animateY(int) runs linearly.
     */
    public void animateY(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            phaseY = (float) a.getAnimatedValue();
            onUpdate.run();
        });
        animator.start();
    }
}
