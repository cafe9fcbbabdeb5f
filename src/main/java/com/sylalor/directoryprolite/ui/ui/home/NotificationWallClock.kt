/*
 * Shows the user's notifications in a full-screen, keep-screen-on list grouped under Today,
 * Yesterday and Earlier headers, and lets the user open, mark read or unread, mark all read, or
 * delete them. Fetches start in onResume or on swipe-to-refresh, go through NotificationVm, and
 * come back to the viewAllResponse observer, which rebuilds the shared notificationList in place
 * and notifies the adapter. The adapter calls back into this activity for taps, read toggles and
 * deletes, and each of those sends a request whose result arrives in a separate observer. Fields
 * set just before a read request record what was asked, and the readResponse observer reads them
 * back to decide how to update the screen.
 */
package com.sylalor.directoryprolite.ui.ui.home

import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.sylalor.directoryprolite.R
import com.sylalor.directoryprolite.databinding.ActivityNotificationWallClockBinding
import com.sylalor.directoryprolite.progresshub.ProgressHUD
import com.sylalor.directoryprolite.ui.models.notification.NotificationData
import com.sylalor.directoryprolite.ui.ui.notification.NotificationVm
import com.sylalor.directoryprolite.ui.ui.notification.adapter.NotificationAdapter
import com.sylalor.directoryprolite.ui.utils.AppPrefProvider
import com.sylalor.directoryprolite.ui.utils.CommonFunctions
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Acts as the adapter's listener, so row actions come back here through refreshList, loadUrl,
 * readNotification and deleteNotification.
 */
class NotificationWallClock : AppCompatActivity(),
    NotificationAdapter.NotificationListenerInterface {
    /**
     * Set in onCreate and force-unwrapped everywhere else, so no other member may run before
     * onCreate has set it.
     */
    private var binding: ActivityNotificationWallClockBinding? = null
    private lateinit var notificationVm: NotificationVm
    private var progressHUD: ProgressHUD? = null
    /**
     * Status string sent with the latest single read request; the readResponse observer copies it
     * back onto the row as "0", or as "1" for any other value.
     */
    private var notificationStat: String = ""
    /**
     * Number of non-header rows whose readStatus is "0", recomputed by setMarkUsReadVisibility;
     * the mark-all button only acts when it is above zero.
     */
    private var readCount: Int = 0
    /**
     * Comma-joined notification ids of those same unread rows, sent as notif_id by readAll.
     */
    private var unreadIds: String = ""
    /**
     * True when the latest read request came from tapping a card, which makes the observer open
     * the detail screen once the server confirms.
     */
    private var notiCardClicked: Boolean = false
    /**
     * Tells the readResponse observer that the reply belongs to readAll, so it refetches instead
     * of patching one row.
     */
    private var isMarkAllRead: Boolean = false
    private var selectedNotification: NotificationData? = null
    /**
     * Row index in notificationList that the readResponse observer updates.
     */
    private var notificationPos: Int = 0

    private lateinit var notificationAdapter: NotificationAdapter
    /**
     * The same instance is handed to the adapter, so it is only ever cleared and refilled in
     * place, then followed by notifyDataSetChanged.
     */
    private var notificationList = ArrayList<NotificationData>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notification_wall_clock)
        notificationVm = ViewModelProvider(this).get(NotificationVm::class.java)
        // Keeps the display awake and hides the status bar while this screen is open.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        binding!!.tbNotifications.setNavigationOnClickListener {
            finish()
        }
        notificationAdapter = NotificationAdapter(this@NotificationWallClock, notificationList)
        notificationAdapter.setNotificationListener(this@NotificationWallClock)
        binding!!.rvNotifications.adapter = notificationAdapter
        // Observers are attached before any request; the first fetch comes from onResume, which
        // runs after onCreate.
        setObserver()
        // A swipe fetch skips the progress HUD because getNotificationList sees the spinner is
        // already refreshing.
        binding!!.swipeNotification.setOnRefreshListener {
            if (CommonFunctions.isNetworkConnected(this@NotificationWallClock)) {
                getNotificationList()
            } else {
                CommonFunctions.showToast(
                    getString(R.string.check_internet),
                    this@NotificationWallClock
                )
            }
        }
        binding!!.markAllRead.setOnClickListener {
            // Does nothing unless at least one unread id is known from the last list rebuild.
            if (readCount > 0 && unreadIds.trim().isNotEmpty()) {
                if (CommonFunctions.isNetworkConnected(this@NotificationWallClock)) {
                    readAll()
                } else {
                    CommonFunctions.showToast(
                        getString(R.string.check_internet),
                        this@NotificationWallClock
                    )
                }
            }
        }
    }

    private fun setObserver() {
        // Any reply, success or not, ends the swipe spinner first so it never stays spinning.
        notificationVm.viewAllResponse.observe(this) {

            //stop refreshing
            if (binding!!.swipeNotification.isRefreshing) {
                binding!!.swipeNotification.isRefreshing = false
            }

            binding!!.groupNoData.visibility = View.GONE
            // Only the exact message "Success" counts; any other message empties the list and
            // shows the no-data group.
            if (it.message == "Success") {
                notificationList.clear()
                // A null notificationData is dereferenced with !! and throws here, while an empty
                // list leads to the no-data branch.
                if (it.notificationData!!.isNotEmpty()) {
                    //data available
                    val notification = it.notificationData!!
                    val today = Date()
                    val yesterday = yesterday()
                    val notificationDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                    val todayList = ArrayList<NotificationData>()
                    val yesterdayList = ArrayList<NotificationData>()
                    val earlierList = ArrayList<NotificationData>()
                    // First pass: a row is Today when the first ten characters of addedOn, its
                    // yyyy-MM-dd part, match today's date in the same format; an addedOn shorter
                    // than ten characters makes substring throw.
                    for (i in notification.indices) {
                        //for today
                        val notificationDate = notification[i].addedOn!!.substring(0, 10)
                        val currentDate = notificationDateFormat.format(Calendar.getInstance().time)
                        if (notificationDate == currentDate) {
                            todayList.add(notification[i])
                        }
                    }

                    // Second pass builds Yesterday by comparing dates instead of strings.
                    for (i in notification.indices) {
                        //for yesterday
                        try {
                            val notificationDate = notification[i].addedOn!!.substring(0, 10)
                            val finalDate =
                                CommonFunctions.stringToDate(notificationDate, "yyyy-MM-dd")
                            // Formatting yesterday to yyyy-MM-dd and parsing it back drops the
                            // time of day, giving midnight, so it can equal a date parsed from a
                            // date-only string.
                            if (finalDate!! == notificationDateFormat.parse(
                                    notificationDateFormat.format(
                                        yesterday
                                    )
                                )
                            ) {
                                yesterdayList.add(notification[i])
                            }
                        } catch (e: ParseException) {
                            e.printStackTrace()
                        }
                    }

                    // Third pass: a row is Earlier when it is not today and falls strictly before
                    // yesterday's midnight; a row dated after today matches none of the three
                    // passes and is left out.
                    for (i in notification.indices) {
                        //for earlier
                        try {
                            val notificationDate = notification[i].addedOn!!.substring(0, 10)
                            val currentDate =
                                notificationDateFormat.format(Calendar.getInstance().time)
                            if (notificationDate != currentDate) {
                                val finalDate = CommonFunctions.stringToDate(
                                    notification[i].addedOn!!.substring(0, 10), "yyyy-MM-dd"
                                )
                                if (finalDate!!.before(notificationDateFormat.parse(notificationDateFormat.format(yesterday)))) {
                                    earlierList.add(notification[i])
                                }
                            }
                        } catch (e: ParseException) {
                            e.printStackTrace()
                        }
                    }


                    // The flattened list is each non-empty section's header row (isHeader
                    // "HEADER") followed by copies of its rows (isHeader "NOTIFICATION"), sections
                    // in the order Today, Yesterday, Earlier, rows in server order.
                    if (todayList.isNotEmpty()) {
                        val header = NotificationData()
                        header.isHeader = "HEADER"
                        header.headerTitle = "Today"
                        notificationList.add(header)
                        for (i in todayList.indices) {
                            // Each row is a new NotificationData with only the listed fields
                            // copied, and its headerTitle holds the ten-character date prefix.
                            val notificationParent = NotificationData()
                            notificationParent.isHeader = "NOTIFICATION"
                            notificationParent.headerTitle =
                                todayList[i].addedOn!!.substring(0, 10)
                            notificationParent.notification_id =
                                todayList[i].notification_id
                            notificationParent.notification =
                                todayList[i].notification
                            notificationParent.title =
                                todayList[i].title
                            notificationParent.readStatus =
                                todayList[i].readStatus
                            notificationParent.addedOn =
                                todayList[i].addedOn
                            notificationParent.url =
                                todayList[i].url
                            notificationList.add(notificationParent)
                        }
                    }

                    if (yesterdayList.isNotEmpty()) {
                        val header = NotificationData()
                        header.isHeader = "HEADER"
                        header.headerTitle = "Yesterday"
                        notificationList.add(header)
                        for (i in yesterdayList.indices) {
                            val notificationParent = NotificationData()
                            notificationParent.isHeader = "NOTIFICATION"
                            notificationParent.headerTitle =
                                yesterdayList[i].addedOn!!.substring(0, 10)
                            notificationParent.notification_id =
                                yesterdayList[i].notification_id
                            notificationParent.notification =
                                yesterdayList[i].notification
                            notificationParent.title =
                                yesterdayList[i].title
                            notificationParent.readStatus =
                                yesterdayList[i].readStatus
                            notificationParent.addedOn =
                                yesterdayList[i].addedOn
                            notificationParent.url =
                                yesterdayList[i].url

                            notificationList.add(notificationParent)
                        }
                    }

                    if (earlierList.isNotEmpty()) {
                        val header = NotificationData()
                        header.isHeader = "HEADER"
                        header.headerTitle = "Earlier"
                        notificationList.add(header)
                        for (i in earlierList.indices) {
                            val notificationParent = NotificationData()
                            notificationParent.isHeader = "NOTIFICATION"
                            // Earlier rows carry the section name in headerTitle rather than the
                            // date prefix used in the other two sections.
                            notificationParent.headerTitle = "Earlier"
                            notificationParent.notification_id =
                                earlierList[i].notification_id
                            notificationParent.notification =
                                earlierList[i].notification
                            notificationParent.title =
                                earlierList[i].title
                            notificationParent.readStatus =
                                earlierList[i].readStatus
                            notificationParent.addedOn =
                                earlierList[i].addedOn
                            notificationParent.url =
                                earlierList[i].url
                            notificationList.add(notificationParent)
                        }
                    }

                    Log.v("dateConvertesd__", Gson().toJson(notificationList))
                    binding!!.groupNoData.visibility = View.GONE
                    // Recounts unread rows from the rebuilt list so the mark-all button and stored
                    // count match what is shown.
                    setMarkUsReadVisibility()
                } else {
                    //no notifications
                    binding!!.markAllRead.visibility = View.GONE
                    binding!!.groupNoData.visibility = View.VISIBLE
                }
                // One notify covers both the filled and the empty outcome of a successful reply.
                notificationAdapter.notifyDataSetChanged()
            } else {
                binding!!.markAllRead.visibility = View.GONE
                notificationList.clear()
                notificationAdapter.notifyDataSetChanged()
                binding!!.groupNoData.visibility = View.VISIBLE
            }
        }

        notificationVm.readResponse.observe(this) {
            if (it.message == "Success") {
                // After mark-all, the whole list is fetched again rather than patched row by row.
                if (isMarkAllRead) {
                    isMarkAllRead = false
                    getNotificationList()
                } else {
                    //set read status
                    if (notificationStat == "0") {
                        notificationList[notificationPos].readStatus = "0"
                    } else {
                        notificationList[notificationPos].readStatus = "1"
                    }
                    notificationAdapter.notifyDataSetChanged()
                    setMarkUsReadVisibility()
                    // The detail screen receives the selected object already flagged "1", matching
                    // what the server just accepted.
                    if (notiCardClicked) {
                        selectedNotification!!.readStatus = "1"
                        NotificationDetailWaClock.start(this, selectedNotification)
                    }
                }
            } else {
                Toast.makeText(
                    this@NotificationWallClock,
                    "Something went wrong, please try after some times",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        // A successful delete refetches the list, so headers and counts are rebuilt from the
        // server's data.
        notificationVm.deleteResponse.observe(this) {
            if (it.message == "Success") {
                getNotificationList()
            } else {
                Toast.makeText(
                    this@NotificationWallClock,
                    "Something went wrong, please try after some times",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        notificationVm.serverError.observe(this) {
            if (it) {
                val errorCode = notificationVm.errorCode
                // Error code 2008 clears the list and shows the empty state; every other error
                // only stops the spinner and shows a generic toast, leaving the current list
                // shown.
                if (errorCode != null && errorCode == 2008) {
                    if (binding!!.swipeNotification.isRefreshing) {
                        binding!!.swipeNotification.isRefreshing = false
                    }
                    notificationList.clear()
                    notificationAdapter.notifyDataSetChanged()
                    binding!!.groupNoData.visibility = View.VISIBLE
                    binding!!.markAllRead.visibility = View.GONE
                    Toast.makeText(
                        this@NotificationWallClock,
                        "Something went wrong, Please try after some times",
                        Toast.LENGTH_LONG
                    ).show()
                } else {
                    if (binding!!.swipeNotification.isRefreshing) {
                        binding!!.swipeNotification.isRefreshing = false
                    }
                    CommonFunctions.showToast(
                        getString(R.string.something_wrong),
                        this@NotificationWallClock
                    )
                }
            }
        }
        notificationVm.loader.observe(this) {
            if (it) {
                // The HUD is created on first use and reused afterwards, so repeated loads never
                // stack dialogs.
                if (progressHUD == null) {
                    progressHUD =
                        ProgressHUD.show(this@NotificationWallClock, "Loading..", true, false, null)
                } else {
                    progressHUD!!.show()
                }
            } else {
                if (progressHUD != null) progressHUD!!.dismiss()
            }
        }
    }

    /**
     * Refetches every time the activity returns to the foreground, so the list is reloaded after
     * coming back from the detail screen.
     */
    override fun onResume() {
        if (CommonFunctions.isNetworkConnected(this@NotificationWallClock)) {
            getNotificationList()
        } else {
            CommonFunctions.showToast(getString(R.string.check_internet), this@NotificationWallClock)
        }
        super.onResume()
    }

    /**
     * Request sends the stored Firebase token as device_id, the device's default time-zone id as
     * zone, and the stored user id.
     */
    private fun getNotificationList() {
        // loader
        if (!binding!!.swipeNotification.isRefreshing) {
            notificationVm.loader.value = true
        }
        val request = HashMap<String, String>()
        request["device_id"] = AppPrefProvider.firebaseToken
        val tz = TimeZone.getDefault()
        request["zone"] = tz.id
        request["user_id"] = AppPrefProvider.userId

        Log.v("request__", request.toString())
        notificationVm.getNotificationList(request)
    }

    /**
     * Returns the current moment minus one calendar day, time of day kept; callers strip the time
     * before comparing.
     */
    private fun yesterday(): Date {
        val cal = Calendar.getInstance()
        cal.add(Calendar.DATE, -1)
        return cal.time
    }

    /**
     * Example: non-header rows with ids 4, 7 and 9 all at readStatus "0" give readCount 3 and
     * unreadIds "4,7,9"; header rows are never counted.
     */
    private fun setMarkUsReadVisibility() {
        readCount = 0
        unreadIds = ""
        for (i in notificationList.indices) {
            if (notificationList[i].isHeader != "HEADER" && notificationList[i].readStatus == "0") {
                readCount++
                unreadIds = if (unreadIds.trim().isEmpty()) {
                    unreadIds + notificationList[i].notification_id
                } else {
                    "$unreadIds,${notificationList[i].notification_id}"
                }
            }
        }
        Log.v("unreadNot", unreadIds)
        Log.v("readCount",readCount.toString())
        // The unread count is stored as a string in preferences as well as driving the button.
        AppPrefProvider.notificationCount = this.readCount.toString()
        if (readCount > 0) binding!!.markAllRead.visibility = View.VISIBLE else binding!!.markAllRead.visibility =
            View.GONE
    }

    /**
     * Called by the adapter with its list; an empty one clears the shared list and shows the
     * no-data group.
     */
    override fun refreshList(list: List<NotificationData>) {
        if (list!!.isEmpty()) {
            notificationList.clear()
            notificationAdapter.notifyDataSetChanged()
            binding!!.groupNoData.visibility = View.VISIBLE
        } else {
            binding!!.groupNoData.visibility = View.GONE
        }
    }

    /**
     * Tapping an unread row first marks it read with isCardClicked true, so the detail screen
     * opens only after the server confirms; offline, the tap only shows a toast and nothing opens.
     */
    override fun loadUrl(data: NotificationData) {
        if (data!!.readStatus == "0") {
            if (CommonFunctions.isNetworkConnected(this@NotificationWallClock)) {
                read(data, notificationList.indexOf(data), "1", true)
            } else {
                CommonFunctions.showToast(getString(R.string.check_internet), this@NotificationWallClock)
            }
        } else NotificationDetailWaClock.start(this, data)
    }

    /**
     * Passes the adapter's chosen status through unchanged, so a row can be set back to "0" as
     * well as to "1".
     */
    override fun readNotification(data: NotificationData, position: Int, status: String) {
        if (CommonFunctions.isNetworkConnected(this@NotificationWallClock)) {
            read(data!!, position, status!!, false)
        } else {
            CommonFunctions.showToast(getString(R.string.check_internet), this@NotificationWallClock)
        }
    }

    /**
     * Connectivity is checked once before the dialog; the dialog cannot be dismissed by tapping
     * outside, so the user must pick Delete or Cancel.
     */
    override fun deleteNotification(data: NotificationData, position: Int) {
        if (CommonFunctions.isNetworkConnected(this@NotificationWallClock)) {
            val builder = AlertDialog.Builder(this)
            builder.setTitle("Are you sure?")
            builder.setMessage("You won't be able to recover this message!")
                .setPositiveButton("Delete") { dialog, _ ->
                    dialog.dismiss()
                    //delete
                    delete(data!!, position)
                }
                .setNegativeButton(
                    "Cancel"
                ) { dialog, _ -> dialog.dismiss() }
                .setCancelable(false)
                .show()
        } else {
            CommonFunctions.showToast(getString(R.string.check_internet), this@NotificationWallClock)
        }
    }

    /**
     * The fields set here are read back by the readResponse observer, so they always describe the
     * most recent read call.
     */
    private fun read(data: NotificationData, position: Int, status: String, isCardClicked: Boolean) {
        notificationPos = position
        notificationStat = status
        notiCardClicked = isCardClicked
        // Cleared so that a single read's reply is not handled as a mark-all reply.
        isMarkAllRead = false
        selectedNotification = data
        val request = HashMap<String, String>()
        request["device_id"] = AppPrefProvider.firebaseToken
        request["notif_id"] = data.notification_id!!
        request["r_status"] = status

        Log.v("reqest__", request.toString())
        notificationVm.readNotification(request)
    }

    private fun delete(data: NotificationData, position: Int) {
        val request = HashMap<String, String>()
        request["notif_id"] = data.notification_id!!

        Log.v("reqest__", request.toString())
        notificationVm.deleteNotification(request)
    }

    /**
     * Skipped while a swipe refresh is running; otherwise sends every unread id in one request
     * with r_status "1".
     */
    private fun readAll() {
        if (!binding!!.swipeNotification.isRefreshing) {
            val request = HashMap<String, String>()
            request["device_id"] = AppPrefProvider.firebaseToken
            request["notif_id"] = unreadIds
            request["r_status"] = "1"

            Log.v("reqest__", request.toString())
            // Set before the request goes out so the observer sees it when the reply arrives.
            isMarkAllRead = true
            notificationVm.readNotification(request)
        }
    }
}
