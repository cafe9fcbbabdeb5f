/*
 * Declares the one method a Dagger component uses to inject dependencies into a
 * BusinessListingCoupon.
 */
package com.sylalor.directoryprolite.ui.ui.coupon;

public interface BusinessListingCoupon_GeneratedInjector {
  void injectBusinessListingCoupon(BusinessListingCoupon businessListingCoupon);
}
