package com.sylalor.directoryprolite.ui.ui.notification

import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.sylalor.directoryprolite.R
import com.sylalor.directoryprolite.databinding.ActivityNotificationBinding
import com.sylalor.directoryprolite.progresshub.ProgressHUD
import com.sylalor.directoryprolite.ui.models.notification.NotificationData
import com.sylalor.directoryprolite.ui.ui.notification.adapter.NotificationAdapter
import com.sylalor.directoryprolite.ui.utils.AppPrefProvider
import com.sylalor.directoryprolite.ui.utils.CommonFunctions
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class NotificationActivity : AppCompatActivity(), NotificationAdapter.NotificationListenerInterface {

    private lateinit var binding: ActivityNotificationBinding
    private lateinit var notificationVm: NotificationVm
    private lateinit var notificationAdapter: NotificationAdapter
    /**
     * This list is rebuilt in place with clear() and add() and never reassigned, so it stays the
     * instance handed to the adapter in onCreate.
     */
    private var notificationList = ArrayList<NotificationData>()
    private var unreadIds: String = ""
    private var isMarkAllRead = false
    /**
     * Holds the number of unread rows, as counted in setMarkUsReadVisibility.
     */
    private var readCount = 0
    private var notificationPos = 0
    private var notificationStat: String = ""
    private var notiCardClicked = false
    private var selectedNotification:NotificationData?=null
    private var progressHUD: ProgressHUD? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notification)
        notificationVm = ViewModelProvider(this).get(NotificationVm::class.java)
        setSupportActionBar(binding.tbNotifications)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        binding.tbNotifications.setNavigationOnClickListener {
            finish()
        }
        notificationAdapter = NotificationAdapter(this@NotificationActivity, notificationList)
        notificationAdapter.setNotificationListener(this@NotificationActivity)
        binding.rvNotifications.adapter = notificationAdapter

        setObserver()
        binding.swipeNotification.setOnRefreshListener {
            if (CommonFunctions.isNetworkConnected(this@NotificationActivity)) {
                getNotificationList()
            } else {
                CommonFunctions.showToast(
                    getString(R.string.check_internet),
                    this@NotificationActivity
                )
            }
        }
        binding.markAllRead.setOnClickListener {
            // Mark-all runs only when there is at least one unread row and a non-blank id list to
            // send.
            if (readCount > 0 && unreadIds.trim().isNotEmpty()) {
                if (CommonFunctions.isNetworkConnected(this@NotificationActivity)) {
                    readAll()
                } else {
                    CommonFunctions.showToast(
                        getString(R.string.check_internet),
                        this@NotificationActivity
                    )
                }
            }
        }


    }

    private fun setObserver() {
        notificationVm.viewAllResponse.observe(this, { response ->
            if (binding.swipeNotification.isRefreshing) {
                binding.swipeNotification.isRefreshing = false
            }
            binding.groupNoData.visibility = View.GONE
            // Only the exact message "Success" counts as a good response. Anything else clears the
            // list and shows the no-data view.
            if (response.message == "Success") {
                notificationList.clear()
                val todayArrayList: ArrayList<NotificationData> = ArrayList()
                val yesterdayArrayList: ArrayList<NotificationData> = ArrayList()
                val earlierArrayList: ArrayList<NotificationData> = ArrayList()

                // A null notificationData throws here. Only an empty list shows the no-data view.
                if (response.notificationData!!.isNotEmpty()) {
                    val now = Date()
                    val oneDayBefore =yesterday()

                    // Group notifications into Today, Yesterday and Earlier sections
                    val format = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                    for (i in response.notificationData!!.indices) {
                        val currentDateString = format.format(Calendar.getInstance().time)
                        // This assumes addedOn starts with a yyyy-MM-dd date. A null or shorter
                        // value throws here, outside any try block.
                        val subDate1 = response.notificationData!![i].addedOn!!.substring(0, 10)
                        if (subDate1 == currentDateString) {
                            todayArrayList.add(response.notificationData!![i])
                        }
                    }
                    for (i in response.notificationData!!.indices) {

                        try {
                            val yesterdate =
                                CommonFunctions.stringToDate(
                                    response.notificationData!![i].addedOn!!.substring(
                                        0,
                                        10
                                    ), "yyyy-MM-dd"
                                )!!
                            // Formatting yesterday and parsing it back drops the time of day, so
                            // the comparison is against the start of yesterday rather than the
                            // current time one day back.
                            if (yesterdate == format.parse(format.format(oneDayBefore))) {
                                yesterdayArrayList.add(response.notificationData!![i])
                            }
                        } catch (e1 : ParseException) {
                            e1.printStackTrace()
                        }
                    }
                    for (i in response.notificationData!!.indices) {
                        try {
                            val beforeDate1 = response.notificationData!![i].addedOn!!.substring(0, 10)
                            val currentDateString = format.format(Calendar.getInstance().time)
                            if (beforeDate1 != currentDateString) {
                                val earlierdate: Date = CommonFunctions.stringToDate(beforeDate1, "yyyy-MM-dd")!!
                                // Earlier means not today and strictly before yesterday's date. An
                                // item dated after today matches none of the three groups and is
                                // left out of the list.
                                if (earlierdate.before(format.parse(format.format(oneDayBefore)))) {
                                    earlierArrayList.add(response.notificationData!![i])
                                }
                            }
                        } catch (e1: ParseException) {
                            e1.printStackTrace()
                        }
                    }

                    // Rows are laid out as Today, then Yesterday, then Earlier. Each non-empty
                    // group gets one HEADER row first, and the server's order is kept within a
                    // group.
                    if (todayArrayList.isNotEmpty()) {
                        val notificationDataItem = NotificationData()
                        notificationDataItem.isHeader = "HEADER"
                        notificationDataItem.headerTitle = "Today"
                        notificationList.add(notificationDataItem)
                        for (i in todayArrayList.indices) {
                            // Only these seven fields are copied into a fresh row. For Today and
                            // Yesterday rows, headerTitle holds the item's date string.
                            val notificationData = NotificationData()
                            notificationData.isHeader = "NOTIFICATION"
                            notificationData.headerTitle = todayArrayList[i].addedOn!!.substring(0, 10)
                            notificationData.notification_id = todayArrayList[i].notification_id
                            notificationData.notification = todayArrayList[i].notification
                            notificationData.title = todayArrayList[i].title
                            notificationData.readStatus = todayArrayList[i].readStatus
                            notificationData.addedOn = todayArrayList[i].addedOn
                            notificationData.url = todayArrayList[i].url
                            notificationList.add(notificationData)
                        }
                    }
                    if (yesterdayArrayList.isNotEmpty()) {
                        val notificationDataItem = NotificationData()
                        notificationDataItem.isHeader = "HEADER"
                        notificationDataItem.headerTitle = "Yesterday"
                        notificationList.add(notificationDataItem)
                        for (i in yesterdayArrayList.indices) {
                            val notificationData = NotificationData()
                            notificationData.isHeader = "NOTIFICATION"
                            notificationData.headerTitle = yesterdayArrayList[i].addedOn!!.substring(0, 10)
                            notificationData.notification_id = yesterdayArrayList[i].notification_id
                            notificationData.notification = yesterdayArrayList[i].notification
                            notificationData.title = yesterdayArrayList[i].title
                            notificationData.readStatus = yesterdayArrayList[i].readStatus
                            notificationData.addedOn = yesterdayArrayList[i].addedOn
                            notificationData.url = yesterdayArrayList[i].url
                            notificationList.add(notificationData)
                        }
                    }
                    if (earlierArrayList.isNotEmpty()) {
                        val notificationDataItem = NotificationData()
                        notificationDataItem.isHeader = "HEADER"
                        notificationDataItem.headerTitle = "Earlier"
                        notificationList.add(notificationDataItem)
                        for (i in earlierArrayList.indices) {
                            val notificationData = NotificationData()
                            notificationData.isHeader = "NOTIFICATION"
                            // Earlier rows carry the section name as headerTitle instead of their
                            // date.
                            notificationData.headerTitle = "Earlier"
                            notificationData.notification_id = earlierArrayList[i].notification_id
                            notificationData.notification = earlierArrayList[i].notification
                            notificationData.title = earlierArrayList[i].title
                            notificationData.readStatus = earlierArrayList[i].readStatus
                            notificationData.addedOn = earlierArrayList[i].addedOn
                            notificationData.url = earlierArrayList[i].url
                            notificationList.add(notificationData)
                        }
                    }
                    Log.v("dateConvertesd__", Gson().toJson(notificationList))
                    binding.groupNoData.visibility = View.GONE
                    setMarkUsReadVisibility()
                } else {
                    binding.markAllRead.visibility = View.GONE
                    binding.groupNoData.visibility = View.VISIBLE
                }
                notificationAdapter.notifyDataSetChanged()
            } else {
                binding.markAllRead.visibility = View.GONE
                notificationList.clear()
                notificationAdapter.notifyDataSetChanged()
                binding.groupNoData.visibility = View.VISIBLE
            }
        })
        notificationVm.readResponse.observe(this, { model ->
            if (model.message == "Success") {
                // Single and mark-all reads share readResponse, so this flag tells them apart.
                // Mark-all refetches the whole list instead of updating rows in place.
                if (isMarkAllRead) {
                    isMarkAllRead = false
                    getNotificationList()
                } else {
                    // Only status "0" is stored as unread. Any other status is stored as "1".
                    if (notificationStat == "0")
                        notificationList[notificationPos].readStatus = "0"
                    else {
                        notificationList[notificationPos].readStatus = "1"
                    }
                    notificationAdapter.notifyDataSetChanged()
                    setMarkUsReadVisibility()
                    // When the read came from tapping an unread card, the details screen opens
                    // only after the server confirms. The passed object is marked read first.
                    if(notiCardClicked)
                    {
                        selectedNotification!!.readStatus = "1"
                        NotificationDetailsActivity.start(this, selectedNotification)
                    }
                }
            } else {
                isMarkAllRead = false
                Toast.makeText(
                    this@NotificationActivity,
                    "Something went wrong, please try after some times",
                    Toast.LENGTH_SHORT
                ).show()
            }
        })
        notificationVm.deleteResponse.observe(this, { model ->
            if (model.message == "Success") {
                getNotificationList()
            } else {
                Toast.makeText(this@NotificationActivity, "Something went wrong, please try after some times", Toast.LENGTH_SHORT).show()
            }
        })
        notificationVm.serverError.observe(this, { b ->
            if (b) {
                // Error code 2008 is treated like an empty result: the list is cleared and the
                // no-data view is shown. Other codes only show a toast.
                if (notificationVm.errorCode == 2008) {
                    if (binding.swipeNotification.isRefreshing) {
                        binding.swipeNotification.isRefreshing = false
                    }
                    notificationList.clear()
                    notificationAdapter.notifyDataSetChanged()
                    binding.groupNoData.visibility = View.VISIBLE
                    binding.markAllRead.visibility = View.GONE
                    Toast.makeText(
                        this@NotificationActivity,
                        "Something went wrong, Please try after some times",
                        Toast.LENGTH_LONG
                    ).show()
                } else {
                    if (binding.swipeNotification.isRefreshing) {
                        binding.swipeNotification.isRefreshing = false
                    }
                    CommonFunctions.showToast(getString(R.string.something_wrong), this)
                }
            }

        })
        // One ProgressHUD is created on first use and then shown or dismissed again, never
        // recreated.
        notificationVm.loader.observe(this) { b ->
            if (b) {
                if (progressHUD == null) {
                    progressHUD = ProgressHUD.show(
                        this@NotificationActivity,
                        "Loading..",
                        true,
                        false,
                        null
                    )
                } else {
                    progressHUD!!.show()
                }
            } else {
                if (progressHUD != null) {
                    progressHUD!!.dismiss()
                }
            }
        }
    }

    /**
     * The list is refetched every time the screen returns to the foreground, for example after
     * closing the details screen. Read states shown here then match the server.
     */
    override fun onResume() {
        if (CommonFunctions.isNetworkConnected(this@NotificationActivity)) {
            getNotificationList()
        } else {
            CommonFunctions.showToast(getString(R.string.check_internet), this@NotificationActivity)
        }
        super.onResume()
    }

    private fun getNotificationList() {
        // A pull-to-refresh already shows its own spinner, so the blocking loader is only raised
        // when the fetch started some other way.
        if (!binding.swipeNotification.isRefreshing) {
            notificationVm.loader.value = true
        }
        val params = HashMap<String, String>()
        params["device_id"] = AppPrefProvider.firebaseToken
        // Sends the device's time zone id alongside the user and device identifiers.
        params["zone"] = TimeZone.getDefault().id
        params["user_id"] = AppPrefProvider.userId
        Log.v("request__", params.toString())
        notificationVm.getNotificationList(params)
    }

    /**
     * This keeps the current time of day. Callers strip it by formatting to yyyy-MM-dd.
     */
    private fun yesterday(): Date {
        val cal = Calendar.getInstance()
        cal.add(Calendar.DATE, -1)
        return cal.time
    }


    /**
     * Counts unread notification rows, skipping headers, and joins their ids with commas. For
     * example, unread ids 12 and 15 give unreadIds "12,15" and readCount 2. The count is also
     * stored as a string in AppPrefProvider.notificationCount.
     */
    private fun setMarkUsReadVisibility() {
        readCount = 0
        unreadIds = ""
        for (i in notificationList.indices) {
            if (notificationList[i].isHeader != "HEADER") {
                if (notificationList[i].readStatus == "0") {
                    readCount += 1
                    // The first id is added without a leading comma.
                    if (unreadIds.trim().isEmpty()) {
                        unreadIds += notificationList[i].notification_id
                    } else {
                        unreadIds += "," + notificationList[i].notification_id
                    }
                }
            }
        }
        Log.v("unreadNot", unreadIds)
        Log.v("readCount", readCount.toString())
        AppPrefProvider.notificationCount = readCount.toString()

        if (readCount > 0) {
            binding.markAllRead.visibility = View.VISIBLE
        } else {
            binding.markAllRead.visibility = View.GONE
        }
    }

    /**
     * Only the emptied-list case changes the data here. Otherwise just the no-data view is hidden.
     */
    override fun refreshList(notificationList: List<NotificationData>) {
        if (notificationList!!.isEmpty()) {
            this.notificationList.clear()
            notificationAdapter.notifyDataSetChanged()
            binding.groupNoData.visibility = View.VISIBLE
        } else {
            binding.groupNoData.visibility = View.GONE
        }
    }

    override fun loadUrl(data: NotificationData) {
        // An unread card needs network and a successful read call before it opens, so it stays
        // closed when offline. A read card opens straight away.
        if (data!!.readStatus == "0") {
            if (CommonFunctions.isNetworkConnected(this@NotificationActivity)) {
                read(data, notificationList.indexOf(data), "1", true)
            } else {
                CommonFunctions.showToast(getString(R.string.check_internet), this@NotificationActivity)
            }
        } else {
            NotificationDetailsActivity.start(this@NotificationActivity, data)
        }
    }

    override fun readNotification(data: NotificationData, position: Int, status: String) {
        if (CommonFunctions.isNetworkConnected(this@NotificationActivity)) {
            read(data!!, position, status!!, false)
        } else {
            CommonFunctions.showToast(
                getString(R.string.check_internet),
                this@NotificationActivity
            )
        }
    }

    override fun deleteNotification(data: NotificationData, position: Int) {
        if (CommonFunctions.isNetworkConnected(this@NotificationActivity)) {
            // Deleting always asks first. The dialog can't be dismissed by tapping outside it, so
            // the user must pick Delete or Cancel.
            val builder: AlertDialog.Builder = AlertDialog.Builder(this@NotificationActivity)
            builder.setTitle("Are you sure?")
            builder.setMessage("You won't be able to recover this message!")
                .setPositiveButton("Delete",
                    DialogInterface.OnClickListener { dialogs, _ ->
                        dialogs.dismiss()
                        // The list is not edited locally here. A successful delete triggers a full
                        // refetch in the deleteResponse observer.
                        delete(data!!, position)
                    })
                .setNegativeButton("Cancel") { dialogs, _ -> //  Action for 'NO' Button
                    dialogs.dismiss()
                }.setCancelable(false).show()
        } else {
            CommonFunctions.showToast(
                getString(R.string.check_internet),
                this@NotificationActivity
            )
        }
    }

    private fun read(
        data: NotificationData,
        position: Int,
        status: String,
        isClicked: Boolean
    ) {
        // These fields record the single request in flight, and the readResponse observer reads
        // them. A second read before the first returns overwrites them.
        notificationPos = position
        notificationStat = status
        notiCardClicked  =  isClicked
        selectedNotification = data
        val params = HashMap<String, String>()
        params["device_id"] = AppPrefProvider.firebaseToken
        params["notif_id"] = data.notification_id!!
        params["r_status"] = status
        Log.v("reqest__", params.toString())
        notificationVm.readNotification(params)
    }

    private fun delete(data: NotificationData, position: Int) {
        val params = HashMap<String, String>()
        params["notif_id"] = data.notification_id!!
        Log.v("reqest__", params.toString())
        notificationVm.deleteNotification(params)
    }


    private fun readAll() {
        // Mark-all is ignored while a pull-to-refresh is running.
        if (!binding.swipeNotification.isRefreshing) {

            val params = HashMap<String, String>()
            params["device_id"] = AppPrefProvider.firebaseToken
            // All unread ids go in one request as the comma-joined string built by
            // setMarkUsReadVisibility.
            params["notif_id"] = unreadIds
            params["r_status"] = "1"
            Log.v("reqest__", params.toString())
            // Set before the request is sent, so the response is routed to the refetch branch.
            isMarkAllRead = true
            notificationVm.readNotification(params)
        }
    }

}
