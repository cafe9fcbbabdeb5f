/*
 * Sends notification list, read and delete requests through ApiCall, tagging each request with its
 * own request code, and gets the results back through the ResponseInterface callbacks it
 * implements. handleResponse uses the returned code to pick which LiveData receives the response
 * body. handleError flags serverError and stores the code instead. The read and delete calls
 * switch loader on, and either callback switches it off.
 */
package com.sylalor.directoryprolite.ui.ui.notification

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.sylalor.directoryprolite.ui.models.BaseResponse2
import com.sylalor.directoryprolite.ui.models.notification.NotificationListModel
import com.sylalor.directoryprolite.ui.network.ApiCall
import com.sylalor.directoryprolite.ui.network.ResponseInterface

class NotificationVm : ViewModel(), ResponseInterface {

    /**
     * Holds the request code of the last failed call, not an HTTP status, so observers of
     * serverError can tell which request failed.
     */
    var errorCode: Int? = null
    var loader = MutableLiveData<Boolean>()
    var serverError = MutableLiveData<Boolean>()
    var viewAllResponse = MutableLiveData<NotificationListModel>()
    var readResponse = MutableLiveData<BaseResponse2>()
    var deleteResponse = MutableLiveData<BaseResponse2>()

    private val BASE_URL = "https://directory-api.example/webservice/"

    /**
     * Each code is passed to callApi and comes back as resultCode, so the codes must stay distinct
     * for handleResponse to route the bodies.
     */
    companion object {
        const val REQ_CODE_NOTIFICATION_LIST = 2008
        const val REQ_CODE_DELETE = 2007
        const val REQ_CODE_READ = 2009
    }

    fun getNotificationList(hashMap: HashMap<String, String>) {
        ApiCall.getInstance(this)
            .callApi(ApiCall.initApiCall(BASE_URL).getNotificationList(hashMap), REQ_CODE_NOTIFICATION_LIST)
    }

    fun readNotification(hashMap: HashMap<String, String>) {
        loader.value = true
        ApiCall.getInstance(this)
            .callApi(ApiCall.initApiCall(BASE_URL).readNotification(hashMap), REQ_CODE_READ)
    }

    fun deleteNotification(hashMap: HashMap<String, String>) {
        loader.value = true
        ApiCall.getInstance(this)
            .callApi(ApiCall.initApiCall(BASE_URL).deleteNotification(hashMap), REQ_CODE_DELETE)
    }

    /**
     * The LiveData values are set directly, so this must run on the main thread. A non-200 status
     * or a null body clears loader and serverError but posts nothing. For example, status 200 with
     * REQ_CODE_READ casts the body to BaseResponse2 and posts it to readResponse.
     */
    override fun <T> handleResponse(call: T, responseBody: T, responseCode: Int, resultCode: Int) {
        loader.value = false
        serverError.value = false
        when {
            responseCode == 200 && responseBody != null -> {
                when (resultCode) {
                    REQ_CODE_NOTIFICATION_LIST -> viewAllResponse.value = responseBody as NotificationListModel
                    REQ_CODE_READ -> readResponse.value = responseBody as BaseResponse2
                    REQ_CODE_DELETE -> deleteResponse.value = responseBody as BaseResponse2
                }
            }
        }
    }

    /**
     * Only records which request failed; the Throwable itself is not kept.
     */
    override fun handleError(error: Throwable, resultCode: Int) {
        loader.value = false
        serverError.value = true
        errorCode = resultCode
    }

}
