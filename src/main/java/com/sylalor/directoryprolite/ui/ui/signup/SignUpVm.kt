/*
 * Hilt-injected view model that passes sign-up and social-login multipart fields to AppRepo and
 * exposes the repository's result LiveData, so a screen calls one method and then observes the
 * NetworkResult on the matching property.
 */
package com.sylalor.directoryprolite.ui.ui.signup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.sylalor.directoryprolite.ui.models.login.LoginResponse
import com.sylalor.directoryprolite.ui.models.signUp.SignUpResponse
import com.sylalor.directoryprolite.ui.networkmodel.NetworkResult
import com.sylalor.directoryprolite.ui.repository.AppRepo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import okhttp3.RequestBody

@HiltViewModel
class SignUpVm @Inject constructor(private val appRepo: AppRepo) : ViewModel() {

    var signUpResponse = MutableLiveData<NetworkResult<SignUpResponse>>()
    var socialLoginResponse = MutableLiveData<NetworkResult<LoginResponse>>()
    var serverError = MutableLiveData<Boolean>()

    init {
        // Swaps in the repository's own LiveData objects, so values that AppRepo posts reach
        // observers of these properties.
        signUpResponse = appRepo.signUpResult
        socialLoginResponse = appRepo.socialloginResult
    }

    fun signUp(map: HashMap<String, RequestBody>) {
        appRepo.signUp(map)
    }

    fun userSocialLogin(map: HashMap<String, RequestBody>) {
        appRepo.sociallogin(map)}
}
