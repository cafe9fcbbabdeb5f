/*
 * Declares the one method a Dagger component uses to inject dependencies into a QRCodegenerator.
 */
package com.sylalor.directoryprolite.ui.ui.coupon;

public interface QRCodegenerator_GeneratedInjector {
  void injectQRCodegenerator(QRCodegenerator qRCodegenerator);
}
