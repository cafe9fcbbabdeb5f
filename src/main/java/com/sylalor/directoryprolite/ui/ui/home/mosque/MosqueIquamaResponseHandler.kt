/*
 * Acts as a callback function for a MasjidPhoneResponse. A status of exactly "success" shows a
 * confirmation toast and dismisses the dialog. Any other status shows a failure toast and leaves
 * the dialog open so the user can try again.
 */
package com.sylalor.directoryprolite.ui.ui.home.mosque

import androidx.appcompat.app.AlertDialog

import com.sylalor.directoryprolite.ui.models.business.MasjidPhoneResponse

import android.widget.Toast

internal class MosqueIquamaResponseHandler(private val activity:MosqueActivity, private val alertDialog:AlertDialog): (MasjidPhoneResponse) -> Unit {

    override fun invoke(response: MasjidPhoneResponse) {
        if (response.status == "success"){
            Toast.makeText(
                activity,
                "Successfully Added",
                Toast.LENGTH_SHORT
            ).show()
            alertDialog.dismiss()
        }else{
            Toast.makeText(
                activity,
                "Failed to Add",
                Toast.LENGTH_SHORT
            ).show()
        }    }
}
