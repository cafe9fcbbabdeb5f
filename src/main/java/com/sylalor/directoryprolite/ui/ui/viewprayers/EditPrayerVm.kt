/*
 * Sends a prayer-time update to the server and reports the outcome through three LiveData fields
 * that a screen can observe. updatePrayerTime raises loader, builds the Retrofit call and passes
 * it to ApiCall with this object as the callback, tagged with a request code. The reply comes back
 * through handleResponse or handleError, and both lower loader and set serverError. Only a 200
 * reply carrying that request code and a non-null body is published to response.
 */
package com.sylalor.directoryprolite.ui.ui.viewprayers

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.sylalor.directoryprolite.ui.models.BaseResponseNew
import com.sylalor.directoryprolite.ui.network.ApiCall
import com.sylalor.directoryprolite.ui.network.ResponseInterface
import retrofit2.Call

class EditPrayerVm : ViewModel(), ResponseInterface {
    companion object {
        /**
         * Tags the update call so handleResponse can recognise its reply; any other result code is
         * ignored.
         */
        const val REQ_CODE_UPDATE_PRAYER_TIME = 1092
    }

    var loader: MutableLiveData<Boolean> = MutableLiveData()
    var serverError: MutableLiveData<Boolean> = MutableLiveData()
    var response: MutableLiveData<BaseResponseNew> = MutableLiveData()

    fun updatePrayerTime(hashMap: HashMap<String, String>) {
        // The LiveData fields are set with value, so this method and both callbacks must run on
        // the main thread.
        loader.value = true
        var api: Call<BaseResponseNew> =
            ApiCall.initApiCall("https://directory.example/webservice/").updatePrayerTimes(hashMap)
        ApiCall.getInstance(this).callApi(api, REQ_CODE_UPDATE_PRAYER_TIME)
    }


    override fun <T> handleResponse(
        call: T,
        responseBody: T,
        responseCode: Int,
        resultCode: Int
    ) {
        // Any reply, whatever its HTTP code, hides the loader; only a 200 clears the error flag.
        loader.value = false
        serverError.value = responseCode != 200
        when (responseCode) {
            200 -> {
                when (resultCode) {
                    REQ_CODE_UPDATE_PRAYER_TIME -> {
                        responseBody?.let {
                            response.value = it as BaseResponseNew
                        }
                    }
                }
            }
        }
    }

    /**
     * A failed call leaves response unchanged and only flips the two flags.
     */
    override fun handleError(error: Throwable, resultCode: Int) {
        loader.value = false
        serverError.value = true
    }


}
