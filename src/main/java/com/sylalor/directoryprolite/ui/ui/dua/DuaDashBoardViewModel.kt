/*
 * Loads three things for the dua dashboard: its icon set, the user's favourites and a monthly
 * prayer table, the last from a different base URL than the others. Every fetch sets loader and
 * passes the call to ApiCall with its own request code. The reply comes back through
 * handleResponse or handleError, where the code picks the LiveData to fill. All three fetches
 * share loader and serverError, so concurrent requests report progress and failure together.
 */
package com.sylalor.directoryprolite.ui.ui.dua

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.sylalor.directoryprolite.ui.models.dua.DuaDetailsModel
import com.sylalor.directoryprolite.ui.models.dua.DuaImage
import com.sylalor.directoryprolite.ui.models.imageupload.pdfUploadModel
import com.sylalor.directoryprolite.ui.network.ApiCall
import com.sylalor.directoryprolite.ui.network.ResponseInterface
import com.sylalor.directoryprolite.ui.utils.AppPrefProvider

class DuaDashBoardViewModel : ViewModel(),
    ResponseInterface {
    companion object {
        const val REQ_CODE_DUA_ICONS = 2022;
        const val REQ_CODE_GET_FAVOURITES = 2023
        const val REQ_CODE_PRAYER_TABLE = 2024
    }

    var duaDashBoardResponse = MutableLiveData<DuaImage>()
    var favouriteResponse = MutableLiveData<DuaDetailsModel>()
    var prayerResponse = MutableLiveData<pdfUploadModel>()
    var loader = MutableLiveData<Boolean>()
    var serverError = MutableLiveData<Boolean>()

    fun getDuaIcons() {
        loader.value = true
        val hashMap = HashMap<String, String>()

        // The user_id key is always sent; a logged-out user sends it with an empty value instead
        // of the stored id.
        if (AppPrefProvider.isLogin) {
            hashMap["user_id"] = AppPrefProvider.userId
        } else {
            hashMap["user_id"] = ""
        }
        ApiCall.getInstance(this)
            .callApi(
                ApiCall.initApiCall("https://service.example/webservice/").getDuaDashBoardIcons(hashMap),
                REQ_CODE_DUA_ICONS
            )
    }

    fun fetchFavourites(hashMap: HashMap<String, String>) {
        loader.value = true
        ApiCall.getInstance(this)
            .callApi(
                ApiCall.initApiCall("https://service.example/webservice/").getFavourites(hashMap),
                REQ_CODE_GET_FAVOURITES
            )
    }

    fun fetchMonthly(hashMap: HashMap<String, String>) {
        loader.value = true
        ApiCall.getInstance(this)
            .callApi(
                ApiCall.initApiCall("https://portal.service.example/").monthlyTable(hashMap),
                REQ_CODE_PRAYER_TABLE
            )
    }


    override fun <T : Any?> handleResponse(
        call: T,
        responseBody: T,
        responseCode: Int,
        resultCode: Int
    ) {
        loader.value = false
        // For example, code 200 with a null body gives serverError true, and the guard below skips
        // every LiveData; code 200 with a body gives false and fills the one matching resultCode.
        serverError.value = responseCode != 200 || responseBody == null
        if (responseCode == 200 && responseBody != null) {
            when (resultCode) {
                REQ_CODE_DUA_ICONS -> {
                    duaDashBoardResponse.value = responseBody as DuaImage
                }
                REQ_CODE_GET_FAVOURITES -> {
                    favouriteResponse.value = responseBody as DuaDetailsModel
                }
                REQ_CODE_PRAYER_TABLE -> {
                    prayerResponse.value = responseBody as pdfUploadModel
                }
            }
        }
    }

    /**
     * Any thrown failure, for whichever request, ends loading and flags an error; no result
     * LiveData changes.
     */
    override fun handleError(error: Throwable, resultCode: Int) {
        loader.value = false
        serverError.value = true
    }
}
