package com.sylalor.directoryprolite.ui.ui.qbila

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.view.View
import android.view.animation.RotateAnimation
import android.os.Looper
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.sylalor.directoryprolite.AppStart
import com.sylalor.directoryprolite.ui.MainActivity
import androidx.databinding.DataBindingUtil
import com.sylalor.directoryprolite.R
import com.sylalor.directoryprolite.databinding.QbilaFragmentBinding
import com.sylalor.directoryprolite.prayer.PrayerTestKit
import com.sylalor.directoryprolite.ui.utils.AppPrefProvider
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.SensorEventBuilder

/** The Qibla dial from the saved place, turned by the accelerometer and magnetometer. */
@RunWith(RobolectricTestRunner::class)
class QiblaTest {
    @Before fun setUp() { AppStart.startServer() }

    @After fun tearDown() {
        AppStart.stopServer()
        PrayerTestKit.restoreZone()
    }

    private val sensors by lazy { AppStart.app.getSystemService(Context.SENSOR_SERVICE) as SensorManager }
    private val accelerometer by lazy { ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER).also { shadowOf(sensors).addSensor(it) } }
    private val magnetometer by lazy { ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD).also { shadowOf(sensors).addSensor(it) } }

    private lateinit var controller: ActivityController<MainActivity>

    /** Main's Qibla tab on a device with both sensors. */
    private fun open(): QbilaFragment {
        accelerometer; magnetometer
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        main.findViewById<BottomNavigationView>(R.id.bottomNavView)!!.selectedItemId = R.id.navigation_qbila
        shadowOf(Looper.getMainLooper()).idle()
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        return host.childFragmentManager.fragments.single { it is QbilaFragment } as QbilaFragment
    }

    /** A device lying flat whose top points the given way (0 north, 90 east) in a field dipping 53°. */
    private fun heading(degrees: Double) {
        val r = Math.toRadians(degrees)
        send(accelerometer, 0f, 0f, 9.81f)
        send(magnetometer, (-30 * Math.sin(r)).toFloat(), (30 * Math.cos(r)).toFloat(), -40f)
    }

    private fun send(sensor: Sensor, x: Float, y: Float, z: Float) {
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, floatArrayOf(x, y, z)).build())
    }

    /** The angle a pointer is turned to (its last rotation's end). */
    private fun turned(view: View): Float =
        RotateAnimation::class.java.getDeclaredField("mToDegrees").let { it.isAccessible = true; it.getFloat(view.animation) }

    private fun bearingFrom(lat: String, lng: String): Float {
        AppPrefProvider.latitude = lat
        AppPrefProvider.longitude = lng
        val fragment = open()
        heading(0.0)
        return turned(binding(fragment).qbPointer)
    }

    private fun binding(f: QbilaFragment): QbilaFragmentBinding = DataBindingUtil.findBinding(f.requireView())!!

    @Test
    fun dialPointsToTheKaabaFromTheSavedPlaceAndTurnsWithTheDevice() {
        PrayerTestKit.inChicago()
        val fragment = open()
        val b = binding(fragment)
        assertEquals("Current Location:Chicago, Illinois, USA", b.degree.text.toString())

        heading(0.0)
        assertEquals(0f, turned(b.pointer), 0.5f)
        // Chicago's Qibla is 48.7° east of north.
        assertEquals(48.7f, turned(b.qbPointer), 0.5f)

        // Facing east, the compass turns back a quarter and the Kaaba pointer with it.
        heading(90.0)
        assertEquals(-90f, turned(b.pointer), 0.5f)
        assertEquals(48.7f - 90f, turned(b.qbPointer), 0.5f)

        // Another screen covers Main and it comes back: the dial still turns.
        controller.pause().resume()
        heading(0.0)
        assertEquals(48.7f, turned(b.qbPointer), 0.5f)
    }

    @Test
    fun bearingFromKnownCities() {
        PrayerTestKit.app()
        // Published Qibla directions (great-circle, degrees from true north).
        assertEquals(58.5f, bearingFrom("40.7128", "-74.0060"), 0.5f)   // New York
        assertEquals(119.0f, bearingFrom("51.5074", "-0.1278"), 0.5f)   // London
        assertEquals(295.2f, bearingFrom("-6.2088", "106.8456"), 0.5f)  // Jakarta
        assertEquals(282.7f, bearingFrom("17.3850", "78.4867"), 0.5f)   // Hyderabad
    }
}
