/*
 * Sends four web-service requests through ApiCall, tagging each with a request code, and receives
 * the results through the ResponseInterface callbacks. Each request sets loader to true; either
 * callback sets it back to false. handleResponse uses the request code to choose which LiveData
 * receives the body, while handleError only raises the single serverError flag shared by all
 * calls.
 */
package com.sylalor.directoryprolite.ui.ui.splash

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.sylalor.directoryprolite.ui.models.home.DeviceIDResponse
import com.sylalor.directoryprolite.ui.models.home.LastNotificationResponse
import com.sylalor.directoryprolite.ui.models.login.VersionResponse
import com.sylalor.directoryprolite.ui.network.ApiCall
import com.sylalor.directoryprolite.ui.network.ResponseInterface

class VersionResVM : ViewModel(), ResponseInterface {


    companion object {
        /**
         * These codes come back as resultCode in the callbacks and decide which LiveData gets the
         * body.
         */
        const val REQ_CODE_US = 2000
        const val REQ_CODE_DEV = 3000
        const val REQ_CODE_NOTIFICATON = 4000
        const val REQ_CODE_READ = 2009
    }

    var versionResponse = MutableLiveData<VersionResponse>()
    var devidResponse = MutableLiveData<DeviceIDResponse>()
    var lastNotificationResponse = MutableLiveData<LastNotificationResponse>()
    var loader = MutableLiveData<Boolean>()
    var serverError = MutableLiveData<Boolean>()

    fun versionUs(
        hashMap: HashMap<String, String>
    ) {


        // LiveData.value may only be set on the main thread, so requests must start there and
        // callbacks must arrive there.
        loader.value = true
        serverError.value = false
        // The hashMap is handed to the endpoint call as the request parameters, and this view
        // model is registered as the callback receiver.
        ApiCall.getInstance(this).callApi(
            ApiCall.initApiCall("https://directory.example/webservice/").versionUs(hashMap),
            REQ_CODE_US
        )


    }

    fun devIdSend(
        hashMap: HashMap<String, String>
    ) {


        loader.value = true
        serverError.value = false
        ApiCall.getInstance(this).callApi(
            ApiCall.initApiCall("https://directory.example/webservice/").sendDeviceId(hashMap),
            REQ_CODE_DEV
        )


    }


    fun lastNotification(
        hashMap: HashMap<String, String>
    ) {

        loader.value = true
        serverError.value = false
        ApiCall.getInstance(this).callApi(
            ApiCall.initApiCall("https://directory.example/webservice/").getLastNotification(hashMap),
            REQ_CODE_NOTIFICATON
        )


    }


    fun readNotification(
        hashMap: HashMap<String, String>
    ) {

        loader.value = true
        // REQ_CODE_READ has no branch in handleResponse, so a successful read only clears loader
        // and serverError.
        ApiCall.getInstance(this).callApi(
            ApiCall.initApiCall("https://directory.example/webservice/").readNotification(hashMap),
            REQ_CODE_READ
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

        // Only status 200 with a non-null body is published. A 404, for example, clears loader but
        // leaves every response LiveData unchanged and serverError false.
        if (responseCode == 200 && responseBody != null) {

            when (resultCode) {
                // Each cast relies on the body type matching the request code. A mismatch throws
                // ClassCastException.
                REQ_CODE_US -> versionResponse.value = responseBody as VersionResponse
                REQ_CODE_DEV -> devidResponse.value = responseBody as DeviceIDResponse
                REQ_CODE_NOTIFICATON ->
                    lastNotificationResponse.value = responseBody as LastNotificationResponse
            }

        }
    }

    /**
     * The error and resultCode are ignored, so observers cannot tell which of the calls failed.
     */
    override fun handleError(error: Throwable, resultCode: Int) {
        loader.value = false
        serverError.value = true
    }


}
