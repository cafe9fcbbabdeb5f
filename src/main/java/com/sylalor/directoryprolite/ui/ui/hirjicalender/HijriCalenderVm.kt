/*
 * Fetches the holiday list for the current Gregorian year through ApiCall and publishes it to the
 * activity. It serves as ApiCall's ResponseInterface: getHolidaysList raises loader, and
 * handleResponse or handleError lower it again. Only a 200 response carrying a non-null body is
 * posted to holidayResponse.
 */
package com.sylalor.directoryprolite.ui.ui.hirjicalender

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.sylalor.directoryprolite.ui.models.holiday.HolidayResponse
import com.sylalor.directoryprolite.ui.network.ApiCall
import com.sylalor.directoryprolite.ui.network.ResponseInterface
import java.util.Calendar

class HijriCalenderVm : ViewModel(), ResponseInterface {
    var holidayResponse = MutableLiveData<HolidayResponse>()
    var loader = MutableLiveData(false)

    fun getHolidaysList() {
        loader.value = true
        val apiCall = ApiCall.getInstance(this)
        val api = ApiCall.initApiCall("https://api.example/webservice/")
        val call = api.getHolidayList(
            Calendar.getInstance().get(Calendar.YEAR).toString(),
            "android"
        )
        apiCall.callApi(call, REQ_CODE_HOLIDAY)

    }

    /**
     * Any other response code, or an error through handleError, leaves holidayResponse as it was,
     * so the activity keeps its stored offsets.
     */
    override fun <T : Any?> handleResponse(
        call: T,
        response: T,
        responseCode: Int,
        resultCode: Int
    ) {
        loader.value = false
        when (responseCode) {
            200 -> {
                if (null != response) {
                    // Successful
                    holidayResponse.value = response as HolidayResponse
                }
            }
        }
    }

    override fun handleError(error: Throwable, resultCode: Int) {
        loader.value = false
    }

    companion object {
        const val REQ_CODE_HOLIDAY = 1031
    }
}
