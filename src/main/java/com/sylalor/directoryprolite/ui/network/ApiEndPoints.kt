/*
 * Central table of server addresses and script paths. Two absolute roots, one for the web service
 * and one for the calendar portal, sit beside a long list of relative script names. DUA_IMAGE_URL
 * is the one extra absolute prefix, used for image files. Several operations appear twice, as a
 * plain constant and a _NEW variant, and each points at a different script.
 */
package com.sylalor.directoryprolite.ui.network

/*
* All live EndPoints are here
* */
object ApiEndPoints {
    /**
     * The trailing slash makes relative paths such as SIGN_UP resolve inside webservice/ instead
     * of replacing that last path segment.
     */
    const val BASE_URL_API: String = "https://app.example/webservice/"
    const val BASE_CALENDAR: String = "https://portal.app.example/"
    /**
     * SIGN_UP and SIGN_UP_NEW name different scripts, so which constant a caller picks decides
     * which server code handles the sign-up.
     */
    const val SIGN_UP: String = "md_signup_gen_user.php"
    const val SIGN_UP_NEW: String = "User_signup_md.php"
    const val USER_LOGIN_NEW: String = "User_login_md.php"
    const val UPDATE_PASSWORD_NEW: String = "User_passwordupdate.php"
    const val FORGOT_PASSWORD_NEW: String = "User_forgot_password.php"
    const val VERIFY_EMAIL: String = "User_otp_verify.php"
    const val USER_LOGIN: String = "md_signin_gen_user.php"
    /**
     * Constants without an explicit type are still inferred as String and behave exactly like the
     * typed ones.
     */
    const val USER_LOGIN_SOCIAL = "md_fb_goole_api.php"
    const val SEND_DEVICE_ID = "usr_id_update.php"
    const val FORGOT_PASSWORD = "forgetpassword.php"
    const val CONTACT_US = "contactus.php"
    const val GET_COUNTRY = "list_country.php"
    const val GET_STATE = "list_state.php"
    const val GET_CITY = "list_city.php"
    const val LIST_REVIEW = "md_review_api_view.php"
    const val SEND_REVIEW = "md_review_api.php"
    const val DETAIL_PAGE: String = "md_business_details.php"
    const val SEARCH_LIST: String = "md_search_new.php"
    const val VERSION_US: String = "applatest_version.php"
    const val HOME_LIST: String = "nearest_locations.php"
    const val DUA_IMAGE: String = "duas_category_details.php"
    /**
     * A full URL rather than a relative path, and it contains a literal space that must be
     * percent-encoded once a file name is appended to it.
     */
    const val DUA_IMAGE_URL: String = "https://app.example/img/dua icons/"
    const val DUA_CATEGORY_DETAILS: String = "dua_details.php"
    const val DUA_ADD_FAVOURITES: String = "Add_dua_favorite.php"
    const val DUA_GET_FAVOURITES: String = "fetchFavourites.php"
    const val NEAREST_CATEGORY: String = "all_cat_nearest_locations.php"
    const val FAV_UNFAV_BUSINESS: String = "md_follow.php"
    const val NOTIFICATION_DELETE: String = "delete_user_notification.php"
    const val NOTIFICATION_READ: String = "add_read_status.php"
    const val NOTIFICATION_LIST: String = "user_sended_notifications_list.php"
    const val LAST_NOTIFICATION: String = "last_unread_notification.php"
    /**
     * The only relative path in this table without a .php suffix.
     */
    const val MONTHLY_PRAYER: String = "ramzancalendar"
    const val LIST_BUSINESS: String = "my_business.php"
    const val ADD_BUSINESS: String = "add_business_android.php"
    const val MASJID_IQAMA_ADD: String = "iqama_time_request.php"
    const val GET_ROLES: String = "list_business_role.php"
    const val CLAIM_BUSINESS: String = "claim_business.php"
    const val UPLOAD_CERTIFICATE: String = "upload_certificate.php"
    const val MASJID_IMAGE_UPLOAD: String = "image_upload.php"
    const val DELETE_MENU_IMAGE: String = "image_delete_new.php"
    const val COUPON_IMAGE_UPLOAD: String = "coupon_upload.php"
    const val USER_LOCATION_INFO: String = "add_user_location_details.php"
    /*Edit business type */
    const val UPDATE_TIME = "update_masjid_times.php"
    const val CLICK_TO_EDIT = "md_click_toedit.php"
    const val COUPON_CODE = "coupon_code_generator.php"
    const val CHECK_IN = "checkin.php"
    const val COUPON_LIST = "coupon_list.php"

    const val TODAY_DUA: String = "wall_clock_dailydua.php"
    const val COUNTRY_LIST: String = "md_country_state_city_new.php"
    const val HOLIDAY_LIST: String = "holiday_list.php"

}
