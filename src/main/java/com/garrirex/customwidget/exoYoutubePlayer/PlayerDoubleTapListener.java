/*
 * Callbacks for a double-tap gesture, carrying touch coordinates where they apply. Every method
 * has an empty default, so an implementer overrides only the ones it uses.
 */
package com.garrirex.customwidget.exoYoutubePlayer;

public interface PlayerDoubleTapListener {

    default void onDoubleTapStarted(float posX, float posY){};

    default void onDoubleTapProgressDown(float posX, float posY){};

    default void onDoubleTapProgressUp(float posX, float posY){};

    default void onDoubleTapFinished(){};
}
