/*
 * Declares the Retrofit calls to the listing web service: each method maps to one relative path
 * from ApiEndPoints and returns a Call that sends nothing until it is executed or enqueued.
 * Requests are built in three ways: form-encoded bodies from a string map or a single field,
 * multipart bodies where each map key becomes a part name, and GET query strings from a map. Each
 * response is converted into the model class named in its Call.
 */
package com.sylalor.directoryprolite.api;

import static com.sylalor.directoryprolite.api.ApiEndPoints.*;

import com.sylalor.directoryprolite.model.AddBusinessResponse;
import com.sylalor.directoryprolite.model.ReviewResponse;
import com.sylalor.directoryprolite.model.contactUs.ContactUsResponse;
import com.sylalor.directoryprolite.model.country.CountryModelResponse;
import com.sylalor.directoryprolite.model.duas.DuaDetailsModel;
import com.sylalor.directoryprolite.model.duas.DuaImage;
import com.sylalor.directoryprolite.model.duas.DuaSearchResponseModel;
import com.sylalor.directoryprolite.model.holiday.HolidayResponse;
import com.sylalor.directoryprolite.model.login.LoginResponse;
import com.sylalor.directoryprolite.model.response.BaseResponse;
import com.sylalor.directoryprolite.model.response.DetailResponse;
import com.sylalor.directoryprolite.model.response.HomeDataResponse;
import com.sylalor.directoryprolite.model.response.SearchDataResponse;
import com.sylalor.directoryprolite.model.response.SignUpResponse;
import com.sylalor.directoryprolite.model.upload.UploadModel;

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

public interface ApiMethods {

    /**
     * Every RequestBody in the map becomes one part named by its key, so callers choose both the
     * field names and each part's media type.
     */
    @Multipart
    @POST(SIGN_UP)
    Call<SignUpResponse> signUp(@PartMap HashMap<String, RequestBody> partMap);

    @FormUrlEncoded
    @POST(USER_LOGIN)
    Call<LoginResponse> userLogin(@FieldMap HashMap<String, String> fieldMap);

    @FormUrlEncoded
    @POST(USER_LOGIN_SOCIAL)
    Call<LoginResponse> userLoginSocial(@FieldMap HashMap<String, String> fieldMap);

    @Multipart
    @POST(SEARCH_LIST)
    Call<SearchDataResponse> getOrganisationList(@PartMap HashMap<String, RequestBody> map);

    /**
     * The coordinates travel as one caller-formatted string in a form field named LatLong.
     */
    @FormUrlEncoded
    @POST(HOME_LIST)
    Call<HomeDataResponse> getHomeList(@Field("LatLong") String latLong);

    @GET(COUNTRY_LIST)
    Call<CountryModelResponse> getCountryList();

    @GET(DETAIL_PAGE)
    Call<DetailResponse> getOrganisationDetail(@QueryMap HashMap<String,String> hashMap);

    @GET(DUA_ADD_FAVOURITES)
    Call<AddBusinessResponse> addToFavourite(@QueryMap HashMap<String,String> hashMap);

    @GET(DUA_CATEGORY_DETAILS)
    Call<DuaDetailsModel> getDuaDetails(@QueryMap HashMap<String,String> hashMap);

    @GET(DUA_GET_FAVOURITES)
    Call<DuaDetailsModel> getFavourites(@QueryMap HashMap<String,String> hashMap);

    @GET(DUA_IMAGE)
    Call<DuaImage> getDuaDashBoardIcons(@QueryMap HashMap<String,String> hashMap);

    /**
     * Uses the same DUA_IMAGE path as getDuaDashBoardIcons; the two differ only in the model the
     * response is converted into.
     */
    @GET(DUA_IMAGE)
    Call<DuaSearchResponseModel> duaSearch(@QueryMap HashMap<String,String> hashMap);

    @FormUrlEncoded
    @POST(LIST_REVIEW)
    Call<ReviewResponse> getReview(@FieldMap HashMap<String, String> fieldMap);


    @FormUrlEncoded
    @POST(CONTACT_US)
    Call<ContactUsResponse> contactUs(@FieldMap HashMap<String, String> fieldMap);

    @POST(ADD_BUSINESS)
    @Multipart
    Call<AddBusinessResponse> addBusiness(@PartMap HashMap<String, RequestBody> partMap);

    /**
     * A POST with no parameters, so the request carries no form fields.
     */
    @POST(HOLIDAY_LIST)
    Call<HolidayResponse> getHolidayList();

    @FormUrlEncoded
    @POST(FORGOT_PASSWORD)
    Call<BaseResponse> forgotpass(@FieldMap HashMap<String,String> hashMap);

    @Multipart
    @POST(UPLOAD_CERTICATE)
    Call<UploadModel> uploadCertificate(@Part("id") RequestBody fileOne,
                                              @Part("type") RequestBody fileTwo,
                                              @Part MultipartBody.Part userFile,
                                              @Part("jama_time_updated_email")RequestBody user_email);


    @FormUrlEncoded
    @POST(UPDATE_TIME)
    Call<BaseResponse> UpdateTimes(@FieldMap HashMap<String,String> hashMap);


}
