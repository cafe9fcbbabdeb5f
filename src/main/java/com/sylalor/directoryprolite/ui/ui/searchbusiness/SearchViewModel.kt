/*
 * Loads a business list and a country list from a remote service and exposes the results, plus a
 * shared loading flag, as LiveData. getList and getCountryList raise loader, then pass a service
 * call and a request code to ApiCall, with this ViewModel as the ResponseInterface that receives
 * the outcome. handleResponse and handleError clear loader, and a successful response is routed by
 * its request code to the matching LiveData.
 */
package com.sylalor.directoryprolite.ui.ui.searchbusiness

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.sylalor.directoryprolite.ui.models.CountryModelResponse
import com.sylalor.directoryprolite.ui.models.business.ViewAllResponse
import com.sylalor.directoryprolite.ui.network.ApiCall
import com.sylalor.directoryprolite.ui.network.ResponseInterface

import okhttp3.RequestBody

class SearchViewModel : ViewModel(), ResponseInterface {
    var loader = MutableLiveData<Boolean>()
    var viewAllResponse = MutableLiveData<ViewAllResponse>()
    var countryListResponse = MutableLiveData<CountryModelResponse>()

    companion object {
        const val REQ_CODE_VIEW_ALL = 2000
        const val REQ_CODE_COUNTRY_LIST = 2001
    }

    fun getList(map: HashMap<String, RequestBody>) {
        loader.value = true
        ApiCall.getInstance(this).callApi(
            ApiCall.initApiCall("https://service-host.example/webservice/").getOrganisationList(map),
            REQ_CODE_VIEW_ALL
        )
    }

    fun getCountryList() {
        loader.value = true
        ApiCall.getInstance(this).callApi(
            ApiCall.initApiCall("https://service-host.example/webservice/").countryList,
            REQ_CODE_COUNTRY_LIST
        )
    }

    override fun <T> handleResponse(
        call: T,
        responseBody: T,
        responseCode: Int,
        resultCode: Int
    ) {
        loader.value = false
        // Only a 200 with a non-null body publishes data; a 404, or a 200 with a null body, just
        // clears loader and leaves both results unchanged.
        if (responseCode == 200 && responseBody != null) {
            when (resultCode) {
                REQ_CODE_VIEW_ALL -> {
                    // This cast holds because REQ_CODE_VIEW_ALL is only sent with
                    // getOrganisationList in getList.
                    viewAllResponse.value = responseBody as ViewAllResponse
                }

                REQ_CODE_COUNTRY_LIST -> {
                    countryListResponse.value = responseBody as CountryModelResponse
                }
            }
        }
    }

    override fun handleError(error: Throwable, resultCode: Int) {
        loader.value = false
    }
}
