/*
 * Sends directory web-service requests and publishes each parsed reply into a LiveData that the
 * screen observes. Every public method builds a service object from ApiCall.initApiCall with the
 * same base URL. It then passes the resulting call and a request code to
 * ApiCall.getInstance(this).callApi, with this ViewModel acting as the ResponseInterface callback.
 * handleResponse uses that code to pick the target LiveData and casts the body to its model type.
 * The loader and serverError flags are shared by every request, so they reflect whichever reply or
 * failure arrived last.
 */
package com.sylalor.directoryprolite.ui.ui.home.restaurant

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.sylalor.directoryprolite.ui.models.BaseResponse
import com.sylalor.directoryprolite.ui.models.business.AllReview
import com.sylalor.directoryprolite.ui.models.business.DetailResponse
import com.sylalor.directoryprolite.ui.models.business.ListBusinessCoupons
import com.sylalor.directoryprolite.ui.models.business.MasjidFavResponse
import com.sylalor.directoryprolite.ui.models.business.ReviewResponse
import com.sylalor.directoryprolite.ui.models.imageupload.ImageUploadModel
import com.sylalor.directoryprolite.ui.models.imageupload.UploadModel
import com.sylalor.directoryprolite.ui.models.imageupload.couponUploadModel
import com.sylalor.directoryprolite.ui.network.ApiCall
import com.sylalor.directoryprolite.ui.network.ResponseInterface

import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.RequestBody

class RestaurantVm : ViewModel(), ResponseInterface {
    /**
     * Only the upload, review and menu-delete methods set this to true, but every reply and every
     * error sets it back to false.
     */
    var loader: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Set to true only in handleError; any reply, including a non-200 one, resets it to false.
     */
    var serverError: MutableLiveData<Boolean> = MutableLiveData()
    var detailedResponse: MutableLiveData<DetailResponse> = MutableLiveData()
    var imageUploadResponse: MutableLiveData<UploadModel> = MutableLiveData()
    /**
     * Shares the ImageUploadModel type with menuDeleteResponse; the two are kept apart only by
     * their different request codes.
     */
    var restaurentUploadResponse: MutableLiveData<ImageUploadModel> = MutableLiveData()
    var couponImageUploadResponse: MutableLiveData<couponUploadModel> = MutableLiveData()
    var reviewResponse: MutableLiveData<ReviewResponse> = MutableLiveData()
    var allReviewResponse: MutableLiveData<AllReview> = MutableLiveData()
    var FavResponse: MutableLiveData<MasjidFavResponse> = MutableLiveData()
    var menuDeleteResponse: MutableLiveData<ImageUploadModel> = MutableLiveData()
    var couponsViewResponse: MutableLiveData<ListBusinessCoupons> = MutableLiveData()
    var sendCheckinResponse: MutableLiveData<BaseResponse> = MutableLiveData()

    /**
     * The map is passed unchanged as the request parameters, and the loader is not shown for this
     * call.
     */
    fun getDetails(hashMap: HashMap<String, String>) {
        ApiCall.getInstance(this).callApi(ApiCall.initApiCall("https://directory.example/webservice/")
            .getOrganisationDetail(hashMap), REQ_CODE_DETAILS)
    }

    fun uploadImage(
        fileToUpload: MultipartBody.Part,
        bid: RequestBody,
        type: RequestBody,
        email: RequestBody,
    ) {
        // The loader is raised before the call is queued so the observer sees it before any reply;
        // assigning value requires the main thread.
        loader.value = true
        ApiCall.getInstance(this).callApi(ApiCall.initApiCall("https://directory.example/webservice/")
            .uploadCertificate(bid, type, fileToUpload, email),
            REQ_CODE_UPLOAD_IMAGE)
    }

    fun uploadResaturentImage(
        fileToUpload: MultipartBody.Part,
        bid: RequestBody,
        type: RequestBody,
        email: RequestBody,
    ) {
        loader.value = true
        ApiCall.getInstance(this).callApi(ApiCall.initApiCall("https://directory.example/webservice/")
            .uploadMosqueImage(bid, type, fileToUpload, email),
            REQ_CODE_RESTAURANT_IMAGE)
    }

    /**
     * Every argument is a RequestBody, so the compiler cannot catch two swapped fields; keep the
     * order identical to the uploadCoupomImage parameter list.
     */
    fun uploadCouponImage(
         bid: RequestBody,
         couponname: RequestBody,
         validfrom: RequestBody,
         validTo: RequestBody,
         aboutCoupon: RequestBody,
         email: RequestBody,
         coupontype: RequestBody,
         couponTypeTxt: RequestBody,
         saveTxt: RequestBody,
         couponID: RequestBody,
         couponLimit: RequestBody,
    ) {
        loader.value = true
        ApiCall.getInstance(this).callApi(ApiCall.initApiCall("https://directory.example/webservice/")
            .uploadCoupomImage(bid, couponname, validfrom,validTo,aboutCoupon, email,coupontype,couponTypeTxt,saveTxt,couponID,couponLimit),
            REQ_CODE_COUPONIMG)
    }

    fun sendReview(hashMap: HashMap<String, String>) {
        loader.value = true
        ApiCall.getInstance(this).callApi(ApiCall.initApiCall("https://directory.example/webservice/")
            .sendReview(hashMap),
            REQ_CODE_SEND_REVIEW)
    }
    fun getAllReview(hashMap: HashMap<String, String>) {
        loader.value = true
        ApiCall.getInstance(this).callApi(ApiCall.initApiCall("https://directory.example/webservice/")
            .getReview(hashMap),
            REQ_CODE_ALL_REVIEW)
    }
    /**
     * No loader here, yet the reply still sets loader to false.
     */
    fun setFavUnfavDetails(hashMap: HashMap<String, String>) {
        ApiCall.getInstance(this).callApi(ApiCall.initApiCall("https://directory.example/webservice/")
            .setFavDetail(hashMap), REQ_CODE_FAV)
    }
    fun setCheckin(hashMap: HashMap<String, String>) {
        ApiCall.getInstance(this).callApi(ApiCall.initApiCall("https://directory.example/webservice/")
            .setCheckin(hashMap), REQ_CODE_CHECKIN)
    }

    /**
     * Coupon list replies arrive under REQ_CODE_COUPONSVIEW, not the coupon upload code.
     */
    fun getCouponDetails(hashMap: HashMap<String, String>) {
        ApiCall.getInstance(this).callApi(ApiCall.initApiCall("https://directory.example/webservice/")
            .getCouponDetail(hashMap), REQ_CODE_COUPONSVIEW)
    }

    fun deleteMenuImage(hashMap: HashMap<String, String>) {
        loader.value = true
        ApiCall.getInstance(this).callApi(ApiCall.initApiCall("https://directory.example/webservice/")
            .deleteMenuImage(hashMap),
            REQ_CODE_IMGDELETE)
    }
    /**
     * Both flags are cleared before any check, so a failed status still hides the loader, but then
     * no result LiveData changes and observers get nothing. For example, a reply tagged 5082 with
     * status 200 is cast to MasjidFavResponse and stored in FavResponse. A code with no branch
     * falls through the when and is dropped, and a body of the wrong type throws
     * ClassCastException at its cast.
     */
    override fun <T> handleResponse(
        call: T,
        responseBody: T,
        responseCode: Int,
        resultCode: Int
    ) {
        loader.value = false
        serverError.value = false
        // A 404 that carries a body also returns here, the same as a missing body.
        if (responseBody == null || responseCode != 200) {
            return
        }
        when(resultCode) {
            REQ_CODE_DETAILS -> { detailedResponse.value = responseBody as DetailResponse
            }
            REQ_CODE_UPLOAD_IMAGE -> { imageUploadResponse.value = responseBody as UploadModel
            }
            REQ_CODE_SEND_REVIEW -> { reviewResponse.value = responseBody as ReviewResponse
            }
            REQ_CODE_ALL_REVIEW -> { allReviewResponse.value = responseBody as AllReview
            }
            REQ_CODE_RESTAURANT_IMAGE -> { restaurentUploadResponse.value = responseBody as ImageUploadModel
            }
            REQ_CODE_FAV -> { FavResponse.value = responseBody as MasjidFavResponse
            }
            REQ_CODE_COUPONIMG -> { couponImageUploadResponse.value = responseBody as couponUploadModel
            }
            REQ_CODE_IMGDELETE -> { menuDeleteResponse.value = responseBody as  ImageUploadModel
            }
            REQ_CODE_COUPONSVIEW -> { couponsViewResponse.value = responseBody  as ListBusinessCoupons
            }
            REQ_CODE_CHECKIN -> { sendCheckinResponse.value = responseBody as BaseResponse
            }
        }

    }

    /**
     * The throwable and request code are both ignored, so observers cannot tell which request
     * failed or why.
     */
    override fun handleError(error: Throwable, resultCode: Int) {
        loader.value = false
        serverError.value = true
    }

    /**
     * These values only tag requests for routing in handleResponse, so each must be distinct; a
     * new request needs its own code and a matching branch there.
     */
    companion object {
        const val REQ_CODE_DETAILS = 1081
        const val REQ_CODE_UPLOAD_IMAGE = 1082
        const val REQ_CODE_SEND_REVIEW = 2082
        const val REQ_CODE_ALL_REVIEW = 3082
        const val REQ_CODE_RESTAURANT_IMAGE = 4082
        const val REQ_CODE_FAV = 5082
        const val REQ_CODE_IMGDELETE = 6082
        const val REQ_CODE_COUPONIMG = 7082
        const val REQ_CODE_COUPONSVIEW = 8082
        const val REQ_CODE_CHECKIN = 9082

    }
}
