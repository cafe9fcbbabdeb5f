/*
 * Declares the HTTP endpoints the app calls as a Retrofit interface. Each method pairs a path,
 * resolved against the base URL set where the interface is built, with a request encoding and a
 * response model. Form posts carry @FieldMap or @Field values in the body. GET methods put their
 * map into the URL query string. Multipart posts send named RequestBody parts and file parts. A
 * method only returns an unexecuted Call, so nothing is sent until the caller runs execute or
 * enqueue, and one Call object can run only once.
 */
package com.sylalor.directoryprolite.ui.network;

import com.sylalor.directoryprolite.ui.models.BaseResponse;
import com.sylalor.directoryprolite.ui.models.BaseResponse2;
import com.sylalor.directoryprolite.ui.models.BaseResponseNew;
import com.sylalor.directoryprolite.ui.models.CityResponse;
import com.sylalor.directoryprolite.ui.models.CountryModelResponse;
import com.sylalor.directoryprolite.ui.models.HomeDataResponse;
import com.sylalor.directoryprolite.ui.models.RoleResponse;
import com.sylalor.directoryprolite.ui.models.business.AddBusinessResponse;
import com.sylalor.directoryprolite.ui.models.business.AllReview;
import com.sylalor.directoryprolite.ui.models.business.CountryResponse;
import com.sylalor.directoryprolite.ui.models.business.DetailResponse;
import com.sylalor.directoryprolite.ui.models.business.ListBusinessCoupons;
import com.sylalor.directoryprolite.ui.models.business.MasjidFavResponse;
import com.sylalor.directoryprolite.ui.models.business.MasjidPhoneResponse;
import com.sylalor.directoryprolite.ui.models.business.ReviewResponse;
import com.sylalor.directoryprolite.ui.models.business.StateResponse;
import com.sylalor.directoryprolite.ui.models.business.ViewAllResponse;
import com.sylalor.directoryprolite.ui.models.contacus.ContactUsResponse;
import com.sylalor.directoryprolite.ui.models.dua.DuaDetailsModel;
import com.sylalor.directoryprolite.ui.models.dua.DuaImage;
import com.sylalor.directoryprolite.ui.models.dua.DuaSearchResponseModel;
import com.sylalor.directoryprolite.ui.models.holiday.HolidayResponse;
import com.sylalor.directoryprolite.ui.models.home.DeviceIDResponse;
import com.sylalor.directoryprolite.ui.models.home.HomeAllCatResponse;
import com.sylalor.directoryprolite.ui.models.home.LastNotificationResponse;
import com.sylalor.directoryprolite.ui.models.imageupload.ClaimUploadModel;
import com.sylalor.directoryprolite.ui.models.imageupload.ImageUploadModel;
import com.sylalor.directoryprolite.ui.models.imageupload.UploadModel;
import com.sylalor.directoryprolite.ui.models.imageupload.couponUploadModel;
import com.sylalor.directoryprolite.ui.models.imageupload.pdfUploadModel;
import com.sylalor.directoryprolite.ui.models.login.LoginResponse;
import com.sylalor.directoryprolite.ui.models.login.VersionResponse;
import com.sylalor.directoryprolite.ui.models.notification.NotificationListModel;
import com.sylalor.directoryprolite.ui.models.signUp.SignUpResponse;

import java.util.HashMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;

/**
 * There is no implementation here; Retrofit's create builds a proxy that reads these annotations
 * at run time, so a bad annotation fails only when that method is first used.
 */
public interface ApiMethods {



    /**
     * Each map key becomes a form field name verbatim, so the keys the caller puts in must match
     * the names the server script reads.
     */
    @FormUrlEncoded
    @POST("md_signin_gen_user.php")
    Call<LoginResponse> userLogin(@FieldMap HashMap<String, String> hashMap);

    /**
     * Each map entry becomes one part named by its key and typed by its RequestBody's media type,
     * so the caller must wrap every value, unlike the plain strings used for login.
     */
    @Multipart
    @POST("md_signup_gen_user.php")
    Call<SignUpResponse> signUp(@PartMap HashMap<String, RequestBody> hashMap);


    @FormUrlEncoded
    @POST("applatest_version.php")
    Call<VersionResponse> versionUs(@FieldMap HashMap<String, String> param);


    @FormUrlEncoded
    @POST("contactus.php")
    Call<ContactUsResponse> contactUs(@FieldMap HashMap<String, String> param);


    /**
     * The path has no .php suffix, unlike its neighbours; Retrofit appends it to the base URL
     * exactly as written.
     */
    @FormUrlEncoded
    @POST("ramzancalendar")
    Call<pdfUploadModel> monthlyTable(@FieldMap HashMap<String, String> param);


    /**
     * Countries are fetched by form POST, but states and cities below use GET, so the same kind of
     * filter travels in the body here and in the URL there.
     */
    @FormUrlEncoded
    @POST("list_country.php")
    Call<CountryResponse> getCountry(@FieldMap HashMap<String, String> param);


    @GET("list_state.php")
    Call<StateResponse> getState(@QueryMap HashMap<String, String> param);



    @GET("list_city.php")
    Call<CityResponse> getCity(@QueryMap HashMap<String, String> param);





    @GET("list_business_role.php")
    Call<RoleResponse> getRole(@QueryMap HashMap<String, String> param);

    @FormUrlEncoded
    @POST("coupon_list.php")
    Call<ListBusinessCoupons> getCouponDetail(@FieldMap HashMap<String, String> param);

    @Multipart
    @POST("coupon_upload.php")
    Call<couponUploadModel> uploadCoupomImage(
            @Part("businessid") RequestBody businessid,
            @Part("couponname") RequestBody couponname,
            @Part("validfrom") RequestBody validfrom,
            @Part("valiTo") RequestBody validTo,
            @Part("aboutCoupon") RequestBody aboutCoupon,
            @Part("userid") RequestBody userid,
            @Part("type") RequestBody type,
            @Part("type_value") RequestBody type_value,
            @Part("save") RequestBody save,
            @Part("c_id") RequestBody businessId,
            @Part("c_limit") RequestBody c_limit);



    /**
     * Takes no parameters, so every call requests the same fixed URL.
     */
    @GET("md_country_state_city_new.php")
    Call<CountryModelResponse> getCountryList();



    @GET("duas_category_details.php")
    Call<DuaSearchResponseModel> duaSearch(@QueryMap HashMap<String, String> param);


    @GET("dua_details.php")
    Call<DuaDetailsModel> getDuaCategoryDetails(@QueryMap HashMap<String, String> param);

    /**
     * Reuses DuaDetailsModel, so favourites and dua details go through the same parsing model.
     */
    @GET("fetchFavourites.php")
    Call<DuaDetailsModel> getFavourites(@QueryMap HashMap<String, String> param);

    /**
     * Same path as duaSearch, but the reply is parsed into DuaImage, so the two methods differ
     * only in their query map and result type.
     */
    @GET("duas_category_details.php")
    Call<DuaImage> getDuaDashBoardIcons(@QueryMap HashMap<String, String> param);



    /**
     * A GET whose query map carries the favourite data; its reply is parsed into
     * AddBusinessResponse, the same type addBusiness uses.
     */
    @GET("Add_dua_favorite.php")
    Call<AddBusinessResponse> addToFavourite(@QueryMap HashMap<String, String> param);


    @Multipart
    @POST("add_business_android.php")
    Call<AddBusinessResponse> addBusiness(@PartMap HashMap<String, RequestBody> param);



    @Multipart
    @POST("image_upload.php")
    Call<ImageUploadModel> uploadMosqueImage(
            @Part("businessid") RequestBody businessid,
            @Part("menu") RequestBody menu,
            @Part MultipartBody.Part coverUrl,
            @Part("userid") RequestBody userid);


    /**
     * Sixteen named text parts and two file parts, all positional. This shares claim_business.php
     * with claimBusiness below, which posts form fields instead, so one server path receives both
     * encodings.
     */
    @Multipart
    @POST("claim_business.php")
    Call<ClaimUploadModel> uploadClaimBusiness(
            @Part("businessid") RequestBody businessid,
            @Part("category") RequestBody category,
            @Part("userid") RequestBody userid,
            @Part("address") RequestBody address,
            @Part("countrycode") RequestBody countrycode,
            @Part("statecode") RequestBody statecode,
            @Part("citycode") RequestBody citycode,
            @Part("zipcode") RequestBody zipcode,
            @Part("masjidphone") RequestBody masjidphone,
            @Part("masjidemail") RequestBody masjidemail,
            @Part("fullname") RequestBody fullname,
            @Part("role") RequestBody role,
            @Part("email") RequestBody email,
            @Part("phone") RequestBody phone,
            @Part MultipartBody.Part coverUrl,
            @Part MultipartBody.Part coverUrl1,
            @Part("claim_device") RequestBody deviceType,
            @Part("businessName") RequestBody businessName);

    /**
     * Part names differ from parameter names: businessid goes out as id, category as type and
     * email as jama_time_updated_email.
     */
    @Multipart
    @POST("upload_certificate.php")
    Call<UploadModel> uploadCertificate(
            @Part("id") RequestBody businessid,
            @Part("type") RequestBody category,
            @Part MultipartBody.Part coverUrl,
            @Part("jama_time_updated_email") RequestBody email);




    /**
     * Reads reviews; sendReview below posts one to a separate script with the same form encoding.
     */
    @FormUrlEncoded
    @POST("md_review_api_view.php")
    Call<AllReview> getReview(@FieldMap HashMap<String, String> params);



    @FormUrlEncoded
    @POST("md_review_api.php")
    Call<ReviewResponse> sendReview(@FieldMap HashMap<String, String> params);

    /**
     * The coordinates travel as one preformatted string in a single LatLong field; nothing here
     * formats them, so the caller decides the layout.
     */
    @FormUrlEncoded
    @POST("nearest_locations.php")
    Call<HomeDataResponse> getHomeList(@Field("LatLong") String LatLong);

    @FormUrlEncoded
    @POST("all_cat_nearest_locations.php")
    Call<HomeAllCatResponse> getHomeAllCategoryList(@FieldMap HashMap<String, String> param);


    /**
     * Two separate form fields rather than a map, so only year and device can be sent.
     */
    @FormUrlEncoded
    @POST("holiday_list.php")
    Call<HolidayResponse> getHolidayList(@Field("year") String year,@Field("device") String device);

    //this call for get detail of business
    @GET("md_business_details.php")
    Call<DetailResponse> getOrganisationDetail(@QueryMap HashMap<String, String> param);


    //Thus call for get all list of business based on category
    @Multipart
    @POST("md_search_new.php")
    Call<ViewAllResponse> getOrganisationList(@PartMap HashMap<String, RequestBody> hashMap);





    /**
     * Form-encoded variant of the claim, sharing its path with the multipart uploadClaimBusiness
     * above.
     */
    @FormUrlEncoded
    @POST("claim_business.php")
    Call<MasjidFavResponse> claimBusiness(@FieldMap HashMap<String, String> hashMap);


    /**
     * Shares MasjidFavResponse with claimBusiness and setFavDetail, so all three replies go
     * through one model.
     */
    @FormUrlEncoded
    @POST("md_click_toedit.php")
    Call<MasjidFavResponse> editClick(@FieldMap HashMap<String, String> hashMap);

    @FormUrlEncoded
    @POST("md_follow.php")
    Call<MasjidFavResponse> setFavDetail(@FieldMap HashMap<String, String> hashMap);

    @FormUrlEncoded
    @POST("iqama_time_request.php")
    Call<MasjidPhoneResponse> setMasjid(@FieldMap HashMap<String, String> hashMap);


    /**
     * Its reply uses ImageUploadModel, the same type as uploadMosqueImage, so upload and delete
     * results parse alike.
     */
    @FormUrlEncoded
    @POST("image_delete_new.php")
    Call<ImageUploadModel> deleteMenuImage(@FieldMap HashMap<String, String> hashMap);

    @FormUrlEncoded
    @POST("usr_id_update.php")
    Call<DeviceIDResponse> sendDeviceId(@FieldMap HashMap<String, String> hashMap);

    /**
     * checkin and forgotpass both parse into BaseResponse, while updatePrayerTimes below uses
     * BaseResponseNew.
     */
    @FormUrlEncoded
    @POST("checkin.php")
    Call<BaseResponse> setCheckin(@FieldMap HashMap<String, String> hashMap);


    @FormUrlEncoded
    @POST("forgetpassword.php")
    Call<BaseResponse> forgotpass(@FieldMap HashMap<String, String> hashMap);

    @FormUrlEncoded
    @POST("update_masjid_times.php")
    Call<BaseResponseNew> updatePrayerTimes(@FieldMap HashMap<String, String> hashMap);



    /**
     * A GET, so the location values from the map end up URL-encoded in the query string.
     */
    @GET("add_user_location_details.php")
    Call<AddBusinessResponse> sendUserLocation(@QueryMap HashMap<String, String> hashMap);


    @GET("user_sended_notifications_list.php")
    Call<NotificationListModel> getNotificationList(@QueryMap HashMap<String, String> hashMap);


    /**
     * readNotification and deleteNotification both parse into BaseResponse2, so one model covers
     * both replies.
     */
    @GET("add_read_status.php")
    Call<BaseResponse2> readNotification(@QueryMap HashMap<String, String> hashMap);

    @GET("last_unread_notification.php")
    Call<LastNotificationResponse> getLastNotification(@QueryMap HashMap<String, String> hashMap);


    @GET("delete_user_notification.php")
    Call<BaseResponse2> deleteNotification(@QueryMap HashMap<String, String> hashMap);

}
