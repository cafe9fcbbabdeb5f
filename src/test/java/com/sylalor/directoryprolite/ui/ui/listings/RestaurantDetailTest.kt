/*
 * Checks RestaurantActivity against the test web service: the detail and reviews it shows, the
 * reviews, favourites, check-ins, coupons and uploads a logged-in user sends, and what a guest is
 * sent away from. Every test opens the screen through business, which fires a list row's intent
 * and waits for the name to show. Effects on the server are confirmed by polling its tables
 * through AppStart.rows. The local rows overload reads the texts of a list's laid-out rows
 * instead.
 */
package com.sylalor.directoryprolite.ui.ui.listings

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sylalor.directoryprolite.AppStart
import com.sylalor.directoryprolite.AppStart.rows
import com.sylalor.directoryprolite.AppStart.s
import com.sylalor.directoryprolite.AppStart.texts
import com.sylalor.directoryprolite.AppStart.waitUntil
import com.sylalor.directoryprolite.R
import com.sylalor.directoryprolite.ui.models.business.Post
import com.sylalor.directoryprolite.ui.ui.home.restaurant.RestaurantActivity
import com.sylalor.directoryprolite.ui.ui.listings.Listings.fired
import com.sylalor.directoryprolite.ui.ui.listings.Listings.next
import com.sylalor.directoryprolite.ui.ui.listings.Listings.open
import com.sylalor.directoryprolite.ui.ui.listings.Listings.v
import com.sylalor.directoryprolite.ui.ui.login.LoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate
import androidx.appcompat.app.AlertDialog as AppCompatAlertDialog

/** A restaurant's (or other business's) page and what its visitors and its owner do there. */
@RunWith(RobolectricTestRunner::class)
class RestaurantDetailTest {
    @Before fun setUp() = Listings.start()
    @After fun tearDown() = AppStart.stopServer()

    /** A business as its list row opens it (ViewAllActivity.viewBusinessDetails with the row's Post). */
    private fun business(id: String, name: String, lat: String = "41.8820", lng: String = "-87.6390"): RestaurantActivity {
        val screen = open<RestaurantActivity>(fired {
            RestaurantActivity.start(it, null, Post(bussinessID = id, name = name, latitude = lat, longitude = lng), null)
        })
        waitUntil("details") { screen.v<TextView>(R.id.restaurantName).text == name }
        return screen
    }

    /**
     * Overloads AppStart.rows by parameter type. This one takes a RecyclerView and returns the
     * texts of each currently laid-out child, one list per row, while rows with a table name still
     * reads the server.
     */
    private fun rows(list: RecyclerView) = (0 until list.childCount).map { AppStart.texts(list.getChildAt(it)) }

    @Test
    fun showsTheServersDetailAndAllReviews() {
        val screen = business("102", "Halal Grill House")
        val shown = texts(screen)
        for (t in listOf("400 W Madison St\nChicago,Illinois", "4.2", "+1 312 555 0102", "https://halalgrill.test",
                "Charcoal-grilled kebabs, wraps and platters, all zabiha.", "15% off family platters.")) {
            assertTrue("$t in $shown", t in shown)
        }
        // the IFANCA badge opens the certificate page
        screen.v<View>(R.id.halalCertified1).performClick()
        // This intent is read from the application's shadow, not the activity's.
        assertEquals("IFANCA", shadowOf(AppStart.app).nextStartedActivity.getStringExtra("certID"))

        // 3 reviews: "View all" shows the server's list
        screen.v<View>(R.id.viewAllReviews).performClick()
        val reviews = screen.v<RecyclerView>(R.id.reviews)
        waitUntil("the reviews") { rows(reviews).size == 3 }
        assertEquals(View.GONE, screen.v<View>(R.id.viewAllReviews).visibility)
        // Flattening the row texts lets one check find both names, whichever rows hold them.
        assertTrue(rows(reviews).flatten().toString(), rows(reviews).flatten().containsAll(listOf("Amina Khan", "Anonymous")))

        // the navigate action takes the business's place
        screen.v<View>(R.id.mapLayout).performClick()
        // Navigation uses the coordinates the row passed, 41.8820 and -87.6390, exactly as
        // written.
        assertEquals("google.navigation:q=41.8820,-87.6390", next(screen)!!.data.toString())
    }

    @Test
    fun aReviewChangesTheAverageTheServerReports() {
        AppStart.logIn("3")
        val screen = business("102", "Halal Grill House")
        screen.v<View>(R.id.writeReview).performClick()
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        assertEquals("Halal Grill House", dialog.v<TextView>(R.id.labelWriteReview).text.toString())
        // OK starts disabled, before any rating or text is entered.
        assertTrue(!dialog.v<View>(R.id.okDialog).isEnabled)
        dialog.v<RatingBar>(R.id.ratingBar).rating = 1f
        dialog.v<EditText>(R.id.yourReview).setText("Cold food.")
        dialog.v<View>(R.id.okDialog).performClick()
        // The review is matched by user and text, because the table also holds other reviews.
        waitUntil("the review") { rows("reviews").any { it.s("user_id") == "3" && it.s("description") == "Cold food." } }
        val review = rows("reviews").single { it.s("user_id") == "3" }
        assertEquals(listOf("102", "1.0", "Cold food.", "0"), listOf("business_id", "rating", "description", "anonymous").map { review.s(it) })
        // user 3 had given 5 stars: the page shows the new average next time, (4 + 1 + 3.5) / 3
        assertEquals("2.8", business("102", "Halal Grill House").v<TextView>(R.id.rating).text.toString())
    }

    @Test
    fun favouriteAndCheckInPersist() {
        AppStart.logIn("3")
        val screen = business("104", "Saffron Kabab", "41.9977", "-87.6935")
        screen.v<View>(R.id.addToFavourites).performClick()
        waitUntil("the follow") { rows("follows").any { it.s("user_id") == "3" && it.s("business_id") == "104" } }
        screen.v<View>(R.id.checkinLayout).performClick()
        waitUntil("the check-in") { ShadowToast.getTextOfLatestToast() == "Checked In Successfully" }
        // Exactly one check-in row exists, for business 104 and user 3.
        assertEquals(listOf("104" to "3"), rows("checkins").map { it.s("business_id") to it.s("user_id") })
    }

    /**
     * Opens the field's date dialog, sets the date and confirms. DatePickerDialog counts months
     * from 0, hence monthValue - 1, and idle lets the main looper deliver the chosen date to the
     * field.
     */
    private fun pickDate(field: EditText, date: LocalDate) {
        field.performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        picker.updateDate(date.year, date.monthValue - 1, date.dayOfMonth)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppStart.idle(50)
    }

    @Test
    fun theOwnerAddsAndEditsCoupons() {
        AppStart.logIn("1")
        val screen = business("102", "Halal Grill House")
        // The wait covers the detail reply making user 1's owner tools visible before the coupon
        // list is opened.
        waitUntil("the owner's tools") { screen.v<View>(R.id.addCouponsLayout).visibility == View.VISIBLE }
        screen.v<View>(R.id.viewEditCoupons).performClick()
        val list = screen.v<RecyclerView>(R.id.couponListingRecycler)
        waitUntil("the coupons") { list.adapter?.itemCount == 4 }

        screen.v<View>(R.id.addCoupons).performClick()
        val form = ShadowDialog.getLatestDialog() as AppCompatAlertDialog
        form.findViewById<EditText>(R.id.couponName)!!.setText("Five off")
        // The row check below shows the dollar choice stored as type 2, with the entered 5 as its
        // type_value.
        form.findViewById<View>(R.id.radioButtonDollar)!!.performClick()
        form.findViewById<EditText>(R.id.couponTypeTxt)!!.setText("5")
        form.findViewById<EditText>(R.id.couponLimitTxt)!!.setText("50")
        form.findViewById<EditText>(R.id.aboutCouponTxt)!!.setText("Five dollars off any order.")
        val today = LocalDate.now()
        pickDate(form.findViewById(R.id.validFromTxt)!!, today.plusDays(1))
        pickDate(form.findViewById(R.id.validToTxt)!!, today.plusDays(10))
        form.findViewById<View>(R.id.btnISubmit)!!.performClick()
        // The coupon counts as added once the form has closed and the list has grown from four to
        // five.
        waitUntil("the new coupon") { !form.isShowing && list.adapter?.itemCount == 5 }
        val added = rows("coupons").single { it.s("name") == "Five off" }
        // Dates are compared in LocalDate's year-month-day form, so today plus 1 and today plus 10
        // must be stored that way.
        assertEquals(listOf("102", "2", "5", "50", today.plusDays(1).toString(), today.plusDays(10).toString()),
            listOf("business_id", "type", "type_value", "c_limit", "valid_from", "valid_to").map { added.s(it) })

        // tapping the owner's coupon opens it for editing (the adapter's "EditPopup" broadcast)
        val row = Listings.rowWith(list, "Five dollars off any order.")
        row.v<View>(R.id.cardCategory).performClick()
        AppStart.idle(50)
        val edit = ShadowDialog.getLatestDialog() as AppCompatAlertDialog
        // Confirms that the tap opened a new dialog, rather than the add form still being the
        // latest one.
        assertTrue(edit !== form)
        val name = edit.findViewById<EditText>(R.id.couponName)!!
        assertEquals("Five off", name.text.toString())
        name.setText("Six off")
        edit.findViewById<View>(R.id.btnISubmit)!!.performClick()
        waitUntil("the edit") { rows("coupons").any { it.s("name") == "Six off" } }
        // The c_id is the same before and after, so the edit updated the row rather than adding
        // one.
        assertEquals(added.s("c_id"), rows("coupons").single { it.s("name") == "Six off" }.s("c_id"))
    }

    @Test
    fun theOwnersPhotoAndMenuUploadsLandOnTheServer() {
        AppStart.logIn("1")
        Listings.allowPhotos()
        val screen = business("102", "Halal Grill House")
        waitUntil("the owner's tools") { screen.v<View>(R.id.addMenuLayout).visibility == View.VISIBLE }
        fun upload(button: Int) {
            screen.v<View>(button).performClick()
            (ShadowDialog.getLatestDialog() as AppCompatAlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
            Listings.takePhoto(screen)
            waitUntil("the upload") { ShadowToast.getTextOfLatestToast() == "Image uploaded successfully" }
            // Clearing the toasts keeps the second upload's wait from matching the first upload's
            // message.
            ShadowToast.reset()
        }
        upload(R.id.addMenu)
        upload(R.id.addMenuNew)
        // The first three images stored for business 102 are skipped. The addMenu upload is stored
        // with img_type 0 and the addMenuNew upload with 1, in upload order.
        val added = rows("business_images").filter { it.s("business_id") == "102" }.drop(3)
        assertEquals(listOf("0", "1"), added.map { it.s("img_type") })
        waitUntil("3 photos and 2 menu pages") { listOf(R.id.photosList, R.id.menuPhotosList).map { screen.v<RecyclerView>(it).adapter?.itemCount } == listOf(3, 2) }
    }

    @Test
    fun aGuestIsAskedToLogInBeforeWritingAReview() {
        val screen = business("102", "Halal Grill House")
        // Each of the three actions sends a guest to LoginActivity instead of its own screen.
        for (id in listOf(R.id.writeReview, R.id.suggestEditAction, R.id.claimBusiness)) {
            screen.v<View>(id).performClick()
            assertEquals(LoginActivity::class.java.name, next(screen)!!.component!!.className)
        }
        // A guest sees no upload tools.
        assertEquals(View.GONE, screen.v<View>(R.id.addMenuLayout).visibility)
    }

    @Test
    fun aBusinessWithoutCoordinatesStillShows() {
        // Sunrise Cafe has no map position; it is found by searching its city
        val screen = business("113", "Sunrise Cafe", "", "")
        assertTrue(texts(screen).isNotEmpty())
        screen.v<View>(R.id.mapLayout).performClick()
        // With empty coordinates the navigation URI is still built, with nothing on either side of
        // the comma.
        assertEquals("google.navigation:q=,", next(screen)!!.data.toString())
    }
}
