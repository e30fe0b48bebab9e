package com.garrirex.offlineQuiz;

/**
 * The activity casts its component to this type to inject its own fields.
 */
public interface OfflineWebview_GeneratedInjector {
  void injectOfflineWebview(OfflineWebview offlineWebview);
}
