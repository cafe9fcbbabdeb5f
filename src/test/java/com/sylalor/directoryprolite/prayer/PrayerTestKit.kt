package com.sylalor.directoryprolite.prayer

import android.app.Application
import android.os.Looper
import com.sylalor.directoryprolite.server.ServerLauncher
import com.sylalor.directoryprolite.ui.models.business.DetailedData
import com.sylalor.directoryprolite.ui.network.ApiCall
import com.sylalor.directoryprolite.ui.utils.AppPrefProvider
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.Calendar
import java.util.TimeZone

/** Shared set-up of the prayer, alarm, widget and Qibla tests: the device's place, clock and server. */
object PrayerTestKit {
    const val CHICAGO_LAT = "41.8781"
    const val CHICAGO_LNG = "-87.6298"

    /** The application with the app's preferences opened, as MDApp.onCreate does. */
    fun app(): Application {
        val app = RuntimeEnvironment.getApplication()
        AppPrefProvider.init(app)
        return app
    }

    /** A device in Chicago with the place saved, the defaults of a fresh install otherwise. */
    fun inChicago(): Application {
        TimeZone.setDefault(TimeZone.getTimeZone("America/Chicago"))
        val app = app()
        AppPrefProvider.latitude = CHICAGO_LAT
        AppPrefProvider.longitude = CHICAGO_LNG
        AppPrefProvider.city = "Chicago"
        AppPrefProvider.state = "Illinois"
        AppPrefProvider.country = "USA"
        return app
    }

    /**
     * Starts the replacement server. Retrofit hands its callbacks to the main thread only on Android
     * ("Dalvik"); on the JVM it calls them on OkHttp's thread, where the view models' LiveData refuse
     * them, so the test host says what a device would.
     */
    fun startServer(): String {
        System.setProperty("java.vm.name", "Dalvik")
        return ServerLauncher.start()
    }

    /** Runs the main looper until the condition holds (network replies arrive on it), or fails. */
    fun waitUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** Moves the main looper's clock on, so CountDownTimers tick. */
    fun advance(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** A masjid's detail as the app's detail call returns it. */
    fun masjid(id: String): DetailedData =
        ApiCall.initApiCall("https://directory.example/webservice/")
            .getOrganisationDetail(hashMapOf("business_id" to id)).execute().body()!!.posts!![0]!!

    /** Today's times (Fajr, Sunrise, Dhuhr, Asr, Sunset, Maghrib, Isha) with the app's settings. */
    fun todaysTimes(lat: Double, lng: Double, zone: Double): ArrayList<String> {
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
        return tz.getOffset(System.currentTimeMillis()) / 3_600_000.0
    }

    /** "HH:mm" as the screens show it ("hh:mm a"), moved by the given minutes. */
    fun shown(hhmm: String, plusMinutes: Int = 0): String {
        val (h, m) = hhmm.split(":").map { it.toInt() }
        val total = ((h * 60 + m + plusMinutes) % 1440 + 1440) % 1440
        val hh = total / 60
        return String.format("%02d:%02d %s", if (hh % 12 == 0) 12 else hh % 12, total % 60, if (hh < 12) "AM" else "PM")
    }
}
