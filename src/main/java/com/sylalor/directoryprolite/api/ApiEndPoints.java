/*
 * Holds the web service root and the relative script paths that ApiMethods names in its Retrofit
 * annotations. Those paths must stay compile-time constants to be usable inside annotations.
 */
package com.sylalor.directoryprolite.api;

public class ApiEndPoints {

    /**
     * When used as Retrofit's base URL, this root must keep its trailing slash so that the
     * slash-free paths below resolve beneath it.
     */
    public static final String BASE_URL_API = "https://listings.example/webservice/";

    public static final String SIGN_UP = "md_signup_gen_user.php";
    public static final String DUA_ADD_FAVOURITES = "Add_dua_favorite.php";

    public static final String DUA_GET_FAVOURITES = "fetchFavourites.php";
    public static final String ADD_BUSINESS = "add_business_android.php";
    public static final String USER_LOGIN = "md_signin_gen_user.php";
    public static final String USER_LOGIN_SOCIAL = "md_fb_goole_api.php";
    public static final String FORGOT_PASSWORD = "forgetpassword.php";
    public static final String HOLIDAY_LIST = "holiday_list.php";
    public static final String CONTACT_US = "contactus.php";
    public static final String SEARCH_LIST = "md_search_new.php";

    public static final String LIST_REVIEW = "md_review_api_view.php";
    public static final String HOME_LIST = "nearest_locations.php";
    public static final String COUNTRY_LIST = "md_country_state_city_new.php";
    public static final String DETAIL_PAGE = "md_business_details.php";
    public static final String UPLOAD_CERTICATE = "upload_certificate.php";
    public static final String UPDATE_TIME = "update_masjid_times.php";
    public static final String DUA_IMAGE = "duas_category_details.php";
    /**
     * Unlike the other entries this is a full address rather than a script path, and ApiMethods
     * does not refer to it.
     */
    public static final String DUA_IMAGE_URL = "https://listings.example/img/dua icons/";
    public static final String DUA_CATEGORY_DETAILS = "dua_details.php";

}
