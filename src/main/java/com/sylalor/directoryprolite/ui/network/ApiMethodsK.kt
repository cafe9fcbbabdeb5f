/*
 * Declares the HTTP endpoints the app calls, as a Retrofit interface that RetrofitBuilder turns
 * into a client. Each method only builds a Call, and nothing is sent until the caller executes or
 * enqueues it. Gson then parses the JSON reply into the declared model. The annotations on each
 * method choose how parameters travel: as a query string for GET, as url-encoded form fields, or
 * as multipart parts. Paths have no leading slash, so each one resolves under the base URL's path.
 */
package com.sylalor.directoryprolite.ui.network

import com.sylalor.directoryprolite.ui.models.BaseResponse
import com.sylalor.directoryprolite.ui.models.BaseResponse2
import com.sylalor.directoryprolite.ui.models.BaseResponseNew
import com.sylalor.directoryprolite.ui.models.CountryModelResponse
import com.sylalor.directoryprolite.ui.models.HomeDataResponse
import com.sylalor.directoryprolite.ui.models.TodayDuaResponse
import com.sylalor.directoryprolite.ui.models.business.AddBusinessResponse
import com.sylalor.directoryprolite.ui.models.business.AllReview
import com.sylalor.directoryprolite.ui.models.business.DetailResponse
import com.sylalor.directoryprolite.ui.models.business.ListBusinessCoupons
import com.sylalor.directoryprolite.ui.models.business.ReviewResponse
import com.sylalor.directoryprolite.ui.models.business.ViewAllResponse
import com.sylalor.directoryprolite.ui.models.contacus.ContactUsResponse
import com.sylalor.directoryprolite.ui.models.contacus.QRCodeResponse
import com.sylalor.directoryprolite.ui.models.dua.DuaDetailsModel
import com.sylalor.directoryprolite.ui.models.dua.DuaImage
import com.sylalor.directoryprolite.ui.models.dua.DuaSearchResponseModel
import com.sylalor.directoryprolite.ui.models.holiday.HolidayResponse
import com.sylalor.directoryprolite.ui.models.home.HomeAllCatResponse
import com.sylalor.directoryprolite.ui.models.home.LastNotificationResponse
import com.sylalor.directoryprolite.ui.models.imageupload.UploadModel
import com.sylalor.directoryprolite.ui.models.login.LoginResponse
import com.sylalor.directoryprolite.ui.models.notification.NotificationListModel
import com.sylalor.directoryprolite.ui.models.signUp.SignUpResponse

import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.QueryMap

/**
 * Retrofit checks these annotations when a method is first invoked, not at compile time. For
 * example, a field map without form encoding throws at that first call.
 */
interface ApiMethodsK {

    @GET("md_country_state_city_new.php")
    fun getCountryList(): Call<CountryModelResponse>

    /**
     * Each map entry becomes a text part named by its key. Because this is a HashMap, a key
     * carries one value and part order is not fixed.
     */
    @Multipart
    @POST("md_signup_gen_user.php")
    fun signUp(@PartMap map: HashMap<String, RequestBody>): Call<SignUpResponse>

    /**
     * Map entries become url-encoded form fields, and their keys must match the names the server
     * script reads, since none are fixed here.
     */
    @FormUrlEncoded
    @POST("md_signin_gen_user.php")
    fun userLogin(@FieldMap loginMap: HashMap<String, String>): Call<LoginResponse>




    // New APIs
    @Multipart
    @POST("User_signup_md.php")
    fun signUpNew(@PartMap map: HashMap<String, RequestBody>): Call<SignUpResponse>

    @FormUrlEncoded
    @POST("User_login_md.php")
    fun userLoginNew(@FieldMap loginMap: HashMap<String, String>): Call<LoginResponse>


    /**
     * Reuses SignUpResponse, so the verification reply is read through the same fields as sign-up.
     */
    @Multipart
    @POST("User_otp_verify.php")
    fun verifyEmail(@PartMap map: HashMap<String, RequestBody>): Call<SignUpResponse>



    /**
     * Same script as userSocialLoginNew, but this sends multipart parts instead of url-encoded
     * fields. The caller picks one by the map type it builds.
     */
    @Multipart
    @POST("md_fb_goole_api.php")
    fun socialLoginNew(@PartMap map: HashMap<String, RequestBody>): Call<LoginResponse>



    // social login
    @FormUrlEncoded
    @POST("md_fb_goole_api.php")
    fun userSocialLoginNew(@FieldMap loginMap: HashMap<String, String>): Call<LoginResponse>


    /**
     * Replies parse as LoginResponse, unlike the older forgotpass, which uses BaseResponse.
     */
    @FormUrlEncoded
    @POST("User_forgot_password.php")
    fun forgotpassNew(@FieldMap forgotpass : HashMap<String, String>): Call<LoginResponse>

    @FormUrlEncoded
    @POST("User_passwordupdate.php")
    fun updatePassNew(@FieldMap forgotpass : HashMap<String, String>): Call<LoginResponse>


    /**
     * The file part has no name in its annotation, so the MultipartBody.Part passed in must carry
     * its own form name and file name.
     */
    @Multipart
    @POST("upload_certificate.php")
    fun uploadCertificate( @Part("id") id: RequestBody
                           ,@Part("type") type: RequestBody
                           , @Part task_data: MultipartBody.Part
                           , @Part("jama_time_updated_email") jama_time_updated_email: RequestBody): Call<UploadModel>


    // Home Screen APIs
    @FormUrlEncoded
    @POST("nearest_locations.php")
    fun getHomeList(@Field("LatLong") latlong : String): Call<HomeDataResponse>


    /**
     * Query values are URL-encoded into the request line, which the BASIC logger records.
     */
    @GET("md_business_details.php")
    fun getOrganisationDetail(@QueryMap map: HashMap<String,String>): Call<DetailResponse>


    @FormUrlEncoded
    @POST("md_review_api_view.php")
    fun getReview(@FieldMap contactMap: HashMap<String,String>): Call<AllReview>

    @FormUrlEncoded
    @POST("md_review_api.php")
    fun sendReview(@FieldMap contactMap: HashMap<String,String>): Call<ReviewResponse>



    @FormUrlEncoded
    @POST("contactus.php")
    fun contactUs(@FieldMap contactMap: HashMap<String, String>): Call<ContactUsResponse>


    /**
     * Same script as duaSearch, read here as DuaImage and there as DuaSearchResponseModel. Each
     * model keeps only the fields it declares.
     */
    @GET("duas_category_details.php")
    fun getDuaDashBoardIcons(@QueryMap map: HashMap<String, String>): Call<DuaImage>

    @FormUrlEncoded
    @POST("all_cat_nearest_locations.php")
    fun getHomeAllCategoryList(@FieldMap latlong: HashMap<String, String>): Call<HomeAllCatResponse>


    @GET("user_sended_notifications_list.php")
    fun getNotificationList(@QueryMap map: HashMap<String, String>): Call<NotificationListModel>



    @GET("dua_details.php")
    fun getDuaCategoryDetails(@QueryMap map: HashMap<String, String>): Call<DuaDetailsModel>


    // dua library
    @GET("duas_category_details.php")
    fun duaSearch(@QueryMap map: HashMap<String, String>): Call<DuaSearchResponseModel>
    /**
     * Sends one form field named year. The trailing comma after the parameter is legal Kotlin and
     * changes nothing.
     */
    @FormUrlEncoded
    @POST("holiday_list.php")
    fun getHolidayList(@Field("year")  year: String, ): Call<HolidayResponse>


    /**
     * Like addToFavourite, readNotification and deleteNotification, this GET puts its whole map in
     * the query string and sends no body.
     */
    @GET("add_user_location_details.php")
    fun sendUserLocation(@QueryMap map: HashMap<String, String>): Call<AddBusinessResponse>


    /**
     * Returns the same DuaDetailsModel as getDuaCategoryDetails.
     */
    @GET("fetchFavourites.php")
    fun getFavourites(@QueryMap map: HashMap<String, String>): Call<DuaDetailsModel>

    @GET("Add_dua_favorite.php")
    fun addToFavourite(@QueryMap map: HashMap<String, String>): Call<AddBusinessResponse>


    @FormUrlEncoded
    @POST("forgetpassword.php")
    fun forgotpass(@FieldMap forgotpass : HashMap<String, String>): Call<BaseResponse>


    @GET("add_read_status.php")
    fun readNotification(@QueryMap map: HashMap<String, String>): Call<BaseResponse2>


    @GET("delete_user_notification.php")
    fun deleteNotification(@QueryMap map: HashMap<String, String>): Call<BaseResponse2>


    @FormUrlEncoded
    @POST("wall_clock_dailydua.php")
    fun getTodayDua(@FieldMap map: HashMap<String, String>): Call<TodayDuaResponse>


    @FormUrlEncoded
    @POST("last_unread_notification.php")
    fun getLastNoti(@FieldMap map: HashMap<String, String>): Call<LastNotificationResponse>


    /**
     * Filters go as multipart parts, so the caller builds each RequestBody with its own media
     * type.
     */
    @Multipart
    @POST("md_search_new.php")
    fun getOrganisationList(@PartMap map: HashMap<String, RequestBody>): Call<ViewAllResponse>


    @FormUrlEncoded
    @POST("coupon_list.php")
    fun getBusinessCoupon(@FieldMap map: HashMap<String, String>): Call<ListBusinessCoupons>


    @Multipart
    @POST("add_business_android.php")
    fun addBusiness(@PartMap map: HashMap<String, RequestBody>): Call<AddBusinessResponse>


    @FormUrlEncoded
    @POST("coupon_code_generator.php")
    fun getQRCode(@FieldMap map: HashMap<String, String>): Call<QRCodeResponse>


    @FormUrlEncoded
    @POST("update_masjid_times.php")
    fun updatePrayerTimes(@FieldMap  jummatimes: HashMap<String, String>): Call<BaseResponseNew>


}
