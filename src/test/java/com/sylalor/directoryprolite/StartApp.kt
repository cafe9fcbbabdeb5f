package com.sylalor.directoryprolite

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README): brings the app up as a user's first run does, prints the screen it ends on with its
 * visible texts, and writes a screenshot. As a test: a first run ends on Main's Home with the seeded places near the
 * fed location.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StartApp {
    @After
    fun stop() = AppStart.stopServer()

    @Test
    fun firstRunEndsOnHomeWithNearbyPlaces() {
        println("Replacement server: " + AppStart.startServer())
        val main = AppStart.firstRunToMain()
        AppStart.settle(4000)
        val texts = AppStart.texts(main)
        val shot = AppStart.screenshot(main, File(System.getProperty("start.screenshot", "target/start-screen.png")).absoluteFile)
        println("Showing: " + main.javaClass.name)
        texts.forEach { println("  | $it") }
        println("Screenshot: $shot")
        assertEquals("com.sylalor.directoryprolite.ui.MainActivity", main.javaClass.name)
        assertTrue(texts.toString(), texts.any { it.contains("Chicago") })
    }
}
