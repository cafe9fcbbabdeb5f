package com.sylalor.directoryprolite.ui.ui.home

import android.os.CountDownTimer

import com.sylalor.directoryprolite.R

/**
 * Ticks once a second; the fragment's binding must still exist while ticks arrive.
 */
internal class PrayerCountdownTimer(millisInFuture: Long, private val fragment: HomeFragment) :
    CountDownTimer(millisInFuture, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        // Example: 3,725,000 ms gives "01 : 02 : 05". Hours wrap at 24, so longer spans lose whole
        // days.
        val seconds = (millisUntilFinished / 1000).toInt() % 60
        val minutes = (millisUntilFinished / (1000 * 60) % 60).toInt()
        val hours = (millisUntilFinished / (1000 * 60 * 60) % 24).toInt()

        val diff = String.format("%02d", hours) + " : " + String.format(
            "%02d",
            minutes
        ) + " : " + String.format("%02d", seconds)
        fragment.binding.txtNextPrayerDiff1.text = diff
    }

    /**
     * Replaces the countdown with the prayer-time label once the timer runs out.
     */
    override fun onFinish() {
        fragment.binding.txtNextPrayerDiff1.text = fragment.getString(R.string.prayer_time)
    }
}
