/*
 * Handles the result of adding a coupon for RestaurantActivity. On status "success" it shows the
 * server message, dismisses the dialog and has the activity reload its coupon list; otherwise it
 * shows a fixed failure toast.
 */
package com.sylalor.directoryprolite.ui.ui.home.restaurant

import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.sylalor.directoryprolite.ui.models.imageupload.couponUploadModel

internal class CouponAddCallback(
    private val activity: RestaurantActivity,
    private val alertDialog: AlertDialog
) : (couponUploadModel) -> Unit {
    override fun invoke(it: couponUploadModel) {
        if (it.status == "success") {
            Toast.makeText(
                activity,
                it.msg,
                Toast.LENGTH_SHORT
            ).show()
            alertDialog.dismiss()
            activity.setCouponListing()
        } else {
            Toast.makeText(
                activity,
                "Failed to Add coupons",
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
