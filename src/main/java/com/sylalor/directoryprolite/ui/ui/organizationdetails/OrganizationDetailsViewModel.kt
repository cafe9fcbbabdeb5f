/*
 * Fetches organisation details through ApiCall and exposes them as LiveData. The view model
 * registers itself as the ResponseInterface, so results come back through handleResponse or
 * handleError, tagged with the request code passed in getDetails.
 */
package com.sylalor.directoryprolite.ui.ui.organizationdetails

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.sylalor.directoryprolite.ui.models.business.DetailResponse
import com.sylalor.directoryprolite.ui.network.ApiCall
import com.sylalor.directoryprolite.ui.network.ResponseInterface

class OrganizationDetailsViewModel: ViewModel(), ResponseInterface {
    var loader = MutableLiveData<Boolean>()
    companion object {
        const val REQ_CODE_DETAILS = 1081
    }
    var detailedResponse = MutableLiveData<DetailResponse>()

    fun getDetails(hashMap: HashMap<String, String>){
        ApiCall.getInstance(this).callApi(ApiCall.initApiCall("https://directory.example/webservice/").getOrganisationDetail(hashMap), REQ_CODE_DETAILS)

    }

    override fun <T> handleResponse(call: T, responseBody: T, responseCode: Int, resultCode: Int) {
        loader.value = false
        // Both callbacks clear loader. A new detail value is posted only when the body is
        // non-null, the code is HTTP 200 and the tag is REQ_CODE_DETAILS.
        if(responseBody != null && responseCode == 200){
            if(resultCode == REQ_CODE_DETAILS) {
                detailedResponse.value = responseBody as DetailResponse
            }
        }
    }

    override fun handleError(error: Throwable, resultCode: Int) {
        loader.value = false
    }
}
