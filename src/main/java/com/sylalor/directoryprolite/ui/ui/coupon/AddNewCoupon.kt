/*
 * Screen that shows the add-coupon layout through view binding; so far the cancel control only
 * shows a short toast, and the companion's start helper opens the screen from any Context.
 */
package com.sylalor.directoryprolite.ui.ui.coupon

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.sylalor.directoryprolite.R
import com.sylalor.directoryprolite.databinding.ActivityAddNewCouponBinding

class AddNewCoupon : AppCompatActivity() {
    private var  binding:ActivityAddNewCouponBinding?=null

    companion object {

        fun start(context: Context) {
            val intent = Intent(context, AddNewCoupon::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddNewCouponBinding.inflate(layoutInflater)
        // The binding is assigned just above, so the non-null assertions here and in the listener
        // cannot fail during onCreate.
        setContentView(binding!!.root)

        binding!!.CancelCpn.setOnClickListener {
            Toast.makeText(applicationContext,"Text",Toast.LENGTH_SHORT).show()
        }


    }



}
