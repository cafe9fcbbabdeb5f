/*
 * Runs the dua keyword search against the backend and exposes loading, error and result state as
 * LiveData for SearchResultActivity. getResults raises the loader and clears the error, then
 * ApiCall delivers the outcome to handleResponse or handleError.
 */
package com.sylalor.directoryprolite.ui.ui.dua.duasearch

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.sylalor.directoryprolite.ui.models.dua.DuaSearchResponseModel
import com.sylalor.directoryprolite.ui.network.ApiCall
import com.sylalor.directoryprolite.ui.network.ResponseInterface

class SearchResultViewModel : ViewModel(), ResponseInterface {
    companion object {
        const val REQ_CODE_SEARCH_DUA = 4003
    }

    var loader = MutableLiveData<Boolean>()
    var serverError = MutableLiveData<Boolean>()
    var searchResponse = MutableLiveData<DuaSearchResponseModel>()

    /**
     * The caller builds the parameter map; SearchResultActivity sends a single "searchKey" entry.
     */
    fun getResults(hashMap: HashMap<String, String>) {
        loader.value = true
        serverError.value = false

        ApiCall.getInstance(this).callApi(
            ApiCall.initApiCall("https://backend.example/webservice/").duaSearch(hashMap),
            REQ_CODE_SEARCH_DUA
        )
    }

    override fun <T> handleResponse(
        call: T,
        responseBody: T,
        responseCode: Int,
        resultCode: Int
    ) {
        loader.value = false
        // serverError is set from the status and body before the request code is checked, so a
        // non-200 or empty reply for any code turns the error view on.
        serverError.value = responseCode != 200 || responseBody == null
        // A reply is matched by request code first. A non-200 reply for this code clears the
        // loader and sets the error flag without posting to searchResponse.
        if (resultCode == REQ_CODE_SEARCH_DUA) {
            responseBody?.let {
                if (responseCode == 200)
                    searchResponse.value = responseBody as DuaSearchResponseModel
            }
        }
    }

    /**
     * Thrown failures lower the loader and raise serverError; searchResponse keeps its previous
     * value.
     */
    override fun handleError(error: Throwable, resultCode: Int) {
        loader.value = false
        serverError.value = true
    }
}
