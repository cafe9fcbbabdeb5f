/*
 * Marks a dua as a favourite through the backend and reports progress, failure and the reply
 * through three LiveData fields for an observing screen. addFavouriteDua raises the loader and
 * clears the error flag, then the shared ApiCall instance calls back into handleResponse or
 * handleError, which lower the loader.
 */
package com.sylalor.directoryprolite.ui.ui.dua.duasearch

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.sylalor.directoryprolite.ui.models.business.AddBusinessResponse
import com.sylalor.directoryprolite.ui.network.ApiCall
import com.sylalor.directoryprolite.ui.network.ResponseInterface

class DuaSearchTransViewModel : ViewModel(), ResponseInterface {
    companion object {
        const val REQ_CODE_DUA_FAVOURITE = 3001
    }

    var loader = MutableLiveData<Boolean>()
    var serverError = MutableLiveData<Boolean>()
    var duaFavouriteResponse = MutableLiveData<AddBusinessResponse>()

    /**
     * The request is tagged with REQ_CODE_DUA_FAVOURITE so handleResponse can recognise its reply
     * among those routed through the shared ApiCall callback.
     */
    fun addFavouriteDua(hashMap: HashMap<String, String>) {
        loader.value = true
        serverError.value = false
        ApiCall.getInstance(this).callApi(
            ApiCall.initApiCall("https://backend.example/webservice/").addToFavourite(hashMap),
            REQ_CODE_DUA_FAVOURITE
        )
    }

    override fun <T> handleResponse(
        call: T,
        responseBody: T,
        responseCode: Int,
        resultCode: Int
    ) {
        loader.value = false
        serverError.value = false
        // A non-200 reply or a null body posts nothing, and serverError stays false, so observers
        // see only the loader turning off.
        if (responseCode == 200) {
            responseBody?.let {
                when (resultCode) {
                    REQ_CODE_DUA_FAVOURITE -> {
                        duaFavouriteResponse.value = responseBody as AddBusinessResponse
                    }
                }
            }
        }
    }

    /**
     * Any thrown failure raises serverError whatever its request code.
     */
    override fun handleError(error: Throwable, resultCode: Int) {
        loader.value = false
        serverError.value = true
    }

}
