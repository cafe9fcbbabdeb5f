/*
 * Forwards the OTP form map to AppRepo and exposes the repository's verifyResponse LiveData as
 * verifyResult for the activity to observe.
 */
package com.sylalor.directoryprolite.ui.ui.auth.verifyemail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.sylalor.directoryprolite.ui.models.signUp.SignUpResponse
import com.sylalor.directoryprolite.ui.networkmodel.NetworkResult
import com.sylalor.directoryprolite.ui.repository.AppRepo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import okhttp3.RequestBody

@HiltViewModel
class VerifyVm @Inject constructor(private val appRepo: AppRepo):ViewModel() {
    /**
     * This is the same LiveData object as AppRepo.verifyResponse, so whatever the repository posts
     * there reaches the activity.
     */
    val verifyResult: MutableLiveData<NetworkResult<SignUpResponse>> = appRepo.verifyResponse

    fun verifyEmail(
        hashMap:HashMap<String,RequestBody>
    ){
        appRepo.verifyEmail(hashMap)
    }

}
