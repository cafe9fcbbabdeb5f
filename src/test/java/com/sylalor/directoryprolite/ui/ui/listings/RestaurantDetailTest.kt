package com.sylalor.directoryprolite.ui.ui.listings

import android.content.Intent
import com.sylalor.directoryprolite.ui.models.business.Post
import com.sylalor.directoryprolite.ui.ui.home.restaurant.RestaurantActivity
import com.sylalor.directoryprolite.ui.ui.listings.Listings.texts
import com.sylalor.directoryprolite.ui.ui.listings.Listings.waitFor
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RestaurantDetailTest {
    @Before fun setUp() = Listings.start()
    @After fun tearDown() = Listings.stop()

    private fun open(id: String) = Robolectric.buildActivity(
        RestaurantActivity::class.java,
        Intent(Listings.app, RestaurantActivity::class.java).putExtra("catInfo", Post(bussinessID = id, name = "x") as android.os.Parcelable)
    ).setup().get()

    @Test
    fun showsTheServersDetail() {
        val a = open("102")
        waitFor("details") { "Halal Grill House" in texts(a) }
        println(texts(a))
    }
}
