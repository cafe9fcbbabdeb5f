/*
 * Runs the near-me search through ApiCall and publishes the outcome as three LiveData values:
 * loader, serverError and viewAllResponse. getList raises the loader and clears the error flag
 * before sending. handleResponse and handleError, the ResponseInterface callbacks, both lower the
 * loader.
 */
package com.sylalor.directoryprolite.ui.ui.nearme

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.sylalor.directoryprolite.ui.models.business.ViewAllResponse
import com.sylalor.directoryprolite.ui.network.ApiCall
import com.sylalor.directoryprolite.ui.network.ResponseInterface
import okhttp3.RequestBody

class NearMeVm : ViewModel(), ResponseInterface {
    companion object {
        /**
         * Tags the request so that handleResponse can match a response to its call.
         */
        const val REQ_CODE_VIEW_ALL_IN_MAP = 1081
    }

    var loader: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    var serverError: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    var viewAllResponse: MutableLiveData<ViewAllResponse> = MutableLiveData<ViewAllResponse>()

    fun getList(map: HashMap<String, RequestBody>) {
        loader.value = true
        serverError.value = false
        val apiCall = ApiCall.getInstance(this)
        val endPointInterface = ApiCall.initApiCall("https://api.example/webservice/")
        val callApi = endPointInterface.getOrganisationList(map)
        apiCall.callApi(callApi, REQ_CODE_VIEW_ALL_IN_MAP)
    }


    override fun <T> handleResponse(call: T, responseBody: T, responseCode: Int, resultCode: Int) {
        loader.value = false
        serverError.value = false
        // A non-200 code or a null body hides the loader and flags a server error.
        // viewAllResponse keeps its old value.
        if (responseCode == 200 && responseBody != null) {
            // Only REQ_CODE_VIEW_ALL_IN_MAP is recognised. A 200 reply carrying any other
            // resultCode changes nothing except the loader.
            when (resultCode) {
                REQ_CODE_VIEW_ALL_IN_MAP -> viewAllResponse.value = (responseBody as ViewAllResponse)
            }
        } else {
            serverError.value = true
        }
    }

    /**
     * A thrown failure is reported the same way as a bad response code, and viewAllResponse is
     * left as it was.
     */
    override fun handleError(error: Throwable, resultCode: Int) {
        loader.value = false
        serverError.value = true
    }
}
