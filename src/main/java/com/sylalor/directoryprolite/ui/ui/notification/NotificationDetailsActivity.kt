/*
 * Shows one notification passed in an intent extra and lets the user toggle its read state or
 * delete it on the server. start() stores the NotificationData under the "notification" key.
 * onCreate binds the layout, fills the views from that extra, subscribes to the view model's
 * LiveData and then wires the buttons. The handlers send requests through NotificationDetailsVm,
 * whose loader, readResponse and deleteResponse values drive the progress HUD, the read-button
 * label and closing the screen.
 */
package com.sylalor.directoryprolite.ui.ui.notification

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.sylalor.directoryprolite.R
import com.sylalor.directoryprolite.databinding.ActivityNotificationDetailsBinding
import com.sylalor.directoryprolite.progresshub.ProgressHUD
import com.sylalor.directoryprolite.ui.models.notification.NotificationData
import com.sylalor.directoryprolite.ui.utils.AppPrefProvider
import com.sylalor.directoryprolite.ui.utils.CommonFunctions
import java.util.HashMap

class NotificationDetailsActivity : AppCompatActivity() {
    private  var binding: ActivityNotificationDetailsBinding? = null
    private var progressHUD: ProgressHUD? = null
    private var vm: NotificationDetailsVm? = null
    private var notificationData: NotificationData? = null
    private var notificationId: String? = null
    private var readStatus: String? = null
    /**
     * Read state most recently requested from the server, "0" or "1"; the readResponse observer
     * copies it into notificationData only after the request succeeds.
     */
    private var status: String? = null

    companion object {
        fun start(context: Context, data: NotificationData?) {
            val intent = Intent(context, NotificationDetailsActivity::class.java)
            // setData reads this same key back, so both places must use the same name.
            intent.putExtra("notification", data)
            context.startActivity(intent)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notification_details)
        vm = ViewModelProvider(this).get(NotificationDetailsVm::class.java)
        setData()
        setObservers()

        binding!!.closeNotification.setOnClickListener {
            finish()
        }

        binding!!.deleteNotification.setOnClickListener{
            if (CommonFunctions.isNetworkConnected(this)) {
                delete()
            }else{
                val message = getString(R.string.check_internet)
                CommonFunctions.showToast(message,this)
            }

        }

        binding!!.markAsRead.setOnClickListener{
            if (CommonFunctions.isNetworkConnected(this)) {
                // Requests the opposite of the current state: "0" asks for "1", and any other
                // value asks for "0".
                status = if(notificationData!!.readStatus  == "0"){
                    "1"
                }else{
                    "0"
                }
                read(status!!)
            }else{
                val message = getString(R.string.check_internet)
                CommonFunctions.showToast(message,this)
            }

        }

    }

    private fun setObservers() {
        // The HUD is created on the first true and reused on later ones; false only dismisses it
        // if it already exists.
        vm!!.loader.observe(this, Observer<Boolean> { isProgressReq ->
            if (isProgressReq) {
                if (progressHUD == null) {
                    progressHUD = ProgressHUD.show(this, "Loading..", true, false, null)
                } else {
                    progressHUD!!.show()
                }
            } else {
                if (progressHUD != null) {
                    progressHUD!!.dismiss()
                }
            }
        })
        vm!!.readResponse.observe(this, Observer { response ->
            if(response.message == "Success") {
                if(status == "0"){
                    notificationData!!.readStatus = "0"
                }else{
                    notificationData!!.readStatus = "1"
                }
                setMarkUsReadVisibility()
            } else {
                Toast.makeText(this, "Something went wrong, please try after some times", Toast.LENGTH_SHORT).show()
            }

        })

        vm!!.deleteResponse.observe(this, Observer { response ->
            if(response.message == "Success") {
               CommonFunctions.showToast("Deleted Successfully",this)
                finish()

            } else {
                CommonFunctions.showToast("Something went wrong, please try after some times",this)

            }

        })
    }

    private fun setData() {
        this.notificationData = intent.getParcelableExtra("notification")
        if (notificationData != null) {
            binding!!.notificationTitle.text = notificationData!!.title
            binding!!.notificationMessage.text = notificationData!!.notification
            notificationId = notificationData!!.notification_id
            readStatus = notificationData!!.readStatus
            setMarkUsReadVisibility()
            // The first ten characters of addedOn go to the date formatter. The characters from
            // index 11 up to but not including the last go to the time converter, so addedOn must
            // be non-null and at least 12 characters long.
            binding!!.notificationDate.text = CommonFunctions.covertDateFunction(
                notificationData!!.addedOn!!.substring(
                    0,
                    10
                )
            )
            binding!!.notificationTime.text = CommonFunctions.convert24hourToAmPm(
                notificationData!!.addedOn!!.substring(
                    11,
                    notificationData!!.addedOn!!.length - 1
                )
            )
            // A blank or whitespace-only url hides the link view; otherwise the url is wrapped in
            // an anchor tag so Html.fromHtml renders it as a link.
            if(notificationData!!.url!!.trim().isEmpty()){
                binding!!.notificationUrl.visibility = View.GONE
            }else{
                val url: String =
                    "<a href=" + notificationData!!.url + ">" + notificationData!!.url + "</a>"
                binding!!.notificationUrl.text = Html.fromHtml(url)
                binding!!.notificationUrl.visibility = View.VISIBLE
            }

        }
    }

    private fun setMarkUsReadVisibility(){
        // The label names the action the button will request: "0" offers marking as read, and any
        // other value offers marking as unread.
        if (notificationData!!.readStatus == "0") {
            binding!!.markAsRead.text = "Mark As Read"
        } else {
            binding!!.markAsRead.text = "Mark As Unread"
        }
    }

    private fun read(status : String) {
        val map = HashMap<String, String>()
        // The request sends the stored Firebase token as the device id, together with the
        // notification id and the requested status.
        map["device_id"] = AppPrefProvider.firebaseToken
        map["notif_id"] = notificationId!!
        map["r_status"] = status
        Log.v("reqest__", map.toString())
        vm!!.readNotification(map)
    }

    private fun delete() {
        // Nothing is sent until the user presses Delete. The dialog can't be closed with back or
        // an outside tap, only with its two buttons.
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Are you sure?")
        builder.setMessage("You won't be able to recover this message!")
            .setPositiveButton("Delete") { _, _ ->
                val map = HashMap<String, String>()
                map["notif_id"] = notificationId!!
                Log.v("reqest__", map.toString())
                vm!!.deleteNotification(map)
            }
            .setNegativeButton("Cancel") { dialog, _ -> dialog.dismiss() }
            .setCancelable(false).show()
    }
}
