/*
 * Runs the organisation-list request for the map screen and publishes the loading state and the
 * result as LiveData. getList sets the loader to true and hands the call to ApiCall, with this
 * object as the ResponseInterface callback. handleResponse or handleError then clears the loader.
 * A result is published only for HTTP 200 with the matching request code.
 */
package com.sylalor.directoryprolite.ui.ui.home.viewall

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.sylalor.directoryprolite.ui.models.business.ViewAllResponse
import com.sylalor.directoryprolite.ui.network.ApiCall
import com.sylalor.directoryprolite.ui.network.ResponseInterface

import okhttp3.RequestBody

class ViewAllMapViewModel : ViewModel(), ResponseInterface {
    var loader = MutableLiveData<Boolean>()
    var viewAllResponse = MutableLiveData<ViewAllResponse>()

    companion object {
        // Tags the call so handleResponse can tell which request returned.
        const val REQ_CODE_VIEW_ALL_IN_MAP = 1071
    }

    fun getList(map: HashMap<String, RequestBody>) {
        loader.value = true
        ApiCall.getInstance(this).callApi(
            ApiCall.initApiCall("https://listings.example/webservice/").getOrganisationList(map),
            REQ_CODE_VIEW_ALL_IN_MAP
        )
    }


    override fun <T : Any?> handleResponse(
        call: T,
        instance: T,
        responseCode: Int,
        code: Int
    ) {
        // The loader is cleared on every response, including non-200 ones, so the progress
        // indicator never stays up after a reply.
        loader.value = false
        if (responseCode == 200) {
            if (code == REQ_CODE_VIEW_ALL_IN_MAP && instance != null)
                viewAllResponse.value = (instance as ViewAllResponse?)!!

        }
    }

    override fun handleError(error: Throwable, code: Int) {
        loader.value = false
    }

}
