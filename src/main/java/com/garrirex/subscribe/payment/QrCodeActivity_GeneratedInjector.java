/*
 * Lets a component inject fields into a QrCodeActivity.
 */
package com.garrirex.subscribe.payment;

public interface QrCodeActivity_GeneratedInjector {
  void injectQrCodeActivity(QrCodeActivity qrCodeActivity);
}
