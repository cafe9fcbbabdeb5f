/*
 * Sends an add-business request through ApiCall and reports its progress through three LiveData
 * fields. addPlace sets loader to true and passes the request with request code 2022 to ApiCall,
 * registering this object as the ResponseInterface that gets called back. Both callbacks clear
 * loader. handleResponse also clears serverError, and publishes the body in response only for code
 * 2022 with HTTP 200 and a non-null body. handleError sets serverError to true.
 */
package com.sylalor.directoryprolite.ui.ui.addplace

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.sylalor.directoryprolite.ui.models.business.AddBusinessResponse
import com.sylalor.directoryprolite.ui.network.ApiCall
import com.sylalor.directoryprolite.ui.network.ResponseInterface
import okhttp3.RequestBody

class AddBusinessVm : ViewModel(), ResponseInterface {

    var loader: MutableLiveData<Boolean> = MutableLiveData()
    var serverError: MutableLiveData<Boolean> = MutableLiveData()

    var response: MutableLiveData<AddBusinessResponse> = MutableLiveData()


    fun addPlace(hashMap: HashMap<String, RequestBody>) {
        loader.value = true
        ApiCall.getInstance(this)
            .callApi(
                ApiCall.initApiCall("https://directory-app.example/webservice/").addBusiness(hashMap), REQ_CODE_ADD_BUSINESS)
    }

    override fun <T> handleResponse(call: T, responseBody: T, responseCode: Int, resultCode: Int) {
        // These are LiveData value assignments, so the callbacks must arrive on the main thread.
        loader.value = false
        serverError.value = false
        if (resultCode == REQ_CODE_ADD_BUSINESS) {
            if (responseCode == 200) {
                responseBody?.let {
                    // A body of any other type throws ClassCastException here.
                    response.value = responseBody as AddBusinessResponse
                }
            }
        }
    }

    override fun handleError(error: Throwable, resultCode: Int) {
        loader.value = false
        serverError.value = true
    }



    companion object {
        private const val REQ_CODE_ADD_BUSINESS = 2022
    }
}
