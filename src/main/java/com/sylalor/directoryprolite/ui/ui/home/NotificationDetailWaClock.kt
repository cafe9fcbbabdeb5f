/*
 * Shows one notification passed in under the intent extra "notification" and lets the user toggle
 * its read state or delete it through NotificationDetailsVm. onCreate fills the views from the
 * extra, registers the LiveData observers, then wires the buttons, each of which checks the
 * network before building a request map for the view model. Replies come back only through
 * observers: loader drives a single ProgressHUD, readResponse copies the pending `status` into
 * notificationData and relabels the button, and deleteResponse closes the screen when the message
 * is "Success". Callers open the screen with start().
 */
package com.sylalor.directoryprolite.ui.ui.home

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.sylalor.directoryprolite.R
import com.sylalor.directoryprolite.databinding.ActivityNotificationDetailWaClockBinding
import com.sylalor.directoryprolite.progresshub.ProgressHUD
import com.sylalor.directoryprolite.ui.models.notification.NotificationData
import com.sylalor.directoryprolite.ui.ui.notification.NotificationDetailsVm
import com.sylalor.directoryprolite.ui.utils.AppPrefProvider
import com.sylalor.directoryprolite.ui.utils.CommonFunctions

class NotificationDetailWaClock : AppCompatActivity() {
    private var binding: ActivityNotificationDetailWaClockBinding? = null
    private var vm: NotificationDetailsVm? = null
    private var progressHUD: ProgressHUD? = null
    /**
     * Copied from the passed notification in setData; read() and delete() unwrap it with !!, so it
     * must have been set there first.
     */
    private var notificationId: String? = null
    private var readStatus: String? = null
    private var notificationData: NotificationData? = null
    /**
     * Holds the read state requested by the last markAsRead click, so the readResponse observer
     * knows which value the server accepted.
     */
    private var status: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notification_detail_wa_clock)
        vm = ViewModelProvider(this).get(NotificationDetailsVm::class.java)
        // setData runs before the click listeners are attached, so notificationData and
        // notificationId are filled in before any button can send a request.
        setData()
        setObservers()
        binding!!.closeNotification.setOnClickListener {
            finish()
        }

        binding!!.deleteNotification.setOnClickListener {
            if (CommonFunctions.isNetworkConnected(this)) {
                delete()
            } else CommonFunctions.showToast(getString(R.string.check_internet), this)
        }
        binding!!.markAsRead.setOnClickListener {
            if (CommonFunctions.isNetworkConnected(this)) {
                // Toggles the state: a stored "0" sends "1", and any other value sends "0".
                if (notificationData!!.readStatus.equals("0")) {
                    status = "1"
                    read("1")
                } else {
                    status = "0"
                    read("0")
                }
            } else CommonFunctions.showToast(getString(R.string.check_internet), this)
        }
    }

    private fun setObservers() {
        // One ProgressHUD is reused: the first true creates it, later trues re-show it, and false
        // dismisses it only if it exists.
        vm!!.loader.observe(this) { aBoolean ->
            if (aBoolean) {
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
        }
        // The local readStatus changes only after the server reports "Success", so a failed
        // request leaves the button label unchanged.
        vm!!.readResponse.observe(this) { baseResponse ->
            if (baseResponse.message.equals("Success")) {
                if (status == "0") notificationData!!.readStatus = "0"
                else notificationData!!.readStatus = "1"
                setMarkUsReadVisibility()
            } else Toast.makeText(this, "Something went wrong, please try after some times", Toast.LENGTH_SHORT).show()
        }
        vm!!.deleteResponse.observe(this) { baseResponse ->
            if (baseResponse.message.equals("Success")) {
                CommonFunctions.showToast("Deleted Successfully", this)
                finish()
            } else CommonFunctions.showToast("Something went wrong, please try after some times", this)
        }
    }

    private fun setData() {
        // If the extra is missing, the let block is skipped and the views keep their layout
        // defaults.
        notificationData = intent.getParcelableExtra("notification")
        notificationData?.let {
            binding!!.notificationTitle.text = it.title
            binding!!.notificationMessage.text = it.notification
            notificationId = it.notification_id
            readStatus = it.readStatus
            setMarkUsReadVisibility()
            var date = ""
            // addedOn is split by position. A 20-character value gives a date part from indices
            // 0–9 and a time part from indices 11–18, skipping index 10 and the final character.
            date = CommonFunctions.covertDateFunction(
                it.addedOn!!.substring(0, 10)
            ) + ", "
            date += CommonFunctions.convert24hourToAmPm(
                it.addedOn!!.substring(11, it.addedOn!!.length - 1)
            )
            binding!!.notificationTime.text = date
            // A blank url hides the link view; otherwise the url is wrapped in an anchor tag so
            // Html.fromHtml shows it as link text.
            if (it.url!!.trim().isEmpty()) binding!!.notificationUrl.visibility = View.GONE
            else {
                val htmlText = "<a href=" + it.url + ">" + it.url + "</a>"
                binding!!.notificationUrl.text = Html.fromHtml(htmlText)
                binding!!.notificationUrl.visibility = View.VISIBLE
            }
        }
    }

    private fun setMarkUsReadVisibility() {
        // "0" shows "Mark As Read"; any other value shows "Mark As Unread".
        if (notificationData!!.readStatus.equals("0"))
            binding!!.markAsRead.text ="Mark As Read"
        else binding!!.markAsRead.text ="Mark As Unread"
    }


    private fun read(status: String) {
        // Sends device_id from the stored Firebase token, notif_id and r_status. The result
        // arrives through readResponse, not from this call.
        val data = HashMap<String, String>()
        data["device_id"] = AppPrefProvider.firebaseToken
        data["notif_id"] = notificationId!!
        data["r_status"] = status
        Log.v("reqest__", data.toString())
        vm!!.readNotification(data)
    }

    private fun delete() {
        // The delete request is sent only from the Delete button. setCancelable(false) means the
        // dialog cannot be closed with back or an outside tap.
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Are you sure?")
        builder.setMessage("You won't be able to recover this message!")
            .setPositiveButton("Delete") { _, _ ->
                val data = HashMap<String, String>()
                data["notif_id"] = notificationId!!
                Log.v("reqest__", data.toString())
                vm!!.deleteNotification(data)
            }
            .setNegativeButton("Cancel") { dialog: DialogInterface, _: Int -> dialog.dismiss() }
            .setCancelable(false)
            .show()
    }

    companion object {
        /**
         * Stores data under the "notification" key that setData reads.
         */
        fun start(context: Context, data: NotificationData?) {
            val intent = Intent(context, NotificationDetailWaClock::class.java)
            intent.putExtra("notification", data)
            context.startActivity(intent)
        }
    }

}
