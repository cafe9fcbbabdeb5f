package com.sylalor.directoryprolite.ui.ui.home

import android.os.CountDownTimer
import com.sylalor.directoryprolite.R

class PrayerCountdownTimer(
    millisInFuture: Long,
    private val cloak: WallCloak
) : CountDownTimer(millisInFuture, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        // Example: 3,725,000 ms gives 01 : 02 : 05. Hours wrap at 24, so a countdown of a day or
        // more loses whole days.
        val seconds = ((millisUntilFinished / 1000).toInt() % 60)
        val minutes = ((millisUntilFinished / (1000 * 60)) % 60).toInt()
        val hours = ((millisUntilFinished / (1000 * 60 * 60)) % 24).toInt()
        cloak.binding!!.nextPrayerRemaining.text =
            "-" + String.format("%02d", hours) + " : " + String.format(
                "%02d",
                minutes
            ) + " : " + String.format("%02d", seconds)
        // A tick that reads zero reloads the prayer data. onFinish only sets the label.
        if (cloak.binding!!.nextPrayerRemaining.text == "-00 : 00 : 00") {
            cloak.setUiData()
        }
    }

    override fun onFinish() {
        cloak.binding!!.nextPrayerRemaining.text = cloak.getString(R.string.prayer_time)
    }
}
