/*
 * Counts down to a moment in the future, ticking once per second, and writes the remaining time
 * into the prayerTimer view of the MosqueActivity. When the countdown ends, that view shows the
 * prayer_time string.
 */
package com.sylalor.directoryprolite.ui.ui.home.mosque

import android.annotation.SuppressLint
import android.os.CountDownTimer

import com.sylalor.directoryprolite.R

internal class MosqueActivityRunTimer(miliSecInFuture: Long, private val activity: MosqueActivity): CountDownTimer(miliSecInFuture, 1000) {
    @SuppressLint("SetTextI18n")
    override fun onTick(millisUntilFinished: Long) {
        // For example, 3,725,000 ms gives 5 seconds, 2 minutes and 1 hour, shown as "1 : 2 : 5"
        // with no zero padding. Hours wrap at 24. With no hours left, the minutes string is
        // appended, and once the minutes are also zero the seconds string is appended instead.
        val remainingSeconds = (millisUntilFinished / 1000).toInt()%60
        val remainingMinutes = (millisUntilFinished / (1000 * 60) % 60).toInt()
        val remainingHours = (millisUntilFinished / (1000 * 60 * 60) % 24).toInt()
        if (remainingHours != 0){
            activity.binding.prayerTimer.text = "$remainingHours : $remainingMinutes : $remainingSeconds"
        }else if(remainingHours==0&&remainingMinutes==0){
            activity.binding.prayerTimer.text ="$remainingMinutes : $remainingSeconds"+activity.getString(R.string.seconds)
        }else{
            activity.binding.prayerTimer.text ="$remainingMinutes : $remainingSeconds"+activity.getString(R.string.minutes)
        }
    }

    override fun onFinish() {
        activity.binding.prayerTimer.text = activity.getString(R.string.prayer_time)
    }
}
