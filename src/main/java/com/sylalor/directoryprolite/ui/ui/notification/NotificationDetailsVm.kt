/*
 * Sends read-state and delete requests for a notification through ApiCall and publishes the
 * results as LiveData for the details screen. Each call sets loader to true, and either callback
 * sets it back to false. handleResponse sends a body to readResponse or deleteResponse according
 * to the request code it was sent with.
 */
package com.sylalor.directoryprolite.ui.ui.notification

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.sylalor.directoryprolite.ui.models.BaseResponse2
import com.sylalor.directoryprolite.ui.network.ApiCall
import com.sylalor.directoryprolite.ui.network.ResponseInterface
import java.util.HashMap

class NotificationDetailsVm : ViewModel(), ResponseInterface {
    companion object {
        const val REQ_CODE_READ = 2009
        const val REQ_CODE_DELETE = 2007
    }
    var loader = MutableLiveData<Boolean>()
    var serverError = MutableLiveData<Boolean>()
    var readResponse = MutableLiveData<BaseResponse2>()
    var deleteResponse = MutableLiveData<BaseResponse2>()
    var errorCode: Int? = null


    override fun <T : Any?> handleResponse(call: T, responseBody: T, responseCode: Int, resultCode: Int) {
        loader.value = false
        serverError.value = false
        // Only an HTTP 200 with a non-null body is published; any other code leaves both response
        // LiveData unchanged, so observers see only the loader turning off.
        if (responseCode == 200) {
            if (responseBody !== null) {
                when (resultCode) {
                    REQ_CODE_READ -> readResponse.value = responseBody as BaseResponse2?
                    REQ_CODE_DELETE -> deleteResponse.value = responseBody as BaseResponse2?
                }
            }
        }
    }

    override fun handleError(error: Throwable, resultCode: Int) {
        loader.value = false
        serverError.value = true
        // Remembers which request failed, by its request code.
        errorCode = resultCode
    }



    fun readNotification(hashMap: HashMap<String, String>) {
        loader.value = true
        ApiCall.getInstance(this).callApi(ApiCall.initApiCall("https://service-host.example/webservice/").readNotification(hashMap), REQ_CODE_READ)
    }

    fun deleteNotification(hashMap: HashMap<String, String>) {
        loader.value = true
        ApiCall.getInstance(this).callApi(ApiCall.initApiCall("https://service-host.example/webservice/").deleteNotification(hashMap), REQ_CODE_DELETE)
    }
}
