/*
 * Declares one method that receives a NewBoardActivity to inject its dependencies into.
 */
package com.garrirex._login;

public interface NewBoardActivity_GeneratedInjector {
  void injectNewBoardActivity(NewBoardActivity newBoardActivity);
}
