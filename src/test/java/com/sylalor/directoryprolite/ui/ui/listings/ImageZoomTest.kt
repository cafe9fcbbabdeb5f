/*
 * Opens business 102's RestaurantActivity, taps the first photo of a chosen list, and builds
 * ZoomActivity from the intent that tap started. The tests check the extras passed along (business
 * id, image id, admin flag). As logged-in user "1", deleting removes the photo's business_images
 * row. A visitor sees no delete button.
 */
package com.sylalor.directoryprolite.ui.ui.listings

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.sylalor.directoryprolite.AppStart
import com.sylalor.directoryprolite.AppStart.rows
import com.sylalor.directoryprolite.AppStart.s
import com.sylalor.directoryprolite.AppStart.waitUntil
import com.sylalor.directoryprolite.R
import com.sylalor.directoryprolite.ui.models.business.Post
import com.sylalor.directoryprolite.ui.ui.home.mosque.ZoomActivity
import com.sylalor.directoryprolite.ui.ui.home.restaurant.RestaurantActivity
import com.sylalor.directoryprolite.ui.ui.listings.Listings.fired
import com.sylalor.directoryprolite.ui.ui.listings.Listings.next
import com.sylalor.directoryprolite.ui.ui.listings.Listings.open
import com.sylalor.directoryprolite.ui.ui.listings.Listings.v
import com.sylalor.directoryprolite.ui.utils.TouchImageView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** A photo full screen, and its deletion by the business's admin. */
@RunWith(RobolectricTestRunner::class)
class ImageZoomTest {
    @Before fun setUp() = Listings.start()
    @After fun tearDown() = AppStart.stopServer()

    /** Taps the first photo of a list on business 102's page and opens what it starts. */
    private fun zoomFirst(list: Int): ZoomActivity {
        // The page is started through RestaurantActivity.start with a Post holding only
        // bussinessID 102 and its name.
        val page = open<RestaurantActivity>(fired { RestaurantActivity.start(it, null, Post(bussinessID = "102", name = "Halal Grill House"), null) })
        val photos = page.v<RecyclerView>(list)
        waitUntil("the photos") { photos.childCount > 0 }
        photos.getChildAt(0).performClick() // the row is the photo itself
        // next(page) is the intent the tap started; the !! fails the test if the tap started
        // nothing.
        return open(next(page)!!)
    }

    @Test
    fun theAdminDeletesAPhotoOnTheServer() {
        // Logged in as user 1, the page passes isAdmin "Admin" for business 102.
        AppStart.logIn("1")
        val zoom = zoomFirst(R.id.photosList)
        // The first photo in photosList is image 3 of business 102.
        assertEquals(listOf("102", "3", "Admin"), listOf("businessID", "ImageID", "isAdmin").map { zoom.intent.getStringExtra(it) })
        // The delete button is checked only once the big image has a drawable.
        waitUntil("the photo") { zoom.v<TouchImageView>(R.id.bigImage).drawable != null }
        assertEquals(View.VISIBLE, zoom.v<View>(R.id.deleteImage).visibility)

        zoom.v<View>(R.id.deleteImage).performClick()
        waitUntil("the deletion") { zoom.isFinishing }
        assertEquals("Image Deleted Successfully", ShadowToast.getTextOfLatestToast())
        // The row for img_id 3 is gone from business_images, not just flagged.
        assertTrue(rows("business_images").none { it.s("img_id") == "3" })
    }

    @Test
    fun aMenuPageOpensWithItsIds() {
        AppStart.logIn("1")
        val zoom = zoomFirst(R.id.menuPhotosList)
        // The first image in the menu list is 5, so each list passes its own image ids.
        assertEquals(listOf("102", "5", "Admin"), listOf("businessID", "ImageID", "isAdmin").map { zoom.intent.getStringExtra(it) })
    }

    @Test
    fun aVisitorSeesNoDelete() {
        val zoom = zoomFirst(R.id.photosList)
        // Without logIn the flag is "Not Admin", and the delete view is GONE.
        assertEquals("Not Admin", zoom.intent.getStringExtra("isAdmin"))
        assertEquals(View.GONE, zoom.v<View>(R.id.deleteImage).visibility)
    }
}
