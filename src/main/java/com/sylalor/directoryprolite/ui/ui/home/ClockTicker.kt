/*
 * Runnable that reposts itself on handler every delay milliseconds and, on each run, writes the
 * current 12-hour time and AM/PM marker into two pairs of views on cloak's binding. During the
 * midnight minute it also refreshes cloak's UI data, Hijri date and parameters.
 */
package com.sylalor.directoryprolite.ui.ui.home

import android.os.Handler
import androidx.lifecycle.Lifecycle
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ClockTicker(
    private val handler: Handler,
    private val delay: Int,
    private val cloak: WallCloak
) :
    Runnable {

    override fun run() {
        println("myHandler: here!")
        handler.postDelayed(this, delay.toLong())
        val currentTime = SimpleDateFormat("hh:mm", Locale.US)
        val timePeriod = SimpleDateFormat("a", Locale.US)
        cloak.binding!!.currentTime.text = currentTime.format(Date())
        cloak.binding!!.currentTimeleft.text = currentTime.format(Date())
        cloak.binding!!.ampmTxt.text = timePeriod.format(Date())
        cloak.binding!!.ampmTxtleft.text = timePeriod.format(Date())
        // hh gives 12 for the midnight hour, so this holds for every tick from 12:00:00 to
        // 12:00:59 AM.
        if (currentTime.format(Date()) == "12:00" && timePeriod.format(Date()) == "AM") {
            // Skipped while paused; onResume calls setUiData on return.
            if (cloak.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) cloak.setUiData()
            cloak.setHijriDate()
            cloak.sendParam()
        }
    }

}
