package com.sylalor.directoryprolite.prayer

import android.app.Application
import android.os.Looper
import android.os.SystemClock
import com.sylalor.directoryprolite.AppStart
import com.sylalor.directoryprolite.ui.models.business.DetailedData
import com.sylalor.directoryprolite.ui.network.ApiCall
import com.sylalor.directoryprolite.ui.utils.AppPrefProvider
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import kotlin.math.abs

/** Shared set-up of the prayer, alarm, widget and Qibla tests: the device's place and clock. */
object PrayerTestKit {
    /** The JVM's zone before any test moved it; the host keeps it across tests, so each test puts it back. */
    private val hostZone: TimeZone = TimeZone.getDefault()

    fun restoreZone() = TimeZone.setDefault(hostZone)

    /** The application, its clock (System.currentTimeMillis in app code) set to the real time that Date and Calendar read. */
    fun app(): Application {
        SystemClock.setCurrentTimeMillis(Date().time)
        return AppStart.app
    }

    /** A device in Chicago with the place saved, the defaults of a fresh install otherwise. */
    fun inChicago(): Application {
        TimeZone.setDefault(TimeZone.getTimeZone("America/Chicago"))
        val app = app()
        AppStart.savePlace(country = "USA")
        return app
    }

    /**
     * Puts the device where its clock reads hh:mm now: a zone that far from UTC (no daylight saving)
     * and, saved as the user's place, the longitude whose sun keeps that time. So "now" falls at a
     * known point among the day's prayers without touching the system clock.
     */
    fun clockAt(hour: Int, minute: Int, latitude: Double = 21.0): Application {
        val utcMinutes = (Date().time / 60_000 % 1440).toInt()
        var offset = ((hour * 60 + minute - utcMinutes) % 1440 + 1440) % 1440
        if (offset > 720) offset -= 1440
        // A "GMT+hh:mm" id, as the screens look the zone up again by its id.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%s%02d:%02d", if (offset < 0) "-" else "+", abs(offset) / 60, abs(offset) % 60)))
        val app = app()
        AppPrefProvider.latitude = latitude.toString()
        AppPrefProvider.longitude = (offset / 4.0).toString()
        AppPrefProvider.city = "Testville"
        AppPrefProvider.state = "Test State"
        return app
    }

    /** Moves the main looper's clock on, so CountDownTimers tick. */
    fun advance(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** A masjid's detail as the app's detail call returns it. */
    fun masjid(id: String): DetailedData =
        ApiCall.initApiCall("https://directory.example/webservice/")
            .getOrganisationDetail(hashMapOf("business_id" to id)).execute().body()!!.posts!![0]!!

    /** Today's times (Fajr, Sunrise, Dhuhr, Asr, Sunset, Maghrib, Isha) with the app's settings. */
    fun todaysTimes(
        lat: Double = AppPrefProvider.latitude.toDouble(), lng: Double = AppPrefProvider.longitude.toDouble(),
        zone: Double = zoneHours()
    ): ArrayList<String> {
        val p = PrayerTime()
        p.setTimeFormat(0)
        p.setHighLatsMethod(1)
        p.tune(intArrayOf(0, 0, 0, 0, 0, 2, 0))
        p.setCalcMethod(AppPrefProvider.prayerTimeConventions)
        p.setAsrJuristic(AppPrefProvider.juristicsMethods)
        return p.getPrayerTimes(Calendar.getInstance(), lat, lng, zone)
    }

    /** The device zone's hours from UTC now, with daylight saving. */
    fun zoneHours(): Double {
        val tz = TimeZone.getDefault()
        return tz.getOffset(Date().time) / 3_600_000.0
    }

    /** "HH:mm" as the screens show it ("hh:mm a"), moved by the given minutes. */
    fun shown(hhmm: String, plusMinutes: Int = 0): String {
        val (h, m) = hhmm.split(":").map { it.toInt() }
        val total = ((h * 60 + m + plusMinutes) % 1440 + 1440) % 1440
        val hh = total / 60
        return String.format("%02d:%02d %s", if (hh % 12 == 0) 12 else hh % 12, total % 60, if (hh < 12) "AM" else "PM")
    }
}
