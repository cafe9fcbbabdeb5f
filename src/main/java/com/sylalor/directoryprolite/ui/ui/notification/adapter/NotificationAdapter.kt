/*
 * Shows a flat list of NotificationData in which entries marked "HEADER" become section title rows
 * and all others become notification cards. getItemViewType picks the row type from the entry,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder casts the holder back and
 * fills it. Notification rows set their background from the read status and format the addedOn
 * timestamp according to the section and today's date. They pass popup menu actions and card taps
 * to the listener stored by setNotificationListener, checking for a network connection before a
 * read or delete.
 */
package com.sylalor.directoryprolite.ui.ui.notification.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.PopupMenu
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.sylalor.directoryprolite.R
import com.sylalor.directoryprolite.databinding.AdapNotiTitleBinding
import com.sylalor.directoryprolite.databinding.AdapNotificationBinding
import com.sylalor.directoryprolite.ui.models.notification.NotificationData
import com.sylalor.directoryprolite.ui.utils.CommonFunctions
import com.sylalor.directoryprolite.ui.utils.OnOneOffClickListener

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class NotificationAdapter(val context: Context, private val notificationList: ArrayList<NotificationData>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View type values: header rows are 0 and notification rows are 1.
     */
    private val NOTIFICATION_ITEM = 1
    private var NOTIFICATION_HEADER = 0
    private var notificationListenerInterface: NotificationListenerInterface? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            NOTIFICATION_ITEM -> {
                val bind = DataBindingUtil.inflate<AdapNotificationBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.adap_notification, parent, false
                )
                return NotificationHolder(bind)
            }
            NOTIFICATION_HEADER -> {
                val bind = DataBindingUtil.inflate<AdapNotiTitleBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.adap_noti_title, parent, false
                )
                TitleHolder(bind)
            }
            else -> null!!
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        // The view type and the data both come from the same position, so the cast below matches
        // the holder that onCreateViewHolder made for that type.
        val data = notificationList[position]
        if (viewType==NOTIFICATION_HEADER) {
            val viewHolder = holder as TitleHolder
            viewHolder.setTitleData(data)
        } else {
            val viewHolder = holder as NotificationHolder
            viewHolder.setNotification(data, context, notificationListenerInterface, position)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Only an exact "HEADER" value gives a title row; any other value gives a notification
        // row.
        return if (notificationList[position].isHeader.equals("HEADER")) NOTIFICATION_HEADER else NOTIFICATION_ITEM
    }

    override fun getItemCount(): Int {
        return notificationList.size
    }

    class NotificationHolder(itemView: AdapNotificationBinding) : RecyclerView.ViewHolder(itemView.root) {
        val notificationBinding = itemView
        fun setNotification(data: NotificationData, context: Context, notificationListenerInterface: NotificationListenerInterface?, position: Int) {
            // "0" counts as unread; any other status gets the second background, which matches the
            // menu below treating "1" as read.
            if (data.readStatus.equals("0")) {
                notificationBinding.viewForeground.setBackgroundResource(R.drawable.bacground_square_greennote)
            } else {
                notificationBinding.viewForeground.setBackgroundResource(R.drawable.bacground_square_whitelne)
            }
            notificationBinding.name.text = data.title
            notificationBinding.description.text = data.notification
            // addedOn must begin with a yyyy-MM-dd date in its first 10 characters. Its time part
            // is read from index 11 up to, but not including, the last character. For a
            // 20-character value, that is the eight characters at indices 11 to 18.
            val date = data.addedOn!!.substring(0, 10)
            Log.v("date_conv", date)

            val chnageDate = CommonFunctions.covertDateFunction(data.addedOn!!.substring(0, 10))
            Log.v("date_conv", chnageDate!!)
            // This pattern matches the first 10 characters of addedOn, so the date part can be
            // compared directly with today's formatted date.
            val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd")
            try {
                // Rows in the "Earlier" section show the converted date plus the time. Rows in
                // other sections show only the time, when the date is today or before today.
                if (data.headerTitle.equals("Earlier")) {
                    notificationBinding.time.text =
                        CommonFunctions.covertDateFunction(data.addedOn!!.substring(0, 10))+", "+ CommonFunctions.convert24hourToAmPm(data.addedOn!!.substring(11, data.addedOn!!.length-1));
                } else {
                    if (data.addedOn!!.substring(0, 10) == dateFormat.format(Calendar.getInstance().time)) {
                        notificationBinding.time.text =
                            CommonFunctions.convert24hourToAmPm(data.addedOn!!.substring(11, data.addedOn!!.length-1));
                    } else {
                        val dateVal =
                            CommonFunctions.stringToDate(data.addedOn!!.substring(0, 10), "yyyy-MM-dd")!!
                        // Formatting and then reparsing now drops the time of day, so this
                        // compares whole days against today's midnight.
                        if (dateVal.before(dateFormat.parse(dateFormat.format(Date())))) {
                            notificationBinding.time.text =
                                CommonFunctions.convert24hourToAmPm(data.addedOn!!.substring(11, data.addedOn!!.length-1));
                        }
                    }
                }
            } catch (e: ParseException) {
                // Only ParseException is caught here.
                e.printStackTrace()
            }
            notificationBinding.more.setOnClickListener(object : OnOneOffClickListener() {
                override fun onSingleClick(v: View?) {
                    val popup = PopupMenu(context, v!!)
                    popup.inflate(R.menu.menu_notification_options)
                    // The first menu item's label shows the opposite of the current state. The
                    // click handler reads that label back to choose the status it sends.
                    if (data.readStatus!! == "1") popup.menu.getItem(0).title = "Unread" else popup.menu.getItem(0).title = "Read"
                    popup.setOnMenuItemClickListener { menuItem ->
                        val id = menuItem.itemId

                        if (id == R.id.menu_read) {
                            // Offline, a toast is shown and the listener is not called, so no
                            // request is made.
                            if (CommonFunctions.isNetworkConnected(context)) {
                                // A "Read" label sends status "1"; any other label sends "0".
                                if (menuItem.title == "Read") notificationListenerInterface!!.readNotification(data, position, "1") else notificationListenerInterface!!.readNotification(
                                    data,
                                    position,
                                    "0"
                                )
                            } else {
                                CommonFunctions.showToast(context.getString(R.string.check_internet), context)
                            }
                        } else if (id == R.id.menu_delete) {
                            if (CommonFunctions.isNetworkConnected(context)) {
                                notificationListenerInterface!!.deleteNotification(data, position)
                            } else {
                                CommonFunctions.showToast(context.getString(R.string.check_internet), context)
                            }
                        }
                        // Returning true marks the menu click as consumed.
                        true
                    }
                    popup.show()
                }
            })
            notificationBinding.card.setOnClickListener {
                // The whole card opens the notification through the listener's loadUrl.
                notificationListenerInterface!!.loadUrl(data)
            }
        }
    }

    class TitleHolder(bind: AdapNotiTitleBinding) : RecyclerView.ViewHolder(bind.root) {
        val binding = bind
        fun setTitleData(data: NotificationData) {
            binding.title.text = data.headerTitle
        }
    }

    /**
     * Implemented by the screen that owns the list; the adapter calls loadUrl, readNotification
     * and deleteNotification with the row's data and position.
     */
    interface NotificationListenerInterface {
        fun refreshList(list: List<NotificationData>)
        fun loadUrl(data: NotificationData)
        fun readNotification(data: NotificationData, position: Int, status: String)
        fun deleteNotification(data: NotificationData, position: Int)
    }

    /**
     * Rows receive the listener when they are bound and keep it in their click handlers. The
     * listener must therefore be set before binding, because rows bound earlier keep a null
     * listener and their taps fail on the forced unwrap.
     */
    fun setNotificationListener(listener: NotificationListenerInterface) {
        this.notificationListenerInterface = listener
    }
}
