/*
 * Declares the hook through which the dependency graph injects a NoticeBoardActivity.
 */
package com.garrirex.noticeboard;

public interface NoticeBoardActivity_GeneratedInjector {
  void injectNoticeBoardActivity(NoticeBoardActivity noticeBoardActivity);
}
