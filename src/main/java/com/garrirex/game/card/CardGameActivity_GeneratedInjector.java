/*
 * Declares the one call that injects dependencies into a CardGameActivity.
 */
package com.garrirex.game.card;

public interface CardGameActivity_GeneratedInjector {
  void injectCardGameActivity(CardGameActivity cardGameActivity);
}
