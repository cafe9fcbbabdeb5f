/*
 * Formats the time left before the next prayer as zero-padded hours : minutes : seconds; the
 * WallCloak path adds a leading minus sign and refreshes the wall clock's data when the text reads
 * all zeros, and onFinish writes the prayer_time string to whichever target is set.
 */
package com.sylalor.directoryprolite.ui.ui.home

import android.os.CountDownTimer

import com.sylalor.directoryprolite.R

/**
 * Ticks once a second; the fragment's binding must still exist while ticks arrive.
 * Made with a WallCloak instead, it counts down on the wall clock's screen.
 */
internal open class PrayerCountdownTimer(
    millisInFuture: Long,
    private val fragment: HomeFragment?,
    private val cloak: WallCloak? = null
) : CountDownTimer(millisInFuture, 1000) {
    constructor(millisInFuture: Long, cloak: WallCloak) : this(millisInFuture, null, cloak)

    override fun onTick(millisUntilFinished: Long) {
        if (cloak != null) {
            // For example, 3,725,000 ms gives 3725 s, so 5 seconds, 62 % 60 = 2 minutes and 1
            // hour, shown as "-01 : 02 : 05"; hours wrap at 24.
            val seconds = ((millisUntilFinished / 1000).toInt() % 60)
            val minutes = ((millisUntilFinished / (1000 * 60)) % 60).toInt()
            val hours = ((millisUntilFinished / (1000 * 60 * 60)) % 24).toInt()
            cloak.binding!!.nextPrayerRemaining.text =
                "-" + String.format("%02d", hours) + " : " + String.format(
                    "%02d",
                    minutes
                ) + " : " + String.format("%02d", seconds)
            // Seconds are truncated, so the text reads all zeros only on a tick with under one
            // second left.
            if (cloak.binding!!.nextPrayerRemaining.text == "-00 : 00 : 00") {
                cloak.setUiData()
            }
            return
        }
        val seconds = (millisUntilFinished / 1000).toInt() % 60
        val minutes = (millisUntilFinished / (1000 * 60) % 60).toInt()
        val hours = (millisUntilFinished / (1000 * 60 * 60) % 24).toInt()

        val diff = String.format("%02d", hours) + " : " + String.format(
            "%02d",
            minutes
        ) + " : " + String.format("%02d", seconds)
        fragment!!.binding.txtNextPrayerDiff1.text = diff
    }

    override fun onFinish() {
        if (cloak != null) {
            cloak.binding!!.nextPrayerRemaining.text = cloak.getString(R.string.prayer_time)
            return
        }
        fragment!!.binding.txtNextPrayerDiff1.text = fragment.getString(R.string.prayer_time)
    }
}
