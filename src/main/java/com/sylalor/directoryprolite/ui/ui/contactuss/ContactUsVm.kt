/*
 * Sends the contact-us request through ApiCall and reports progress, result and failure as
 * LiveData. contactUs sets loader to true and starts the call with REQ_CODE_CONTACT_US. The
 * handleResponse or handleError callback then resets loader and sets either the response or the
 * error flag.
 */
package com.sylalor.directoryprolite.ui.ui.contactuss

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.sylalor.directoryprolite.ui.models.contacus.ContactUsResponse
import com.sylalor.directoryprolite.ui.network.ApiCall
import com.sylalor.directoryprolite.ui.network.ResponseInterface

class ContactUsVm: ViewModel(), ResponseInterface {
    var contactUsResponse: MutableLiveData<ContactUsResponse> = MutableLiveData()
    var loader : MutableLiveData<Boolean> = MutableLiveData()
    var serverError : MutableLiveData<Boolean> = MutableLiveData()
    companion object{
        const val REQ_CODE_CONTACT_US = 2000
    }
    override fun <T> handleResponse(call: T, responseBody: T, responseCode: Int, resultCode: Int) {
        loader.value = false
        serverError.value = false
        // A result is published only for HTTP 200 with a non-null body and the contact-us code.
        // Otherwise only loader and serverError change, so the activity stays open.
        if (responseCode == 200 && responseBody != null) {
            when (resultCode) {
                REQ_CODE_CONTACT_US -> contactUsResponse.value =
                    responseBody as ContactUsResponse
            }
        }
    }

    /**
     * Every error, whatever resultCode it carries, sets serverError to true.
     */
    override fun handleError(error: Throwable, resultCode: Int) {
        loader.value = false
        serverError.value = true
    }
    fun contactUs(hashMap: HashMap<String,String>){
        loader.value = true
        serverError.value = false
        ApiCall.getInstance(this)
            .callApi(ApiCall.initApiCall("https://directory-service.example/webservice/").contactUs(hashMap), REQ_CODE_CONTACT_US)
    }

}
