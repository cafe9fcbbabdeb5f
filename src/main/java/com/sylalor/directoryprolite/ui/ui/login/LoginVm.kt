/*
 * Passes login requests to the repository and exposes its result LiveData to the UI. Plain login
 * sends string fields, and social login sends multipart RequestBody parts. Results arrive through
 * the shared LiveData, not as return values.
 */
package com.sylalor.directoryprolite.ui.ui.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.sylalor.directoryprolite.ui.models.login.LoginResponse
import com.sylalor.directoryprolite.ui.networkmodel.NetworkResult
import com.sylalor.directoryprolite.ui.repository.AppRepo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import okhttp3.RequestBody

@HiltViewModel
class LoginVm @Inject constructor(
    private val appRepo: AppRepo
) : ViewModel() {

    /**
     * These are the same objects the repository holds, so anything it posts later reaches
     * observers of this view model.
     */
    var loginResult: MutableLiveData<NetworkResult<LoginResponse>> = appRepo.loginResult
    var socialloginResult: MutableLiveData<NetworkResult<LoginResponse>> = appRepo.socialloginResult

    fun userLogin(hashMap: HashMap<String, String>) {
        appRepo.login(hashMap)
    }


    fun userSocialLogin(map: HashMap<String, RequestBody>) {
        appRepo.sociallogin(map)
    }
}
