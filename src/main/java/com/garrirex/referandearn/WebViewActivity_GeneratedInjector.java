/*
 * Lets a component inject fields into a WebViewActivity.
 */
package com.garrirex.referandearn;

public interface WebViewActivity_GeneratedInjector {
  void injectWebViewActivity(WebViewActivity webViewActivity);
}
