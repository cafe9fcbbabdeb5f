/*
 * Fetches a dua category listing and the user's favourites from the web service, and publishes
 * each result through its own LiveData. Each fetch sets loader, then hands the service call to
 * ApiCall with a request code. ApiCall reports back to this object through handleResponse or
 * handleError, and the code decides which LiveData gets the body. Both fetches share loader and
 * serverError, so if they overlap, the first reply clears loader while the other is still pending.
 */
package com.sylalor.directoryprolite.ui.ui.dua

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.sylalor.directoryprolite.ui.models.dua.DuaDetailsModel
import com.sylalor.directoryprolite.ui.network.ApiCall
import com.sylalor.directoryprolite.ui.network.ResponseInterface

class DuaCategoryViewModel : ViewModel(),
    ResponseInterface {
    companion object {
        /**
         * Request codes echoed back in the callbacks to tell the two replies apart.
         */
        const val REQ_CODE_DUA_CAT_LIST = 4000;
        const val REQ_CODE_FAVOURITES = 4001;
    }

    var loader = MutableLiveData<Boolean>()
    var serverError = MutableLiveData<Boolean>()
    var duaCategoryResponse = MutableLiveData<DuaDetailsModel>()
    var favResponse = MutableLiveData<DuaDetailsModel>()

    fun getDuaCategoryDetails(hashMap: HashMap<String, String>) {
        loader.value = true
        ApiCall.getInstance(this)
            .callApi(ApiCall.initApiCall("https://service.example/webservice/").getDuaCategoryDetails(hashMap), REQ_CODE_DUA_CAT_LIST)
    }

    fun getFavourites(hashMap: HashMap<String, String>){
        loader.value = true
        ApiCall.getInstance(this)
            .callApi(ApiCall.initApiCall("https://service.example/webservice/").getFavourites(hashMap), REQ_CODE_FAVOURITES)
    }

    /**
     * loader is reset on every response. On a non-200 code or a null body, neither result
     * LiveData changes and serverError is set, so observers show the error.
     */
    override fun <T : Any?> handleResponse(
        call: T,
        responseBody: T,
        responseCode: Int,
        resultCode: Int
    ) {
        loader.value = false
        serverError.value = responseCode != 200 || responseBody == null
        when (resultCode) {
            REQ_CODE_DUA_CAT_LIST -> {

                if (responseBody!=null && responseCode == 200) {
                    // The cast relies on the category call producing a DuaDetailsModel body.
                    duaCategoryResponse.value = responseBody as DuaDetailsModel


                }
            }
            REQ_CODE_FAVOURITES -> {
                if (responseBody!=null&&responseCode == 200) {
                    favResponse.value = responseBody as DuaDetailsModel?
                }
            }
        }
    }

    override fun handleError(error: Throwable, resultCode: Int) {
        loader.value = false
        serverError.value = true
    }
}
