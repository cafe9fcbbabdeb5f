/*
 * Adds a dua to the user's favourites through the web service and publishes the reply as
 * duaFavouriteResponse. addFavouriteDua sets loader and clears serverError before ApiCall runs the
 * request. The reply returns through handleResponse or handleError.
 */
package com.sylalor.directoryprolite.ui.ui.dua

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.sylalor.directoryprolite.ui.models.business.AddBusinessResponse
import com.sylalor.directoryprolite.ui.network.ApiCall
import com.sylalor.directoryprolite.ui.network.ResponseInterface

class DuaTransViewModel : ViewModel(),
    ResponseInterface {
    companion object {
        const val REQ_CODE_DUA_FAVOURITE = 3000;
    }

    var duaFavouriteResponse = MutableLiveData<AddBusinessResponse>()
    var loader = MutableLiveData<Boolean>()
    var serverError = MutableLiveData<Boolean>()

    fun addFavouriteDua(hashMap: HashMap<String, String>) {
        loader.value = true
        serverError.value = false
        ApiCall.getInstance(this)
            .callApi(ApiCall.initApiCall("https://service.example/webservice/").addToFavourite(hashMap), REQ_CODE_DUA_FAVOURITE)
    }

    override fun <T : Any?> handleResponse(
        call: T,
        responseBody: T,
        responseCode: Int,
        resultCode: Int
    ) {
        loader.value = false
        // serverError stays false for any response, so a non-200 code or a null body only leaves
        // duaFavouriteResponse unchanged; serverError turns true only in handleError.
        serverError.value = false
        if (responseCode == 200 && responseBody != null) {
            when (resultCode) {
                REQ_CODE_DUA_FAVOURITE -> {
                    duaFavouriteResponse.value = responseBody as AddBusinessResponse
                }
            }
        }
    }

    override fun handleError(error: Throwable, resultCode: Int) {
        loader.value = false
        serverError.value = true
    }
}
